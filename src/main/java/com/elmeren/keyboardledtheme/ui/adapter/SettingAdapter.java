/*
 * Shows a list of setting rows, each with a title and an icon. A row whose item has a preference
 * key shows a switch set from the stored boolean. Flipping it passes the key and the new state to
 * the SettingItemListener. A row without a key shows a next arrow, and tapping it reports the
 * item's title. changeList swaps the whole list and redraws every row.
 */
package com.elmeren.keyboardledtheme.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.databinding.ItemSettingBinding;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.SettingItem;
import com.elmeren.keyboardledtheme.listener.SettingItemListener;

import java.util.ArrayList;

import logging.util.Logger;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.SettingViewHolder> {
    private final Context context;
    private ArrayList<SettingItem> settingItems;
    private final SettingItemListener listenerTypeSetting;
    private final SharedPreferences mPrefs;


    public SettingAdapter(ArrayList<SettingItem> settingItems, Context context, SharedPreferences prefs, SettingItemListener listenerTypeSetting) {
        this.settingItems = settingItems;
        this.context = context;
        this.mPrefs = prefs;
        this.listenerTypeSetting = listenerTypeSetting;
    }

    /**
     * Replaces the list reference and rebinds everything. No diff is done.
     */
    public void changeList(ArrayList<SettingItem> settingItems) {
        this.settingItems = settingItems;
        notifyDataSetChanged();

    }
    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return settingItems == null ? 0 : settingItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SettingViewHolder holder, int position) {
        holder.bindData();
    }

    @NonNull
    @Override
    public SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the constructor's context rather than the parent's, and attaches to
        // nothing; the parent is passed only for layout parameters.
        return new SettingViewHolder(ItemSettingBinding.inflate(LayoutInflater.from(context), parent, false));
    }


    public class SettingViewHolder extends RecyclerView.ViewHolder {
        private final ItemSettingBinding binding;

        public SettingViewHolder(ItemSettingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Forwards only the key and the new state; this adapter never writes to mPrefs.
         */
        private void onSwitchChanged(SettingItem item, CompoundButton button, boolean checked) {
            if (listenerTypeSetting != null) {
                listenerTypeSetting.onSwitchChanged(item.getKeySharepreference(), checked);
            }
        }


        private void onItemClicked(SettingItem settingItem, View v) {
            if (listenerTypeSetting != null) {
                listenerTypeSetting.onItemClick(settingItem.getTitle());
            }
        }


        public void bindData() {
            // Looks the item up by the holder's current adapter position, which is why
            // onBindViewHolder passes no position.
            SettingItem item = settingItems.get(getAdapterPosition());
            binding.txtTitleSetting.setText(item.getTitle());
            binding.txtTitleSetting.setCompoundDrawablesWithIntrinsicBounds(item.getIdResource(), 0, 0, 0);

            // The first and last rows get backgrounds with rounded top and bottom corners.
            if (getAdapterPosition() == 0) {
                binding.rllItemSetting.setBackgroundResource(R.drawable.bg_ripple_select_item_top10dp);
            } else if (getAdapterPosition() == settingItems.size() - 1) {
                binding.rllItemSetting.setBackgroundResource(R.drawable.bg_ripple_select_item_bottom10dp);
            } else {
                binding.rllItemSetting.setBackgroundResource(R.drawable.bg_ripple_select_item);
            }

            if (item.getKeySharepreference() != null) {
                binding.swSetting.setVisibility(View.VISIBLE);
                binding.imgNext.setVisibility(View.GONE);
                // Removes any row click handler left from a recycled non-switch row, so only the
                // switch reacts.
                binding.rllItemSetting.setOnClickListener(null);
                Logger.log("onBindViewHolder Setting  " +
                        item.getKeySharepreference()
                        + " ///// " +
                        mPrefs.getBoolean(item.getKeySharepreference(), item.isDefaultValue()));


                // Detaches the old handler before setChecked. Otherwise setting the stored value
                // would fire onSwitchChanged, possibly for the item this view showed before.
                binding.swSetting.setOnCheckedChangeListener(null);
                // When the key is not stored yet, the item's own default value is used.
                binding.swSetting.setChecked(mPrefs.getBoolean(item.getKeySharepreference(), item.isDefaultValue()));
                binding.swSetting.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    onSwitchChanged(item, buttonView, isChecked);
                });
            } else {
                binding.swSetting.setVisibility(View.GONE);
                binding.imgNext.setVisibility(View.VISIBLE);

                // Only the non-switch rows get a click listener here; switch rows clear it.
                binding.rllItemSetting.setOnClickListener(v -> {
                    onItemClicked(item, v);
                });
            }
        }
    }
}
