/*
 * Field-less Action; the class itself is the whole message, with no data.
 */
package com.velvevex.core.storesearch.actions

import com.velvevex.core.Action

class LoadStoreOpeningsAction: Action
