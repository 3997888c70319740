/*
 * Fieldless action that ForceUpdateReducer turns into a visible update message.
 */
package com.velvevex.core.forceupdate

import com.velvevex.core.Action

class ForceUpdateAction : Action
