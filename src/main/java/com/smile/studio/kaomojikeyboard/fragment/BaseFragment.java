/*
 * Fragment base whose public rootView subclasses can fill with their inflated layout.
 */
package com.smile.studio.kaomojikeyboard.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

public class BaseFragment extends Fragment {
    public View rootView;
}
