/*
 * Sets up the image store screen: a header whose back button defers to the activity, a pager of
 * per-category child pages with matching tabs, and a switch between that pager and an offline
 * notice. The switch is driven by the shared main view model's connectivity event, observed for
 * the life of this view.
 */
package com.elmeren.keyboardledtheme.ui.main.imagestore;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Image store: one tab per background category (App.listCategoryBackground), each page a grid
 * of that category's images. Category ids start at 1 in tab order.
 */
public class ImageStoreFragment extends ImageStoreBaseFragment {

    @Override
    protected Class<ImageStoreViewModel> getViewModel() {
        return ImageStoreViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_store;
    }

    @Override
    protected void onCreatedView(View view, Bundle savedInstanceState) {
        binding.layoutHeader.headerTitle.setText(R.string.nen_phim);
        binding.layoutHeader.headerBack.setOnClickListener(v -> requireActivity().onBackPressed());
        // The adapter uses the child fragment manager and the view's lifecycle, so its pages
        // belong to this fragment and follow its view.
        binding.pagerImageStore.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Pager positions count from 0 and category ids from 1: position 0 opens category
                // 1, and position 2 opens category 3.
                return ImageStoreChildPagerFragment.newInstance(position + 1);
            }

            @Override
            public int getItemCount() {
                return App.listCategoryBackground.size();
            }
        });
        // Tabs take their titles from the same list that sizes the pager, so tab i always names
        // page i.
        new TabLayoutMediator(binding.tabLayoutImage, binding.pagerImageStore,
                (tab, position) -> tab.setText(App.listCategoryBackground.get(position))).attach();
        mainViewModel.mLiveEventInternetConnection.observe(getViewLifecycleOwner(), this::onInternetStateChanged);
    }

    private void onInternetStateChanged(Boolean isConnected) {
        // A null event is ignored and leaves both views as they are; otherwise exactly one of the
        // notice and the pager is shown.
        if (isConnected == null) return;
        binding.llCheckInternet.setVisibility(isConnected ? View.GONE : View.VISIBLE);
        binding.pagerImageStore.setVisibility(isConnected ? View.VISIBLE : View.GONE);
    }
}
