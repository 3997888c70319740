/*
 * Builds the detail screen for one special in Jetpack Compose. It collects
 * `SpecialDetailViewModel.uiState` and, once the current special has a product list, shows a lazy
 * list: a header with a hero image, back and info buttons, title, body and subtitle, then rows
 * that pair products two at a time. Each product cell creates a `ProductViewModel` and asks it
 * which price, saving card, pill, disclaimer and coupon icon to show. Coupons are found by product
 * id in the state's coupon map. Taps leave the screen only through the `onBackPress`,
 * `showDisclaimer`, `onProductDetail` and `onAddToListClick` callbacks, so navigation and list
 * changes happen in the caller. `ClipLayout` is a fixed sample built from the same colours, fonts
 * and shapes.
 */
package com.velvevex.android.specials

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.velvevex.android.R
import com.velvevex.android.view.LoadingStatusItem
import com.velvevex.android.viewmodel.ProductViewModel
import com.velvevex.core.model.Coupon
import com.velvevex.core.model.Product
import com.velvevex.core.model.Special

/**
 * Entry point of the screen. It switches between the product list and a loading status based only
 * on whether the current special has a non-null product list.
 */
@Composable
fun SpecialsDetailScreen(
    viewModel: SpecialDetailViewModel,
    onBackPress: () -> Unit,
    showDisclaimer: () -> Unit,
    onProductDetail: (Product) -> Unit,
    onAddToListClick: (Product) -> Unit,
) {
    // Delegating to `collectAsState` makes every new `uiState` emission recompose this function,
    // so the list and loading branch always reflect the latest state.
    val uiState by viewModel.uiState.collectAsState()
    // The check is for null, not for empty. A special with an empty product list still takes the
    // list branch and shows the header with zero product rows. A null special or a null list shows
    // the loading item instead.
    if (uiState.currentSpecial?.products != null) {
        LazyColumn(modifier = Modifier
            .background(colorResource(id = R.color.base_grey_light))) {
            item {
                SpecialsDetailScreenHeader(uiState.currentSpecial, onBackPress, showDisclaimer)
            }
            // Each row takes the products at indices 2i and 2i+1. Example with 5 products:
            // `getNumberOfRow` gives 3 rows. Row 2 reads index 4, and because the size 5 equals
            // 2*2+1 the second slot is null rather than reading past the end. With an even size
            // the guard never fires, because 2i+1 is always below the size.
            items(getNumberOfRow(uiState.currentSpecial?.products?.size ?: 0)) { index ->
                SpecialsDetailRow(
                    uiState.currentSpecial?.products?.get(index * 2),
                    if (uiState.currentSpecial?.products?.size != index * 2 + 1) uiState.currentSpecial?.products?.get(
                        index * 2 + 1
                    ) else null,
                    uiState.couponProductMap,
                    onProductDetail, onAddToListClick
                )
            }
        }
    } else {
        // Reached while the special or its products are still null. `loadingStatus` decides what
        // `LoadingStatusItem` renders, for example progress or an error.
        Column {
            LoadingStatusItem(uiState.loadingStatus)
        }
    }

}

/**
 * Rounds half of `dataSize` up so that an odd product gets its own row. For example, 5 gives 5/2+1
 * = 3, 4 gives 2, 1 gives 1 and 0 gives 0, which yields no rows.
 */
fun getNumberOfRow(dataSize: Int): Int {
    return if (dataSize % 2 == 1) dataSize / 2 + 1 else dataSize / 2
}

/**
 * Header item of the lazy list. Every text and the image accept a null special and fall back to
 * empty strings or a null image model, so the header can render before full data arrives.
 */
