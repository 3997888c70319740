/*
 * Action carrying a single String value, stored without trimming or checks.
 */
package com.velvevex.core.storesearch.actions

import com.velvevex.core.Action

class StoreSearchInputAction(val value: String): Action
