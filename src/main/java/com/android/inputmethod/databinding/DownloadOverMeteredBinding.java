/*
 * Wraps the download_over_metered layout: a LinearLayout root holding a prompt TextView and a
 * nested LinearLayout with allow and deny buttons. The inflate methods build the layout and pass
 * its root to bind. bind looks up every child once and keeps the results in public final fields,
 * so a missing view fails here, at creation time.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

public final class DownloadOverMeteredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allowButton;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Button denyButton;

  @NonNull
  public final TextView downloadOverMeteredPrompt;

  private DownloadOverMeteredBinding(@NonNull LinearLayout rootView, @NonNull Button allowButton,
      @NonNull LinearLayout buttons, @NonNull Button denyButton,
      @NonNull TextView downloadOverMeteredPrompt) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.buttons = buttons;
    this.denyButton = denyButton;
    this.downloadOverMeteredPrompt = downloadOverMeteredPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadOverMeteredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadOverMeteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only supplies layout
    // parameters. A true attachToParent needs a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.download_over_metered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadOverMeteredBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so a break leaves id holding the first view that was
    // not found. For example, if allow_button resolves and buttons does not, the exception names
    // the buttons id.
    missingId: {
      id = R.id.allow_button;
      Button allowButton = rootView.findViewById(id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.deny_button;
      Button denyButton = rootView.findViewById(id);
      if (denyButton == null) {
        break missingId;
      }

      id = R.id.download_over_metered_prompt;
      TextView downloadOverMeteredPrompt = rootView.findViewById(id);
      if (downloadOverMeteredPrompt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be one or the cast throws
      // ClassCastException.
      return new DownloadOverMeteredBinding((LinearLayout) rootView, allowButton, buttons,
          denyButton, downloadOverMeteredPrompt);
    }
    // getResourceName turns the numeric id into its resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
