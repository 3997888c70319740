/*
 * Action that pairs a boolean value with the preference named by key.
 */
package com.velvevex.core.account.actions

import com.velvevex.core.Action

class EditPreferenceAction(val key: String, val value: Boolean) : Action
