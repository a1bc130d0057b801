/*
 * Stand-in for lsjwzh RecyclerViewPager (not served): a plain RecyclerView so that layouts
 * holding it inflate; nothing beyond RecyclerView is called on it.
 */
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPager extends RecyclerView {
    public RecyclerViewPager(Context context) {
        super(context);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
