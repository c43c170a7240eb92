/*
 * Supplies the fully qualified LanguageViewModel name as a string from one shared factory
 * instance.
 */
package com.elmeren.keyboardledtheme.ui.main.language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the class name of LanguageViewModel, its key in Hilt's view-model map.
 */
public final class LanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // get() and the static provide() give the same constant, so callers may use either.
    return provide();
  }

  public static LanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.elmeren.keyboardledtheme.ui.main.language.LanguageViewModel");
  }

  private static final class InstanceHolder {
    /**
     * Created lazily, once, on the first create() call.
     */
    private static final LanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
