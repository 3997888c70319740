/*
 * Field-less Action; as with the other marker actions, only its class conveys meaning.
 */
package com.velvevex.core.storesearch.actions

import com.velvevex.core.Action

class StoreSearchStartAction: Action
