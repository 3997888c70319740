/*
 * Action carrying the list of selected pending entries to update.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.Action
import com.velvevex.core.list.model.PendingEntry

class UpdateSelectedPendingListEntryAction(@JvmField val entry: List<PendingEntry>) : Action
