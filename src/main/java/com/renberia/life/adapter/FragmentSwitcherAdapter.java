/*
 * Backs a ViewPager with a fixed set of fragments held in a SparseArrayCompat, plus optional
 * shared arguments and tab titles. Instead of detaching pages, it shows a fragment when its page
 * is instantiated and hides it when the page is destroyed, so fragments stay added to the
 * FragmentManager. getItemPosition always returns POSITION_NONE, so every data change makes the
 * pager rebuild all pages.
 */
package com.renberia.life.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;

import com.android.baselibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment切换适配器
 */

public class FragmentSwitcherAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    /**
     * Fragments are looked up by key while the count uses size, so the keys must run from 0 to
     * size minus 1 for every position to find its fragment.
     */
    private SparseArrayCompat<BaseFragment> fragments;
    private List<String> fragmentNames = new ArrayList<>();
    private Bundle arguments;

    private String[] titles;

    public FragmentSwitcherAdapter(FragmentManager fm, SparseArrayCompat<BaseFragment> fragments, String... titles) {
        this(fm, fragments, null, titles);
    }

    public FragmentSwitcherAdapter(FragmentManager fm, SparseArrayCompat<BaseFragment> fragments, Bundle arguments, String... titles) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.arguments = arguments;

        this.titles = titles;
    }

    @Override
    public int getCount() { return fragments.size(); }

    @Override
    public Fragment getItem(int position) {
        if (arguments != null) {
            // The same Bundle is handed to each fragment as it is created.
            fragments.get(position).setArguments(arguments);
        }
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With fewer titles than fragments, every title is blank; for example, three fragments and
        // two titles give an empty string for every page.
        if (titles.length < fragments.size()) {
            return "";
        }
        return titles[position % titles.length];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String fragmentName = makeFragmentName(container.getId(), getItemId(position));
        // Records the tag each page is stored under; the list grows with every instantiation.
        fragmentNames.add(fragmentName);
        Fragment fragment = (Fragment)super.instantiateItem(container, position);
        // commitAllowingStateLoss lets the transaction run even after the activity has saved its
        // state, at the cost of the change being lost if that state is restored.
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = fragments.get(position);
        // If the fragment is missing or no longer attached to an activity, the whole array is
        // cleared and nothing is hidden, which leaves getCount at zero.
        if (fragment == null || fragment.getActivity() == null) {
            fragments.clear();
            return;
        }
        // Hiding instead of calling the superclass keeps the fragment and its view alive for the
        // next visit.
        fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public int getItemPosition(Object object) { return POSITION_NONE; }

    private static String makeFragmentName(int viewId, long id) { return "android:switcher:" + viewId + ":" + id; }
}
