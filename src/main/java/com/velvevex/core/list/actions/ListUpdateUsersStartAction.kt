/*
 * Marker action with no fields, named for starting a member update.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.Action

class ListUpdateUsersStartAction : Action
