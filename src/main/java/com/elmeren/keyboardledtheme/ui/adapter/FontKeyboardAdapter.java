/*
 * Lists the keyboard fonts and keeps the chosen one in the "font_keyboard" SharedPreferences
 * entry. That entry both marks the ticked row and records a new choice. A click writes the
 * preference, redraws every row so the tick moves, and then reports the row position to the
 * IndexListener. turnOffFont relies on the caller to write the preference itself.
 */
package com.elmeren.keyboardledtheme.ui.adapter;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.databinding.ItemFontKeyboardBinding;
import com.elmeren.keyboardledtheme.common.models.FontsKeyboard;
import com.elmeren.keyboardledtheme.listener.IndexListener;

import java.util.ArrayList;

/**
 * Font rows, each name drawn in its own typeface. The row whose path equals the "font_keyboard"
 * preference carries the tick; a click stores that path.
 */
public class FontKeyboardAdapter extends RecyclerView.Adapter<FontKeyboardAdapter.FontViewHolder> {
    private ArrayList<FontsKeyboard> listFont;
    private final SharedPreferences mPrefs;
    private final IndexListener indexListener;

    public FontKeyboardAdapter(ArrayList<FontsKeyboard> listFont, SharedPreferences prefs, IndexListener indexListener) {
        this.listFont = listFont;
        this.mPrefs = prefs;
        this.indexListener = indexListener;
    }

    public void changeList(ArrayList<FontsKeyboard> listFont) {
        this.listFont = listFont;
        notifyDataSetChanged();
    }

    /**
     * The caller stores "normal" right after this, before the rows rebind, so no row matches and
     * every tick is cleared.
     */
    public void turnOffFont() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FontViewHolder(ItemFontKeyboardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FontViewHolder holder, int position) {
        holder.bindData(listFont.get(position));
    }

    @Override
    public int getItemCount() {
        return listFont == null ? 0 : listFont.size();
    }

    class FontViewHolder extends RecyclerView.ViewHolder {
        private final ItemFontKeyboardBinding binding;

        FontViewHolder(ItemFontKeyboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onFontClick(FontsKeyboard font, View view) {
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so the rebind triggered on the next line already sees the new path.
            mPrefs.edit().putString("font_keyboard", font.getPathFont()).apply();
            // A full refresh is needed, since the row that lost the tick may be anywhere in the
            // list.
            notifyDataSetChanged();
            indexListener.onIndex(getAdapterPosition());
        }

        void bindData(FontsKeyboard font) {
            binding.txtItemFontKeyboard.setText(font.getName());
            // Asset fonts load through the AssetManager and the others from a file path. A missing
            // or unreadable font falls back to Typeface.DEFAULT instead of failing the bind.
            try {
                binding.txtItemFontKeyboard.setTypeface(font.isFromAsset()
                        ? Typeface.createFromAsset(binding.getRoot().getContext().getAssets(), font.getPathFont())
                        : Typeface.createFromFile(font.getPathFont()));
            } catch (Exception e) {
                binding.txtItemFontKeyboard.setTypeface(Typeface.DEFAULT);
            }
            // With no stored preference the value is "normal", which matches a row only if its
            // path is literally "normal".
            boolean isSelected = font.getPathFont().equals(mPrefs.getString("font_keyboard", "normal"));
            // INVISIBLE rather than GONE keeps the tick's space, so every row keeps the same width
            // for its text.
            binding.imgItemFontKeyboard.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            binding.lnItemFontKeyboard.setOnClickListener(v -> onFontClick(font, v));
        }
    }
}
