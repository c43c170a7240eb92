/*
 * Fills a theme grid with several kinds of rows drawn from one ThemeObject list: theme cards, an
 * add-theme tile, a load-more footer and ad slots. getItemViewType turns each item's idCategory
 * and id into a type code. onCreateViewHolder turns that code into a holder class, and
 * onBindViewHolder sends each holder to its own bindData. Theme cards load their preview through
 * one shared Glide RequestManager with a cross-fade. A card is marked as selected when its id
 * matches the theme id stored in SharedPreferences. Clicks and ad loading are passed to the
 * listeners given to the constructor.
 */
package com.elmeren.keyboardledtheme.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.databinding.ItemMyThemeBinding;
import com.android.inputmethod.databinding.ItemThemeAdsBinding;
import com.android.inputmethod.databinding.ItemThemeAdsLedHotBinding;
import com.android.inputmethod.databinding.ItemThemeBinding;
import com.android.inputmethod.databinding.ItemThemeLoadmoreBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.elmeren.keyboardledtheme.common.models.ThemeObject;

import java.util.ArrayList;
import java.util.List;

public class ItemsThemeAdapter extends ListAdapter<ThemeObject, RecyclerView.ViewHolder> {
    /**
     * Static and public, so this callback exists apart from any adapter instance. Items match by
     * id, and contents match by equals.
     */
    public static final DiffUtil.ItemCallback<ThemeObject> diffCallbackTheme = new DiffUtil.ItemCallback<ThemeObject>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(ThemeObject oldItem, ThemeObject newItem) {
            // A null on either side counts as changed contents.
            if (oldItem == null || newItem == null) return false;
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(ThemeObject oldItem, ThemeObject newItem) {
            // TextUtils.equals makes two null ids count as the same item.
            return TextUtils.equals(oldItem.getId(), newItem.getId());
        }
    };
    private final OnLoadAdsListener onLoadAdsListener;
    private final OnItemClickListener itemClickListener;
    private final RequestManager mRequestManager;
    /**
     * Picks the ad layout for type-2 rows: 1 or 2 give the LED-hot layout, and any other value
     * gives the standard ad layout.
     */
    private final int typeTheme;
    private final SharedPreferences mPrefs;
    /**
     * Shared by every theme-card load, so every preview fades in over whatever the view showed
     * before.
     */
    DrawableCrossFadeFactory factory;


    public ItemsThemeAdapter(Context context, int typeTheme, SharedPreferences prefs, OnLoadAdsListener onLoadAdsListener, OnItemClickListener itemClickListener) {
        super(diffCallbackTheme);
        this.itemClickListener = itemClickListener;
        this.onLoadAdsListener = onLoadAdsListener;
        this.typeTheme = typeTheme;
        this.mPrefs = prefs;

        DrawableCrossFadeFactory.Builder builder = new DrawableCrossFadeFactory.Builder();
        builder.setCrossFadeEnabled(true);
        this.factory = builder.build();
        // Glide.with(context) ties every request made here to the lifecycle of that context.
        this.mRequestManager = Glide.with(context);
    }

