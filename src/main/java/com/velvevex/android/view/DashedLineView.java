/*
 * Draws a row of equal horizontal dashes starting at the left padding. Dash length, gap, thickness
 * and color come from XML attributes, falling back to density-scaled defaults. init runs once and
 * fixes the Paint and the step from one dash start to the next. onMeasure sizes the height to the
 * thickness plus vertical padding, and onDraw walks across the width one step at a time.
 */
package com.velvevex.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.velvevex.android.R;

/**
 * A simple view that serves as a horizontal dashed line.
 */
public class DashedLineView extends View {

    /**
     * Defaults are given in dp and converted to pixels in init. The thickness default is converted
     * as dp as well.
     */
    private static final float DEFAULT_DASH_LENGTH_DP = 6;
    private static final float DEFAULT_DASH_GAP_DP = 4;
    private static final float DEFAULT_DASH_THICKNESS = 1;
    private static final int DEFAULT_COLOR = Color.BLACK;

    private float dashLength;
    private float dashGap;
    private float dashThickness;
    /**
     * Distance from one dash start to the next, equal to length plus gap. It is computed again
     * after the attributes are read.
     */
    private float dashTotal;
    private Paint dashPaint;
    /**
     * Keeps init to a single run per instance.
     */
    private boolean initialized = false;

    public DashedLineView(Context context) {
        super(context);
        init(null);
    }

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DashedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public DashedLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (initialized) {
            return;
        }
        initialized = true;
        Context context = getContext();

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // The cast truncates to whole pixels. At density 1.5, 6dp becomes 9 and 4dp becomes 6,
        // giving a step of 15.
        dashLength = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_DASH_LENGTH_DP, metrics);
        dashGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_DASH_GAP_DP, metrics);

        dashTotal = dashLength + dashGap;

        dashThickness = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_DASH_THICKNESS, metrics);

        // Read with no default style attribute or resource, so only the XML attributes and the
        // theme can replace the pixel defaults.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DashedLineView, 0, 0);

        // Missing attributes keep the pixel defaults.
        dashLength = attributes.getDimension(R.styleable.DashedLineView_dashLength, dashLength);
        dashGap = attributes.getDimension(R.styleable.DashedLineView_dashGap, dashGap);
        dashThickness = attributes.getDimension(R.styleable.DashedLineView_dashThickness, dashThickness);
        int dashColor = attributes.getColor(R.styleable.DashedLineView_dashColor, DEFAULT_COLOR);

        // The array goes back to the system for reuse and must not be read after this point.
        attributes.recycle();

        // Computed again because the attributes may have changed the length or the gap.
        dashTotal = dashLength + dashGap;
        dashPaint = new Paint();
        dashPaint.setColor(dashColor);
        // drawLine strokes along the line, so the stroke width gives the dash its thickness.
        dashPaint.setStrokeWidth(dashThickness);
    }

    /**
     * The width of the line is equivalent to the width it is allotted.
     * <p>
     * The height will expand to wrap {@link #dashThickness}
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // An EXACTLY height is kept as given. Otherwise the wanted height is the thickness rounded
        // up plus vertical padding, capped under AT_MOST. Example: thickness 1.5 with padding 2
        // and 2 wants 6, and an AT_MOST limit of 4 yields 4.
        if (heightMode != MeasureSpec.EXACTLY) {
            int desiredHeight = (int) (Math.ceil(dashThickness) + getPaddingTop() + getPaddingBottom());
            if (heightMode == MeasureSpec.AT_MOST) {
                heightSize = Math.min(desiredHeight, heightSize);
            } else {
                heightSize = desiredHeight;
            }
        }

        // Width follows the parent's spec. Under UNSPECIFIED it falls back to the suggested
        // minimum width.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), heightSize);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        // The stroke is centered half a thickness below the top padding, so its full thickness
        // sits below that padding.
        float heightCenter = getPaddingTop() + dashThickness * 0.5f;
        // Dashes keep starting while the start is left of the full view width, so the last dash
        // can extend into the right padding or be cut off at the edge.
        for (float dashStartX = getPaddingLeft(); dashStartX < width; ) {
            // Stops when the step is under one pixel, which also keeps a zero or negative step
            // from looping forever.
            if (dashTotal < 1) {
                return;
            }
            canvas.drawLine(
                    dashStartX,
                    heightCenter,
                    dashStartX + dashLength,
                    heightCenter,
                    dashPaint
            );
            dashStartX += dashTotal;
        }
    }
}
