/*
 * Shows one LED style preview image per page, loading each one with Glide from the app's assets.
 * Only the list of file names is held; changeList swaps it and redraws all pages.
 */
package com.elmeren.keyboardledtheme.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.databinding.ItemStyleKeyboardBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Pages of the LED style carousel; each name is an image file in assets/style_led.
 * The list may be null until the style names are loaded.
 */
public class StyleKeyboardAdapter extends RecyclerView.Adapter<StyleKeyboardAdapter.StyleViewHolder> {
    private ArrayList<String> listStyle;

    public StyleKeyboardAdapter(ArrayList<String> listStyle) {
        this.listStyle = listStyle;
    }

    public void changeList(ArrayList<String> listStyle) {
        this.listStyle = listStyle;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StyleViewHolder(ItemStyleKeyboardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, int position) {
        // Glide.with(view) ties the load to that view's lifecycle. into cancels any load still
        // pending on a recycled view, so a fast swipe does not leave an older image on the page.
        Glide.with(holder.binding.imgItemStyleKb)
                .load("file:///android_asset/style_led/" + listStyle.get(position))
                .into(holder.binding.imgItemStyleKb);
    }

    @Override
    public int getItemCount() {
        return listStyle == null ? 0 : listStyle.size();
    }

    /**
     * Static because it needs nothing from the adapter. binding is package-visible so that
     * onBindViewHolder can reach the image view.
     */
    static class StyleViewHolder extends RecyclerView.ViewHolder {
        final ItemStyleKeyboardBinding binding;

        StyleViewHolder(ItemStyleKeyboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
