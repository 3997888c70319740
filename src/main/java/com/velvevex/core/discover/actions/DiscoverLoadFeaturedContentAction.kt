/*
 * Marker action that makes the discover reducer set featured-content loading to true.
 */
package com.velvevex.core.discover.actions

import com.velvevex.core.Action

class DiscoverLoadFeaturedContentAction : Action
