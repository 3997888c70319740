/*
 * Shared steps for the login and join tests: reaching sign-in from the landing screen, typing into
 * InputIconTextView fields, submitting the sign-in form and reading a field's error. Each action
 * ends with Screens.idle, so the screen's reaction has run before the caller checks it.
 */
package com.velvevex.android.login

import android.app.Activity
import android.view.View
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.specials.Nav
import com.velvevex.android.view.InputIconTextView

/** The sign-in screen as the user reaches it: "Already have an account?" on the landing screen. */
internal fun openSignIn(): Activity {
    val landing = Screens.launch().get()
    Screens.tap(landing, Session.context.getString(R.string.already_have_account))
    return Nav.next(landing, LoginActivity::class.java)
}

/** Types into a form field, as the user does. */
internal fun type(screen: Activity, id: Int, text: String) {
    screen.findViewById<InputIconTextView>(id).editText.setText(text)
    Screens.idle()
}

/** Fills the sign-in form and taps its button. */
internal fun signIn(login: Activity, email: String, password: String) {
    type(login, R.id.email_input, email)
    type(login, R.id.password_input, password)
    login.findViewById<View>(R.id.login_button).performClick()
    Screens.idle()
}

/**
 * Null when the field shows no error.
 */
internal fun inputError(screen: Activity, id: Int): String? =
        screen.findViewById<InputIconTextView>(id).inputLayout.error?.toString()
