/*
 * Gives every activity one setup sequence: mPrefs is injected, the layout is bound, the view model
 * is made, and then the subclass's setupView and setupData run in that order. It also offers
 * shared helpers: a short touch lock against double taps, two window layout modes, and the rating
 * dialog. Whether leaving shows that dialog depends on a never-show flag in the "RatingDialog"
 * preferences. The component manager is created lazily under a lock, and injection happens at most
 * once per instance.
 */
package com.elmeren.keyboardledtheme.ui.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.elmeren.keyboardledtheme.ui.dialog.RatingDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import e.a.a.c_2;

/**
 * Base of the app's activities, with the Hilt glue of a generated Hilt_ activity: the component is
 * made from the application's, fields are injected before super.onCreate, and view models come
 * from Hilt's factory. Then the layout is bound, the view model made, and setupView/setupData run.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Filled by inject(), which must run before anything reads it.
     */
    public SharedPreferences mPrefs;
    public ViewDataBinding binding;
    public BaseViewModel viewModel;
    public boolean isRemoveAds;
    /**
     * Constructed with this activity on every onCreate.
     */
    public c_2 keyboardHeightProvider;
    public ConsentManager mConsentManager;
    public boolean hasCheckReview;
    public boolean isSetupPaddingBottom;
    public int statusBarHeight;
    public RatingDialog.Builder builder;

    /**
     * volatile, together with the lock below, gives double-checked creation, so each activity has
     * one manager even if two threads ask at once.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject, so a second call does nothing.
     */
    private boolean injected = false;
    /**
     * Bound to the main looper, so the delayed touch unlock runs on the UI thread, where the
     * window flags are changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Asks the user for ad consent; nothing in this app sets one, so the field stays null.
     */
    public interface ConsentManager {
        void checkConsent();
    }

    public abstract int getLayoutId();

    public abstract Class<? extends BaseViewModel> getViewModel();

    public abstract void setupView(Bundle savedInstanceState);

    public abstract void setupData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, as in Hilt's generated activities. The lines
        // below read mPrefs, which is null until injection runs.
        inject();
        super.onCreate(savedInstanceState);
        // Read once per creation; a later change to the preference is not seen until the activity
        // is created again.
        isRemoveAds = mPrefs.getBoolean("is_remove_ads", false);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The provider uses getDefaultViewModelProviderFactory below, so Hilt view models receive
        // their dependencies.
        viewModel = new ViewModelProvider(this).get(getViewModel());
        keyboardHeightProvider = new c_2(this);
        // setupView runs with binding and viewModel already set, and always before setupData.
        setupView(savedInstanceState);
        setupData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkKeyboardCurrent();
    }

    /**
     * Called on every resume; an activity that needs this keyboard to be current overrides it.
     */
    public void checkKeyboardCurrent() {
    }

    /**
     * Full makes the window full screen; otherwise the content is laid out under a transparent
     * status bar, and the window insets give the padding.
     */
    public void changeViewFull(boolean isFull) {
        if (isFull) {
            // FLAG_FULLSCREEN hides the status bar. The other branch keeps the status bar but
            // draws the content under it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void changeEnableTouch(boolean enable) {
        // While FLAG_NOT_TOUCHABLE is set, the window receives no touch events at all.
        if (enable) getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        else getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Locks touch now and unlocks it half a second later, so one tap cannot start two actions.
     */
    public void handlerEnableTouch() {
        changeEnableTouch(false);
        handler.postDelayed(() -> changeEnableTouch(true), 500);
    }

    /**
     * Shows the rating dialog; with finishOnDismiss the activity closes when the dialog does.
     */
    public void showDialogRate(boolean finishOnDismiss) {
        // The builder is kept in the field; the dialog shown below is created with no arguments.
        builder = new RatingDialog.Builder(this).setDismissListener(() -> {
            if (finishOnDismiss) finish();
        });
        RatingDialog.newInstance().show(getSupportFragmentManager(), "RatingDialog");
    }

    /**
     * Offers the rating dialog on leaving, unless the user chose never to see it again; true when
     * it is shown.
     */
    public boolean checkShowReview() {
        // Reads the "RatingDialog" preferences file, not mPrefs. A missing key counts as false, so
        // the dialog shows.
        if (getSharedPreferences("RatingDialog", Context.MODE_PRIVATE).getBoolean("show_never", false))
            return false;
        showDialogRate(true);
        return true;
    }

    public void showToastError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check runs without locking. The second check, inside the lock, stops a thread
        // that waited on the lock from making another manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // Setting the flag before injecting keeps a re-entrant call from injecting twice.
        if (!injected) {
            injected = true;
            injectMembers(generatedComponent());
        }
    }

    /**
     * The Hilt base of each activity type overrides this with its own injector method.
     */
    protected void injectMembers(Object component) {
        ((BaseActivityInjector) component).injectBaseActivity(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build its own view models, falling back to the
        // default factory for the others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
