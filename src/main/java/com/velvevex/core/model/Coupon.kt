/*
 * Models a clippable coupon and maps its free-text purpose to an enum, which decides whether the
 * coupon counts as special.
 */
package com.velvevex.core.model

import java.util.Locale
import org.threeten.bp.LocalDate

data class Coupon(
  val id: String,
  val headline: String,
  val expirationDate: LocalDate,
  val disclaimer: String?,
  val products: List<Product>?,
  val image: Image?,
  val name: String?,
  val canClip: Boolean,
  val isClipped: Boolean,
  val isUnclippable: Boolean,
  val purpose: String?,
  val type: String?
) {

    /**
     * Matching ignores case, and the two spaced forms are checked first because enum names use
     * underscores; for example "member price" gives MEMBER_PRICE.
     */
    val purposeValue
        get() = when {
            purpose == null -> Purpose.UNKNOWN
            purpose.equals("MEMBER PRICE", true) -> Purpose.MEMBER_PRICE
            purpose.equals("MANUFACTURING COUPON", true) -> Purpose.MANUFACTURING_COUPON
            else -> try {
                // Any other text, such as "points", falls back to UNKNOWN instead of throwing.
                Purpose.valueOf(purpose.uppercase(Locale.getDefault()))
            } catch (ex: IllegalArgumentException) {
                Purpose.UNKNOWN
            }
        }

  /**
   * Unrecognized purposes count as special, just like birthday and reward coupons.
   */
  fun isSpecial(): Boolean = specialCouponTypes.contains(purposeValue)

  enum class Purpose {
    BIRTHDAY,
    REWARD,
    GENERAL,
    UNKNOWN,
    MEMBER_PRICE,
    MANUFACTURING_COUPON
  }

  companion object {
    val specialCouponTypes = listOf(Purpose.BIRTHDAY, Purpose.REWARD, Purpose.UNKNOWN)
  }

  class ClipUnclipModel(val id: String, val isClipped: Boolean)
}
