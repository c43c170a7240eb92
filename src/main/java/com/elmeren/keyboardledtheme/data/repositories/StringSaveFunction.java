package com.elmeren.keyboardledtheme.data.repositories;

import io.reactivex.rxjava3.functions.Function;

public final class StringSaveFunction implements Function {
  public final String key;

  public StringSaveFunction(String key) {
    this.key = key;
  }

  @Override
  public final Object apply(Object p1) {
    String value = (String) p1;
    // The theme's database step: key is the theme id, whose row is deleted; the value is returned
    // unchanged, so later steps still receive it.
    ThemeRepository.deleteThemeRecord(key, value);
    return value;
  }
}
