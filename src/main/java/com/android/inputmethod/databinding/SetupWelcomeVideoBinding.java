/*
 * Wraps the welcome media area, giving access to an image view and a video view found under a
 * parent into which the layout is inflated. The parent becomes the binding's root, and bind
 * searches it for the image first and then the video. It throws with the resource name of the
 * first id it misses.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

import java.util.Objects;

public final class SetupWelcomeVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView setupWelcomeImage;

  @NonNull
  public final VideoView setupWelcomeVideo;

  private SetupWelcomeVideoBinding(@NonNull View rootView, @NonNull ImageView setupWelcomeImage,
      @NonNull VideoView setupWelcomeVideo) {
    this.rootView = rootView;
    this.setupWelcomeImage = setupWelcomeImage;
    this.setupWelcomeVideo = setupWelcomeVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupWelcomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The attaching form of inflate places the views inside parent, so the inflater's return value
    // is not needed.
    inflater.inflate(R.layout.setup_welcome_video, parent);
    return bind(parent);
  }

  @NonNull
  public static SetupWelcomeVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.setup_welcome_image;
      ImageView setupWelcomeImage = rootView.findViewById(id);
      if (setupWelcomeImage == null) {
        break missingId;
      }

      // Checked only after the image was found, so a missing video is reported only when the image
      // exists.
      id = R.id.setup_welcome_video;
      VideoView setupWelcomeVideo = rootView.findViewById(id);
      if (setupWelcomeVideo == null) {
        break missingId;
      }

      return new SetupWelcomeVideoBinding(rootView, setupWelcomeImage, setupWelcomeVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
