/*
 * Action with no data; reducers react to its type alone.
 */
package com.velvevex.core.account.actions

import com.velvevex.core.Action

class EditProfileStartAction : Action
