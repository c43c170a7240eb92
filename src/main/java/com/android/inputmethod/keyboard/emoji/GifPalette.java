/*
 * Runs the GIF half of the palette on the same view binding as the emoji half. It fetches the
 * server's category list, searches GIFs for a query, shows both in RecyclerViews and sends a
 * tapped GIF to the current editor. Both adapters read the shared state: the categories, the GIFs
 * and the current query. Each network reply is delivered on the main thread before a list changes
 * and its adapter is notified. search shows the GIF half and show(false) goes back to emoji, while
 * typing a query is handed to the keyboard switcher and the input view.
 */
package com.android.inputmethod.keyboard.emoji;

import android.content.ClipDescription;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.databinding.EmojiPalettesViewBinding;
import com.android.inputmethod.databinding.ItemRcvCategoryGifBinding;
import com.android.inputmethod.databinding.ItemRcvGifBinding;
import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.android.inputmethod.latin.InputView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.elmeren.keyboardledtheme.common.models.Gif;
import com.elmeren.keyboardledtheme.data.network.GifService;
import com.elmeren.keyboardledtheme.data.network.RetrofitClients;
import com.elmeren.keyboardledtheme.data.network.ServerAddress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.log.AppLog;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The GIF half of the emoji palette (iv_emoji / iv_gif switch the halves): the GIF server's
 * categories, each one a query, and the GIFs for the query, drawn by Glide with their progress bar
 * or load-error text. The search bar opens the header's search mode, where the keys type the query
 * (Enter or the back arrow bring its GIFs here); a tap sends a GIF to the editor.
 */
final class GifPalette {
    /**
     * Background that marks the selected half's icon and the category equal to the current query.
     */
    private static final int SELECTED = 0x33FFFFFF;

    private final EmojiPalettesViewBinding mBinding;
    /**
     * One service client for the palette's lifetime, built together with the palette.
     */
    private final GifService mService = RetrofitClients
            .createRetrofitBuilder(ServerAddress.of(GifService.BASE)).build().create(GifService.class);
    /**
     * Filled by the first successful category fetch. While it is empty, every search fetches
     * again.
     */
    private final List<String> mCategories = new ArrayList<>();
    private final List<Gif> mGifs = new ArrayList<>();
    /**
     * Last query searched, empty at first. ivGif runs it again, and the category equal to it,
     * ignoring case, is highlighted.
     */
    private String mQuery = "";
    /**
     * The search in flight or last finished. It is disposed before each new search so that a slow
     * earlier reply cannot overwrite newer results.
     */
    private Disposable mSearch;

    GifPalette(final EmojiPalettesView view) {
        mBinding = EmojiPalettesViewBinding.bind(view);
        // The emoji icon only switches halves. The GIF icon switches and searches mQuery again, so
        // coming back to GIFs reloads the last results.
        mBinding.ivEmoji.setOnClickListener(v -> show(false));
        mBinding.ivGif.setOnClickListener(v -> search(mQuery));
        mBinding.clickSearch.setOnClickListener(v -> startSearch());
        mBinding.rvCategoryGif.setLayoutManager(
                new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvCategoryGif.setAdapter(new CategoryAdapter());
        mBinding.rvGif.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        mBinding.rvGif.setAdapter(new GifAdapter());
    }

    /**
     * Shows exactly one half. True shows the GIF list and its search bar, false shows the emoji
     * list, and the selected icon's background marks which one is showing.
     */
    void show(final boolean gifs) {
        mBinding.llEmoji.setVisibility(gifs ? View.GONE : View.VISIBLE);
        mBinding.llGif.setVisibility(gifs ? View.VISIBLE : View.GONE);
        mBinding.rlSearchGif.setVisibility(gifs ? View.VISIBLE : View.GONE);
        mBinding.ivEmoji.setBackgroundColor(gifs ? Color.TRANSPARENT : SELECTED);
        mBinding.ivGif.setBackgroundColor(gifs ? SELECTED : Color.TRANSPARENT);
    }

    /** Shows the GIF half with the GIFs for the query (and the categories, once loaded). */
    void search(final String query) {
        show(true);
        mQuery = query;
        // The search field shows the query even when the query came from a category tap.
        mBinding.etSearchGif.setText(query);
        // Rebinds the categories so the highlight moves to the new query before any reply arrives.
        mBinding.rvCategoryGif.getAdapter().notifyDataSetChanged();
        // A failed fetch is only logged and is tried again on the next search. Two searches before
        // the first reply can both fetch, and the later reply replaces the list.
        if (mCategories.isEmpty()) {
            mService.getCategories().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(categories -> {
                        mCategories.clear();
                        mCategories.addAll(categories);
                        mBinding.rvCategoryGif.getAdapter().notifyDataSetChanged();
                    }, error -> AppLog.log("GIF categories: " + error));
        }
        if (mSearch != null) mSearch.dispose();
        mSearch = mService.search(query).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gifs -> {
                    mGifs.clear();
                    mGifs.addAll(gifs);
                    mBinding.rvGif.getAdapter().notifyDataSetChanged();
                }, error -> {
                    // no GIFs of another query stay
                    AppLog.log("GIF search: " + error);
                    mGifs.clear();
                    mBinding.rvGif.getAdapter().notifyDataSetChanged();
                });
    }

