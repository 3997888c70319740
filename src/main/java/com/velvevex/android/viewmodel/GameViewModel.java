/*
 * Maps an AllGameStatus to a label colour, a reward icon, a progress percentage and a rules label
 * for a game view. Each getter matches the status's game-type string against the enum values
 * without regard to case, then chooses resources from the Context. Only FREQUENCY and MILESTONE
 * have colours and icons; any other type falls through to a default.
 */
package com.velvevex.android.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.velvevex.android.R;
import com.velvevex.core.model.AllGameStatus;

public class GameViewModel {

	/**
	 * toString returns the value string, not the constant name, so comparisons with the status's
	 * game type go by that string; SUPERSHOPPER's string differs from its name.
	 */
	public enum gameType {
		FREQUENCY("FREQUENCY"),
		MILESTONE("MILESTONE"),
		SUPERSHOPPER("GM-0000113");

		private final String value;

		gameType(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return value;
		}
	}

	private AllGameStatus gameStatus;
	private final Context context;

	public GameViewModel(Context context, AllGameStatus allGameStatus) {
		this.context = context;
		gameStatus = allGameStatus;
	}

	public @ColorInt int getPrimaryLabelColor() {
		// Game types other than FREQUENCY and MILESTONE, SUPERSHOPPER among them, return 0, which
		// as a ColorInt is fully transparent.
		if (gameStatus.getGameType().equalsIgnoreCase(gameType.FREQUENCY.toString())) {
			return ContextCompat.getColor(context, R.color.primary_blue);
		} else if (gameStatus.getGameType().equalsIgnoreCase(gameType.MILESTONE.toString())) {
			return ContextCompat.getColor(context, R.color.primary_red);
		}

		return 0;
	}

	public Drawable getRewardIcon() {
		if (gameStatus.getGameType().equalsIgnoreCase(gameType.FREQUENCY.toString())) {
			// The icon depends on both type and completion: a completed game shows the full gift
			// box, and one still in progress shows the energy box in the same colour.
			if (gameStatus.getAllGames().getGameCompleted()) {
				return ContextCompat.getDrawable(context, R.drawable.ic_full_dark_blue_gift_box);
			} else {
				return ContextCompat.getDrawable(context, R.drawable.ic_dark_blue_gift_box_energy);
			}
		} else if (gameStatus.getGameType().equalsIgnoreCase(gameType.MILESTONE.toString())) {
			if (gameStatus.getAllGames().getGameCompleted()) {
				return ContextCompat.getDrawable(context, R.drawable.ic_full_red_gift_box);
			} else {
				return ContextCompat.getDrawable(context, R.drawable.ic_red_gift_box_energy);
			}
		}

		// Null means no reward icon for any other game type.
		return null;
	}

	public AllGameStatus.GameData getGame() {
		return gameStatus.getAllGames();
	}

	public float percentage() {
		// Multiplying by 100.0 makes the division floating-point, so 3 of 12 gives 25.0 and not 0;
		// a maximum of 0 gives Infinity or NaN rather than an exception.
		return (float) (getGame().getMilestoneCurrentProgress() * 100.0 / getGame().getMilestoneMaxProgress());
	}

	public String gameRulesLabel() {
		// Gives an empty string, never null, when the status has no rules.
		return gameStatus.getGameRules() != null ? gameStatus.getGameRules().getLabel() : "";
	}
}
