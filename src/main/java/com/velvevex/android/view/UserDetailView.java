/*
 * Shows a user's profile as a vertical stack of SimpleIconTextView rows inflated from user_detail.
 * init caches the six rows once per constructor, and bind copies each UserViewModel value into its
 * row, using the same string as the content description so screen readers announce what is shown.
 */
package com.velvevex.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.velvevex.android.R;
import com.velvevex.android.viewmodel.UserViewModel;

public class UserDetailView extends LinearLayout {
    private SimpleIconTextView name, email, phone, zip, address, birthday;

    public UserDetailView(Context context) {
        super(context);
        init();
    }

    public UserDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public UserDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The rows from user_detail are added directly to this LinearLayout, so it sets vertical
        // stacking for them.
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.user_detail, this);
        name = findViewById(R.id.user_detail_name);
        email = findViewById(R.id.user_detail_email);
        phone = findViewById(R.id.user_detail_phone);
        zip = findViewById(R.id.user_detail_zip);
        address = findViewById(R.id.user_detail_address);
        birthday = findViewById(R.id.user_detail_birthday);
    }

    public void bind(UserViewModel viewModel) {
        name.setText(viewModel.formattedFullName());
        name.setContentDescription(viewModel.formattedFullName());
        email.setText(viewModel.email());
        email.setContentDescription(viewModel.email());
        phone.setText(viewModel.phone());
        phone.setContentDescription(viewModel.phone());
        zip.setText(viewModel.zip());
        zip.setContentDescription(viewModel.zip());

        String formattedAddress = viewModel.formattedAddress();
        // Only the address row collapses when its value is null; the other rows stay visible and
        // receive whatever the view model returns, including null.
        address.setVisibility(formattedAddress == null ? GONE : VISIBLE);
        address.setText(formattedAddress);
        address.setContentDescription(formattedAddress);

        birthday.setText(viewModel.formattedBirthday());
        birthday.setContentDescription(viewModel.formattedBirthday());
    }
}
