/*
 * Action carrying a chosen Product instance as its only payload.
 */
package com.velvevex.core.product.actions

import com.velvevex.core.Action
import com.velvevex.core.model.Product

class ProductSelectAction(val product: Product) : Action
