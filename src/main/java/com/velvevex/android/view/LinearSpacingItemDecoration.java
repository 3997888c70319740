/*
 * Spaces items in a vertical or horizontal list. The first spaced item and the last adapter item
 * get the full spacing on their outer side, and every other side along the list gets half of it,
 * so neighbouring items are separated by one full spacing. Sides across the list get an optional
 * fixed padding.
 */
package com.velvevex.android.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int spacing;
    private final int halfSpacing;
    /**
     * Items before this adapter position get no offsets, and this position counts as the first
     * item.
     */
    private int startPosition = 0;
    private int mOrientation;
    private boolean padMinorAxis = false;
    private int minorAxisPadding;

    public LinearSpacingItemDecoration(Context context, int orientation, int dimenRes) {
        setOrientation(orientation);
        spacing = context.getResources().getDimensionPixelSize(dimenRes);
        halfSpacing = spacing / 2;
        // Padding across the list defaults to the spacing unless setMinorAxisPadding changes it.
        minorAxisPadding = spacing;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

    public void setStartPosition(int position){
        startPosition = position;
    }

    public void setPadMinorAxis(boolean padMinorAxis){
        this.padMinorAxis = padMinorAxis;
    }

    public void setMinorAxisPadding(Context context, int dimenRes){
        minorAxisPadding = context.getResources().getDimensionPixelSize(dimenRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A position of -1 from a removed view is also below a start of 0, so such a view gets no
        // offsets.
        if(position < startPosition){
            return;
        }
        boolean isFirstItem = position == startPosition;
        boolean isLastItem = position == parent.getAdapter().getItemCount() - 1;
        int minorPadding = 0;
        if(padMinorAxis){
            minorPadding = minorAxisPadding;
        }

        // With spacing 16 in a vertical list, the first item gets top 16 and bottom 8, middle
        // items get 8 and 8, and the last gets 8 and 16. A single item counts as both first and
        // last and gets 16 on both sides.
        if(mOrientation == VERTICAL) {
            outRect.set(
                minorPadding,
                isFirstItem ? spacing : halfSpacing,
                minorPadding,
                isLastItem ? spacing : halfSpacing
            );
        } else {
            outRect.set(
                isFirstItem ? spacing : halfSpacing,
                minorPadding,
                isLastItem ? spacing : halfSpacing,
                minorPadding
            );
        }
    }
}
