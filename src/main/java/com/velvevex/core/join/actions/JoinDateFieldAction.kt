/*
 * Join-screen action that sets one date user field, such as the birthdate.
 */
package com.velvevex.core.join.actions

import com.velvevex.core.user.UserFields
import com.velvevex.core.user.actions.FieldAction
import org.threeten.bp.LocalDate

internal class JoinDateFieldAction(field: UserFields.DateField, value: LocalDate)
    : FieldAction.DateFieldAction(field, value)
