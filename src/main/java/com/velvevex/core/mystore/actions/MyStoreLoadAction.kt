/*
 * Payload-free action; MyStoreReducers clears myStoreState.result and sets loading to true.
 */
package com.velvevex.core.mystore.actions

import com.velvevex.core.Action

class MyStoreLoadAction : Action
