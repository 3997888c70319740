/*
 * Reuses the generic string field action, pairing a user string field with its new text.
 */
package com.velvevex.core.account.actions

import com.velvevex.core.user.UserFields
import com.velvevex.core.user.actions.FieldAction

class EditProfileStringAction(field: UserFields.StringField, value: String) : FieldAction.StringFieldAction(field, value)
