/*
 * Shows the texts of one category in a vertical list and copies a tapped text to the clipboard.
 * The category arrives in the arguments under the key Category.class.getSimpleName() and is saved
 * back under the same key, so onViewCreated can read it from either source. onViewCreated has to
 * run before onResume, which compares the category with the app's current category. Rows come from
 * ContentDao, and each tap first goes through BroadcastProcess.showInterstitial; the copy, toast
 * and row highlight happen only in its onFinished callback.
 */
package com.smile.studio.kaomojikeyboard.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bth.com.kaomojikeyboard.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bth.studio.BroadcastProcess;
import com.smile.studio.kaomojikeyboard.adapter.ContentAdapter;
import com.smile.studio.kaomojikeyboard.model.AppState;
import com.smile.studio.kaomojikeyboard.model.Category;
import com.smile.studio.kaomojikeyboard.model.Content;
import com.smile.studio.kaomojikeyboard.model.ContentDao;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;

import unnamed.AdCallback;
import unnamed.RecyclerItemClickListener;
import unnamed.ToastHelper;

public class ChildFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;
    private ContentAdapter adapter;
    private Category category;
    private View rootView;
    private Unbinder unbinder;

    /**
     * Puts the category in the arguments bundle, which the system keeps when it recreates the
     * fragment.
     */
    public static ChildFragment newInstance(Category category) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(Category.class.getSimpleName(), category);
        ChildFragment childFragment = new ChildFragment();
        childFragment.setArguments(bundle);
        return childFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_child, container, false);
        // Binds recyclerView from the inflated layout; the Unbinder is kept so onDestroyView can
        // release it.
        this.unbinder = ButterKnife.bind(this, this.rootView);
        BroadcastProcess.loadInterstitial(getActivity(), "YOUR_ADMOB_INTERSTITIAL_UNIT_ID", "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears recyclerView, which was bound in onCreateView; unbinding twice would throw, so
        // each view gets one bind and one unbind.
        this.unbinder.unbind();
        this.rootView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the child whose category id equals the app's current category sets the title, so
        // other resumed children leave the title alone.
        if (AppState.getInstance().currentCategory.getId() == category.getId())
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

        // When the fragment is restored, saved state wins over the arguments.
        if (savedInstanceState != null) {
            this.category = savedInstanceState.getParcelable(Category.class.getSimpleName());
        } else {
            this.category = getArguments().getParcelable(Category.class.getSimpleName());
        }

        // Only contents of this category with Status "0" are listed; the query result is cast to
        // ArrayList because ContentAdapter takes one.
        ArrayList<Content> items = (ArrayList<Content>) AppState.getInstance().daoSession.getContentDao().queryBuilder().where(ContentDao.Properties.CategoryId.eq(category.getId()), ContentDao.Properties.Status.eq("0")).list();
        this.layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(layoutManager);
        this.adapter = new ContentAdapter(getActivity(), items);
        this.recyclerView.setAdapter(this.adapter);

        // A transparent divider sized by padding10 only adds spacing.
        this.recyclerView
                .addItemDecoration(new VerticalDividerItemDecoration.Builder(getActivity())
                        .size(this.getResources().getDimensionPixelSize(R.dimen.padding10))
                        .margin(this.getResources().getDimensionPixelSize(R.dimen.padding10))
                        .color(Color.TRANSPARENT)
                        .build());
        this.recyclerView.setHasFixedSize(false);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // position is final because it is used later, inside the ad callback, to look up
                // the item once the interstitial finishes.
                BroadcastProcess.showInterstitial(new AdCallback() {
                    @Override
                    public void onFinished() {
                        final Content item = adapter.getItem(position);
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(Content.class.getCanonicalName(), item.getText());
                        clipboard.setPrimaryClip(clip);
                        ToastHelper.show(getActivity(), "Copied!!!");
                        // Marking the row selected rebinds the list, so the copied row fades in as
                        // feedback.
                        adapter.setSelectedPosition(position);

                    }
                });
            }


            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

}
