/*
 * Routes ProductBarcodeResultAction to a reducer that replaces the barcode lookup result in
 * MainState; the result is overwritten, not merged, so each lookup discards the previous page, and
 * a null result clears it.
 */
package com.velvevex.core.barcode

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.barcode.action.ProductBarcodeResultAction
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object BarcodeReducers {
    @JvmStatic
    fun reducer(): Reducer<Action, MainState> =
            Reducers.matchClass<Action, MainState>()
                    .`when`(ProductBarcodeResultAction::class.java, barcodeProductResults())

    private fun barcodeProductResults() =
            Reducer<ProductBarcodeResultAction, MainState> { action, state ->
                state.copy(barcodeState = state.barcodeState.copy(barcodeProducts = action.result))
            }
}