@Composable
fun SpecialsDetailScreenHeader(
    currentSpecial: Special?,
    onBackPress: () -> Unit,
    showDisclaimer: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box {
            // `ContentScale.FillBounds` stretches the image to full width and the fixed hero
            // height without keeping its aspect ratio. If loading fails, the
            // `ic_allcurrentspecials` drawable is shown instead.
            AsyncImage(
                model = currentSpecial?.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.special_header_image_size_hero)),
                error = painterResource(
                    id = R.drawable.ic_allcurrentspecials,
                ),
                contentScale = ContentScale.FillBounds,
            )
            // This row is declared after the image inside the same `Box`, so it is drawn on top of
            // the image. The three-value padding sets start, top and end only, leaving bottom at
            // zero.
            Row(
                modifier = Modifier
                    .padding(
                        dimensionResource(id = R.dimen.one_and_a_half_margin),
                        dimensionResource(
                            id = R.dimen.default_margin,
                        ),
                        dimensionResource(id = R.dimen.one_and_a_half_margin)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The whole 32dp icon is the tap target for `onBackPress`. It has no content
                // description.
                Image(
                    modifier = Modifier
                        .size(32.dp)
                        .clickable { onBackPress() },
                    painter = painterResource(
                        id = R.drawable.ic_backbuttonblue,
                    ),
                    contentDescription = null,
                )
                // The weighted spacer takes all free width in the row, pushing the info icon to
                // the far end opposite the back button.
                Spacer(modifier = Modifier.weight(1f, true))
                // Tapping this icon calls `showDisclaimer`, which lets the caller decide how the
                // disclaimer is presented.
                Image(
                    modifier = Modifier
                        .size(32.dp)
                        .clickable { showDisclaimer() },
                    painter = painterResource(
                        id = R.drawable.info_blue,
                    ),
                    contentDescription = null,
                )
            }
        }
        // A missing title becomes an empty string, but the `Text` and its top padding are still
        // laid out, so the spacing stays the same.
        val specialsTitleText: String = currentSpecial?.title ?: ""
        // Text of specials title
        Text(
            text = specialsTitleText,
            modifier = Modifier.padding(
                dimensionResource(id = R.dimen.one_and_a_half_margin),
                dimensionResource(
                    id = R.dimen.one_and_a_half_margin,
                ),
                dimensionResource(id = R.dimen.one_and_a_half_margin),
                0.dp
            ),
            color = colorResource(id = R.color.base_black),
            fontSize = 28.sp,
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
        )
        // The body sits closer to the title than the title sits to the image, because it uses a
        // quarter margin on top instead of one and a half.
        val specialsBodyText: String = currentSpecial?.body ?: ""
        // body of specials
        Text(
            text = specialsBodyText,
            modifier = Modifier.padding(
                dimensionResource(id = R.dimen.one_and_a_half_margin),
                dimensionResource(
                    id = R.dimen.quarter_margin,
                ),
                dimensionResource(id = R.dimen.one_and_a_half_margin),
                0.dp
            ),
            color = colorResource(id = R.color.base_black),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_regular))
        )
        // The subtitle uses dark grey and a smaller size than the body so it reads as secondary
        // text. It is also empty when the special is null.
        val specialsSubtitle: String = currentSpecial?.subtitle ?: ""
        // subtitle of specials
        Text(
            text = specialsSubtitle,
            modifier = Modifier.padding(
                dimensionResource(id = R.dimen.one_and_a_half_margin),
                dimensionResource(
                    id = R.dimen.quarter_margin,
                ),
                dimensionResource(id = R.dimen.one_and_a_half_margin),
                0.dp
            ),
            color = colorResource(id = R.color.base_grey_dark),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_regular))
        )
    }
}

/**
 * Lays out two product cells side by side with equal weight. A null `product2` leaves the right
 * half empty, which is what the last row of an odd-sized list receives.
 */
@Composable
fun SpecialsDetailRow(
    product1: Product?,
    product2: Product?,
    couponProductMap: Map<String, List<Coupon>>?,
    onProductDetail: (Product) -> Unit,
    onAddToListClick: (Product) -> Unit,
) {
    // `IntrinsicSize.Max` sizes the row to its tallest cell, and `fillMaxHeight` on both boxes
    // then stretches the shorter cell. Without it, the two white cards in a row could have
    // different heights.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .background(
                colorResource(
                    id = R.color.base_grey_light,
                )
            )
            .padding(
                dimensionResource(id = R.dimen.half_margin),
                dimensionResource(
                    id = R.dimen.quarter_margin,
                ),
                dimensionResource(id = R.dimen.half_margin),
                dimensionResource(
                    id = R.dimen.quarter_margin,
                )
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // left item
        Box(
            modifier = Modifier
                .weight(1f, true)
                .fillMaxHeight()
                .background(colorResource(id = R.color.base_white))
        ) {
            // The left product is never null for rows built by `SpecialsDetailsScreen`, because
            // index 2i is always within range.
            SpecialsDetailItem(product1, couponProductMap, onProductDetail, onAddToListClick)
        }
        // right item
        Box(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.half_margin), 0.dp, 0.dp, 0.dp)
                .weight(1f, true)
                .fillMaxHeight()
                .background(
                    if (product2 == null) colorResource(
                        id = R.color.base_grey_light
                    ) else colorResource(
                        id = R.color.base_white
                    )
                )
        ) {
            // When `product2` is null, this call returns without drawing anything. The box above
            // is also painted in the row's grey, so the empty half blends into the background
            // instead of showing a blank white card.
            SpecialsDetailItem(
                product2,
                couponProductMap,
                onProductDetail,
                onAddToListClick
            )
        }
    }
}

/**
 * Draws one product card. Every visibility choice is delegated to `ProductViewModel`, so the rules
 * for which price, pill or disclaimer appears live there, not in this layout.
 */
