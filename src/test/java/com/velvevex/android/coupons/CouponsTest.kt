/*
 * Checks the coupons list opened from Discover's coupons row, signed out and signed in: its
 * sections, clipping, promo codes, a session ended at the backend, and a coupon's detail. card()
 * finds a card by its headline among the recycler's attached children. clippedAtServer() asks the
 * backend directly, so clip checks prove the change reached the server and not just the screen.
 * The very tall screen qualifier lets the list lay out its cards together, which card() depends
 * on.
 */
package com.velvevex.android.coupons

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.andremion.counterfab.CounterFab
import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.account.QrCodeActivity
import com.velvevex.android.product.detail.ProductDetailActivity
import com.velvevex.android.specials.Nav
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class CouponsTest {
    private val context = Session.context

    /** The coupons list as Discover's coupons row opens it. */
    private fun couponsList(): Activity {
        val home = Nav.home()
        // The coupons row is tapped by its header text, the same string the list uses for its
        // plain-coupons section.
        Screens.tap(home, context.getString(R.string.coupon_section_header_normal))
        return Nav.next(home, CouponsListActivity::class.java)
    }

    /** The card in the list that shows [headline]. */
    private fun card(list: Activity, headline: String): View {
        val recycler = list.findViewById<RecyclerView>(R.id.coupon_list_fragment_recycler)
        // Only attached children are searched. first throws NoSuchElementException if no card
        // shows the headline.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { headline in Screens.texts(it) }
    }

    /**
     * Reads the coupons from the backend with the stored token and keeps the ids of the clipped
     * ones. The !! fails if the response has no body.
     */
    private fun clippedAtServer(): Set<String> =
        Session.api.getLoggedInCoupons(Session.store.state.userState.token).execute().body()!!
                .coupons.filter { it.isClipped }.map { it.id }.toSet()

    @Test
    fun `logged out, the list shows the locked header and the plain coupons, and promo codes ask to sign in`() {
        val list = couponsList()
        val texts = Screens.texts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf(context.getString(R.string.join),
                context.getString(R.string.coupons_learn_more), "$0.50 off Gala Apples", "$1 off any cheese", "$2 off croissants")))
        // Member-price and birthday coupons must be hidden while signed out.
        assertFalse(texts.toString(), texts.contains("Member price on milk") || texts.contains("Happy birthday: free croissants"))
        // The checkout badge counts the coupons the list shows.
        assertEquals(3, list.findViewById<CounterFab>(R.id.coupons_list_qr_fab).count)

        list.findViewById<View>(R.id.promo_code_layout).performClick()
        Screens.idle()
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().contains(context.getString(R.string.promo_code_locked_message)))
    }

    @Test
    fun `logged in, the list has a reward and a coupons section, and clips and unclips a coupon`() {
        Session.logIn()
        val list = couponsList()
        val texts = Screens.texts(list.findViewById<View>(android.R.id.content))
        val special = texts.indexOf(context.getString(R.string.coupon_section_header_special))
        // lastIndexOf takes the last occurrence of the normal header. For example, with special at
        // 3 and normal at 9, the reward must sit in 3..9 and the cheese coupon past 9.
        val normal = texts.lastIndexOf(context.getString(R.string.coupon_section_header_normal))
        assertTrue(texts.toString(), special >= 0 && normal > special)
        assertTrue(texts.toString(), texts.indexOf("Happy birthday: free croissants") in special..normal)
        assertTrue(texts.toString(), texts.indexOf("$1 off any cheese") > normal)

        card(list, "$1 off any cheese").findViewById<View>(R.id.coupon_card_clip_button).performClick()
        Screens.idle()
        // c1 was already clipped for the signed-in user. The tap adds c2, the cheese coupon.
        assertEquals(setOf("c1", "c2"), clippedAtServer())
        // The card is looked up again rather than reused, so the check reads whichever view shows
        // the headline now.
        assertTrue(context.getString(R.string.coupon_clipped) in Screens.texts(card(list, "$1 off any cheese")))

        card(list, "$1 off any cheese").findViewById<View>(R.id.coupon_card_clip_button).performClick()
        Screens.idle()
        // A second tap unclips, leaving only c1 at the backend.
        assertEquals(setOf("c1"), clippedAtServer())

        // The QR button counts the coupons shown (three plain, one reward) and opens the member code.
        val qr = list.findViewById<CounterFab>(R.id.coupons_list_qr_fab)
        assertEquals(4, qr.count)
        qr.performClick()
        Nav.opened(list, QrCodeActivity::class.java)
    }

    @Test
    fun `a session ended at the backend signs the user out when the coupons load`() {
        Session.logIn()
        val home = Nav.home()
        // Ends the session at the backend only. The app still holds the token when the list loads.
        Session.api.logout(Session.store.state.userState.token).execute()
        Screens.tap(home, context.getString(R.string.coupon_section_header_normal))
        val list = Nav.next(home, CouponsListActivity::class.java)
        assertFalse(Session.store.state.userState.isLoggedIn)
        val texts = Screens.texts(list)
        // The list falls back to the signed-out view: the join header shows and the signed-in
        // empty-state heading does not.
        assertTrue(texts.toString(), context.getString(R.string.join) in texts && context.getString(R.string.no_coupons_login_heading) !in texts)
    }

    @Test
    fun `a promo code is applied - an unknown one is refused in red, a good one adds its coupon`() {
        Session.logIn()
        val list = couponsList()
        list.findViewById<View>(R.id.promo_code_layout).performClick()
        Screens.idle()
        val dialog = Screens.dialog()
        // The same dialog stays open between codes. Each apply types into it, taps OK and returns
        // the message line under the input.
        fun apply(code: String): TextView {
            dialog.findViewById<EditText>(R.id.rename_list_edit_text).setText(code)
            dialog.findViewById<View>(R.id.double_dialog_ok).performClick()
            Screens.idle()
            return dialog.findViewById(R.id.message_under_edit_text)
        }
        val refused = apply("NOSUCHCODE")
        assertEquals("Oops, this appears to be an invalid code.", refused.text.toString())
        // A refused code is shown in the theme's red.
        assertEquals(context.getColor(R.color.red_theme_color_primary), refused.currentTextColor)

        assertEquals("The coupon was added to your account.", apply("WELCOME5").text.toString())
        // The coupon the code added must then appear among the list's texts.
        assertTrue(Screens.texts(list).toString(), "Welcome: $5 off your next trip" in Screens.texts(list))
    }

    @Test
    fun `a coupon's detail shows it with its products, clips it, and a product opens its detail`() {
        Session.logIn()
        val list = couponsList()
        Screens.tap(list, "$1 off any cheese")
        val detail = Nav.next(list, CouponDetailActivity::class.java)
        val texts = Screens.texts(detail)
        assertTrue(texts.toString(), texts.containsAll(listOf("$1 off any cheese", "Cheese deal", "Sharp Cheddar")))
        // The products shelf scrolls sideways to the coupon's second product.
        detail.findViewById<RecyclerView>(R.id.coupon_detail_products_recycler).scrollToPosition(1)
        Screens.idle()
        assertTrue(Screens.texts(detail).toString(), "Mild Cheddar" in Screens.texts(detail))

        detail.findViewById<View>(R.id.coupon_detail_info_clip_button).performClick()
        Screens.idle()
        // Clipping from the detail reaches the backend, just as it does from the list.
        assertEquals(setOf("c1", "c2"), clippedAtServer())

        Screens.tap(detail, "Mild Cheddar")
        Nav.opened(detail, ProductDetailActivity::class.java)
        // The tapped product, Mild Cheddar, is p13, recorded in productState as initialId.
        assertEquals("p13", Session.store.state.productState.initialId)
    }
}
