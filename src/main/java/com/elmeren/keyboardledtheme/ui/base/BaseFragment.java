/*
 * Ties each fragment to its Hilt component. onAttach first wraps the host context and then injects
 * once. Both getContext and the layout inflater hand out the wrapped context, so views and lookups
 * resolve through the component. The component manager is created lazily under a lock.
 */
package com.elmeren.keyboardledtheme.ui.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt glue of a generated Hilt_ fragment, shared by every fragment of the app: the fragment
 * component and its context wrapper are made on attach, fields are injected once, and view models
 * come from Hilt's factory. The Hilt base of each screen overrides injectMembers.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Made once and kept; it stays set after the fragment detaches.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext, because this class's own getContext calls back into this
            // method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with no wrapper yet, this returns null just as a plain fragment would.
        // Otherwise it always returns the wrapper, never the raw host context.
        if (super.getContext() == null && componentContext == null) return null;
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped for this fragment, so injection
        // inside them can find its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: the volatile field and the inner check under the lock ensure
        // that only one manager is ever made.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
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
        // The flag is set first, so a fragment that is attached again after a detach is not
        // injected a second time.
        if (!injected) {
            injected = true;
            injectMembers(generatedComponent());
        }
    }

    protected void injectMembers(Object component) {
        ((BaseFragmentInjector) component).injectBaseFragment(this);
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build its own view models, falling back to the
        // default factory for the others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
