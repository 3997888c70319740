/*
 * Gson model for one game's status. The gameType, gameData and gameRules JSON keys map to the
 * three outer properties, while the nested classes use their property names as keys. Strings,
 * dates, lists and nested objects are nullable, but the counters, progress values and
 * gameCompleted have non-nullable types.
 */
package com.velvevex.core.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class AllGameStatus(
        @SerializedName("gameType")
        val gameType: String?,
        @SerializedName("gameData")
        val allGames: GameData?,
        @SerializedName("gameRules")
        val gameRules: GameRules?
) {
        /**
         * Progress comes on two scales: whole-number currentProgress against maxProgress, and
         * fractional milestoneCurrentProgress against milestoneMaxProgress.
         */
        data class GameData(
                val id: String?,
                val startDate: OffsetDateTime?,
                val endDate: OffsetDateTime?,
                val timeRemainingLabel: String?,
                val name: String?,
                val maxProgress: Int,
                val currentProgress: Int,
                val milestoneMaxProgress: Double,
                val milestoneCurrentProgress: Double,
                val gameCompleted: Boolean,
                val primaryLabel: String?,
                val secondaryLabel: String?,
                val milestones: List<MileStone>?
        ) {
            data class MileStone(
                    val milestoneLabel: String?,
                    val milestoneValue: Double,
            )
        }

        data class GameRules(
                val label: String?,
                val rules: String?,
        )
}
