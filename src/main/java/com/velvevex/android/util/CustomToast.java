/*
 * Shows a short-lived toast built from a custom layout, with the message colored by whether it is
 * a warning.
 */
package com.velvevex.android.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velvevex.android.R;

public class CustomToast extends Toast {

    public CustomToast(Context context) {

        super(context);
    }

    public static void toastNow(final Context mContext, final int duration, final Boolean warning, final String toastText) {
        Toast toast = new Toast(mContext);
        toast.setDuration(duration);

        // The context is cast to Activity, so passing any other Context throws ClassCastException.
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        ViewGroup parentViewGroup = ((Activity) mContext).findViewById(R.id.custom_toast_container);
        // The container only supplies layout parameters; attachToRoot is false, so the inflated
        // view is not added to the activity's views.
        View customToastRoot = inflater.inflate(R.layout.custom_toast, parentViewGroup, false);
        TextView text = customToastRoot.findViewById(R.id.customToastMessage);
        text.setText(toastText);

        // Warning text is blue, and any other message is dark red.
        if (warning) {
            text.setTextColor(mContext.getResources().getColor(R.color.primary_blue));
        } else {
            text.setTextColor(mContext.getResources().getColor(R.color.primary_red_dark));
        }
        toast.setView(customToastRoot);
        toast.show();
    }
}
