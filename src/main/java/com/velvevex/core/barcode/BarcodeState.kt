/*
 * Holds the latest barcode lookup result; initial() starts with null, meaning no lookup has
 * completed yet.
 */
package com.velvevex.core.barcode

import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Product

data class BarcodeState(val barcodeProducts: Try<Page<Product>>?) {
  companion object {
    fun initial() = BarcodeState(barcodeProducts = null)
  }
}
