/*
 * Defines the Hilt fragment-level component, which is created for each fragment as a child of an
 * activity component. It implements one injector interface for each listed fragment type. A
 * fragment calls the matching inject method to have its injected fields filled from this component
 * and its ancestors. It also supplies the ViewModel factory lookup for ViewModels requested by a
 * fragment, and a builder for components of views that live inside a fragment. Every member is
 * abstract; a concrete subclass provides the wiring.
 */
package com.elmeren.keyboardledtheme;

import com.elmeren.keyboardledtheme.ui.base.BaseDialogFragment;
import com.elmeren.keyboardledtheme.ui.base.BaseDialogFragmentInjector;
import com.elmeren.keyboardledtheme.ui.base.BaseFragment;
import com.elmeren.keyboardledtheme.ui.base.BaseFragmentInjector;
import com.elmeren.keyboardledtheme.ui.main.createtheme.CreateThemeFragment;
import com.elmeren.keyboardledtheme.ui.main.createtheme.CreateThemeFragmentComponent;
import com.elmeren.keyboardledtheme.ui.main.cropimage.CropFragment;
import com.elmeren.keyboardledtheme.ui.main.cropimage.CropFragmentInjector;
import com.elmeren.keyboardledtheme.ui.main.detailtheme.DetailThemeComponent;
import com.elmeren.keyboardledtheme.ui.main.detailtheme.DetailThemeFragment;
import com.elmeren.keyboardledtheme.ui.main.font.FontKeyboardComponent;
import com.elmeren.keyboardledtheme.ui.main.font.FontKeyboardFragment;
import com.elmeren.keyboardledtheme.ui.main.home.more.FragmentMore;
import com.elmeren.keyboardledtheme.ui.main.home.more.MoreFragmentInjector;
import com.elmeren.keyboardledtheme.ui.main.home.setting.FragmentSetting;
import com.elmeren.keyboardledtheme.ui.main.home.setting.SettingFragmentInjector;
import com.elmeren.keyboardledtheme.ui.main.home.theme.MainThemeFragment;
import com.elmeren.keyboardledtheme.ui.main.home.theme.MainThemeFragmentInjector;
import com.elmeren.keyboardledtheme.ui.main.home.theme.ThemeChildPagerFragment;
import com.elmeren.keyboardledtheme.ui.main.home.theme.ThemeChildPagerFragmentInjector;
import com.elmeren.keyboardledtheme.ui.main.imagestore.ImageStoreChildPagerFragment;
import com.elmeren.keyboardledtheme.ui.main.imagestore.ImageStoreChildPagerFragmentInjector;
import com.elmeren.keyboardledtheme.ui.main.imagestore.ImageStoreFragment;
import com.elmeren.keyboardledtheme.ui.main.imagestore.ImageStoreFragmentInjector;
import com.elmeren.keyboardledtheme.ui.main.keyboardlayout.KeyboardLayoutFragment;
import com.elmeren.keyboardledtheme.ui.main.keyboardlayout.KeyboardLayoutInjector;
import com.elmeren.keyboardledtheme.ui.main.language.LanguageFragment;
import com.elmeren.keyboardledtheme.ui.main.language.LanguageFragmentComponent;
import com.elmeren.keyboardledtheme.ui.main.premium.PremiumFragment;
import com.elmeren.keyboardledtheme.ui.main.premium.PremiumFragmentComponent;
import com.elmeren.keyboardledtheme.ui.main.sound.SoundFragment;
import com.elmeren.keyboardledtheme.ui.main.sound.SoundFragmentComponent;
import com.elmeren.keyboardledtheme.ui.splash.SplashFragment;
import com.elmeren.keyboardledtheme.ui.splash.SplashFragmentComponent;
import com.elmeren.keyboardledtheme.ui.splash.WelcomeFragment;
import com.elmeren.keyboardledtheme.ui.splash.WelcomeFragmentComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Each injector interface listed here contributes one abstract inject method below. A fragment can
 * be injected through this component only if its interface appears in this list and its method is
 * implemented.
 */
public abstract class App_HiltComponents$FragmentC implements BaseDialogFragmentInjector,
    BaseFragmentInjector,
    CreateThemeFragmentComponent,
    CropFragmentInjector,
    DetailThemeComponent,
    FontKeyboardComponent,
    MoreFragmentInjector,
    SettingFragmentInjector,
    MainThemeFragmentInjector,
    ThemeChildPagerFragmentInjector,
    ImageStoreChildPagerFragmentInjector,
    ImageStoreFragmentInjector,
    KeyboardLayoutInjector,
    LanguageFragmentComponent,
    PremiumFragmentComponent,
    SoundFragmentComponent,
    SplashFragmentComponent,
    WelcomeFragmentComponent,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    GeneratedComponent {

  /**
   * Gives the fragment's default ViewModel factory access to Hilt's internal factory, so
   * ViewModels the fragment requests are built through the ViewModel component.
   */
  @Override
  public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

  /**
   * Fills the injected fields of BaseDialogFragment, the dialog counterpart of BaseFragment below.
   */
  @Override
  public abstract void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment);

  /**
   * Fills only the fields visible to BaseFragment itself; fields added by a subclass are set
   * through that subclass's own inject method.
   */
  @Override
  public abstract void injectBaseFragment(BaseFragment baseFragment);

  /**
   * Each inject method from here on takes one concrete fragment type. It sets the fields marked
   * for injection on that type and its superclasses, using bindings from this component and its
   * ancestors.
   */
  @Override
  public abstract void injectCreateThemeFragment(CreateThemeFragment createThemeFragment);

  @Override
  public abstract void injectCropFragment(CropFragment cropFragment);

  @Override
  public abstract void injectDetailThemeFragment(DetailThemeFragment detailThemeFragment);

  @Override
  public abstract void injectFontKeyboardFragment(FontKeyboardFragment fontKeyboardFragment);

  /**
   * FragmentMore and FragmentSetting come in through MoreFragmentInjector and
   * SettingFragmentInjector, so searching by class name alone will not find their interfaces.
   */
  @Override
  public abstract void injectFragmentMore(FragmentMore fragmentMore);

  @Override
  public abstract void injectFragmentSetting(FragmentSetting fragmentSetting);

  @Override
  public abstract void injectImageStoreChildPagerFragment(
      ImageStoreChildPagerFragment imageStoreChildPagerFragment);

  @Override
  public abstract void injectImageStoreFragment(ImageStoreFragment imageStoreFragment);

  @Override
  public abstract void injectKeyboardLayoutFragment(KeyboardLayoutFragment keyboardLayoutFragment);

  @Override
  public abstract void injectLanguageFragment(LanguageFragment languageFragment);

  @Override
  public abstract void injectMainThemeFragment(MainThemeFragment mainThemeFragment);

  @Override
  public abstract void injectPremiumFragment(PremiumFragment premiumFragment);

  @Override
  public abstract void injectSoundFragment(SoundFragment soundFragment);

  @Override
  public abstract void injectSplashFragment(SplashFragment splashFragment);

  @Override
  public abstract void injectThemeChildPagerFragment(ThemeChildPagerFragment themeChildPagerFragment);

  @Override
  public abstract void injectWelcomeFragment(WelcomeFragment welcomeFragment);

  /**
   * Starts a view component tied to this fragment, so views created inside it can reach
   * fragment-scoped bindings.
   */
  @Override
  public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
}
