/*
 * Turns RecyclerView scrolling into page-change events. After each scroll it asks the snap helper
 * which child is snapped, and calls back only when that child's adapter position differs from the
 * last one reported. A child already snapped when the listener is built is reported at once as the
 * starting snap. The listener does not register itself, so the caller must add it to the
 * RecyclerView.
 */
package com.velvevex.android.view;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Class for creating an onPageChanged type listener for swiping and tracking the RecyclerView.
 */
public class RecyclerSnapListener extends RecyclerView.OnScrollListener {

    private final Callback onSnapChangedListener;
    private final PagerSnapHelper snapHelper;
    private boolean firstSnap = true;
    /**
     * The last reported position. It starts as NO_POSITION so the first snapped child counts as a
     * change.
     */
    private int snappedIndex = RecyclerView.NO_POSITION;

    public RecyclerSnapListener(RecyclerView recycler, PagerSnapHelper snapHelper, Callback onSnapChangedListener) {
        this.snapHelper = snapHelper;
        this.onSnapChangedListener = onSnapChangedListener;
        final View initialSnap = snapHelper.findSnapView(recycler.getLayoutManager());
        if (initialSnap != null) {
            snappedIndex = recycler.getChildAdapterPosition(initialSnap);
            firstSnap = false;
            onSnapChangedListener.onSnapChanged(snappedIndex, true);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        final View snap = snapHelper.findSnapView(recyclerView.getLayoutManager());

        // With no snapped child there is nothing to compare, so the stored position stays as it
        // is.
        if (snap == null) {
            return;
        }

        final int position = recyclerView.getChildAdapterPosition(snap);

        if (position != snappedIndex) {
            snappedIndex = position;
            // firstSnap is read before it is cleared, so only the first change reported after
            // construction carries true.
            onSnapChangedListener.onSnapChanged(position, firstSnap);
            firstSnap = false;
        }
    }

    public interface Callback {
        void onSnapChanged(int position, boolean startingSnap);
    }
}
