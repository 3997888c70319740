/*
 * Maps the activeGames JSON list, which is null if absent.
 */
package com.velvevex.core.model

import com.google.gson.annotations.SerializedName

data class AllGamesResponse(
        @SerializedName("activeGames")
        val allGames: List<AllGameStatus>?
)
