/*
 * Action carrying one pending list entry and whether it concerns a single product.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.Action
import com.velvevex.core.list.model.PendingEntry

class UpdatePendingListEntryAction(
    @JvmField val entry: PendingEntry,
    @JvmField val singleProduct: Boolean
) : Action
