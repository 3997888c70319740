/*
 * Renders a specials listing in Compose from the state flow of a SpecialsListingViewModel. The
 * screen collects that state and, while the list is empty, shows the header above either an
 * empty-state prompt or a loading indicator. Once specials arrive, it switches to a two-column
 * grid that starts with the same header. Item taps and the empty-state link are reported upward
 * through the two callbacks passed in, so navigation is handled by the caller. The screen keeps no
 * state of its own.
 */
package com.velvevex.android.specials

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.velvevex.android.R
import com.velvevex.android.view.LoadingStatusItem
import com.velvevex.core.model.Special
import timber.log.Timber

@Composable
fun SpecialsListingScreen(
    viewModel: SpecialsListingViewModel,
    onClickViewMore : ()-> Unit,
    onSpecialItemClick : (Special)-> Unit
) {
    // collectAsState subscribes to the view model's flow, and each new emission recomposes the
    // screen with the latest uiState.value.
    val uiState = viewModel.uiState.collectAsState()

    Column(
        Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.base_white))
            .padding(bottom = dimensionResource(R.dimen.one_and_a_half_margin))
    ) {
        // An empty list takes this branch whatever the loading status is, and showEmptyText
        // decides between the prompt and the loading item. So a finished load with no results only
        // shows the prompt if the view model sets that flag.
        if (uiState.value.specialsList.size == 0) {
            Column(Modifier) {
                SpecialListHeader()
                if(uiState.value.showEmptyText){
                    EmptyStateText(onClickViewMore)
                }else{
                    LoadingStatusItem(uiState.value.loadingStatus)
                }
            }

        } else {
            // Two fixed columns split the width left after the half-margin side padding and the
            // 8dp gap, so each cell gets half of what remains.
            LazyVerticalGrid(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = dimensionResource(R.dimen.half_margin),
                        end =  dimensionResource(R.dimen.half_margin)),
                columns = GridCells.Fixed(2),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The header spans both grid columns (the served Compose 1.7 grid has no
                // stickyHeader, so it scrolls with the specials).
                item(span = { GridItemSpan(maxLineSpan) }) {
                    SpecialListHeader()
                }

                // Positions run from 0 to size-1 after the header row; with three specials the
                // rows are header, then items 0 and 1, then item 2 alone on the left.
                items(uiState.value.specialsList.size) { position ->
                    val item = uiState.value.specialsList[position]
                    // The click lambda ignores the Special handed back by SpecialListItem and
                    // reads the list again at click time, using the position captured when the
                    // cell was composed.
                    SpecialListItem(item, onSpecialItemClick = { onSpecialItemClick(uiState.value.specialsList[position]) })
                }
            }
        }

    }


}

/**
 * Shared by both branches of the screen, so the title sits in the same place during loading, empty
 * and populated states.
 */
@Composable
fun SpecialListHeader(
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.base_white))
            .padding(
                start = dimensionResource(R.dimen.half_margin),
           top = dimensionResource(R.dimen.default_margin),
            bottom = dimensionResource(R.dimen.half_margin)
            )
    ) {

        // A 4dp by 18dp red bar drawn above the title as an accent.
        Box(
            modifier = Modifier
                .height(4.dp)
                .width(18.dp)
                .background(color = colorResource(R.color.dark_red))

        )

        Text(
            stringResource(R.string.specials_uppercase),
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.quarter_margin),
                    bottom = dimensionResource(R.dimen.quarter_margin)
                ),
            color = colorResource(R.color.base_black),
            fontSize = (20.sp),
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold)),
        )

    }
}

@Composable
fun SpecialListItem(
    special: Special,
    onSpecialItemClick :(Special)-> Unit){

    Column( Modifier
        .clickable(onClick = {
            onSpecialItemClick(special)
        })
    ) {

        // aspectRatio(1f) makes the image a square as wide as its grid cell. The placeholder
        // drawable shows until the image loads. With a null contentDescription, accessibility
        // services skip the image.
        AsyncImage(
            model = special.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            placeholder = painterResource(R.drawable.ic_allcurrentspecials)
        )

        // A null title renders as an empty string, so the Text and its padding still take up space
        // and rows stay aligned.
        Text(
            special.title ?: "",
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.half_margin),
                    bottom = dimensionResource(R.dimen.half_margin),
                ),
            color = colorResource(R.color.base_black),
            fontSize = (22.sp),
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold)),
        )
    }
}
@Composable
fun EmptyStateText(onClickViewMore: () -> Unit = {}) {
    // fillMaxSize plus centred arrangement places the copy and link in the middle of whatever
    // space the parent gives.
    Column(Modifier
            .fillMaxSize()
            .padding(
                start = dimensionResource(R.dimen.half_margin),
                end = dimensionResource(R.dimen.half_margin)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            stringResource(R.string.no_specials_copy),
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.default_margin)
                ),
            color = colorResource(R.color.base_grey_dark),
            fontSize = (13.sp),
            textAlign = TextAlign.Center
        )

        // Padding comes before clickable in the chain, so the top margin is outside the tap area
        // and only the text itself responds.
        Text(stringResource(R.string.no_specials_cta),
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.default_margin),
                )
                .clickable { onClickViewMore() },
            color = colorResource(R.color.primary_blue),
            fontSize = (14.sp),
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
        )
    }
}

/**
 * Previews a single SpecialListItem rather than the whole screen, so no view model is needed, and
 * a click is only logged through Timber.
 */
@Preview
@Composable
fun SpecialsListingScreenPreview() {
    MaterialTheme {
        Column {

            // Without a CMS promotion the name is the title; the placeholder image is shown.
            SpecialListItem(
                Special(
                    "1",
                    "My Weekly Special Offers",
                    null,
                    null
                ), onSpecialItemClick = {
                    Timber.tag("TAG").i("Item Clicked:" + it.title)
                }
            )
        }
    }
}
