/*
 * Carries the outcome of a barcode lookup, possibly null, to BarcodeReducers, which stores it
 * unchanged.
 */
package com.velvevex.core.barcode.action

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Product

class ProductBarcodeResultAction(result: Try<Page<Product>>?) :
        ApiCompletionAction<Page<Product>>(result)
