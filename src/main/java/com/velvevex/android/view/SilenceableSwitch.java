package com.velvevex.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

/**
 * A Switch whose checked state can be set without calling its OnCheckedChangeListener.
 */
public class SilenceableSwitch extends SwitchCompat {

    @Nullable
    private OnCheckedChangeListener listener;

    public SilenceableSwitch(Context context) {
        super(context);
    }

    public SilenceableSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SilenceableSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setCheckedWithoutNotifying(boolean checked) {
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }
}