@Composable
fun SpecialsDetailItem(
    product: Product?,
    couponProductMap: Map<String, List<Coupon>>?,
    onProductDetail: (Product) -> Unit,
    onAddToListClick: (Product) -> Unit
) {
    // A null product draws nothing, leaving the surrounding box empty.
    if (product == null) {
        return
    }

    val context = LocalContext.current
    // A new `ProductViewModel` is built from the product and the current context on each
    // composition of this function. It is not held across recompositions.
    val productViewModel = ProductViewModel(product, context)
    // Coupons are matched by `product.id`. A null map or a missing id gives null, which hides the
    // coupon icon.
    val coupons = couponProductMap?.get(product.id)
    // The coupon icon needs a non-null coupon list, even an empty one, and no myLidl deal price.
    // When a deal price is available, the icon is hidden even if coupons exist.
    val showHasCoupon = coupons != null && !productViewModel.isMyLidlDealPriceAvailable()
    // The whole card is clickable and opens the product detail through `onProductDetail` with this
    // exact product.
    Row(modifier = Modifier
        .clickable { onProductDetail(product) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(id = R.color.base_white)
                )
                .padding(dimensionResource(id = R.dimen.default_margin))

        ) {
            // The image is centred, and the add-to-list icon is aligned to the top end of the same
            // `Box`, so it overlays the corner of the image area.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {

                AsyncImage(
                    model = productViewModel.getImageUrl(),
                    contentDescription = null,
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen.discover_card_item_photo_size))
                        .height(dimensionResource(id = R.dimen.discover_card_item_photo_size)),

                    )
                // This `clickable` sits inside the card's `clickable`. A tap on the icon is
                // handled here and calls `onAddToListClick`, instead of opening the product
                // detail.
                Image(painter = painterResource(id = R.drawable.ic_add_to_list),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            0.dp,
                            0.dp,
                            dimensionResource(id = R.dimen.quarter_margin),
                            0.dp
                        )
                        .clickable {
                            onAddToListClick(product)
                        }
                        .align(Alignment.TopEnd))

            }
            // `FlowRow` moves the original price or the coupon icon onto a new line when a narrow
            // cell cannot fit them next to the current price.
            FlowRow(
                modifier = Modifier
                    .padding(0.dp, dimensionResource(id = R.dimen.default_margin), 0.dp, 0.dp)
            ) {
                // The current price is blue when `showOriginalPrice(product)` is true and red
                // otherwise, so a reduced price stands out in the brand red.
                Text(
                    text = productViewModel.getProductPrice(),
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    color = if (productViewModel.showOriginalPrice(product)) colorResource(
                        id = R.color.brand_blue
                    ) else colorResource(id = R.color.brand_red),
                    fontSize = 24.sp,
                    fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))

                )
                // show original price unless a bogo offer is showing, struck through when it is an old price
                if (!productViewModel.isBogoShowing()) Text(
                    text = productViewModel.originalPrice.toString(),
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.half_margin),
                            end = dimensionResource(id = R.dimen.half_margin),
                        )
                        .align(Alignment.CenterVertically),
                    color = colorResource(id = R.color.brand_blue),
                    style = TextStyle(textDecoration = getStyle(productViewModel.isOldPrice)),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.lidl_font_pro_regular))

                )
                // show has coupon icon
                if (showHasCoupon) Image(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(
                        id = R.drawable.coupon_indicator
                    ),
                    contentDescription = null
                )
            }
            // myLidl extra saving text
            if (productViewModel.showSavingText()) {
                // The yellow myLidl saving card is shown only when `showSavingText()` is true, and
                // its text comes from `savingText`.
                Card(
                    modifier = Modifier
                        .padding(0.dp, dimensionResource(id = R.dimen.quarter_margin), 0.dp, 0.dp),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_corner_xxl_radius)),
                    backgroundColor = colorResource(id = R.color.brand_yellow),
                    elevation = 0.dp,
                ) {
                    Row(
                        modifier = Modifier
                            .padding(
                                0.dp,
                                0.dp,
                                dimensionResource(id = R.dimen.one_and_a_half_margin),
                                0.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The end padding is applied after the 32dp size, so it is taken from
                        // inside the 32dp. The logo is drawn smaller than 32dp and leaves a gap
                        // before the text.
                        Image(
                            modifier = Modifier
                                .size(32.dp)
                                .padding(
                                    0.dp,
                                    0.dp,
                                    dimensionResource(id = R.dimen.half_margin),
                                    0.dp
                                ),
                            painter = painterResource(
                                id = R.drawable.ic_mylidl_logo_rounded,
                            ),
                            contentDescription = null
                        )
                        Text(
                            text = productViewModel.savingText,
                            color = colorResource(id = R.color.brand_blue_dark),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
                        )
                    }
                }
            }
            // show pill for special text
            if (productViewModel.isBogoShowing() && !productViewModel.isMyLidlDealPriceAvailable()) {
                // The red pill appears only for a bogo offer without a myLidl deal price. A null
                // `pillText` still draws an empty red pill with its padding.
                Card(
                    modifier = Modifier
                        .padding(0.dp, dimensionResource(id = R.dimen.quarter_margin), 0.dp, 0.dp),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_corner_xxl_radius)),
                    backgroundColor = colorResource(id = R.color.brand_red),
                    elevation = 0.dp,
                ) {
                    Text(
                        text = productViewModel.pillText ?: "",
                        modifier = Modifier
                            .padding(
                                dimensionResource(id = R.dimen.one_and_a_half_margin),
                                dimensionResource(
                                    id = R.dimen.quarter_margin
                                ),
                                dimensionResource(id = R.dimen.one_and_a_half_margin),
                                dimensionResource(
                                    id = R.dimen.quarter_margin
                                )
                            ),
                        color = colorResource(id = R.color.base_white),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
                    )
                }

            }
            // one line disclaimer for myLidl deal price or standard multibuy
            if (productViewModel.isMyLidlDealPriceAvailable() || productViewModel.isStandardMultibuy()) {
                // The one-line disclaimer is fetched only when a myLidl deal price is available or
                // the offer is a standard multibuy. In all other cases nothing is requested or
                // shown.
                val bogoDisclaimerText: String? = productViewModel.getBogoDisclaimerText()
                // check if bogo 1 line disclaimer is available
                if (!bogoDisclaimerText.isNullOrEmpty())
                    // `isNullOrEmpty` lets Kotlin treat `bogoDisclaimerText` as a non-null
                    // `String` inside this branch, so a null or empty disclaimer adds no line and
                    // no padding.
                    Text(
                        text = bogoDisclaimerText,
                        modifier = Modifier.padding(
                            0.dp,
                            dimensionResource(id = R.dimen.quarter_margin),
                            0.dp,
                            0.dp
                        ),
                        color = colorResource(id = R.color.brand_grey),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
                    )
            }
            // The product name is always the last line of the card, below any optional saving,
            // pill or disclaimer lines, so its vertical position depends on which of those are
            // shown.
            Text(
                text = productViewModel.name,
                modifier = Modifier
                    .padding(
                        0.dp, dimensionResource(
                            id = R.dimen.half_margin
                        ), 0.dp, 0.dp
                    ),
                color = colorResource(
                    id = R.color.base_black
                ),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.lidl_font_pro_regular))

            )

        }
    }
}


