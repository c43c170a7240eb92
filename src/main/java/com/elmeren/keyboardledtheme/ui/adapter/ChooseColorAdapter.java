/*
 * Shows each gradient colour as a tinted swatch with a remove button, and shows the "none" entry
 * as an add button. Taps are reported to the ColorItemListener with the row's position. The
 * adapter keeps the caller's list by reference, so the caller changes its entries and then calls
 * changeList to redraw every row.
 */
package com.elmeren.keyboardledtheme.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.databinding.ItemChooseColorKbBinding;
import com.elmeren.keyboardledtheme.listener.ColorItemListener;

import java.util.ArrayList;

/**
 * Grid of the gradient colours being edited. Entries are hex strings without '#'; the "none"
 * entry is the add slot, which reports position -1.
 */
public class ChooseColorAdapter extends RecyclerView.Adapter<ChooseColorAdapter.ColorViewHolder> {
    /**
     * Not final, so that changeList can swap it. It may be null, which getItemCount treats as an
     * empty list.
     */
    private ArrayList<String> listColor;
    private final ColorItemListener colorItemListener;

    public ChooseColorAdapter(ArrayList<String> listColor, ColorItemListener colorItemListener) {
        this.listColor = listColor;
        this.colorItemListener = colorItemListener;
    }

    public void changeList(ArrayList<String> listColor) {
        this.listColor = listColor;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorViewHolder(ItemChooseColorKbBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        holder.bindData(listColor.get(position));
    }

    @Override
    public int getItemCount() {
        return listColor == null ? 0 : listColor.size();
    }

    class ColorViewHolder extends RecyclerView.ViewHolder {
        private final ItemChooseColorKbBinding binding;

        ColorViewHolder(ItemChooseColorKbBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Both branches set the visibility of both views, because a recycled holder may last have
         * shown the other kind of entry.
         */
        void bindData(String color) {
            if (color.equals("none")) {
                binding.rllColor.setVisibility(View.GONE);
                binding.imgAddColor.setVisibility(View.VISIBLE);
                binding.imgAddColor.setOnClickListener(v -> colorItemListener.onColorItemClick(-1));
            } else {
                binding.imgAddColor.setVisibility(View.GONE);
                binding.rllColor.setVisibility(View.VISIBLE);
                // Prefixes '#' for Color.parseColor, so "FF0000" becomes "#FF0000" and tints the
                // swatch red. Color.parseColor throws IllegalArgumentException on a string it
                // cannot read.
                binding.imgColor.setImageTintList(ColorStateList.valueOf(Color.parseColor("#" + color)));
                // The position is read when the view is tapped, not when it is bound, so it
                // follows rows that have moved since binding.
                binding.imgColor.setOnClickListener(v -> colorItemListener.onColorItemClick(getAdapterPosition()));
                binding.imgCloseColor.setOnClickListener(v -> colorItemListener.onColorItemRemove(getAdapterPosition()));
            }
        }
    }
}
