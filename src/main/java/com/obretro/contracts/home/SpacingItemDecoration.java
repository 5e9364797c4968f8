/*
 * Gives every RecyclerView item equal top and bottom insets of half the spacing. Integer division
 * turns a spacing of 9 into 4 and 4, so neighbouring items end up 8 apart.
 */
package com.obretro.contracts.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        outRect.bottom = spacing / 2;
        outRect.top = spacing / 2;
    }
}
