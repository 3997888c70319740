/*
 * Carries the User whose profile is being updated, with no other data.
 */
package com.velvevex.core.user.actions

import com.velvevex.core.Action
import com.velvevex.core.model.User

class UserUpdateProfileAction(@JvmField val user: User) : Action
