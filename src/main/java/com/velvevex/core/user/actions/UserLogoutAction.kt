/*
 * Marker action with no data, signalling that the user logged out.
 */
package com.velvevex.core.user.actions

import com.velvevex.core.Action

class UserLogoutAction : Action
