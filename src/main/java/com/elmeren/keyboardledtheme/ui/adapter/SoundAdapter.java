/*
 * Lists key sounds and checks the row whose id equals selectedId. A row tap updates selectedId,
 * redraws all rows so only the tapped sound is checked, and then passes the Sound to
 * OnSoundClickListener.
 */
package com.elmeren.keyboardledtheme.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.databinding.ItemRcvSoundBinding;
import com.elmeren.keyboardledtheme.common.models.Sound;

import java.util.ArrayList;

/**
 * Key-sound rows with a radio mark on the sound whose id is selectedId (-1 for none).
 */
public class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.SoundViewHolder> {
    /**
     * Starts empty, so getItemCount works before changeList supplies data.
     */
    private ArrayList<Sound> listSound = new ArrayList<>();
    /**
     * After construction it changes only on a row tap. Each row's check state is recomputed from
     * it on every bind.
     */
    private int selectedId;
    private final OnSoundClickListener onSoundClickListener;

    public SoundAdapter(int selectedId, OnSoundClickListener onSoundClickListener) {
        this.selectedId = selectedId;
        this.onSoundClickListener = onSoundClickListener;
    }

    public void changeList(ArrayList<Sound> listSound) {
        this.listSound = listSound;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SoundViewHolder(ItemRcvSoundBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SoundViewHolder holder, int position) {
        holder.bindData(listSound.get(position));
    }

    @Override
    public int getItemCount() {
        return listSound.size();
    }

    public interface OnSoundClickListener {
        void onSoundClick(Sound sound);
    }

    class SoundViewHolder extends RecyclerView.ViewHolder {
        private final ItemRcvSoundBinding binding;

        SoundViewHolder(ItemRcvSoundBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindData(Sound sound) {
            binding.soundName.setText(sound.getName());
            binding.cbSelected.setChecked(sound.getId() == selectedId);
            // The check box ignores taps, so its state only ever comes from selectedId and the
            // whole row is the one click target.
            binding.cbSelected.setClickable(false);
            binding.rlItemSound.setOnClickListener(v -> {
                // Set before the refresh, so the rebound rows read the new id.
                selectedId = sound.getId();
                notifyDataSetChanged();
                onSoundClickListener.onSoundClick(sound);
            });
        }
    }
}
