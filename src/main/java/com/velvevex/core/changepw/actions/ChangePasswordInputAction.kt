/*
 * Reports new text typed into one of three password form fields.
 */
package com.velvevex.core.changepw.actions

import com.velvevex.core.Action

class ChangePasswordInputAction(val field: Field, val value: String) : Action {
    enum class Field {
        OLD_PASSWORD,
        NEW_PASSWORD,
        CONFIRM_PASSWORD
    }
}
