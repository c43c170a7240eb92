/*
 * Defines the Hilt service-level component; it adds no methods of its own.
 */
package com.elmeren.keyboardledtheme;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class App_HiltComponents$ServiceC implements ServiceComponent,
    GeneratedComponent {
}
