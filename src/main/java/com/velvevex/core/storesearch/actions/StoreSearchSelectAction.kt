/*
 * Action carrying one Store value; the type allows null here.
 */
package com.velvevex.core.storesearch.actions

import com.velvevex.core.Action
import com.velvevex.core.model.Store

class StoreSearchSelectAction(val value: Store?): Action
