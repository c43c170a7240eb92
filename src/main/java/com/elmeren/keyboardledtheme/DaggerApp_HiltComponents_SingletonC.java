/*
 * Builds and wires the app's object graph for dependency injection as a tree of nested components
 * that follow Android lifetimes: a singleton root, then activity-retained, activity, fragment,
 * view and view-model levels, plus a service level under the root. The root lazily creates and
 * caches one ThemeDb, one SharedPreferences, one ThemeRepository and one LanguageRepository, and
 * every child level reaches them through its singletonC reference. SoundRepository,
 * FontRepository, ImageStoreRepository and CheckUpdateMigration are built fresh on each request
 * instead. Each child component comes from a builder on its parent, and that builder must be given
 * its required object before build(). View models are served through a map from class-name keys to
 * providers that construct a new instance on every get().
 */
package com.elmeren.keyboardledtheme;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elmeren.keyboardledtheme.data.local.ThemeDb;
import com.elmeren.keyboardledtheme.data.repositories.FontRepository;
import com.elmeren.keyboardledtheme.data.repositories.ImageStoreRepository;
import com.elmeren.keyboardledtheme.data.repositories.LanguageRepository;
import com.elmeren.keyboardledtheme.data.repositories.SoundRepository;
import com.elmeren.keyboardledtheme.data.repositories.ThemeRepository;
import com.elmeren.keyboardledtheme.di.AppModule;
import com.elmeren.keyboardledtheme.di.AppModule_ProvideLanguageRepositoryFactory;
import com.elmeren.keyboardledtheme.di.AppModule_ProvideRoomDbFactory;
import com.elmeren.keyboardledtheme.di.AppModule_ProvideSharedPreferenceFactory;
import com.elmeren.keyboardledtheme.di.AppModule_ProvideThemeRepositoryFactory;
import com.elmeren.keyboardledtheme.ui.base.BaseActivity;
import com.elmeren.keyboardledtheme.ui.base.BaseActivity_MembersInjector;
import com.elmeren.keyboardledtheme.ui.base.BaseDialogFragment;
import com.elmeren.keyboardledtheme.ui.base.BaseFragment;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elmeren.keyboardledtheme.ui.main.createtheme.CreateThemeFragment;
import com.elmeren.keyboardledtheme.ui.main.createtheme.CreateThemeFragment_MembersInjector;
import com.elmeren.keyboardledtheme.ui.main.createtheme.CreateThemeViewModel;
import com.elmeren.keyboardledtheme.ui.main.createtheme.CreateThemeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elmeren.keyboardledtheme.ui.main.cropimage.CropFragment;
import com.elmeren.keyboardledtheme.ui.main.cropimage.CropImageViewModel;
import com.elmeren.keyboardledtheme.ui.main.cropimage.CropImageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elmeren.keyboardledtheme.ui.main.detailtheme.DetailThemeFragment;
import com.elmeren.keyboardledtheme.ui.main.detailtheme.DetailThemeFragment_MembersInjector;
import com.elmeren.keyboardledtheme.ui.main.detailtheme.DetailThemeViewModel;
import com.elmeren.keyboardledtheme.ui.main.detailtheme.DetailThemeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elmeren.keyboardledtheme.ui.main.font.FontKeyboardFragment;
import com.elmeren.keyboardledtheme.ui.main.font.FontKeyboardFragment_MembersInjector;
import com.elmeren.keyboardledtheme.ui.main.font.FontViewModel;
import com.elmeren.keyboardledtheme.ui.main.font.FontViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elmeren.keyboardledtheme.ui.main.home.more.FragmentMore;
import com.elmeren.keyboardledtheme.ui.main.home.more.FragmentMore_MembersInjector;
import com.elmeren.keyboardledtheme.ui.main.home.setting.FragmentSetting;
import com.elmeren.keyboardledtheme.ui.main.home.setting.FragmentSetting_MembersInjector;
import com.elmeren.keyboardledtheme.ui.main.home.theme.MainThemeFragment;
import com.elmeren.keyboardledtheme.ui.main.home.theme.MainThemeFragment_MembersInjector;
import com.elmeren.keyboardledtheme.ui.main.home.theme.ThemeChildPagerFragment;
import com.elmeren.keyboardledtheme.ui.main.home.theme.ThemeChildPagerFragment_MembersInjector;
import com.elmeren.keyboardledtheme.ui.main.imagestore.ImageStoreChildPagerFragment;
import com.elmeren.keyboardledtheme.ui.main.imagestore.ImageStoreFragment;
import com.elmeren.keyboardledtheme.ui.main.imagestore.ImageStoreViewModel;
import com.elmeren.keyboardledtheme.ui.main.imagestore.ImageStoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elmeren.keyboardledtheme.ui.main.keyboardlayout.KeyboardLayoutFragment;
import com.elmeren.keyboardledtheme.ui.main.keyboardlayout.KeyboardLayoutFragment_MembersInjector;
import com.elmeren.keyboardledtheme.ui.main.language.LanguageFragment;
import com.elmeren.keyboardledtheme.ui.main.language.LanguageFragment_MembersInjector;
import com.elmeren.keyboardledtheme.ui.main.language.LanguageViewModel;
import com.elmeren.keyboardledtheme.ui.main.language.LanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elmeren.keyboardledtheme.ui.main.premium.PremiumFragment;
import com.elmeren.keyboardledtheme.ui.main.premium.PremiumFragment_MembersInjector;
import com.elmeren.keyboardledtheme.ui.main.sound.SoundFragment;
import com.elmeren.keyboardledtheme.ui.main.sound.SoundFragment_MembersInjector;
import com.elmeren.keyboardledtheme.ui.main.sound.SoundViewModel;
import com.elmeren.keyboardledtheme.ui.main.sound.SoundViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elmeren.keyboardledtheme.ui.splash.SplashActivity;
import com.elmeren.keyboardledtheme.ui.splash.SplashActivity_MembersInjector;
import com.elmeren.keyboardledtheme.ui.splash.SplashFragment;
import com.elmeren.keyboardledtheme.ui.splash.SplashFragment_MembersInjector;
import com.elmeren.keyboardledtheme.ui.splash.SplashViewModel;
import com.elmeren.keyboardledtheme.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elmeren.keyboardledtheme.ui.splash.WelcomeFragment;
import com.elmeren.keyboardledtheme.ui.splash.WelcomeFragment_MembersInjector;
import com.elmeren.keyboardledtheme.util.updateapp.CheckUpdateMigration;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the component tree and owner of every application-wide cached object; all nested
 * components keep a reference to this instance so they draw the same cached objects.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents$SingletonC {

    /**
     * Each field starts as a MemoizedSentinel, meaning not yet created, and is replaced by the
     * real object on first use. Being volatile, a fully built object written by one thread is seen
     * by others without entering the lock.
     */
    private volatile Object themeDb = new MemoizedSentinel();
    private volatile Object sharedPreferences = new MemoizedSentinel();
    private volatile Object themeRepository = new MemoizedSentinel();
    private volatile Object languageRepository = new MemoizedSentinel();

    /**
     * Supplies the ThemeDb, SharedPreferences, ThemeRepository and LanguageRepository factories;
     * the builder always passes a non-null module.
     */
    private final AppModule appModule;
    private final ApplicationContextModule applicationContextModule;
    /**
     * Self-reference handed to every child builder so nested components call back into this root
     * for cached objects.
     */
    private final DaggerApp_HiltComponents_SingletonC singletonC = this;

    /**
     * Private, so instances come only from SingletonBuilder.build(), which has already checked
     * that applicationContextModule is non-null.
     */
    private DaggerApp_HiltComponents_SingletonC(AppModule appModuleParam,
                                                ApplicationContextModule applicationContextModuleParam) {
        this.appModule = appModuleParam;
        this.applicationContextModule = applicationContextModuleParam;
    }

    /**
     * Entry point for creating the root component; each call returns an independent builder with
     * no modules set.
     */
    public static SingletonBuilder builder() {
        return new SingletonBuilder();
    }

    /**
     * Fills App's injected fields in a fixed order. Getting ThemeRepository first also creates
     * ThemeDb and SharedPreferences, so the later calls, including CheckUpdateMigration, reuse
     * those cached instances instead of creating them.
     */
    private App injectApp2(App instance) {
        App_MembersInjector.injectThemeRepository(instance, getThemeRepository());
        App_MembersInjector.injectLanguageRepository(instance, getLanguageRepository());
        App_MembersInjector.injectMCheckUpdateMigration(instance, getCheckUpdateMigration());
        App_MembersInjector.injectMPrefs(instance, getSharedPreferences());
        return instance;
    }

    /**
     * Not cached: every call builds a new CheckUpdateMigration around the shared ThemeRepository
     * and SharedPreferences and a brand-new SoundRepository.
     */
    private CheckUpdateMigration getCheckUpdateMigration() {
        return new CheckUpdateMigration(getThemeRepository(), getSoundRepository(), getSharedPreferences());
    }

    /**
     * Not cached: each call returns a new SoundRepository, though all of them wrap the single
     * shared SharedPreferences.
     */
    private SoundRepository getSoundRepository() {
        return new SoundRepository(getSharedPreferences());
    }

    // Scoped instances are created once, with double-checked locking on the sentinel.
    private SharedPreferences getSharedPreferences() {
        // The volatile field is read once into a local so the fast path costs one read when the
        // object already exists.
        Object instance = sharedPreferences;
        if (instance instanceof MemoizedSentinel) {
            // The lock is the sentinel object itself, so only threads racing to create this one
            // object wait on each other; other cached fields use their own sentinels.
            synchronized (instance) {
                // Re-read under the lock, because another thread may have stored the real object
                // while this one was waiting.
                instance = sharedPreferences;
                if (instance instanceof MemoizedSentinel) {
                    // Only the first caller reaches this line; the factory builds
                    // SharedPreferences from the Application held by applicationContextModule.
                    instance = AppModule_ProvideSharedPreferenceFactory.provideSharedPreference(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
                    // DoubleCheck.reentrantCheck keeps the stored value if creation recursively
                    // stored the same object and throws if recursion stored a different one; on
                    // first creation it returns the new instance, which is then published to the
                    // field.
                    sharedPreferences = DoubleCheck.reentrantCheck(sharedPreferences, instance);
                }
            }
        }
        // After either path the local holds the real object, never the sentinel, so the cast does
        // not fail.
        return (SharedPreferences) instance;
    }

    /**
     * Same locking pattern as getSharedPreferences. Creating the repository first calls getThemeDb
     * and getSharedPreferences, which take their own locks while this lock is held, so
     * construction order is LanguageRepository, then ThemeDb, then SharedPreferences, each created
     * at most once.
     */
    private LanguageRepository getLanguageRepository() {
        Object instance = languageRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                instance = languageRepository;
                if (instance instanceof MemoizedSentinel) {
                    instance = AppModule_ProvideLanguageRepositoryFactory.provideLanguageRepository(appModule, getThemeDb(), getSharedPreferences());
                    languageRepository = DoubleCheck.reentrantCheck(languageRepository, instance);
                }
            }
        }
        return (LanguageRepository) instance;
    }

    /**
     * Cached ThemeRepository built from the shared ThemeDb and SharedPreferences.
     * CheckUpdateMigration, the activities' view models and App all receive this one instance.
     */
    private ThemeRepository getThemeRepository() {
        Object instance = themeRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                instance = themeRepository;
                if (instance instanceof MemoizedSentinel) {
                    instance = AppModule_ProvideThemeRepositoryFactory.provideThemeRepository(appModule, getThemeDb(), getSharedPreferences());
                    themeRepository = DoubleCheck.reentrantCheck(themeRepository, instance);
                }
            }
        }
        return (ThemeRepository) instance;
    }

    /**
     * Cached ThemeDb, built once from the Application; ThemeRepository and LanguageRepository both
     * depend on it, so whichever of them is requested first triggers its creation.
     */
    private ThemeDb getThemeDb() {
        Object instance = themeDb;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                instance = themeDb;
                if (instance instanceof MemoizedSentinel) {
                    instance = AppModule_ProvideRoomDbFactory.provideRoomDb(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
                    themeDb = DoubleCheck.reentrantCheck(themeDb, instance);
                }
            }
        }
        return (ThemeDb) instance;
    }

    /**
     * Called with the App instance to fill its fields; delegates to injectApp2.
     */
    @Override
    public void injectApp(App app) {
        injectApp2(app);
    }

    /**
     * Returns a new builder on each call; each resulting activity-retained component has its own
     * lifecycle object but shares this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedBuilder(singletonC);
    }

    /**
     * Returns a new builder on each call; build() on it throws unless service(...) was called
     * first.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceBuilder(singletonC);
    }

    /**
     * Collects modules before the root is built. Only applicationContextModule has a setter here,
     * so build always creates AppModule itself.
     */
    public static final class SingletonBuilder {
        private AppModule appModule;
        private ApplicationContextModule applicationContextModule;

        /**
         * Preconditions.checkNotNull throws NullPointerException for a null module, so a null can
         * never reach build().
         */
        public SingletonBuilder applicationContextModule(ApplicationContextModule module) {
            applicationContextModule = Preconditions.checkNotNull(module);
            return this;
        }

        public App_HiltComponents$SingletonC build() {
            // No AppModule can be supplied, so this branch runs on every build and creates a
            // default module.
            if (appModule == null) {
                appModule = new AppModule();
            }
            // Throws IllegalStateException if applicationContextModule(...) was never called,
            // since the Application is needed to create the database and preferences.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new DaggerApp_HiltComponents_SingletonC(appModule, applicationContextModule);
        }

        private SingletonBuilder() {
        }
    }

    /**
     * Creates activity-retained components tied to this root; it needs no Android object, so
     * build() has no precondition.
     */
    private static final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
        private final DaggerApp_HiltComponents_SingletonC singletonC;

        @Override
        public App_HiltComponents$ActivityRetainedC build() {
            return new ActivityRetainedComponent2(singletonC);
        }

        private ActivityRetainedBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
            this.singletonC = singletonC;
        }
    }

    /**
     * Builder for service components; the Service must be set before build().
     */
    private static final class ServiceBuilder implements ServiceComponentBuilder {
        private final DaggerApp_HiltComponents_SingletonC singletonC;
        private Service service;

        @Override
        public App_HiltComponents$ServiceC build() {
            // Fails with IllegalStateException when no Service was set.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponent2(singletonC, service);
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            setService(service);
            return this;
        }

        /**
         * Rejects null with NullPointerException, so build() only sees a non-null Service or an
         * unset field.
         */
        public ServiceBuilder setService(Service arg0) {
            service = Preconditions.checkNotNull(arg0);
            return this;
        }

        private ServiceBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
            this.singletonC = singletonC;
        }
    }

    /**
     * The service level provides nothing of its own; both constructor arguments are accepted and
     * dropped.
     */
    private static final class ServiceComponent2 extends App_HiltComponents$ServiceC {
        private ServiceComponent2(DaggerApp_HiltComponents_SingletonC singletonC, Service service) {
        }
    }

    /**
     * Lives across activity recreation and parents each activity component; it holds one lazily
     * created lifecycle object.
     */
    private static final class ActivityRetainedComponent2 extends App_HiltComponents$ActivityRetainedC {
        private final DaggerApp_HiltComponents_SingletonC singletonC;
        private final ActivityRetainedComponent2 activityRetainedComponent2 = this;

        /**
         * Starts as a sentinel and is replaced once by the lifecycle object, using the same
         * double-checked pattern as the root's cached fields.
         */
        private volatile Object lifecycle = new MemoizedSentinel();

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call returns a new builder that links the activity component to this retained
            // component and the root.
            return new ActivityBuilder(singletonC, activityRetainedComponent2);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The lifecycle is stored as Object by getLifecycle, so it is cast here; every call
            // returns the same instance within this component.
            return (ActivityRetainedLifecycle) getLifecycle();
        }

        private ActivityRetainedComponent2(DaggerApp_HiltComponents_SingletonC singletonC) {
            this.singletonC = singletonC;
        }

        /**
         * Creates the retained lifecycle on first call and returns it unchanged afterwards; the
         * lock is the sentinel, so concurrent first calls create it only once.
         */
        private Object getLifecycle() {
            Object instance = lifecycle;
            if (instance instanceof MemoizedSentinel) {
                synchronized (instance) {
                    instance = lifecycle;
                    if (instance instanceof MemoizedSentinel) {
                        instance = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        lifecycle = DoubleCheck.reentrantCheck(lifecycle, instance);
                    }
                }
            }
            return instance;
        }

        /**
         * Builder for one activity's component; the activity must be set before build().
         */
        private static final class ActivityBuilder implements ActivityComponentBuilder {
            private final DaggerApp_HiltComponents_SingletonC singletonC;
            private final ActivityRetainedComponent2 activityRetainedComponent2;
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity arg0) {
                setActivity(arg0);
                return this;
            }

            @Override
            public App_HiltComponents$ActivityC build() {
                // Throws IllegalStateException if activity(...) was not called.
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityComponent2(singletonC, activityRetainedComponent2, activity);
            }

            public ActivityBuilder setActivity(Activity arg0) {
                // A null activity is rejected here with NullPointerException.
                activity = Preconditions.checkNotNull(arg0);
                return this;
            }

            private ActivityBuilder(DaggerApp_HiltComponents_SingletonC singletonC, ActivityRetainedComponent2 activityRetainedComponent2) {
                this.singletonC = singletonC;
                this.activityRetainedComponent2 = activityRetainedComponent2;
            }
        }

        /**
         * Per-activity component; it injects activities and builds fragment, view and view-model
         * builders, all linked to the same root and retained component.
         */
        private static final class ActivityComponent2 extends App_HiltComponents$ActivityC {
            private final DaggerApp_HiltComponents_SingletonC singletonC;
            private final ActivityRetainedComponent2 activityRetainedComponent2;
            private final ActivityComponent2 activityC2 = this;

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentBuilder(singletonC, activityRetainedComponent2, activityC2);
            }

            @Override
            public ViewComponentBuilder viewComponentBuilder() {
                return new ViewBuilder(singletonC, activityRetainedComponent2, activityC2);
            }

            @Override
            public ViewModelComponentBuilder getViewModelComponentBuilder() {
                // Each call returns a fresh view-model builder bound to the root and retained
                // component; the activity itself is not passed on.
                return new ViewModelBuilder(singletonC, activityRetainedComponent2);
            }

            @Override
            public Set<String> getViewModelKeys() {
                // Builds a new set of the nine view-model keys on each call, one per view model
                // listed in getHiltViewModelMap. The key order matches the SwitchingProvider ids,
                // from CreateThemeViewModel as 0 to SplashViewModel as 8.
                return SetBuilder.<String>newSetBuilder(9).add(CreateThemeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CropImageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DetailThemeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FontViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ImageStoreViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SoundViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
            }

            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                // Combines the Application, the nine view-model keys and a new ViewModelBuilder
                // into the factory used to create view models for this activity and, through
                // delegation, for its fragments.
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelBuilder(singletonC, activityRetainedComponent2));
            }

            @Override
            public void injectMainActivity(MainActivity arg0) {
                injectMainActivity2(arg0);
            }

            @Override
            public void injectSplashActivity(SplashActivity arg0) {
                injectSplashActivity2(arg0);
            }

            @Override
            public void injectBaseActivity(BaseActivity arg0) {
                injectBaseActivity2(arg0);
            }

            /**
             * Only the SharedPreferences field is filled, with the root's single cached instance.
             */
            private BaseActivity injectBaseActivity2(BaseActivity instance) {
                BaseActivity_MembersInjector.injectMPrefs(instance, singletonC.getSharedPreferences());
                return instance;
            }

            /**
             * MainActivity receives only the field it inherits from BaseActivity.
             */
            private MainActivity injectMainActivity2(MainActivity instance) {
                BaseActivity_MembersInjector.injectMPrefs(instance, singletonC.getSharedPreferences());
                return instance;
            }

            /**
             * Both the field filled by the BaseActivity injector and the one filled by the
             * SplashActivity injector receive the same cached SharedPreferences instance.
             */
            private SplashActivity injectSplashActivity2(SplashActivity instance) {
                BaseActivity_MembersInjector.injectMPrefs(instance, singletonC.getSharedPreferences());
                SplashActivity_MembersInjector.injectMPrefs(instance, singletonC.getSharedPreferences());
                return instance;
            }

            /**
             * The activity argument is accepted but not stored; nothing in this component reads
             * it.
             */
            private ActivityComponent2(DaggerApp_HiltComponents_SingletonC singletonC, ActivityRetainedComponent2 activityRetainedComponent2, Activity activity) {
                this.singletonC = singletonC;
                this.activityRetainedComponent2 = activityRetainedComponent2;
            }

            /**
             * Builder for one fragment's component, linking it to the activity component that made
             * the builder.
             */
            private static final class FragmentBuilder implements FragmentComponentBuilder {
                private final DaggerApp_HiltComponents_SingletonC singletonC;
                private final ActivityRetainedComponent2 activityRetainedComponent2;
                private final ActivityComponent2 activityC2;
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment arg0) {
                    setFragment(arg0);
                    return this;
                }

                @Override
                public App_HiltComponents$FragmentC build() {
                    // Throws IllegalStateException if fragment(...) was not called.
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentComponent2(singletonC, activityRetainedComponent2, activityC2, fragment);
                }

                public FragmentBuilder setFragment(Fragment arg0) {
                    // A null fragment is rejected here with NullPointerException.
                    fragment = Preconditions.checkNotNull(arg0);
                    return this;
                }

                private FragmentBuilder(DaggerApp_HiltComponents_SingletonC singletonC, ActivityRetainedComponent2 activityRetainedComponent2, ActivityComponent2 activityC2) {
                    this.singletonC = singletonC;
                    this.activityRetainedComponent2 = activityRetainedComponent2;
                    this.activityC2 = activityC2;
                }
            }

            /**
             * Per-fragment component; each inject method hands the fragment the root's cached
             * SharedPreferences or, for several fragment types, injects nothing.
             */
            private static final class FragmentComponent2 extends App_HiltComponents$FragmentC {
                private final DaggerApp_HiltComponents_SingletonC singletonC;
                private final ActivityRetainedComponent2 activityRetainedComponent2;
                private final ActivityComponent2 activityC2;
                private final FragmentComponent2 fragmentC2 = this;

                @Override
                public void injectBaseFragment(BaseFragment arg0) {
                }

                @Override
                public void injectBaseDialogFragment(BaseDialogFragment arg0) {
                }

                @Override
                public void injectSplashFragment(SplashFragment arg0) {
                    injectSplashFragment2(arg0);
                }

                @Override
                public void injectWelcomeFragment(WelcomeFragment arg0) {
                    injectWelcomeFragment2(arg0);
                }

                @Override
                public void injectMainThemeFragment(MainThemeFragment arg0) {
                    injectMainThemeFragment2(arg0);
                }

                @Override
                public void injectThemeChildPagerFragment(ThemeChildPagerFragment arg0) {
                    injectThemeChildPagerFragment2(arg0);
                }

                @Override
                public void injectImageStoreFragment(ImageStoreFragment arg0) {
                }

                @Override
                public void injectCropFragment(CropFragment arg0) {
                }

                @Override
                public void injectImageStoreChildPagerFragment(ImageStoreChildPagerFragment arg0) {
                }

                @Override
                public void injectFragmentSetting(FragmentSetting arg0) {
                    injectFragmentSetting2(arg0);
                }

                @Override
                public void injectFragmentMore(FragmentMore arg0) {
                    injectFragmentMore2(arg0);
                }

                @Override
                public void injectLanguageFragment(LanguageFragment arg0) {
                    injectLanguageFragment2(arg0);
                }

                @Override
                public void injectFontKeyboardFragment(FontKeyboardFragment arg0) {
                    injectFontKeyboardFragment2(arg0);
                }

                @Override
                public void injectSoundFragment(SoundFragment arg0) {
                    injectSoundFragment2(arg0);
                }

                @Override
                public void injectKeyboardLayoutFragment(KeyboardLayoutFragment arg0) {
                    injectKeyboardLayoutFragment2(arg0);
                }

                @Override
                public void injectPremiumFragment(PremiumFragment arg0) {
                    injectPremiumFragment2(arg0);
                }

                @Override
                public void injectDetailThemeFragment(DetailThemeFragment arg0) {
                    injectDetailThemeFragment2(arg0);
                }

                @Override
                public void injectCreateThemeFragment(CreateThemeFragment arg0) {
                    injectCreateThemeFragment2(arg0);
                }

                @Override
                public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
                    // Each call returns a new builder for a view hosted in this fragment, carrying
                    // the whole parent chain.
                    return new ViewWithFragmentBuilder(singletonC, activityRetainedComponent2, activityC2, fragmentC2);
                }

                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    // Fragments reuse the activity's view-model factory setup, so a fragment and
                    // its activity resolve view models from the same key set and builder type.
                    return activityC2.getHiltInternalFactoryFactory();
                }

                /**
                 * Every injector from here down sets only the SharedPreferences field, always to
                 * the root's single cached instance, so all these fragments share one preferences
                 * object.
                 */
                private SplashFragment injectSplashFragment2(SplashFragment instance) {
                    SplashFragment_MembersInjector.injectMPrefs(instance, singletonC.getSharedPreferences());
                    return instance;
                }

                private WelcomeFragment injectWelcomeFragment2(WelcomeFragment instance) {
                    WelcomeFragment_MembersInjector.injectMPrefs(instance, singletonC.getSharedPreferences());
                    return instance;
                }

                private MainThemeFragment injectMainThemeFragment2(MainThemeFragment instance) {
                    MainThemeFragment_MembersInjector.injectMPrefs(instance, singletonC.getSharedPreferences());
                    return instance;
                }

                private ThemeChildPagerFragment injectThemeChildPagerFragment2(ThemeChildPagerFragment instance) {
                    ThemeChildPagerFragment_MembersInjector.injectMPrefs(instance, singletonC.getSharedPreferences());
                    return instance;
                }

                private FragmentSetting injectFragmentSetting2(FragmentSetting instance) {
                    FragmentSetting_MembersInjector.injectMPrefs(instance, singletonC.getSharedPreferences());
                    return instance;
                }

                private FragmentMore injectFragmentMore2(FragmentMore instance) {
                    FragmentMore_MembersInjector.injectMPrefs(instance, singletonC.getSharedPreferences());
                    return instance;
                }

                private LanguageFragment injectLanguageFragment2(LanguageFragment instance) {
                    LanguageFragment_MembersInjector.injectMPrefs(instance, singletonC.getSharedPreferences());
                    return instance;
                }

                private FontKeyboardFragment injectFontKeyboardFragment2(FontKeyboardFragment instance) {
                    FontKeyboardFragment_MembersInjector.injectMPrefs(instance, singletonC.getSharedPreferences());
                    return instance;
                }

                private SoundFragment injectSoundFragment2(SoundFragment instance) {
                    SoundFragment_MembersInjector.injectMPrefs(instance, singletonC.getSharedPreferences());
                    return instance;
                }

                private KeyboardLayoutFragment injectKeyboardLayoutFragment2(KeyboardLayoutFragment instance) {
                    KeyboardLayoutFragment_MembersInjector.injectMPrefs(instance, singletonC.getSharedPreferences());
                    return instance;
                }

                private PremiumFragment injectPremiumFragment2(PremiumFragment instance) {
                    PremiumFragment_MembersInjector.injectMPrefs(instance, singletonC.getSharedPreferences());
                    return instance;
                }

                private DetailThemeFragment injectDetailThemeFragment2(DetailThemeFragment instance) {
                    DetailThemeFragment_MembersInjector.injectMPrefs(instance, singletonC.getSharedPreferences());
                    return instance;
                }

                private CreateThemeFragment injectCreateThemeFragment2(CreateThemeFragment instance) {
                    CreateThemeFragment_MembersInjector.injectMPrefs(instance, singletonC.getSharedPreferences());
                    return instance;
                }

                /**
                 * The fragment argument is accepted but not stored; only the parent component
                 * references are kept.
                 */
                private FragmentComponent2(DaggerApp_HiltComponents_SingletonC singletonC, ActivityRetainedComponent2 activityRetainedComponent2, ActivityComponent2 activityC2, Fragment fragment) {
                    this.singletonC = singletonC;
                    this.activityRetainedComponent2 = activityRetainedComponent2;
                    this.activityC2 = activityC2;
                }

                /**
                 * Builder for a view inside a fragment; the view must be set before build().
                 */
                private static final class ViewWithFragmentBuilder implements ViewWithFragmentComponentBuilder {
                    private final DaggerApp_HiltComponents_SingletonC singletonC;
                    private final ActivityRetainedComponent2 activityRetainedComponent2;
                    private final ActivityComponent2 activityC2;
                    private final FragmentComponent2 fragmentC2;
                    private View view;

                    @Override
                    public ViewWithFragmentComponentBuilder view(View arg0) {
                        setView(arg0);
                        return this;
                    }

                    @Override
                    public App_HiltComponents$ViewWithFragmentC build() {
                        // Throws IllegalStateException if view(...) was not called.
                        Preconditions.checkBuilderRequirement(view, View.class);
                        return new ViewWithFragmentComponent2(singletonC, activityRetainedComponent2, activityC2, fragmentC2, view);
                    }

                    public ViewWithFragmentBuilder setView(View arg0) {
                        view = Preconditions.checkNotNull(arg0);
                        return this;
                    }

                    private ViewWithFragmentBuilder(DaggerApp_HiltComponents_SingletonC singletonC, ActivityRetainedComponent2 activityRetainedComponent2, ActivityComponent2 activityC2, FragmentComponent2 fragmentC2) {
                        this.singletonC = singletonC;
                        this.activityRetainedComponent2 = activityRetainedComponent2;
                        this.activityC2 = activityC2;
                        this.fragmentC2 = fragmentC2;
                    }

                    /**
                     * Provides nothing of its own; all constructor arguments are dropped.
                     */
                    private static final class ViewWithFragmentComponent2 extends App_HiltComponents$ViewWithFragmentC {
                        private ViewWithFragmentComponent2(DaggerApp_HiltComponents_SingletonC singletonC, ActivityRetainedComponent2 activityRetainedComponent2, ActivityComponent2 activityC2, FragmentComponent2 fragmentC2, View view) {
                        }
                    }
                }
            }

            /**
             * Builder for one view-model component; it requires the SavedStateHandle of the view
             * model being created.
             */
            private static final class ViewModelBuilder implements ViewModelComponentBuilder {
                private final DaggerApp_HiltComponents_SingletonC singletonC;
                private final ActivityRetainedComponent2 activityRetainedComponent2;
                private SavedStateHandle savedStateHandle;

                @Override
                public ViewModelComponentBuilder savedStateHandle(SavedStateHandle arg0) {
                    setSavedStateHandle(arg0);
                    return this;
                }

                @Override
                public App_HiltComponents$ViewModelC build() {
                    // Throws IllegalStateException if savedStateHandle(...) was not called, since
                    // MainViewModel is constructed with it.
                    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
                    return new ViewModelComponent2(singletonC, activityRetainedComponent2, savedStateHandle);
                }

                public ViewModelBuilder setSavedStateHandle(SavedStateHandle arg0) {
                    // A null handle is rejected here with NullPointerException.
                    savedStateHandle = Preconditions.checkNotNull(arg0);
                    return this;
                }

                private ViewModelBuilder(DaggerApp_HiltComponents_SingletonC singletonC, ActivityRetainedComponent2 activityRetainedComponent2) {
                    this.singletonC = singletonC;
                    this.activityRetainedComponent2 = activityRetainedComponent2;
                }
            }

            /**
             * Per-view-model component that maps view-model class names to providers and builds
             * each view model from the root's cached objects.
             */
            private static final class ViewModelComponent2 extends App_HiltComponents$ViewModelC {
                private final DaggerApp_HiltComponents_SingletonC singletonC;
                private final ActivityRetainedComponent2 activityRetainedComponent2;
                private final ViewModelComponent2 viewModelC2 = this;

                /**
                 * Each provider field stays null until its getter first runs and then holds one
                 * SwitchingProvider with a fixed id; the view models themselves are not cached.
                 */
                private volatile Provider<CreateThemeViewModel> createThemeViewModelProvider;
                private volatile Provider<CropImageViewModel> cropImageViewModelProvider;
                private volatile Provider<DetailThemeViewModel> detailThemeViewModelProvider;
                private volatile Provider<FontViewModel> fontViewModelProvider;
                private volatile Provider<ImageStoreViewModel> imageStoreViewModelProvider;
                private volatile Provider<LanguageViewModel> languageViewModelProvider;
                private volatile Provider<MainViewModel> mainViewModelProvider;
                private volatile Provider<SoundViewModel> soundViewModelProvider;
                private volatile Provider<SplashViewModel> splashViewModelProvider;
                /**
                 * Stored per component and passed only to MainViewModel.
                 */
                private final SavedStateHandle savedStateHandle;

                @Override
                public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
                    // Builds a new nine-entry map on every call, keyed by the fully qualified
                    // class name of each view model. The raw Provider casts let typed providers
                    // sit in a Map of Provider<ViewModel>; for example, the key ending in
                    // FontViewModel maps to the provider with id 3.
                    return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(9).put("com.elmeren.keyboardledtheme.ui.main.createtheme.CreateThemeViewModel", ((Provider) getCreateThemeViewModelProvider())).put("com.elmeren.keyboardledtheme.ui.main.cropimage.CropImageViewModel", ((Provider) getCropImageViewModelProvider())).put("com.elmeren.keyboardledtheme.ui.main.detailtheme.DetailThemeViewModel", ((Provider) getDetailThemeViewModelProvider())).put("com.elmeren.keyboardledtheme.ui.main.font.FontViewModel", ((Provider) getFontViewModelProvider())).put("com.elmeren.keyboardledtheme.ui.main.imagestore.ImageStoreViewModel", ((Provider) getImageStoreViewModelProvider())).put("com.elmeren.keyboardledtheme.ui.main.language.LanguageViewModel", ((Provider) getLanguageViewModelProvider())).put("com.elmeren.keyboardledtheme.ui.main.MainViewModel", ((Provider) getMainViewModelProvider())).put("com.elmeren.keyboardledtheme.ui.main.sound.SoundViewModel", ((Provider) getSoundViewModelProvider())).put("com.elmeren.keyboardledtheme.ui.splash.SplashViewModel", ((Provider) getSplashViewModelProvider())).build();
                }

                private ViewModelComponent2(DaggerApp_HiltComponents_SingletonC singletonC, ActivityRetainedComponent2 activityRetainedComponent2, SavedStateHandle savedStateHandle) {
                    this.singletonC = singletonC;
                    this.activityRetainedComponent2 = activityRetainedComponent2;
                    this.savedStateHandle = savedStateHandle;
                }

                /**
                 * Each call builds a new CreateThemeViewModel around the shared ThemeRepository
                 * and SharedPreferences.
                 */
                private CreateThemeViewModel newCreateThemeViewModel() {
                    return new CreateThemeViewModel(singletonC.getThemeRepository(), singletonC.getSharedPreferences());
                }

                private Provider<CreateThemeViewModel> getCreateThemeViewModelProvider() {
                    // Lazy creation without a lock: two threads racing here can each build a
                    // provider, and either one works, because a provider holds only this component
                    // and its id.
                    Provider<CreateThemeViewModel> provider = createThemeViewModelProvider;
                    if (provider == null) {
                        // Id 0 makes SwitchingProvider.get() call newCreateThemeViewModel; each
                        // getter below uses the next id, through 8 for SplashViewModel.
                        provider = new SwitchingProvider<>(singletonC, activityRetainedComponent2, viewModelC2, 0);
                        createThemeViewModelProvider = provider;
                    }
                    return provider;
                }

                private Provider<CropImageViewModel> getCropImageViewModelProvider() {
                    Provider<CropImageViewModel> provider = cropImageViewModelProvider;
                    if (provider == null) {
                        // Id 1 selects the case that constructs CropImageViewModel with no
                        // arguments.
                        provider = new SwitchingProvider<>(singletonC, activityRetainedComponent2, viewModelC2, 1);
                        cropImageViewModelProvider = provider;
                    }
                    return provider;
                }

                private DetailThemeViewModel newDetailThemeViewModel() {
                    // Gets only the shared ThemeRepository; each call returns a new view model.
                    return new DetailThemeViewModel(singletonC.getThemeRepository());
                }

                private Provider<DetailThemeViewModel> getDetailThemeViewModelProvider() {
                    Provider<DetailThemeViewModel> provider = detailThemeViewModelProvider;
                    if (provider == null) {
                        provider = new SwitchingProvider<>(singletonC, activityRetainedComponent2, viewModelC2, 2);
                        detailThemeViewModelProvider = provider;
                    }
                    return provider;
                }

                private FontViewModel newFontViewModel() {
                    // A new FontRepository is created for every FontViewModel, so font view models
                    // do not share a repository object.
                    return new FontViewModel(createFontRepository());
                }

                private FontRepository createFontRepository() {
                    // The repository itself is not cached, but it wraps the single shared
                    // SharedPreferences.
                    return new FontRepository(singletonC.getSharedPreferences());
                }

                private Provider<FontViewModel> getFontViewModelProvider() {
                    Provider<FontViewModel> provider = fontViewModelProvider;
                    if (provider == null) {
                        provider = new SwitchingProvider<>(singletonC, activityRetainedComponent2, viewModelC2, 3);
                        fontViewModelProvider = provider;
                    }
                    return provider;
                }

                private ImageStoreViewModel newImageStoreViewModel() {
                    // Like FontViewModel, each ImageStoreViewModel gets its own new
                    // ImageStoreRepository over the shared preferences.
                    return new ImageStoreViewModel(createImageStoreRepository());
                }

                private ImageStoreRepository createImageStoreRepository() {
                    return new ImageStoreRepository(singletonC.getSharedPreferences());
                }

                private Provider<ImageStoreViewModel> getImageStoreViewModelProvider() {
                    Provider<ImageStoreViewModel> provider = imageStoreViewModelProvider;
                    if (provider == null) {
                        provider = new SwitchingProvider<>(singletonC, activityRetainedComponent2, viewModelC2, 4);
                        imageStoreViewModelProvider = provider;
                    }
                    return provider;
                }

                private LanguageViewModel newLanguageViewModel() {
                    // Gets the cached LanguageRepository, which is created together with ThemeDb
                    // on first use, plus the shared preferences.
                    return new LanguageViewModel(singletonC.getLanguageRepository(), singletonC.getSharedPreferences());
                }

                private Provider<LanguageViewModel> getLanguageViewModelProvider() {
                    Provider<LanguageViewModel> provider = languageViewModelProvider;
                    if (provider == null) {
                        provider = new SwitchingProvider<>(singletonC, activityRetainedComponent2, viewModelC2, 5);
                        languageViewModelProvider = provider;
                    }
                    return provider;
                }

                private MainViewModel newMainViewModel() {
                    // MainViewModel is the only view model here that receives this component's
                    // SavedStateHandle; its repositories are the root's cached instances.
                    return new MainViewModel(singletonC.getSharedPreferences(), singletonC.getThemeRepository(), singletonC.getLanguageRepository(), savedStateHandle);
                }

                private Provider<MainViewModel> getMainViewModelProvider() {
                    Provider<MainViewModel> provider = mainViewModelProvider;
                    if (provider == null) {
                        provider = new SwitchingProvider<>(singletonC, activityRetainedComponent2, viewModelC2, 6);
                        mainViewModelProvider = provider;
                    }
                    return provider;
                }

                private SoundViewModel newSoundViewModel() {
                    // Goes through the root's getSoundRepository, which returns a new
                    // SoundRepository on every call.
                    return new SoundViewModel(singletonC.getSoundRepository());
                }

                private Provider<SoundViewModel> getSoundViewModelProvider() {
                    Provider<SoundViewModel> provider = soundViewModelProvider;
                    if (provider == null) {
                        provider = new SwitchingProvider<>(singletonC, activityRetainedComponent2, viewModelC2, 7);
                        soundViewModelProvider = provider;
                    }
                    return provider;
                }

                private Provider<SplashViewModel> getSplashViewModelProvider() {
                    Provider<SplashViewModel> provider = splashViewModelProvider;
                    if (provider == null) {
                        // Id 8 selects the case that constructs SplashViewModel with no arguments.
                        provider = new SwitchingProvider<>(singletonC, activityRetainedComponent2, viewModelC2, 8);
                        splashViewModelProvider = provider;
                    }
                    return provider;
                }

                // One provider class for all view models; the id selects which one get() creates.
                private static final class SwitchingProvider<T> implements Provider<T> {
                    /**
                     * Only the component and the id are kept; the root and retained references
                     * passed to the constructor are dropped.
                     */
                    private final ViewModelComponent2 viewModelC2;
                    private final int id;

                    SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, ActivityRetainedComponent2 activityRetainedComponent2, ViewModelComponent2 viewModelC2, int id) {
                        this.viewModelC2 = viewModelC2;
                        this.id = id;
                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public T get() {
                        switch (id) {
                            case 0:
                                return (T) viewModelC2.newCreateThemeViewModel();
                            case 1:
                                // CropImageViewModel needs no dependencies, so it is constructed
                                // directly instead of through a component method.
                                return (T) new CropImageViewModel();
                            case 2:
                                return (T) viewModelC2.newDetailThemeViewModel();
                            case 3:
                                return (T) viewModelC2.newFontViewModel();
                            case 4:
                                return (T) viewModelC2.newImageStoreViewModel();
                            case 5:
                                return (T) viewModelC2.newLanguageViewModel();
                            case 6:
                                return (T) viewModelC2.newMainViewModel();
                            case 7:
                                return (T) viewModelC2.newSoundViewModel();
                            case 8:
                                // SplashViewModel is likewise constructed directly with no
                                // arguments.
                                return (T) new SplashViewModel();

                            default:
                                // Only ids 0 through 8 are ever assigned by the getters above; any
                                // other value, such as 9, raises AssertionError carrying that id.
                                throw new AssertionError(id);
                        }
                    }
                }
            }

            /**
             * Builder for a view attached directly to the activity; the view must be set before
             * build().
             */
            private static final class ViewBuilder implements ViewComponentBuilder {
                private final DaggerApp_HiltComponents_SingletonC singletonC;
                private final ActivityRetainedComponent2 activityRetainedComponent2;
                private final ActivityComponent2 activityC2;
                private View view;

                @Override
                public ViewComponentBuilder view(View arg0) {
                    setView(arg0);
                    return this;
                }

                @Override
                public App_HiltComponents$ViewC build() {
                    // Throws IllegalStateException if view(...) was not called.
                    Preconditions.checkBuilderRequirement(view, View.class);
                    return new ViewComponent2(singletonC, activityRetainedComponent2, activityC2, view);
                }

                public ViewBuilder setView(View arg0) {
                    // A null view is rejected here with NullPointerException.
                    view = Preconditions.checkNotNull(arg0);
                    return this;
                }

                private ViewBuilder(DaggerApp_HiltComponents_SingletonC singletonC, ActivityRetainedComponent2 activityRetainedComponent2, ActivityComponent2 activityC2) {
                    this.singletonC = singletonC;
                    this.activityRetainedComponent2 = activityRetainedComponent2;
                    this.activityC2 = activityC2;
                }

                /**
                 * Provides nothing of its own; all constructor arguments are dropped.
                 */
                private static final class ViewComponent2 extends App_HiltComponents$ViewC {
                    private ViewComponent2(DaggerApp_HiltComponents_SingletonC singletonC, ActivityRetainedComponent2 activityRetainedComponent2, ActivityComponent2 activityC2, View view) {
                    }
                }
            }
        }
    }
}
