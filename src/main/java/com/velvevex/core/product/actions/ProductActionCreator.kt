/*
 * Starts product and variant loads. Each method dispatches a loading action to MainStore, then
 * enqueues a LidlApi call whose outcome the inherited error-handling callback turns into a result
 * action. The product ID comes from productState.initialId. Variant paging reads the last
 * variantsResult to find the next page.
 */
package com.velvevex.core.product.actions

import com.velvevex.core.MainStore
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.model.ApiError
import com.velvevex.core.model.Page
import com.velvevex.core.model.Product
import com.velvevex.core.mystore.CurrentStoreRepository
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Converter

class ProductActionCreator @Inject constructor(
    api: LidlApi,
    store: MainStore,
    errorConverter: Converter<ResponseBody, ApiError>,
    private val currentStoreRepository: CurrentStoreRepository
) : LidlApiActionCreator(api, store, errorConverter) {

    fun performLoadProduct() {
        store.dispatch(ProductLoadingAction())
        // The product call is built from a storeId handed over by the repository, not read from
        // userState as in performLoadVariants.
        currentStoreRepository.performApiCallAwaitingStoreId(
            { storeId -> api.getProductById(store.state.productState.initialId, storeId) },
            this::getErrorHandlingCallback,
            { result -> ProductResultAction(result) }
        )
    }

    fun performLoadVariants(itemId: String) {
        store.dispatch(ProductVariantsLoadingAction())
        api.getProductVariantsByItemId(itemId, store.state.userState.storeId).enqueue(
            this.getErrorHandlingCallback { result -> ProductVariantsResultAction(result) }
        )
    }

    fun performLoadVariantsPage() {
        val prevResult = store.state.productState.variantsResult
        var previousPage: Page<Product>? = null
        // A result whose get() throws counts as no result, so no page request is made.
        try {
            previousPage = prevResult?.get()
        } catch (t: Throwable) {
        }
        if (previousPage == null || previousPage.nextPage == null) {
            return
        }
        // Loading is dispatched only once a next page exists, so a finished list never enters a
        // loading state.
        api.getPageOfVariantsForProduct(previousPage.nextPage).run {
            store.dispatch(ProductVariantsLoadingAction())
            enqueue(this@ProductActionCreator.getErrorHandlingCallback{ result -> ProductVariantsResultAction(result) })
        }
    }
}
