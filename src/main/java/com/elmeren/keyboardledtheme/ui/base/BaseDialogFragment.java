package com.elmeren.keyboardledtheme.ui.base;

import androidx.fragment.app.DialogFragment;

/**
 * The type the checked-in Hilt component names (injectBaseDialogFragment); no dialog extends it,
 * so it carries no Hilt glue.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
