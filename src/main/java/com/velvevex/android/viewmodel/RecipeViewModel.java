/*
 * Builds display strings for a Recipe: title, description, image URL, servings, a share URL and
 * readable durations. All three durations go through convertDuration, which turns minute counts of
 * 60 or more into hours and minutes using string resources. Only the Context's Resources are kept,
 * and they are taken in the constructor.
 */
package com.velvevex.android.viewmodel;

import android.content.Context;
import android.content.res.Resources;

import com.velvevex.android.R;
import com.velvevex.core.model.CmsImage;
import com.velvevex.core.model.Recipe;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class RecipeViewModel {

	private final Resources resources;
	private final Recipe recipe;
	/**
	 * The first placeholder takes the site base and the second the recipe's slug.
	 */
	private static final String SHARE_URL_FORMAT = "%s/recipes/%s";

	public RecipeViewModel(Context context, @Nonnull Recipe recipe) {

		// Only Resources are kept; every getter needs string resources and nothing else from the
		// Context.
		this.resources = context.getResources();
		this.recipe = recipe;
	}

	public String getName() {
		return recipe.getTitle();
	}

	public String getDescription() {
		return recipe.getDescription();
	}

	public String getInstructions() {
		return recipe.getInstructions();
	}

	@Nullable
	public String getImageUrl() {
		CmsImage image = recipe.getImage();
		return image != null ? image.getFile().getUrl() : null;
	}

	public String getCookingTime() {
		return convertDuration(recipe.getCookingDuration());
	}

	public boolean getPrepVisible() {
		boolean prepVisible = true;
		// The prep row is hidden only when the value is exactly "0"; any other text shows it.
		if ("0".equals(recipe.getPrepDuration().getValue())) {
			prepVisible = false;
		}
		return prepVisible;
	}

	public String getPrepTime() {
		return convertDuration(recipe.getPrepDuration());
	}

	public String getTotalTime() {
		return convertDuration(recipe.getTotalDuration());
	}

	public String getTotalTimeString() {
		// Gives the same result as getTotalTime.
		return convertDuration(recipe.getTotalDuration());
	}

	public String convertDuration(Recipe.Duration duration) {
		// The value must be an integer string; otherwise parseInt throws NumberFormatException to
		// the caller.
		int totalTime = Integer.parseInt(duration.getValue());
		String timeType = duration.getUnits();
		String time;
		// Only minute units ("mins" or "min", any case) with at least 60 are split. For example,
		// 90 gives 1 hour 30 minutes using the hours-and-minutes format, and 120 gives 2 hours
		// using the hours-only format.
		if (totalTime >= 60 && timeType.equalsIgnoreCase("mins") || totalTime >= 60 && timeType.equalsIgnoreCase("min")) {
			//convert to hours and minutes
			int hours = totalTime / 60;
			int minutes = totalTime % 60;
			if (minutes == 0) {
				time = resources.getString(R.string.recipe_time_format_hr, hours);
			} else {
				time = resources.getString(R.string.recipe_time_format_hr_min, hours, minutes);
			}
		} else if (timeType.equalsIgnoreCase("hrs") || timeType.equalsIgnoreCase("hr")) {
			// Hour units keep their value as given and are labelled "hr".
			time = resources.getString(R.string.recipe_time_format, duration.getValue(), "hr");
		} else {
			// Any other unit, including minute values under 60, is shown unchanged and labelled
			// "min".
			time = resources.getString(R.string.recipe_time_format, duration.getValue(), "min");
		}
		return time;
	}

	public String getServingsQuantity() {
		// The serving count is turned into a string so it can be bound as text.
		return String.valueOf(recipe.getServing());
	}

	public String getServings() {
		return resources.getString(R.string.recipe_servings_format, String.valueOf(recipe.getServing()), recipe.getServingLabel());
	}

	@Nullable
	public String getShareUrl() {
		String slug = recipe.getSlug();
		// Returns null when the recipe has no slug, so no share link is built.
		return slug == null ? null : String.format(SHARE_URL_FORMAT, "https://www.grocer.example", slug);
	}
}
