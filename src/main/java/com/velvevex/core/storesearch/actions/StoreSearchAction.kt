/*
 * Field-less Action; the class itself is the whole message, with no parameters.
 */
package com.velvevex.core.storesearch.actions

import com.velvevex.core.Action

class StoreSearchAction: Action
