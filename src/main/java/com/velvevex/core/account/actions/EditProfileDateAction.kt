/*
 * Reuses the generic date field action for profile editing, pairing a user date field with its new
 * LocalDate.
 */
package com.velvevex.core.account.actions

import com.velvevex.core.user.UserFields
import com.velvevex.core.user.actions.FieldAction

import org.threeten.bp.LocalDate

class EditProfileDateAction(field: UserFields.DateField, value: LocalDate) : FieldAction.DateFieldAction(field, value)
