/*
 * Array adapter in which an item with empty text shows a hint instead, drawn in a hint color.
 * getView checks each row's item and, when its text is empty, sets the hint on every TextView in
 * the row's view tree. The hint text and color come from the setters and default to a placeholder
 * string and gray.
 */
package com.velvevex.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Stack;

import javax.annotation.Nonnull;

public class HintArrayAdapter<T> extends ArrayAdapter {
    private int hintColor = Color.GRAY;
    private String fromResHint = "replace me";

    public HintArrayAdapter(Context c, int resource) {
        super(c, resource);
    }

    public HintArrayAdapter(Context c, int resource, int textViewResourceId) {
        super(c, resource, textViewResourceId);
    }

    public HintArrayAdapter(Context c, int resource, int textViewResourceId, List objects) {
        super(c, resource, textViewResourceId, objects);
    }

    public HintArrayAdapter(Context c, int resource, int textViewResourceId, Object[] objects) {
        super(c, resource, textViewResourceId, objects);
    }

    public HintArrayAdapter(Context c, int textViewResourceId, List objects) {
        super(c, textViewResourceId, objects);
    }

    public HintArrayAdapter(Context c, int textViewResourceId, Object[] objects) {
        super(c, textViewResourceId, objects);
    }

    /**
     * Builds the adapter from a text-array resource, using textViewResId as the row layout.
     */
    public static HintArrayAdapter<CharSequence> createFromResource(@Nonnull Context context, int textArrayResId, int textViewResId) {
        Resources resources = context.getResources();
        CharSequence[] res = resources.getTextArray(textArrayResId);
        return new HintArrayAdapter<CharSequence>(context, textViewResId, res);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);

        // A String item that is empty matches the first test. Any other item, such as a spanned
        // CharSequence, is compared by its toString, so an item whose text is empty gets the hint
        // either way.
        if (getItem(position) instanceof CharSequence && getItem(position).equals("")) {
            setHintOnView(v);
        } else {
            if (getItem(position).toString().equals("")) {
                setHintOnView(v);
            }
        }
        return v;
    }

    private void setHintOnView(View v) {
        // A row that is itself a TextView gets the hint directly. Otherwise a stack walk visits
        // every descendant of a ViewGroup and sets the hint on each TextView it finds, for example
        // the label inside a LinearLayout row.
        if (TextView.class.isAssignableFrom(v.getClass())) {
            setHintOnTextView((TextView) v);
        } else if (ViewGroup.class.isAssignableFrom(v.getClass())) {
            Stack<View> viewStack = new Stack<>();
            viewStack.add(v);
            while (!viewStack.isEmpty()) {
                View current = viewStack.pop();
                if (TextView.class.isAssignableFrom(current.getClass())) {
                    setHintOnTextView((TextView) current);
                } else if (ViewGroup.class.isAssignableFrom(current.getClass())) {
                    for (int k = 0; k < ((ViewGroup) current).getChildCount(); k++) {
                        viewStack.add(((ViewGroup) current).getChildAt(k));
                    }
                }
            }
        }
    }

    private void setHintOnTextView(TextView v) {
        v.setHint(fromResHint);
        v.setHintTextColor(hintColor);
    }

    public void setHintColor(int hintColor) {
        this.hintColor = hintColor;
    }

    /**
     * Replaces the hint text with the resource string, which applies to rows bound after this
     * call.
     */
    public void setHintResource(int hintID) {
        this.fromResHint = getContext().getString(hintID);
    }

    public void setHint(String s) {
        this.fromResHint = s;
    }
}
