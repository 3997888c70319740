/*
 * A scroll listener that calls onLastItemVisible from every onScrolled callback while the
 * adapter's last position is at least partly visible. Triggering starts off, and setMayTrigger is
 * its only switch. While it is on, the callback can fire many times during one scroll.
 */
package com.velvevex.android.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLastItemVisible whenever the list scrolls with its last item in view, while triggering
 * is allowed. Works with LinearLayoutManager and GridLayoutManager in either orientation.
 */
public abstract class LastItemListener extends RecyclerView.OnScrollListener {

    private boolean mayTrigger = false;

    public abstract void onLastItemVisible();

    public void setMayTrigger(boolean mayTrigger) {
        this.mayTrigger = mayTrigger;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!mayTrigger) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it passes this check. Any other layout
        // manager never triggers.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // With 20 items and last visible position 19, it fires. An empty list never fires.
        if (itemCount > 0 && lastVisible >= itemCount - 1) {
            onLastItemVisible();
        }
    }
}