/**
 * Maps the old-price flag to a text decoration: `true` gives a strike-through, `false` gives none.
 * The original price in each card uses it to strike through an old price.
 */
fun getStyle(isLineThrough: Boolean): TextDecoration {
    return if (isLineThrough) TextDecoration.LineThrough else TextDecoration.None
}


/**
 * Stacks three renderings of the same fixed "20% off" text: a row with a checkbox and red text, a
 * red pill card matching the bogo pill, and plain red text. It takes no parameters and reads no
 * state.
 */
@Composable
fun ClipLayout() {
    Column(
        modifier = Modifier
    ) {

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checkbox is fixed to unchecked and its change handler does nothing, so tapping
            // it never changes its displayed state.
            Checkbox(checked = false, onCheckedChange = {}, modifier = Modifier.padding(
                dimensionResource(id = R.dimen.quarter_margin)
            ))
            Text(
                text = "20% off",
                color = colorResource(
                    id = R.color.brand_red
                ),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.lidl_font_pro_semibold))
            )
        }
        // This card uses the same shape, red background, zero elevation and padding as the bogo
        // pill in `SpecialsDetailItem`, so both look identical.
        Card(
            modifier = Modifier
                .padding(0.dp, dimensionResource(id = R.dimen.quarter_margin), 0.dp, 0.dp),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_corner_xxl_radius)),
            backgroundColor = colorResource(id = R.color.brand_red),
            elevation = 0.dp
        ) {
            // The white bold 12sp text inside the red card mirrors the pill text style used for
            // `pillText`.
            Text(
                text = "20% off",
                modifier = Modifier
                    .padding(
                        dimensionResource(id = R.dimen.one_and_a_half_margin),
                        dimensionResource(id = R.dimen.quarter_margin),
                        dimensionResource(id = R.dimen.one_and_a_half_margin),
                        dimensionResource(id = R.dimen.quarter_margin)
                    ),
                color = colorResource(
                    id = R.color.base_white
                ),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
            )
        }
        // Plain red semibold text with no container, matching the style of the checkbox row's
        // label above it.
        Text(
            text = "20% off",
            color = colorResource(
                id = R.color.brand_red
            ),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_semibold))
        )
    }

}

@Preview(showBackground = true)
@Composable
fun SpecialDetailScreenPreview() {
}
