/*
 * Updates MainState.productState for each product action, matched by class. Selecting a product,
 * as an object or only an id, restarts from ProductState.initial(). A loaded product replaces
 * currentProduct and clears the variants. Variant pages drop the product with initialId; the first
 * page gets currentProduct prepended, and later pages are appended to the accumulated list.
 */
package com.velvevex.core.product

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Product
import com.velvevex.core.product.actions.ProductLoadingAction
import com.velvevex.core.product.actions.ProductPendingIdAction
import com.velvevex.core.product.actions.ProductResultAction
import com.velvevex.core.product.actions.ProductSelectAction
import com.velvevex.core.product.actions.ProductSelectVariantAction
import com.velvevex.core.product.actions.ProductVariantsLoadingAction
import com.velvevex.core.product.actions.ProductVariantsResultAction
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object ProductReducers {

    @JvmStatic
    fun reducer(): Reducer<Action, MainState> = Reducers.matchClass<Action, MainState>()
            .`when`(ProductSelectAction::class.java, select())
            .`when`(ProductPendingIdAction::class.java, selectId())
            .`when`(ProductLoadingAction::class.java, loading())
            .`when`(ProductResultAction::class.java, loaded())
            .`when`(ProductVariantsLoadingAction::class.java, variantsLoading())
            .`when`(ProductVariantsResultAction::class.java, variantsLoaded())
            .`when`(ProductSelectVariantAction::class.java, variantSelected())

    /**
     * Starting from initial() discards the previous product's flags and variants; the given
     * product shows at once as a successful Try.
     */
    private fun select() = Reducer<ProductSelectAction, MainState> { action, state ->
        state.copy(productState = ProductState.initial().copy(
                initialId = action.product.id,
                currentProduct = Try.successful(action.product)))
    }

    /**
     * Only the id is known here; currentProduct stays null until a ProductResultAction arrives.
     */
    private fun selectId() = Reducer<ProductPendingIdAction, MainState> { action, state ->
        state.copy(productState = ProductState.initial().copy(initialId = action.productId))
    }

    private fun loading() = Reducer<Action, MainState> { action, state ->
        state.copy(productState = state.productState.copy(loading = true))
    }

    /**
     * Stores the result even if it is a failure; clearing variantsResult sends the next variants
     * page down the first-page path that prepends this product.
     */
    private fun loaded() = Reducer<ProductResultAction, MainState> { action, state ->
        state.copy(productState = state.productState.copy(
                loading = false,
                currentProduct = action.result,
                variantsLoading = false,  // reset variants
                variantsResult = null))
    }

    private fun variantsLoading() = Reducer<Action, MainState> { action, state ->
        state.copy(productState = state.productState.copy(
                variantsLoading = true))
    }

    private fun variantsLoaded() = Reducer<ProductVariantsResultAction, MainState> { action, state ->
        val variantsResult = state.productState.variantsResult
        // t is null when action.result is null or orElse(null) gives no page; otherwise it is a
        // new page without the product whose id is initialId.
        val t = variantsMinusProductWithId(action.result?.orElse(null), state.productState.initialId)
        if (variantsResult == null) {
            // prepend main product if page has no previous results
            val r = variantsPrependingProduct(t, state.productState.currentProduct?.orElse(null))
            state.copy(productState = state.productState.copy(
                    variantsLoading = false,
                    variantsResult = r
            ))
        } else {
            // combine old and new pages if previous results exist
            state.copy(productState = state.productState.copy(
                    variantsLoading = false,
                    variantsResult = try { t?.map { page ->
                        val all = arrayListOf<Product>()
                        // Example: previous results [A, B] plus filtered new [C] give [A, B, C]
                        // with the new page's nextPage; a null results list on either side adds
                        // nothing.
                        variantsResult.get().results?.let { all.addAll(it) }
                        page.results?.let { all.addAll(it) }
                        Page(page.nextPage, all)
                    } ?: variantsResult } catch (e: Throwable) {
                        // Anything thrown while merging replaces the accumulated list with the
                        // raw, unfiltered action.result.
                        action.result
                    }
            ))
        }
    }

    /**
     * Changes only currentProduct; initialId, and with it the id filtered from later variant
     * pages, stays that of the selected product.
     */
    private fun variantSelected() = Reducer<ProductSelectVariantAction, MainState> { action, state ->
        state.copy(productState = state.productState.copy(
                currentProduct = Try.successful(action.variant)
        ))
    }

    /**
     * Example: results [P1, P2, P3] with id P2 give [P1, P3], keeping nextPage; null results stay
     * null.
     */
    private fun variantsMinusProductWithId(original: Page<Product>?, id: String?): Try<Page<Product>>? =
            if (original == null) null
            else original.let { page ->
                val filteredList = page.results?.filter { product ->
                    product.id != id
                }
                Try.successful(Page(page.nextPage, filteredList))
            }

    /**
     * Returns original unchanged when there is nothing to prepend; otherwise builds a new
     * successful page with toPrepend first and the same nextPage. Its only caller passes a Try
     * made by Try.successful from a non-null page.
     */
    private fun variantsPrependingProduct(original: Try<Page<Product>>?, toPrepend: Product?): Try<Page<Product>>? =
            if (original == null) null
            else original.orElse(null).let { originalPage ->
                if (toPrepend == null) original
                else Try.successful(Page(originalPage.nextPage, arrayListOf<Product>().also {
                    // prepend list
                    it.add(toPrepend)
                    // then add original list to the end
                    originalPage?.results?.let { l -> it.addAll(l); Unit }
                }))
            }

}
