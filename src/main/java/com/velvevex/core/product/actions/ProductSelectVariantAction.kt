/*
 * Action carrying one Product chosen as the selected variant.
 */
package com.velvevex.core.product.actions

import com.velvevex.core.Action
import com.velvevex.core.model.Product

class ProductSelectVariantAction(val variant: Product) : Action
