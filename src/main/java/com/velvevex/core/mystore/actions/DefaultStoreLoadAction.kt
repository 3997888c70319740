/*
 * Payload-free action; MyStoreReducers clears defaultStore and sets defaultStoreLoading.
 */
package com.velvevex.core.mystore.actions

import com.velvevex.core.Action

class DefaultStoreLoadAction : Action
