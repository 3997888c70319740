/*
 * Base for a horizontal row of an icon next to content that a subclass supplies. The constructor
 * inflates the icon layout and then the subclass's content layout, then applies the XML attributes
 * for text, focus order, icon and baseline alignment. After layout it can move the icon down so
 * its bottom lines up with a subclass-chosen view.
 */
package com.velvevex.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvevex.android.R;

public abstract class IconTextView extends LinearLayout {

    /**
     * Whether onLayout lines the icon up with the alignment view; it defaults to true when the
     * attribute is absent.
     */
    private boolean iconBaselineAligned;
    protected ImageView iconView;

    public IconTextView(Context context) {
        super(context);
        this.init(context, null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The content layout is inflated before the attributes are read, so setText and
        // getTextView can find the subclass's views. These calls run inside the base constructor,
        // before any subclass field initialisers.
        this.setGravity(Gravity.CENTER_VERTICAL);
        inflate(this.getContext(), R.layout.icon_text_view, this);
        inflate(this.getContext(), this.getContentLayoutResource(), this);
        iconView = (ImageView) findViewById(R.id.icon_text_view_icon);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IconTextView, 0, 0);

        try {
            String text = a.getString(R.styleable.IconTextView_iconText);
            if (text != null) {
                setText(text);
            }
            iconBaselineAligned = a.getBoolean(R.styleable.IconTextView_iconBaselineAligned, true);
            // Without the attribute, the value is NO_ID and the text view keeps its default
            // next-focus target.
            int nextFocus = a.getInt(R.styleable.IconTextView_iconNextFocusForward, View.NO_ID);
            if (nextFocus != View.NO_ID) {
                getTextView().setNextFocusForwardId(nextFocus);
            }
            Drawable icon = a.getDrawable(R.styleable.IconTextView_iconDrawable);
            if (icon != null) {
                iconView.setImageDrawable(icon);
            }
        } finally {
            a.recycle();
        }

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after the normal layout and shifts the icon only when it is shorter than the row.
        // The shift uses the icon's own bounds plus the offset, so its height is unchanged.
        if (iconBaselineAligned && iconView.getHeight() < getHeight()) {
            int iconOffset = getIconOffset();
            iconView.layout(iconView.getLeft(), iconView.getTop() + iconOffset, iconView.getRight(), iconView.getBottom() + iconOffset);
        }
    }

    public CharSequence getText() {
        return getTextView().getText();
    }

    public void setText(CharSequence text) {
        getTextView().setText(text);
    }

    protected int getIconOffset() {
        // A positive value moves the icon down: an alignment view ending at 80 and an icon ending
        // at 60 gives an offset of 20. The alignment view may sit inside another layout, so its
        // bottom is taken in this row's coordinates.
        View alignmentView = getIconAlignmentView();
        Rect alignmentBounds = new Rect();
        alignmentView.getDrawingRect(alignmentBounds);
        offsetDescendantRectToMyCoords(alignmentView, alignmentBounds);
        return alignmentBounds.bottom - iconView.getBottom();
    }

    /**
     * Called from the constructor, so implementations must not depend on subclass fields.
     */
    protected abstract TextView getTextView();

    protected abstract View getIconAlignmentView();

    protected abstract int getContentLayoutResource();

}
