/*
 * An AlertDialog that wraps a DatePicker. The picker is the root of a view binding, and both the
 * OK and Cancel buttons route to this dialog's onClick. Only OK reports a date, and only when a
 * listener was given. Cancel runs no code of its own and just lets the dialog close.
 */
package com.velvevex.android.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.velvevex.android.databinding.DatePickerDialogBinding;

/**
 * A date picker dialog like android.app.DatePickerDialog, showing the picker of the
 * date_picker_dialog layout. The listener is told the date when the user confirms.
 */
public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    private final DatePicker datePicker;
    @Nullable
    private final android.app.DatePickerDialog.OnDateSetListener listener;

    /**
     * @param month 0-based, as in DatePicker.
     */
    public DatePickerDialog(Context context,
                            @Nullable android.app.DatePickerDialog.OnDateSetListener listener,
                            int year, int month, int dayOfMonth) {
        super(context);
        this.listener = listener;
        // The layout's root must be a DatePicker, because getRoot is typed by that root.
        datePicker = DatePickerDialogBinding.inflate(LayoutInflater.from(getContext())).getRoot();
        // A null change listener means moving the picker reports nothing; the date is read only
        // when OK is pressed.
        datePicker.init(year, month, dayOfMonth, null);
        setView(datePicker);
        // The buttons use the platform's own OK and Cancel strings.
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this);
    }

    /**
     * Exposes the picker so callers can adjust it, for example its allowed date range, before the
     * dialog is shown.
     */
    public DatePicker getDatePicker() {
        return datePicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && listener != null) {
            // Commits a value still being typed into the picker before it is read.
            datePicker.clearFocus();
            // The month is passed on 0-based, as DatePicker returns it, which matches the
            // constructor.
            listener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
    }
}
