/*
 * Defines the Hilt ViewModel component. Its map from string keys to providers lets the factory
 * create the ViewModel that was asked for.
 */
package com.elmeren.keyboardledtheme;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

public abstract class App_HiltComponents$ViewModelC implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {

  /**
   * A key absent from this map has no Hilt provider for that ViewModel.
   */
  @Override
  public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();
}
