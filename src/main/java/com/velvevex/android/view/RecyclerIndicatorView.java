/*
 * Draws page dots for a RecyclerView once attachTo has linked the two. A RecyclerSnapListener
 * reports the snapped position, which becomes the highlighted dot and triggers a redraw. A
 * layout-change listener on the recycler measures this view again when the adapter count differs
 * from the last measured count, so the width follows the number of items. onMeasure sizes the view
 * for the dots and the gaps between them, and onDraw centres the row in the padded area.
 */
package com.velvevex.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevex.android.R;

/**
 * Page dots for a paging RecyclerView: one dot per adapter item, the snapped page's dot
 * highlighted.
 */
public class RecyclerIndicatorView extends View {

    /**
     * Dot size and gap in dp; init converts them to pixels once using the screen density.
     */
    private static final float DOT_DIAMETER_DP = 8;
    private static final float DOT_GAP_DP = 8;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dotDiameter;
    private float dotGap;

    /**
     * Null until attachTo is called; getCount returns 0 until then.
     */
    private RecyclerView recycler;
    private int selectedPosition = 0;
    /**
     * The count used by the last onMeasure. The layout listener compares the current count with it
     * to find out whether a new measure is needed.
     */
    private int measuredCount = 0;

    public RecyclerIndicatorView(Context context) {
        super(context);
        init();
    }

    public RecyclerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecyclerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        dotDiameter = DOT_DIAMETER_DP * density;
        dotGap = DOT_GAP_DP * density;
        selectedPaint.setColor(ContextCompat.getColor(getContext(), R.color.brand_blue));
        unselectedPaint.setColor(ContextCompat.getColor(getContext(), R.color.base_grey_medium));
    }

    /**
     * Follows the recycler's snapped page from now on; the dot count follows its adapter.
     */
    public void attachTo(RecyclerView recycler, PagerSnapHelper snapHelper) {
        this.recycler = recycler;
        // The position from the snap callback becomes the highlighted dot.
        recycler.addOnScrollListener(new RecyclerSnapListener(recycler, snapHelper, (position, startingSnap) -> {
            selectedPosition = position;
            invalidate();
        }));
        recycler.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Measures again only when the count has changed, while still redrawing on every
            // recycler layout so that a changed count or selection appears.
            if (getCount() != measuredCount) {
                requestLayout();
            }
            invalidate();
        });
        // Measures right away, since the adapter may already have items.
        requestLayout();
    }

    private int getCount() {
        // No recycler or no adapter counts as zero dots.
        if (recycler == null || recycler.getAdapter() == null) {
            return 0;
        }
        return recycler.getAdapter().getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredCount = getCount();
        // At density 2 with 5 dots: 5 × 16 + 4 × 16 = 144 px, plus padding. With 0 dots, Math.max
        // keeps the gap count at 0, so the width is padding only.
        int width = (int) Math.ceil(measuredCount * dotDiameter + Math.max(0, measuredCount - 1) * dotGap)
                + getPaddingLeft() + getPaddingRight();
        // The height is one dot plus vertical padding.
        int height = (int) Math.ceil(dotDiameter) + getPaddingTop() + getPaddingBottom();
        // Never smaller than the suggested minimum from the background or minimum size.
        // resolveSize then applies the parent's constraint.
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        // Uses the current count, which can differ from measuredCount until the next measure. If
        // the dots are wider than the available space, startX moves left of the padding.
        float contentWidth = count * dotDiameter + (count - 1) * dotGap;
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float startX = getPaddingLeft() + (availableWidth - contentWidth) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = dotDiameter / 2f;
        for (int i = 0; i < count; i++) {
            // With startX 10, diameter 16 and gap 16, the dot centres fall at 18, 50, 82 and so
            // on.
            float centerX = startX + radius + i * (dotDiameter + dotGap);
            // A selectedPosition outside 0 to count - 1 highlights no dot.
            canvas.drawCircle(centerX, centerY, radius, i == selectedPosition ? selectedPaint : unselectedPaint);
        }
    }
}
