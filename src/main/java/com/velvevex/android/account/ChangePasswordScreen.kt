/*
 * Shows a change-password form of three masked fields (old, new, confirm) that reads everything it
 * displays from ChangePasswordViewModel.uiState. Typed text goes out through caller-supplied
 * callbacks, not to the view model, so a field shows new text only after the caller writes it back
 * into that state. Rule messages from state.errors appear under the new and confirm fields, but
 * only once that field has text. While state.loading is true every field is disabled and a spinner
 * is drawn. PasswordField keeps its own focus and show/hide flags, and ErrorText draws one tinted
 * message row.
 */
package com.velvevex.android.account

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.velvevex.android.R
import com.velvevex.core.user.UserValidationMessage

@Composable
fun ChangePasswordScreen(
    viewModel: ChangePasswordViewModel,
    onOldPswChange: (String) -> Unit,
    onNewPswChange: (String) -> Unit,
    onConfirmPswChange: (String) -> Unit
) {
    // collectAsState turns the state flow into Compose state, so every emission recomposes the
    // screen with a fresh snapshot of all fields, errors and the loading flag.
    val state by viewModel.uiState.collectAsState()

    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.half_margin))
        )

        // The field is fully controlled: it shows state.oldPassword and forwards keystrokes to
        // onOldPswChange, so if the caller never updates uiState the typed characters never
        // appear.
        PasswordField(
            value = state.oldPassword,
            hint = stringResource(R.string.old_password),
            onValueChange = onOldPswChange,
            loading = state.loading
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.quarter_margin))
        )

        PasswordField(
            value = state.newPassword,
            hint = stringResource(R.string.new_password),
            onValueChange = onNewPswChange,
            loading = state.loading
        )

        // Validation introduced on a singular item basis
        if (state.errors.contains(UserValidationMessage.PASSWORD_MINIMUM_LENGTH) && state.newPassword.isNotEmpty()) {
            // Each rule is checked on its own, so several messages can stack in this fixed order.
            // The isNotEmpty guard hides them for an untouched field: errors holding
            // PASSWORD_MINIMUM_LENGTH with newPassword "" shows nothing, while with "ab" the
            // message appears.
            ErrorText(value = stringResource(id = R.string.error_pw_minimum_length))
        }

        if (state.errors.contains(UserValidationMessage.PASSWORD_NEEDS_LOWERCASE) && state.newPassword.isNotEmpty()) {
            ErrorText(value = stringResource(id = R.string.error_pw_needs_lowercase))
        }

        if (state.errors.contains(UserValidationMessage.PASSWORD_NEEDS_UPPERCASE) && state.newPassword.isNotEmpty()) {
            ErrorText(value = stringResource(id = R.string.error_pw_needs_uppercase))
        }

        if (state.errors.contains(UserValidationMessage.PASSWORD_NEEDS_SPECIAL) && state.newPassword.isNotEmpty()) {
            ErrorText(value = stringResource(id = R.string.error_pw_needs_special))
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.quarter_margin))
        )

        PasswordField(
            value = state.confirmPassword,
            hint = stringResource(R.string.confirm_new_password),
            onValueChange = onConfirmPswChange,
            loading = state.loading
        )

        // Validation introduced on a singular item basis
        if (
            state.errors.contains(UserValidationMessage.CONFIRM_PASSWORD_MUST_MATCH)
            && state.confirmPassword.isNotEmpty()) {
            // This guard looks at confirmPassword, not newPassword, so the mismatch message waits
            // until the user starts typing the confirmation.
            ErrorText(value = stringResource(id = R.string.error_pw_confirm_must_match))
        }
    }

    // The spinner sits outside the Column, so where it lands depends on the parent layout this
    // screen is composed into. wrapContentSize(Alignment.Center) centres the 42dp indicator across
    // the full width.
    if (state.loading) {
        CircularProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.Center)
                .size(42.dp),
            color = colorResource(R.color.brand_blue_dark)
        )
    }
}

@Composable
fun PasswordField(
    value: String,
    hint: String,
    onValueChange: (String) -> Unit,
    loading: Boolean
) {
    // Both flags use remember, not rememberSaveable, so each field instance keeps its own values
    // and they reset when the composable leaves composition.
    var isFocused by remember { mutableStateOf(false) }
    var passwordVisible by remember { mutableStateOf(false) }

    Column {
        // Passing enabled = !loading locks input while a request runs. isError is fixed to false
        // and every border colour is white, so the built-in outline shows no error state and the
        // Box below draws the visible underline. Text is masked by PasswordVisualTransformation
        // unless passwordVisible is true.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(0.dp)
                .onFocusChanged { isFocused = it.isFocused },
            enabled = !loading,
            readOnly = false,
            label = { Text(hint) },
            trailingIcon = {
                IconButton(onClick = { passwordVisible = !passwordVisible }) {
                    // The icon shows the action a tap would take: VisibilityOff while the text is
                    // shown, Visibility while it is masked.
                    Icon(
                        imageVector = if (passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                        contentDescription = null
                    )
                }
            },
            isError = false,
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedLabelColor = colorResource(R.color.primary_blue),
                cursorColor = colorResource(R.color.primary_blue),
                focusedBorderColor = Color.White,
                unfocusedBorderColor = Color.White,
                errorBorderColor = Color.White,
                disabledBorderColor = Color.White
            )
        )

        // The Box is a hand-drawn underline, 2dp thick in primary_blue when focused and 1dp in
        // base_grey_dark otherwise. offset moves it up by default_margin to overlap the field's
        // lower edge, but only shifts where it is drawn, so the Column still reserves its height
        // below the field. Because padding comes before background, the coloured strip is inset by
        // default_margin at the start and half_margin at the end.
        Box(
            modifier = Modifier
                .offset(x = 0.dp, y = -(dimensionResource(R.dimen.default_margin)))
                .height(if (isFocused) 2.dp else 1.dp)
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.default_margin),
                    end = dimensionResource(id = R.dimen.half_margin)
                )
                .background(
                    color = colorResource(
                        id = if (isFocused) R.color.primary_blue
                        else R.color.base_grey_dark
                    )
                )
        ) {}

    }
}

/**
 * Draws one validation message as a red info icon plus red text on a validation_tint band. The
 * padding comes before the background, so the band is inset by double_margin at the start and
 * default_margin at the end, with a quarter_margin gap below each message.
 */
@Composable
fun ErrorText(value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.double_margin),
                end = dimensionResource(R.dimen.default_margin),
                bottom = dimensionResource(R.dimen.quarter_margin)
            )
            .background(
                color = colorResource(R.color.validation_tint)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_info_dark),
            contentDescription = null,
            modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen.quarter_margin))
                .size(30.dp),
            tint = colorResource(id = R.color.primary_red)
        )
        Text(text = value,
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.quarter_margin),
                    top = dimensionResource(R.dimen.quarter_margin),
                    bottom = dimensionResource(R.dimen.quarter_margin)
                )
                .clickable {},
            color = colorResource(R.color.primary_red)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ChangePasswordScreenPreview() {
}
