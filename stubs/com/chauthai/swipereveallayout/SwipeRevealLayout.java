// Stand-in for com.chauthai.swipereveallayout (not served): a FrameLayout whose last child (main) slides aside to reveal its first child.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Layout: the first child is the secondary view (e.g. a delete button, placed with layout_gravity),
 * the last child the main view on top. Opening moves the main view by the secondary view's width
 * away from the side the secondary view sits on. A horizontal drag past half that distance opens.
 */
public class SwipeRevealLayout extends FrameLayout {
    private final int touchSlop;
    private SwipeListener swipeListener;
    SwipeListener binderListener; // set by ViewBinderHelper
    private boolean lockDrag;
    private boolean opened;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startTranslation;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isOpened() {
        return opened;
    }

    /** The animation flag is accepted; the move is immediate. */
    public void open(boolean animation) {
        setOpened(true, true);
    }

    public void close(boolean animation) {
        setOpened(false, true);
    }

    void setOpened(boolean open, boolean notify) {
        dragging = false;
        boolean changed = opened != open;
        opened = open;
        View main = mainView();
        if (main != null) {
            main.setTranslationX(open ? openOffset() : 0f);
        }
        View secondary = secondaryView();
        if (secondary != null) {
            secondary.setVisibility(open ? VISIBLE : INVISIBLE);
        }
        if (changed && notify) {
            for (SwipeListener l : new SwipeListener[]{swipeListener, binderListener}) {
                if (l != null) {
                    if (open) {
                        l.onOpened(this);
                    } else {
                        l.onClosed(this);
                    }
                }
            }
        }
    }

    private View mainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View secondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    /** Signed translation of the main view when open (0 before layout or without a secondary view). */
    private float openOffset() {
        View secondary = secondaryView();
        if (secondary == null || getWidth() == 0) {
            return 0f;
        }
        int distance = secondary.getWidth() > 0 ? secondary.getWidth() : getWidth();
        // The side comes from where the secondary view sits; the library instead reads the
        // dragEdge attribute, which also allows top and bottom edges.
        boolean onRight = secondary.getLeft() + secondary.getWidth() / 2f >= getWidth() / 2f;
        return onRight ? -distance : distance;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOpened(opened, false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!dragging) {
            setOpened(opened, false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startGesture(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkDragStart(ev);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lockDrag || mainView() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev);
                if (dragging) {
                    drag(ev.getX() - downX);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    float offset = openOffset();
                    // The layout settles by position only, opening past half the offset; the
                    // library's ViewDragHelper also opens or closes on a fast fling.
                    boolean open = offset != 0f && Math.abs(mainView().getTranslationX()) > Math.abs(offset) / 2f;
                    setOpened(open, true);
                }
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragging = false;
        View main = mainView();
        startTranslation = main == null ? 0f : main.getTranslationX();
    }

    private void checkDragStart(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        if (!lockDrag && !dragging && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
            dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private void drag(float dx) {
        float offset = openOffset();
        float t = Math.max(Math.min(0f, offset), Math.min(Math.max(0f, offset), startTranslation + dx));
        mainView().setTranslationX(t);
        View secondary = secondaryView();
        if (secondary != null) {
            secondary.setVisibility(VISIBLE);
        }
        float slide = offset == 0f ? 0f : Math.abs(t / offset);
        if (swipeListener != null) {
            swipeListener.onSlide(this, slide);
        }
    }

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    public static class SimpleSwipeListener implements SwipeListener {
        @Override
        public void onClosed(SwipeRevealLayout view) {
        }

        @Override
        public void onOpened(SwipeRevealLayout view) {
        }

        @Override
        public void onSlide(SwipeRevealLayout view, float slideOffset) {
        }
    }
}