    /**
     * Worked mapping: idCategory 0 with id "addTheme" gives 4, the add tile; any other idCategory
     * 0 gives 1, the load-more footer; -1 gives 2, an ad slot; any other category gives 0, a theme
     * card.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItemCount() == 0) return -2;
        ThemeObject theme = getItem(position);
        // A null item gets type 3, which onCreateViewHolder sends to the default ThemeViewHolder.
        // That holder's bindData returns early on null.
        if (theme == null) return 3;

        switch (theme.getIdCategory()) {
            case 0:
                if ("addTheme".equals(theme.getId()))
                    return 4;
                else
                    return 1;

            case -1:
                return 2;
            default:
                return 0;
        }
    }


    /**
     * Rebinds only the last row so its holder reads that item's state again, such as isLoading for
     * a footer. An empty list does nothing.
     */
    public void isLoadMore(boolean isLoad) {
        if (getCurrentList().size() > 0)
            notifyItemChanged(getCurrentList().size() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class, and each holder looks up its own item from the adapter
        // position.
        if (holder instanceof ThemeViewHolder) {
            ((ThemeViewHolder) holder).bindData(holder.getAdapterPosition());
        } else if (holder instanceof MyThemeViewHolder) {
            ((MyThemeViewHolder) holder).bindData(holder.getAdapterPosition());
        } else if (holder instanceof AdsViewHolder) {
            ((AdsViewHolder) holder).bindData(holder.getAdapterPosition());
        } else if (holder instanceof LoadMoreViewHolder) {
            ((LoadMoreViewHolder) holder).bindData(holder.getAdapterPosition());
        } else if (holder instanceof AdsLedHotViewHolder) {
            ((AdsLedHotViewHolder) holder).bindData(holder.getAdapterPosition());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2:
                // Type 2 covers both ad layouts, and typeTheme picks one when the holder is
                // created.
                if (typeTheme == 1 || typeTheme == 2)
                    return new AdsLedHotViewHolder(ItemThemeAdsLedHotBinding.inflate(LayoutInflater.from(parent.getContext())));
                else
                    return new AdsViewHolder(ItemThemeAdsBinding.inflate(LayoutInflater.from(parent.getContext())));
            case 4:
                return new MyThemeViewHolder(ItemMyThemeBinding.inflate(LayoutInflater.from(parent.getContext())));
            case 1:
                return new LoadMoreViewHolder(ItemThemeLoadmoreBinding.inflate(LayoutInflater.from(parent.getContext())));
            default:
                return new ThemeViewHolder(ItemThemeBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
    }

    public void setObjectThemes(List<ThemeObject> themes) {
        // Copies the caller's list so ListAdapter always receives a new instance. It skips a
        // resubmitted same instance, so this forces a diff even after the caller edited its list
        // in place. Null clears the grid.
        submitList(themes != null ? new ArrayList<>(themes) : null);
    }


    public interface OnItemClickListener {
        void onItemClickRecycleView(View view, int position);
    }

    public interface OnLoadAdsListener {
        void onLoadAds(FrameLayout view, int position);
    }

    class ThemeViewHolder extends RecyclerView.ViewHolder {
        ItemThemeBinding binding;

        ThemeViewHolder(ItemThemeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * An item whose id is the literal string "null" ignores clicks. Otherwise the listener
         * gets the holder's current adapter position, not the bind-time position.
         */
        private void onItemClick(ThemeObject theme, View view) {
            if (itemClickListener != null && !theme.getId().equals("null"))
                itemClickListener.onItemClickRecycleView(view, getAdapterPosition());

        }

        void bindData(int position) {
            ThemeObject theme = getItem(position);
            if (theme == null) return;

            // Clears the tick and free-label state left by the item this recycled view showed
            // before.
            resetPreview();

            // The literal string "null" in preview means no preview image. The else branch then
            // loads getTypeKeyboard() as the Glide model.
            if (!theme.getPreview().equals("null")) {
                // The ObjectKey built from getUpdateChange() becomes part of the cache key, so a
                // changed value makes Glide fetch again instead of reusing the cached image. DATA
                // caches the original source bytes on disk.
                mRequestManager
                        .load(theme.getPreviewThumb())
                        .transition(DrawableTransitionOptions.withCrossFade(factory))
                        .signature(new ObjectKey(theme.getUpdateChange()))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .override(400, 400)
                        .into(binding.imgTheme);
            } else {
                String idThemeKeyboard = theme.getTypeKeyboard();
                mRequestManager
                        .load(idThemeKeyboard)
                        .override(400, 400)
                        .transition(DrawableTransitionOptions.withCrossFade(factory))
                        .into(binding.imgTheme);

            }

            binding.tvThemeName.setText(theme.getName());

            /* Check Theme Selected */

            String idThemeSelected = mPrefs.getString("ID_THEME_KEYBOARD_CURRENT", "0");

            /* Handle Select Theme */
            if (idThemeSelected.equalsIgnoreCase(theme.getId())) {
                binding.tickTheme.setVisibility(View.VISIBLE);
                binding.txtFree.setVisibility(View.GONE);
            } else {
                binding.tickTheme.setVisibility(View.GONE);
                binding.txtFree.setVisibility(View.VISIBLE);
            }

            // The lambda captures this bind's theme, so each new bind replaces the previous item's
            // handler.
            binding.getRoot().setOnClickListener((view) -> {
                onItemClick(theme, view);
            });
        }

        public void resetPreview() {
            binding.tickTheme.setVisibility(View.GONE);
            binding.txtFree.setVisibility(View.GONE);
            binding.cardViewPreview.setVisibility(View.VISIBLE);
        }
    }

    class MyThemeViewHolder extends RecyclerView.ViewHolder {
        ItemMyThemeBinding binding;

        MyThemeViewHolder(ItemMyThemeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        private void onItemClick(ThemeObject theme, View view) {
            if (itemClickListener != null && !theme.getId().equals("null"))
                itemClickListener.onItemClickRecycleView(view, getAdapterPosition());

        }

        /**
         * The add-theme tile has no content to bind; only its click handler is set, using the same
         * "null"-id rule as theme cards.
         */
        void bindData(int position) {
            ThemeObject theme = getItem(position);
            if (theme == null) return;

            binding.getRoot().setOnClickListener((view) -> {
                onItemClick(theme, view);

            });
        }
    }

    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        ItemThemeLoadmoreBinding binding;

        LoadMoreViewHolder(ItemThemeLoadmoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        void bindData(int position) {
            ThemeObject theme = getItem(position);
            if (theme == null) return;

            // INVISIBLE rather than GONE keeps the footer's space in the grid while no load is
            // running.
            if (!theme.isLoading())
                binding.loadMore.setVisibility(ViewGroup.INVISIBLE);
            else
                binding.loadMore.setVisibility(ViewGroup.VISIBLE);
        }
    }

    class AdsViewHolder extends RecyclerView.ViewHolder {
        ItemThemeAdsBinding binding;

        AdsViewHolder(ItemThemeAdsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


        /**
         * Hands the row's root FrameLayout and the bind position to the listener, which fills the
         * slot with an ad.
         */
        void bindData(int position) {
            ThemeObject theme = getItem(position);
            if (theme == null) return;

            if (onLoadAdsListener != null)
                onLoadAdsListener.onLoadAds(binding.getRoot(), position);
        }
    }

    private class AdsLedHotViewHolder extends RecyclerView.ViewHolder {
        ItemThemeAdsLedHotBinding binding;

        AdsLedHotViewHolder(ItemThemeAdsLedHotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


        void bindData(int position) {
            ThemeObject theme = getItem(position);
            if (theme == null) return;

            // Same as AdsViewHolder, but it reports the holder's current adapter position instead
            // of the position argument.
            if (onLoadAdsListener != null) {
                onLoadAdsListener.onLoadAds(binding.getRoot(), getAdapterPosition());
            }
        }
    }
}
