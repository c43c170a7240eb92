/*
 * Keeps a list of copied texts and shows it in a panel of the input view. The constructor
 * subscribes to the system clipboard, so every new primary clip is stored through the repository
 * even while the panel is hidden; onDestroy must be called to drop that subscription. attach wires
 * the views and must run before show, hide and isShown do anything. Showing reloads the entries
 * from the repository, and the adapter holds the one list that the rows display, remove from and
 * save back.
 */
package com.android.inputmethod.latin;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.R;
import com.android.inputmethod.databinding.ItemRclClipboardBinding;
import com.elmeren.keyboardledtheme.data.repositories.ClipboardRepository;

import java.util.ArrayList;

/**
 * The clipboard panel (layout_clipboard in main_keyboard_frame): text copied anywhere is kept by
 * {@link ClipboardRepository}, newest first; a tap on an entry types it, the cross removes it.
 */
final class ClipboardPanel implements ClipboardManager.OnPrimaryClipChangedListener {
    private final LatinIME mLatinIME;
    private final ClipboardRepository mRepository;
    private final ClipboardManager mClipboardManager;
    private final EntryAdapter mAdapter = new EntryAdapter();
    private View mPanel;
    private View mNoData;

    ClipboardPanel(final LatinIME latinIME) {
        mLatinIME = latinIME;
        mRepository = new ClipboardRepository(latinIME);
        mClipboardManager = (ClipboardManager) latinIME.getSystemService(Context.CLIPBOARD_SERVICE);
        // Registered for the panel's whole life, whether or not the view exists yet; onDestroy is
        // the matching removal.
        mClipboardManager.addPrimaryClipChangedListener(this);
    }

    void onDestroy() {
        mClipboardManager.removePrimaryClipChangedListener(this);
    }

    void attach(final InputView inputView) {
        mPanel = inputView.findViewById(R.id.layoutClipboard);
        mNoData = inputView.findViewById(R.id.txtNodataClipboard);
        final RecyclerView list = inputView.findViewById(R.id.rclClipboard);
        list.setLayoutManager(new LinearLayoutManager(mLatinIME));
        list.setAdapter(mAdapter);
        inputView.findViewById(R.id.imgBackClipboard).setOnClickListener(view -> hide());
        // Starts hidden; show makes it visible.
        mPanel.setVisibility(View.GONE);
    }

    boolean isShown() {
        // False before attach as well as when hidden.
        return mPanel != null && mPanel.getVisibility() == View.VISIBLE;
    }

    void show() {
        if (mPanel == null) return;
        mPanel.setVisibility(View.VISIBLE);
        // Entries are reloaded on each show, so clips added while the panel was hidden appear.
        load();
    }

    void hide() {
        if (mPanel != null) mPanel.setVisibility(View.GONE);
    }

    private void load() {
        // The result arrives through setEntries; an error is only printed, leaving the previous
        // entries on screen.
        mRepository.getClipboardItems().subscribe(this::setEntries, Throwable::printStackTrace);
    }

    private void setEntries(final ArrayList<String> entries) {
        // The list object itself is taken over, so the adapter and the remove handlers work on the
        // list the repository returned.
        mAdapter.mEntries = entries;
        mAdapter.notifyDataSetChanged();
        // With no views attached, only the adapter is updated.
        if (mNoData != null) mNoData.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPrimaryClipChanged() {
        final ClipData clip = mClipboardManager.getPrimaryClip();
        // Only the first item of a clip is kept, as text; clips with no item or with empty text
        // are ignored.
        if (clip == null || clip.getItemCount() == 0) return;
        final CharSequence text = clip.getItemAt(0).coerceToText(mLatinIME);
        if (text == null || text.length() == 0) return;
        mRepository.addClipboardEntry(text.toString()).subscribe(added -> {
            // An open panel is refreshed at once; a hidden one picks the entry up at the next
            // show.
            if (isShown()) load();
        }, Throwable::printStackTrace);
    }

    private final class EntryAdapter extends RecyclerView.Adapter<EntryHolder> {
        ArrayList<String> mEntries = new ArrayList<>();

        @NonNull
        @Override
        public EntryHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            return new EntryHolder(ItemRclClipboardBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final EntryHolder holder, final int position) {
            final String entry = mEntries.get(position);
            holder.mBinding.txtItemClipboard.setText(entry);
            // Listeners are set on each bind and capture this row's text, so a recycled holder
            // never types or removes an earlier row's entry.
            holder.mBinding.getRoot().setOnClickListener(view -> mLatinIME.onTextInput(entry));
            holder.mBinding.imgRemoveClipboard.setOnClickListener(view -> {
                // Removes the first equal string, so with duplicate texts the earliest copy goes
                // whichever of them was tapped; the whole remaining list is then saved and shown
                // again.
                mEntries.remove(entry);
                mRepository.replaceClipboardAsync(mEntries).subscribe(
                        saved -> setEntries(mEntries), Throwable::printStackTrace);
            });
        }

        @Override
        public int getItemCount() {
            return mEntries.size();
        }
    }

    private static final class EntryHolder extends RecyclerView.ViewHolder {
        final ItemRclClipboardBinding mBinding;

        EntryHolder(final ItemRclClipboardBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
