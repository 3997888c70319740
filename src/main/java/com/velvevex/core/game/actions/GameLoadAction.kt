package com.velvevex.core.game.actions

import com.velvevex.core.Action

/**
 * Marker action that sets the game state to loading.
 */
class GameLoadAction : Action { /* (action type only) */
}
