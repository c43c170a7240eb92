/*
 * Defines the Hilt component for views attached to an activity; it adds no methods.
 */
package com.elmeren.keyboardledtheme;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class App_HiltComponents$ViewC implements ViewComponent,
    GeneratedComponent {
}
