/*
 * Marker action with no fields, named for deleting list entries.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.Action

class DeleteEntriesAction : Action
