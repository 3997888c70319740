/*
 * Icon row whose content is a Material TextInputLayout wrapping a TextInputEditText. It adds hint,
 * input type and password-toggle attributes on top of those in IconTextView, and looks up its
 * views by id on each call instead of keeping references. The icon is aligned to the bottom of the
 * edit text.
 */
package com.velvevex.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velvevex.android.R;

public class InputIconTextView extends IconTextView {

    public InputIconTextView(Context context) {
        super(context);
        this.init(context, null);
    }

    public InputIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public InputIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    public InputIconTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init(context, attrs);
    }

    /**
     * Runs after IconTextView's init, so the content layout is already inflated and text from the
     * base attributes is already set.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.InputIconTextView, 0, 0);
        try {
            String hint = a.getString(R.styleable.InputIconTextView_inputIconHint);

            getInputLayout().setHint(hint);

            // An input type of 0 means the attribute is absent, and the edit text keeps the type
            // from its layout.
            int inputType = a.getInt(R.styleable.InputIconTextView_inputIconInputType, 0);
            if (inputType != 0) {
                getEditText().setInputType(inputType);
            }

            boolean passwordToggle = a.getBoolean(R.styleable.InputIconTextView_inputIconPasswordToggle, false);
            getInputLayout().setPasswordVisibilityToggleEnabled(passwordToggle);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void setText(CharSequence text) {
        // Setting identical text is skipped, so text watchers are not fired and the cursor is not
        // moved. A null value still goes through and empties the field.
        if (text != null && text.toString().equals(this.getEditText().getText().toString())) return;

        TextInputLayout layout = getInputLayout();
        // With animation off, the hint moves to its final place at once instead of animating.
        // setTextKeepState keeps the current selection where possible.
        layout.setHintAnimationEnabled(false);
        this.getEditText().setTextKeepState(text);
        layout.setHintAnimationEnabled(true);
    }

    @Override
    public TextView getTextView() {
        // Returns the same view as getEditText, typed as a plain TextView for the base class.
        return (TextView) this.findViewById(R.id.input_icon_edittext);
    }

    @Override
    protected View getIconAlignmentView() {
        return this.getEditText();
    }

    public TextInputLayout getInputLayout() {
        return (TextInputLayout) this.findViewById(R.id.input_icon_inputlayout);
    }

    public TextInputEditText getEditText() {
        return (TextInputEditText) this.findViewById(R.id.input_icon_edittext);
    }

    @Override
    protected int getContentLayoutResource() {
        return R.layout.input_icon_text_view;
    }
}
