/*
 * Shows the food preference categories from FoodPreferencesViewModel as a vertically scrolling
 * column, with one FoodPreferencesCategory per category and a divider between neighbours. Check
 * events are not handled here; they go straight to the caller's onCheckedItem callback.
 */
package com.velvevex.android.account.foodpreferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvevex.android.R

@Composable
fun FoodPreferencesScreen(
    foodPreferencesViewModel: FoodPreferencesViewModel = viewModel(),
    onCheckedItem: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Collecting the StateFlow recomposes the column whenever setCategories replaces the state; a
    // fresh view model holds an empty list, so nothing is drawn.
    val uiState by foodPreferencesViewModel.uiState.collectAsState()

    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Categories are drawn in list order: pair.first is the title and pair.second maps String
        // keys to FoodPreference values.
        uiState.categories.forEachIndexed { index, pair ->
            // Separate each category from the previous one
            if (index != 0) {
                Divider(
                    color = colorResource(id = R.color.base_grey_medium),
                    modifier = Modifier.padding(
                        top = dimensionResource(id = R.dimen.one_and_a_half_margin),
                        bottom = dimensionResource(id = R.dimen.default_margin)
                    )
                )
            }

            // toMutableMap hands each category a new mutable copy on every recomposition, so
            // changes made to that map never reach the view model's state.
            FoodPreferencesCategory(categoryTitle = pair.first, listItems = pair.second.toMutableMap(), onCheckedItem = onCheckedItem)
        }
    }
}