    /** The header's search bar takes the keys' typing (LatinIME's search mode). */
    private void startSearch() {
        final KeyboardSwitcher switcher = KeyboardSwitcher.getInstance();
        // Switches the keys to the alphabet layout before the input view enters GIF search, so the
        // query is typed with letter keys.
        switcher.setAlphabetKeyboard();
        final InputView inputView = switcher.getInputView();
        inputView.searchGif();
        inputView.showHeaderKeyboard(2);
    }

    /**
     * As content where the editor takes image/gif (the file from Glide's cache, shared through
     * the gifs FileProvider), else as its address.
     */
    private void commit(final Gif gif) {
        // Acts only when the binding's context is the input method service itself. Otherwise, and
        // when there is no input connection, the tap does nothing.
        if (!(mBinding.getRoot().getContext() instanceof InputMethodService)) return;
        final InputMethodService ime = (InputMethodService) mBinding.getRoot().getContext();
        final InputConnection ic = ime.getCurrentInputConnection();
        final EditorInfo editorInfo = ime.getCurrentInputEditorInfo();
        if (ic == null) return;
        boolean takesGif = false;
        for (final String type : EditorInfoCompat.getContentMimeTypes(editorInfo)) {
            takesGif |= ClipDescription.compareMimeTypes("image/gif", type);
        }
        if (!takesGif) {
            // Otherwise the GIF's URL is typed as text, with the cursor placed after it.
            ic.commitText(gif.getUrl(), 1);
            return;
        }
        // Loads the GIF as a file asynchronously. The connection and editor info captured at tap
        // time are used when the file arrives.
        Glide.with(ime).asFile().load(gif.getUrl()).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull final File file,
                                        @Nullable final Transition<? super File> transition) {
                // The authority is the package name plus .gifs, which has to match a FileProvider
                // covering the directory of Glide's file.
                final Uri uri = FileProvider.getUriForFile(ime, ime.getPackageName() + ".gifs", file);
                // Commits the content URI with read permission granted, the GIF title as its label
                // and the web URL as its link. A failed download commits nothing.
                InputConnectionCompat.commitContent(ic, editorInfo, new InputContentInfoCompat(uri,
                                new ClipDescription(gif.getTitle(), new String[]{"image/gif"}),
                                Uri.parse(gif.getUrl())),
                        InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null);
            }

            // Nothing to release, because the file is used only inside onResourceReady.
            @Override
            public void onLoadCleared(@Nullable final Drawable placeholder) {
            }
        });
    }

    /**
     * One ViewHolder type for both lists. It keeps the item's data binding so the item's views are
     * reached as fields.
     */
    private static final class Holder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B mItem;

        Holder(final B item) {
            super(item.getRoot());
            mItem = item;
        }
    }

    private final class CategoryAdapter extends RecyclerView.Adapter<Holder<ItemRcvCategoryGifBinding>> {
        @NonNull
        @Override
        public Holder<ItemRcvCategoryGifBinding> onCreateViewHolder(@NonNull final ViewGroup parent,
                                                                    final int viewType) {
            return new Holder<>(ItemRcvCategoryGifBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder<ItemRcvCategoryGifBinding> holder,
                                     final int position) {
            // Highlight and click target are set on every bind because holders are reused across
            // categories.
            final String category = mCategories.get(position);
            final ItemRcvCategoryGifBinding binding = holder.mItem;
            binding.tvCategoryName.setText(category);
            binding.tvCategoryName.setBackgroundColor(
                    category.equalsIgnoreCase(mQuery) ? SELECTED : Color.TRANSPARENT);
            // A category is a query: tapping it runs the same search as typing its name.
            binding.tvCategoryName.setOnClickListener(v -> search(category));
        }

        @Override
        public int getItemCount() {
            return mCategories.size();
        }
    }

    private final class GifAdapter extends RecyclerView.Adapter<Holder<ItemRcvGifBinding>> {
        @NonNull
        @Override
        public Holder<ItemRcvGifBinding> onCreateViewHolder(@NonNull final ViewGroup parent,
                                                            final int viewType) {
            return new Holder<>(ItemRcvGifBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder<ItemRcvGifBinding> holder,
                                     final int position) {
            final Gif gif = mGifs.get(position);
            final ItemRcvGifBinding binding = holder.mItem;
            // A reused holder can still show the previous GIF's state, so the progress bar is
            // shown and the error text hidden before each load.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.tvLoadError.setVisibility(View.GONE);
            binding.ivItemGif.setContentDescription(gif.getTitle());
            // Glide ties the request to the image view, so binding a new GIF into a reused holder
            // replaces the earlier load.
            Glide.with(binding.ivItemGif.getContext()).asGif().load(gif.getUrl())
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable final GlideException e,
                                                    final Object model,
                                                    final Target<GifDrawable> target,
                                                    final boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.tvLoadError.setVisibility(View.VISIBLE);
                            // Both callbacks return false, so Glide still updates the view as
                            // usual; the listener only switches the progress and error views.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(final GifDrawable resource,
                                                       final Object model,
                                                       final Target<GifDrawable> target,
                                                       final DataSource dataSource,
                                                       final boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(binding.ivItemGif);
            // The lambda captures this position's Gif, so a tap commits the GIF bound at that
            // moment.
            binding.rlItemGif.setOnClickListener(v -> commit(gif));
        }

        @Override
        public int getItemCount() {
            return mGifs.size();
        }
    }
}
