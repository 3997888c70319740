/*
 * Marker action with no fields; its class alone identifies it.
 */
package com.velvevex.core.filter.actions

import com.velvevex.core.Action

class ClearFilterCategoryAction : Action
