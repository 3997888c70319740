/*
 * Keeps a record of which special coupons have been seen, storing one preference entry per coupon
 * id with the coupon's expiration date as ISO local-date text. The key set is the seen-id set, and
 * each persist call also removes entries whose date is before the given day.
 */
package com.velvevex.android.coupons

import android.content.Context
import android.content.SharedPreferences

import com.velvevex.core.coupons.SeenSpecialCouponsPersistence
import com.velvevex.core.model.Coupon

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

internal class SharedPrefsSeenSpecialCouponsPersistence @Inject constructor(context: Context) :
    SeenSpecialCouponsPersistence {

    private val sharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)

    override fun getSeenSpecialCouponIds(): HashSet<String> {
        return HashSet(sharedPreferences.all.keys)
    }

    override fun persistSeenSpecialCoupons(coupons: List<Coupon>, now: LocalDate?) {
        val editor = sharedPreferences.edit().apply {
            coupons.forEach {
                // A repeated id overwrites its entry, and the stored date is what the pruning pass
                // below reads back.
                putString(it.id, it.expirationDate.format(DATE_FORMATTER))
            }
            // apply() updates the in-memory map at once, so the key scan below already sees the
            // coupons just written, and the same editor then queues the removals.
            apply()
        }

        // Drop entries that have expired or whose stored date can't be read
        sharedPreferences.all.keys.forEach { key ->
            try {
                // A value that is not a string, or text that is not an ISO date, throws and is
                // removed by the catch. A date equal to now is kept because isBefore is strict.
                val date = LocalDate.parse(sharedPreferences.getString(key, ""), DATE_FORMATTER)
                if (date.isBefore(now)) {
                    editor.remove(key)
                }
            } catch (e: Exception) {
                editor.remove(key)
            }
        }
        editor.commit()
    }

    companion object {
        const val PREFS_FILE = "seen_special_coupons"
        private val DATE_FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE
    }
}
