/*
 * Draws a brand-red circle with the count in bold white text, centred. setCount turns the number
 * into text and invalidates the view. onMeasure asks for a fixed square unless the parent dictates
 * the size. onDraw fits the circle to the shorter side and scales the text to the circle.
 */
package com.velvevex.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velvevex.android.R;

/**
 * A filled circle with a count in its centre.
 */
public class CircleBadgeView extends View {

    /**
     * The preferred width and height in dp. onMeasure converts it to pixels using the screen
     * density.
     */
    private static final float DEFAULT_SIZE_DP = 24;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "0";

    public CircleBadgeView(Context context) {
        super(context);
        init();
    }

    public CircleBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.brand_red));
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.base_white));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setCount(int count) {
        text = String.valueOf(count);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 this is 48 px. resolveSize keeps that for WRAP_CONTENT up to an AT_MOST
        // limit, and an EXACTLY spec overrides it.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses the shorter side, so the circle fits inside a non-square view and is centred along
        // the longer side.
        float diameter = Math.min(getWidth(), getHeight());
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.drawCircle(centerX, centerY, diameter / 2f, circlePaint);
        // Two digits fit at half the diameter; longer counts shrink to stay inside the circle.
        textPaint.setTextSize(diameter / (text.length() > 2 ? 2.8f : 2f));
        // Ascent is negative and descent is positive, so subtracting their average moves the
        // baseline down far enough to centre the glyphs. With ascent -20 and descent 5, the
        // baseline is centerY + 7.5.
        float baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, centerX, baseline, textPaint);
    }
}
