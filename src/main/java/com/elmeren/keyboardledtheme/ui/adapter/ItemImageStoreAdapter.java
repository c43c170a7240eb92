/*
 * Shows a list of image thumbnails and reports which one the user taps. The list is held by an
 * AsyncListDiffer, which works out the changes between the old and new lists off the main thread
 * and then tells this adapter which rows to insert, remove or redraw. Each row loads its thumbnail
 * with Glide and hides its progress view once the image is ready. Tapping a thumbnail passes the
 * item's background string, not the thumb, to the GetPathListener.
 */
package com.elmeren.keyboardledtheme.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.databinding.ItemImageStoreBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elmeren.keyboardledtheme.common.models.ImageStore;
import com.elmeren.keyboardledtheme.listener.GetPathListener;

import java.util.ArrayList;

public class ItemImageStoreAdapter extends RecyclerView.Adapter<ItemImageStoreAdapter.GetViewHolder> {
    private final GetPathListener listenerGetPath;
    /**
     * Owns the current list. getItem and getItemCount read from it, so a submitted list only shows
     * up after the background diff has posted its result.
     */
    private final AsyncListDiffer<ImageStore> mDiffer;

    /**
     * Rows count as the same item when their background strings match. Their contents count as
     * unchanged when equals returns true.
     */
    private final DiffUtil.ItemCallback<ImageStore> diffCallback = new DiffUtil.ItemCallback<ImageStore>() {
        @Override
        public boolean areContentsTheSame(ImageStore oldItem, ImageStore newItem) {
            // A null on either side counts as changed, so the row is redrawn rather than kept.
            if (oldItem == null || newItem == null) return false;
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(ImageStore oldItem, ImageStore newItem) {
            // TextUtils.equals treats two null backgrounds as equal, so such items match each
            // other.
            return TextUtils.equals(oldItem.getBackground(), newItem.getBackground());
        }
    };

    public ItemImageStoreAdapter(Context context, GetPathListener listenerGetPath) {
        this.listenerGetPath = listenerGetPath;
        // Passing this adapter lets the differ send fine-grained notifications straight to it
        // after each diff.
        this.mDiffer = new AsyncListDiffer<>(this, diffCallback);

    }

    public ImageStore getItem(int position) {
        return mDiffer.getCurrentList().get(position);
    }

    @Override
    public int getItemCount() {
        return mDiffer.getCurrentList().size();
    }

    /**
     * AsyncListDiffer ignores a list that is the same instance it already holds. A caller that
     * edits its own list and submits it again sees no change. Passing null clears every row.
     */
    public void submitListImages(ArrayList<ImageStore> images) {
        mDiffer.submitList(images);
    }

    @Override
    public void onBindViewHolder(@NonNull GetViewHolder holder, int position) {
        // Reads the item at the holder's current adapter position rather than at the position
        // argument.
        holder.bindData(getItem(holder.getAdapterPosition()));
    }

    @NonNull
    @Override
    public GetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GetViewHolder(ItemImageStoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class GetViewHolder extends RecyclerView.ViewHolder {
        private final ItemImageStoreBinding binding;

        public GetViewHolder(ItemImageStoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onStoreClick(ImageStore imageStore, View v) {
            listenerGetPath.onPathSelected(imageStore.getBackground());
        }

        public void bindData(ImageStore imageStore) {
            // override(400) asks Glide to decode the thumbnail at 400 by 400 pixels, whatever the
            // view's size.
            Glide.with(binding.getRoot().getContext())
                    .load(imageStore.getThumb())
                    .override(400)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide still put the drawable into imgStore
                            // itself. The listener only hides the spinner.
                            binding.progressImageStore.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the progress view is left as it is. Returning false keeps
                            // Glide's normal failure handling.
                            return false;
                        }
                    })
                    .into(binding.imgStore);

            // The listener is set again on each bind so a recycled view reports the item it now
            // shows.
            binding.imgStore.setOnClickListener(v -> {
                onStoreClick(imageStore, v);
            });
        }
    }
}
