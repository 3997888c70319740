package com.velvevex.core.user.actions

import com.velvevex.core.Action

/**
 * This action is used to update the device ID associated with the user
 */
class UpdateDeviceIdAction(val deviceId: String?) : Action
