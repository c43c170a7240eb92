/*
 * Defines the Hilt component for views created inside a fragment; it adds no methods of its own.
 */
package com.elmeren.keyboardledtheme;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class App_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent,
    GeneratedComponent {
}
