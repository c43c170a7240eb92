package com.android.inputmethod;

import androidx.databinding.BindingBuildInfo;

/**
 * An empty class that is annotated with {@link BindingBuildInfo}.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
