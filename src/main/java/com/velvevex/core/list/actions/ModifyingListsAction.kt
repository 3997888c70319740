/*
 * Marker action dispatched before several list-changing API calls are enqueued.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.Action

class ModifyingListsAction : Action
