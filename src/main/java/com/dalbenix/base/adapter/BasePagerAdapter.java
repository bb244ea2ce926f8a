/*
 * Serves a list of fragments to a ViewPager by position. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is moved to the resumed state,
 * while the others stop at started.
 */
package com.dalbenix.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalbenix.base.ui.base.BaseFragment;

import java.util.List;

/**
 * One page per fragment, in list order.
 */
public class BasePagerAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragmentList;

    public BasePagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions run from 0 to getCount() - 1, and the same fragment instance from the list is
        // returned each time.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list is reported as zero pages.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
