/*
 * Shows one image-store category through ImageStoreViewModel, with the category id from the
 * arguments driving every page request. Results arrive through mLiveDataImages, and the end or
 * failure of a load arrives through mLiveDataLoadEnd. isNoDataRemain stops paging once an empty
 * page is reported. A selection goes out through MainViewModel's screen events, with the path
 * under the uri_image argument.
 */
package com.elmeren.keyboardledtheme.ui.main.imagestore;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.ImageStore;
import com.elmeren.keyboardledtheme.common.models.events.ScreenEvent;
import com.elmeren.keyboardledtheme.ui.adapter.ItemImageStoreAdapter;

import java.util.ArrayList;

/**
 * One category page of the image store: a two-column grid of thumbnails that loads the next page
 * near its end. A pick opens the crop screen with the full image URL.
 */
public class ImageStoreChildPagerFragment extends ImageStoreChildBaseFragment {
    private int idCategory;
    /**
     * Once true it stays true for this fragment instance; nothing shown resets it.
     */
    private boolean isNoDataRemain = false;
    private ItemImageStoreAdapter imageStoreAdapter;

    public static ImageStoreChildPagerFragment newInstance(int idCategory) {
        Bundle args = new Bundle();
        args.putInt("idCategory", idCategory);
        ImageStoreChildPagerFragment fragment = new ImageStoreChildPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was not created through newInstance.
        idCategory = requireArguments().getInt("idCategory");
    }

    @Override
    protected Class<ImageStoreViewModel> getViewModel() {
        return ImageStoreViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_image_store;
    }

    @Override
    public boolean needInsetTop() {
        return false;
    }

    @Override
    protected void onCreatedView(View view, Bundle savedInstanceState) {
        imageStoreAdapter = new ItemImageStoreAdapter(requireActivity(), this::onPathSelected);
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 2);
        binding.rcvImageStore.setLayoutManager(layoutManager);
        binding.rcvImageStore.setAdapter(imageStoreAdapter);
        binding.rcvImageStore.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Asks for the next page once the last four thumbnails come into view.
                if (dy > 0 && !isNoDataRemain && layoutManager.findLastVisibleItemPosition() >= imageStoreAdapter.getItemCount() - 4) {
                    // With 20 items loaded the request starts once position 16 is visible. It
                    // fires on every downward scroll step inside that window, so calls can repeat
                    // until a result arrives or isNoDataRemain is set.
                    viewModel.getImageStorePage(idCategory);
                }
            }
        });
        viewModel.mLiveDataImages.observe(getViewLifecycleOwner(), this::onImagesLoaded);
        viewModel.mLiveDataLoadEnd.observe(getViewLifecycleOwner(), this::onLoadEnd);
        // A null value means nothing has been loaded for this view model yet. When the view is
        // recreated with data already present, the observer above replays that data and no new
        // request is made.
        if (viewModel.mLiveDataImages.getValue() == null) {
            binding.spinKitImage.setVisibility(View.VISIBLE);
            viewModel.getImageStorePage(idCategory);
        }
    }

    private void onImagesLoaded(ArrayList<ImageStore> images) {
        // Every result hides the spinner, and the adapter receives the whole list.
        binding.spinKitImage.setVisibility(View.GONE);
        imageStoreAdapter.submitListImages(images);
    }

    private void onLoadEnd(Boolean isError) {
        // The spinner is hidden whether the load ended or failed.
        binding.spinKitImage.setVisibility(View.GONE);
        // An empty page means the category has no more images; a failed one may be asked again.
        if (!isError) isNoDataRemain = true;
    }

    private void onPathSelected(String path) {
        // A tap that checkDoubleClick rejects is ignored.
        if (!checkDoubleClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("uri_image", path);
        // postValue queues the navigation to run on the main thread.
        mainViewModel.mLiveEventScreen.postValue(new ScreenEvent(R.id.cropFragment, bundle));
    }
}
