/*
 * Carries the my-store Try<Store>; MyStoreReducers saves it as myStoreState.result and clears
 * loading.
 */
package com.velvevex.core.mystore.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Store

class MyStoreCompleteAction(result: Try<Store>) : ApiCompletionAction<Store>(result)
