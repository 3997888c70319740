/*
 * Marker action with no data, signalling that a product load began.
 */
package com.velvevex.core.product.actions

import com.velvevex.core.Action

class ProductLoadingAction : Action
