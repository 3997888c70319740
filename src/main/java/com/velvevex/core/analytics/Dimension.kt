/*
 * Builds custom analytics dimensions as index/value pairs. Because the constructor is private,
 * only the companion factories can create them, and each factory fixes its own index (1, 2, 3, 4,
 * 6, 7 or 9). Boolean inputs map to fixed labels, while store and category ids are passed through
 * as given, including null.
 */
package com.velvevex.core.analytics

import com.velvevex.core.model.User
import com.velvevex.core.util.StringUtil

import java.util.ArrayList
import java.util.Locale

class Dimension private constructor(val index: Int, val value: String?) {

    companion object {

        fun loginStatus(authenticated: Boolean): Dimension {
            return Dimension(1, if (authenticated) "Authenticated" else "Unauthenticated")
        }

        fun favoriteStore(storeId: String?): Dimension {
            return Dimension(2, storeId)
        }

        /**
         * Collects the selected keys from all three maps, then sorts them after lowercasing, with
         * duplicates kept, and passes them to StringUtil.join with ", ". For example, selected
         * "Vegan" and "Gluten" become gluten then vegan.
         */
        fun foodPreferences(user: User): Dimension {
            val preferences = ArrayList<String>()
            preferences.addAll(keysForSelectedPreferences(user.foodPreferences))
            preferences.addAll(keysForSelectedPreferences(user.foodAllergies))
            preferences.addAll(keysForSelectedPreferences(user.foodIntolerances))
            preferences.sort()

            return Dimension(3, StringUtil.join(preferences, ", "))
        }

        /**
         * A null map gives an empty list, and entries that are not selected are skipped. Keys are
         * lowercased with the device's default locale.
         */
        private fun keysForSelectedPreferences(source: Map<String, User.FoodPreference>?): Collection<String> {
            val keys = ArrayList<String>()
            if (source != null) {
                for ((key, value) in source) {
                    if(value.isSelected){
                        keys.add(key.lowercase(Locale.getDefault()))
                    }
                }
            }
            return keys
        }

        fun productCategory(code: String?): Dimension {
            return Dimension(4, code)
        }

        fun personalization(optIn: Boolean): Dimension {
            return Dimension(6, if (optIn) "Opt-In" else "Opt-Out")
        }

        fun locationPermission(enabled: Boolean): Dimension {
            return Dimension(7, if (enabled) "Enabled" else "Disabled")
        }

        fun rewardAvailability(available: Boolean): Dimension {
            return Dimension(9, if (available) "Reward Available" else "Reward Unavailable")
        }
    }
}
