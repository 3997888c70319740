/*
 * Join-screen action that sets one boolean user field, such as the newsletter opt-in.
 */
package com.velvevex.core.join.actions

import com.velvevex.core.user.UserFields
import com.velvevex.core.user.actions.FieldAction

internal class JoinBooleanFieldAction(field: UserFields.BooleanField, value: Boolean)
    : FieldAction.BooleanFieldAction(field, value)
