/*
 * Join-screen action that sets one string user field, such as email or phone.
 */
package com.velvevex.core.join.actions

import com.velvevex.core.user.UserFields
import com.velvevex.core.user.actions.FieldAction

internal class JoinStringFieldAction(field: UserFields.StringField, value: String)
    : FieldAction.StringFieldAction(field, value)
