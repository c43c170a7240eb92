package com.elmeren.keyboardledtheme.data.repositories;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

// Lets the repository fill the second list from the first, then passes the second list on.
public final class ListMergeFunction implements BiFunction {
  public final LanguageRepository languageRepository;

  public ListMergeFunction(LanguageRepository languageRepository) {
    this.languageRepository = languageRepository;
  }

  @Override
  public final Object apply(Object saved, Object languages) {
    // languages must be an ArrayList or the cast throws. mergeLists changes it in place, and that
    // same object is returned.
    languageRepository.mergeLists((List) saved, (ArrayList) languages);
    return languages;
  }
}
