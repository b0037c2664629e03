/*
 * Hosts one page per category in a ViewPager with a tab strip, and each page is a ChildFragment
 * for that category. The fragment's own category comes from the arguments or from saved state
 * under the Category key. The list of page categories is read from the arguments, under the
 * TabPagerAdapter key. onViewCreated builds the pages and loads a banner into liner_ads, and
 * onResume titles the activity after this fragment's category.
 */
package com.smile.studio.kaomojikeyboard.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bth.com.kaomojikeyboard.R;

import com.bth.studio.BroadcastProcess;
import com.smile.studio.kaomojikeyboard.model.AppState;
import com.smile.studio.kaomojikeyboard.model.Category;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.TabPagerAdapter;

public class TabFragment extends BaseFragment {

    private Category category;
    /**
     * Keyed by category name in insertion order, so pages follow the list order; two categories
     * with the same name leave only the later one's page.
     */
    private LinkedHashMap<String, Fragment> fragments;

    public static TabFragment newInstance(Category category, ArrayList<Category> categories) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(Category.class.getSimpleName(), category);
        bundle.putParcelableArrayList(TabPagerAdapter.class.getSimpleName(), categories);
        TabFragment tabFragment = new TabFragment();
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_tab_trip, container, false);
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(category.getName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(Category.class.getSimpleName(), category);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            this.category = savedInstanceState.getParcelable(Category.class.getSimpleName());
            // On restore the title follows the app's current category rather than this fragment's
            // own.
            getActivity().setTitle(AppState.getInstance().currentCategory.getName());
        } else {
            this.category = getArguments().getParcelable(Category.class.getSimpleName());
        }
        BroadcastProcess.loadBanner(getActivity(), view.findViewById(R.id.liner_ads), "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", "YOUR_ADMOB_BANNER_UNIT_ID");

        this.fragments = new LinkedHashMap<String, Fragment>();

        // Read from the arguments even on restore, since saved state holds only the single
        // category.
        for (Category category : getArguments().<Category>getParcelableArrayList(TabPagerAdapter.class.getSimpleName())) {
            this.fragments.put(category.getName(), ChildFragment.newInstance(category));
        }

        TabPagerAdapter pagerAdapter
                = new TabPagerAdapter(getContext(), getChildFragmentManager(), this.fragments, true);
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        PagerTabStrip pagerTabStrip = view.findViewById(R.id.pagerTabStrip);
        pagerTabStrip.setDrawFullUnderline(true);
        pagerTabStrip.setTabIndicatorColor(this.getResources().getColor(R.color.colorAccent));

        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page around. For example, with 6 categories
        // the pager retains all 6 pages instead of destroying those out of view.
        viewPager.setOffscreenPageLimit(this.fragments.size());
    }
}
