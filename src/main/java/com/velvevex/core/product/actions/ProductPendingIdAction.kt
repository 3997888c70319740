/*
 * Action carrying a single product ID string and nothing else.
 */
package com.velvevex.core.product.actions

import com.velvevex.core.Action

class ProductPendingIdAction(val productId: String) : Action
