/*
 * Overrides three protected hooks of IconTextView so its content comes from the
 * simple_icon_text_view layout. The text view and the icon-alignment view both resolve to the same
 * simple_text view, so the icon is aligned against the text itself.
 */
package com.velvevex.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.velvevex.android.R;

public class SimpleIconTextView extends IconTextView {
    public SimpleIconTextView(Context context) {
        super(context);
    }

    public SimpleIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SimpleIconTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected TextView getTextView() {
        return (TextView) findViewById(R.id.simple_text);
    }

    @Override
    protected View getIconAlignmentView() {
        return findViewById(R.id.simple_text);
    }

    /**
     * The returned layout must contain a simple_text view that is a TextView, because getTextView
     * casts it.
     */
    @Override
    protected int getContentLayoutResource() {
        return R.layout.simple_icon_text_view;
    }
}
