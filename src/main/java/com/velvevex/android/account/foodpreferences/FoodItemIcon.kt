/*
 * Pairs each food-preference key string with the drawable used as its icon. The enum has no lookup
 * function, so any matching of keys to entries, and any fallback to UNKNOWN, happens in callers.
 */
package com.velvevex.android.account.foodpreferences

import androidx.annotation.DrawableRes
import com.velvevex.android.R

enum class FoodItemIcon(val key: String, @DrawableRes val iconId: Int) {
    ALCOHOL_FREE("alcoholfree", R.drawable.ic_pref_alcoholfree),
    DAIRY("dairy", R.drawable.ic_pref_dairy),
    DAIRY_FREE("dairyfree", R.drawable.ic_pref_dairyfree),
    EGG("egg", R.drawable.ic_pref_egg),
    EGG_FREE("eggfree", R.drawable.ic_pref_eggfree),
    FISH("fish", R.drawable.ic_pref_fish),
    GLUTEN_FREE("glutenfree", R.drawable.ic_pref_glutenfree),
    KID_FRIENDLY("kidfriendly", R.drawable.ic_pref_kidfriendly),
    KOSHER("kosher", R.drawable.ic_pref_kosher),
    NUTS("nuts", R.drawable.ic_pref_nuts),
    ORGANIC("organic", R.drawable.ic_pref_organic),
    PESCATARIAN("pescatarian", R.drawable.ic_pref_pescatarian),
    SHELLFISH("shellfish", R.drawable.ic_pref_shellfish),
    SOY("soy", R.drawable.ic_pref_soy),
    TREE_NUTS("treenuts", R.drawable.ic_pref_treenuts),
    VEGAN("vegan", R.drawable.ic_pref_vegan),
    VEGETARIAN("vegetarian", R.drawable.ic_pref_vegetarian),
    WHEAT("wheat", R.drawable.ic_pref_wheat),
    YEAST_FREE("yeastfree", R.drawable.ic_pref_yeastfree),
    /**
     * UNKNOWN uses the empty placeholder drawable, giving a neutral icon when nothing more
     * specific fits.
     */
    UNKNOWN("unknown", R.drawable.ic_pref_empty)
}
