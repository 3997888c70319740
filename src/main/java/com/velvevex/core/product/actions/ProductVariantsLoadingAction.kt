/*
 * Marker action with no data, dispatched before each variants request in ProductActionCreator.
 */
package com.velvevex.core.product.actions

import com.velvevex.core.Action

class ProductVariantsLoadingAction() : Action
