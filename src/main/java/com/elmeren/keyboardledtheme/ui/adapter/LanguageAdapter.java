/*
 * Lists keyboard languages, each with an on/off switch and an icon showing dictionary status. The
 * adapter edits the list it was given: tapping a row flips that entity's isEnabled in place and
 * reports the new state to the click listener. downloadSuccess marks at most one row, by position,
 * to show a progress view instead of the dictionary icon. setUseSystem and setPos trigger rebinds
 * that change the row styling.
 */
package com.elmeren.keyboardledtheme.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.databinding.ItemRcvLanguageBinding;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.data.local.entity.LanguageEntity;
import com.elmeren.keyboardledtheme.data.repositories.LanguageRepository;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    public OnItemLanguageClickListener onItemLanguageClickListener;
    /**
     * Position of the one row showing the progress view. -1 means no row shows it.
     */
    private int idDownload = -1;
    private ArrayList<LanguageEntity> languageEntities;

    private SharedPreferences mPrefs;
    private boolean isUseSystem;
    /**
     * Used only by setPos to know which row to refresh when the selection moves.
     */
    private int pos;

    /* Dictionary */
    private String[] dictionaryLocal;
    private Context context;


    public LanguageAdapter(Context context, ArrayList<LanguageEntity> languageEntities, SharedPreferences prefs) {
        this.languageEntities = languageEntities;
        this.mPrefs = prefs;
        this.context = context;
        // Splitting on "_" gives 20 two-letter codes. Bind only checks that this array is non-null
        // and non-empty.
        this.dictionaryLocal = "de_en_es_fi_fr_hi_hr_it_kn_lv_ml_pl_pt_ro_ru_sl_ta_te_tr_vi".split("_");


    }

    /**
     * Worked example: downloadSuccess(3, true, msg) sets idDownload to 3 and rebinds row 3, which
     * then shows the progress view. Called with false, it resets to -1 and row 3 shows the icon
     * again. An id of -1 rebinds every row. A message equal to the literal "null" shows no toast,
     * and a null message would throw here.
     */
    public void downloadSuccess(int id, boolean isSuccess, String mess) {

        if (isSuccess)
            idDownload = id;
        else
            idDownload = -1;

        if (id != -1)
            notifyItemChanged(id);
        else
            notifyDataSetChanged();


        if (!mess.equals("null"))
            Toast.makeText(context, mess, Toast.LENGTH_SHORT).show();
    }


    @Override
    public int getItemCount() {
        return languageEntities.size();
    }

    public void setOnItemLanguageClickListener(OnItemLanguageClickListener listener) {
        onItemLanguageClickListener = listener;
    }


    /**
     * Refreshes the old row before switching pos, then the new one, so both redraw.
     */
    public void setPos(int pos) {
        notifyItemChanged(this.pos);
        this.pos = pos;
        notifyItemChanged(this.pos);
    }

    /**
     * Rebinds every row, because the system mode changes the track and background of all of them.
     */
    public void setUseSystem(boolean useSystem) {
        isUseSystem = useSystem;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {

        holder.bind(position, languageEntities.get(position));

    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(ItemRcvLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public interface OnItemLanguageClickListener {
        void onLanguageToggled(int position, boolean isEnable);
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        ItemRcvLanguageBinding binding;

        public LanguageViewHolder(ItemRcvLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(int position, LanguageEntity languageItem) {

            /* Supported Download Dictionary */
            if (dictionaryLocal != null && dictionaryLocal.length > 0) {
                // Only the row whose position equals idDownload swaps its icon for the progress
                // view.
                if (idDownload != position) {
                    binding.progressDownload.setVisibility(View.GONE);
                    binding.imgDictionary.setVisibility(View.VISIBLE);
                } else {
                    binding.progressDownload.setVisibility(View.VISIBLE);
                    binding.imgDictionary.setVisibility(View.GONE);
                }

                LanguageRepository languageRepository = App.getInstance().languageRepository;
                // Only the part before the first underscore is checked, so "pt_BR" is looked up as
                // "pt".
                boolean isLanguageSupport = (LanguageRepository.isLanguageSupported(languageItem.locale.split("_")[0]));

                String[] localePreview = languageItem.locale.split("_");

                if (isLanguageSupport) {

                    // The done icon shows when a dictionary is found for the language. It also
                    // always shows for "en" and "ru". Other supported languages get the download
                    // icon, and unsupported ones get no icon.
                    if (CommonUtil.hasDictionary(localePreview[0], context))
                        binding.imgDictionary.setImageResource(R.drawable.ic_dictionary_done);
                    else if (localePreview[0].equals("en") || localePreview[0].equals("ru"))
                        binding.imgDictionary.setImageResource(R.drawable.ic_dictionary_done);
                    else
                        binding.imgDictionary.setImageResource(R.drawable.ic_dictionary);

                } else
                    binding.imgDictionary.setImageDrawable(null);

            } else
                binding.imgDictionary.setImageDrawable(null);

            // System mode drops the row background and uses the disabled track. Otherwise the
            // first and last rows get rounded top and bottom corners.
            if (isUseSystem) {
                binding.getRoot().setBackground(null);
                binding.swLanguage.setTrackDrawable(ContextCompat.getDrawable(context, R.drawable.track_selector_disable));
            } else {
                binding.swLanguage.setTrackDrawable(ContextCompat.getDrawable(context, R.drawable.track_selector));
                if (position == 0)
                    binding.getRoot().setBackgroundResource(R.drawable.bg_ripple_select_item_top10dp);
                else if (position == getItemCount() - 1)
                    binding.getRoot().setBackgroundResource(R.drawable.bg_ripple_select_item_bottom10dp);
                else
                    binding.getRoot().setBackgroundResource(R.drawable.bg_ripple_select_item);
            }

            String lang = languageItem.displayName;
            // Worked example: a 40-character name becomes its first 32 characters plus "...", 35
            // in all. A name of 35 characters or fewer is kept whole.
            String text = lang.length() > 35 ? lang.substring(0, 32) + "..." : lang;

            binding.tvLanguageName.setText(text);
            // Sets the switch to false first, then to the entity's value, so a recycled view never
            // keeps the previous item's state.
            binding.swLanguage.setChecked(false);
            binding.swLanguage.setChecked(languageItem.isEnabled);

            // RTL text direction is forced only when the device default locale is right-to-left.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)
                binding.tvLanguageName.setTextDirection(View.TEXT_DIRECTION_RTL);
            binding.cslLanguage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the same entity object held in languageEntities, at the position
                    // captured when the row was bound, then updates the switch and tells the
                    // listener.
                    languageItem.isEnabled = !languageItem.isEnabled;
                    languageEntities.set(position, languageItem);
                    binding.swLanguage.setChecked(languageItem.isEnabled);
                    if (onItemLanguageClickListener != null) {
                        onItemLanguageClickListener.onLanguageToggled(position, languageItem.isEnabled);
                    }
                }
            });

        }
    }
}
