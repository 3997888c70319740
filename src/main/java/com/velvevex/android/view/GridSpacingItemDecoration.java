/*
 * Gives grid items equal gaps: outer edges get the full spacing, and inner sides get half of it,
 * so two neighbours add up to one full gap. It requires a GridLayoutManager and reads spans from
 * its SpanSizeLookup, so wide items are handled by span rather than by position.
 */
package com.velvevex.android.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int halfSpacing;
    private boolean singleColumnNoSpacing = false;

    public GridSpacingItemDecoration(Context context, int dimenRes) {
        spacing = context.getResources().getDimensionPixelSize(dimenRes);
        // Integer division: a spacing of 15 gives halves of 7, so inner gaps become 14.
        halfSpacing = spacing / 2;
    }

    public GridSpacingItemDecoration(Context context, int dimenRes, boolean singleColumnNoSpacing){
        spacing = context.getResources().getDimensionPixelSize(dimenRes);
        halfSpacing = spacing / 2;
        this.singleColumnNoSpacing = singleColumnNoSpacing;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view,
                               RecyclerView parent, RecyclerView.State state) {

        GridLayoutManager layoutManager = ((GridLayoutManager) parent.getLayoutManager());
        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        int position = parent.getChildAdapterPosition(view);
        int columns = layoutManager.getSpanCount();
        int span = lookup.getSpanSize(position);
        int column = lookup.getSpanIndex(position, columns);
        int row = lookup.getSpanGroupIndex(position, columns);

        boolean firstColumn = column == 0;
        // True when the item's span reaches the last column. With 3 columns, a 1-span item at
        // column 2 qualifies, and so does a 2-span item at column 1.
        boolean lastItem = column + span == columns;
        boolean firstRow = row == 0;

        // When enabled, items spanning every column get no offsets at all.
        if(singleColumnNoSpacing && span == columns){
            return;
        }

        // With spacing 16 and 3 columns, the left and right offsets are 16/8 for the first column,
        // 8/8 for the middle one, and 8/16 for the last. Only the first row gets top spacing, and
        // every row gets bottom spacing, so vertical gaps are also 16.
        outRect.left = firstColumn ? spacing : halfSpacing;
        outRect.right = lastItem ? spacing : halfSpacing;
        if (firstRow)
            outRect.top = spacing;
        outRect.bottom = spacing;
    }
}
