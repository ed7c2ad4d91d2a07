/*
 * Both getCount and getItem read the same list, so the pager shows exactly the fragments the
 * caller passed, while the FragmentManager goes to the superclass.
 */
package com.norvador.security.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the list, in list order.
 */
public class LockManagVPadapte extends FragmentPagerAdapter {
    /**
     * Held by reference as passed, not copied. A null list fails on the first getCount call, and a
     * position outside 0 to size minus one fails in List.get.
     */
    private List<Fragment> fragments;

    public LockManagVPadapte(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
