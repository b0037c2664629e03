/*
 * Splits an ordered map into parallel lists of titles and fragments at construction, so page i is
 * the i-th entry and its tab title the i-th key. The lists are copies, so later changes to the map
 * don't reach the adapter.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * One page a map entry in the map's order, each tab titled by its key.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;

    public TabPagerAdapter(Context context, FragmentManager fragmentManager, LinkedHashMap<String, Fragment> fragments, boolean titled) {
        super(fragmentManager);
        // LinkedHashMap keeps insertion order, so keys and values line up by index. A repeated
        // title would already have replaced the earlier page in the map.
        this.titles = new ArrayList<String>(fragments.keySet());
        this.fragments = new ArrayList<Fragment>(fragments.values());
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
