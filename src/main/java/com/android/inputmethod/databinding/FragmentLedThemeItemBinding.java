/*
 * Holds typed references to the views of the fragment_led_theme_item layout, whose root is a
 * FrameLayout. The inflate overloads inflate the layout, attach it to a parent when asked, and
 * pass the root to bind. bind looks up five required children by id and builds the holder once, so
 * every field is set and final. If any child is absent, bind throws NullPointerException naming
 * that view's resource.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentLedThemeItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView imageNoInternet;
    @NonNull
    public final LinearLayout llCheckInternet;
    @NonNull
    public final RecyclerView recyclerViewThemesLed;
    @NonNull
    public final SpinKitView spinKitLed;
    @NonNull
    public final TextView tvNoInternet;

    private FragmentLedThemeItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageNoInternet, @NonNull LinearLayout llCheckInternet,
            @NonNull RecyclerView recyclerViewThemesLed, @NonNull SpinKitView spinKitLed,
            @NonNull TextView tvNoInternet) {
        this.rootView = rootView;
        this.imageNoInternet = imageNoInternet;
        this.llCheckInternet = llCheckInternet;
        this.recyclerViewThemesLed = recyclerViewThemesLed;
        this.spinKitLed = spinKitLed;
        this.tvNoInternet = tvNoInternet;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLedThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLedThemeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, with the parent only supplying layout params, then attaches by hand.
        // If attachToParent is true, a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_led_theme_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLedThemeItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before calling findViewById, so breaking out leaves id naming the
        // first missing view. For example, if recycler_view_themes_led is absent, id holds
        // R.id.recycler_view_themes_led and the spin_kit_led and tvNoInternet checks never run.
        missingId: {
            id = R.id.imageNoInternet;
            ImageView imageNoInternet = rootView.findViewById(id);
            if (imageNoInternet == null) {
                break missingId;
            }

            id = R.id.ll_check_internet;
            LinearLayout llCheckInternet = rootView.findViewById(id);
            if (llCheckInternet == null) {
                break missingId;
            }

            id = R.id.recycler_view_themes_led;
            RecyclerView recyclerViewThemesLed = rootView.findViewById(id);
            if (recyclerViewThemesLed == null) {
                break missingId;
            }

            id = R.id.spin_kit_led;
            SpinKitView spinKitLed = rootView.findViewById(id);
            if (spinKitLed == null) {
                break missingId;
            }

            id = R.id.tvNoInternet;
            TextView tvNoInternet = rootView.findViewById(id);
            if (tvNoInternet == null) {
                break missingId;
            }

            // The cast assumes the root is a FrameLayout; any other root type throws
            // ClassCastException.
            return new FragmentLedThemeItemBinding((FrameLayout) rootView, imageNoInternet,
                    llCheckInternet, recyclerViewThemesLed, spinKitLed, tvNoInternet);
        }
        // Reached only after a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
