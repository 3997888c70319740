/*
 * Exercises the coupon, promo-code, wallet, game and featured-content action creators over
 * logged-in and anonymous stores. For clipping, it checks the server's copy as well as the state.
 * loaded() starts a coupon load and blocks until the coupons are in state and no load is running,
 * so later clip calls can find a coupon by id. A clip result can leave the state looking
 * unchanged, whether saved or reverted. Those tests therefore wait for a tracked
 * CouponClipResultAction through awaitAction instead of polling the state.
 */
package com.velvevex.core.api

import com.velvevex.core.MainStore
import com.velvevex.core.coupons.actions.CouponClipResultAction
import com.velvevex.core.coupons.actions.CouponsActionCreator
import com.velvevex.core.coupons.actions.CouponsActionCreator_Factory
import com.velvevex.core.discover.actions.DiscoverActionCreator_Factory
import com.velvevex.core.game.actions.GameActionCreator_Factory
import com.velvevex.core.wallet.actions.WalletActionCreator
import io.reactivex.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** Coupons, promo codes, wallet, games and featured content through their action creators. */
class CouponsApiTest {
    @get:Rule val f = ApiFixture()

    /**
     * A store seeded with a fresh login session for the test user whose coupons these tests use.
     */
    private fun jane() = f.store(f.session("jane@example.com"))
    private fun coupons(store: MainStore) = CouponsActionCreator_Factory.newInstance(f.api, store, f.errors, f.storeIds(store))

    /**
     * Returns the creator only once coupons are present and loading is false, so callers can use
     * the loaded coupons straight away.
     */
    private fun loaded(store: MainStore): CouponsActionCreator = coupons(store).apply {
        performGetCoupons()
        f.await(store, "coupons") { it.couponsState.coupons != null && !it.couponsState.loading }
    }

    @Test
    fun `coupons load for the user, and for the default store when logged out`() {
        val mine = jane().also { loaded(it) }.state.couponsState
        assertEquals(listOf("c1", "c2", "c3", "c4", "c5"), mine.coupons!!.map { it.id })
        assertEquals(listOf("c1"), mine.coupons!!.filter { it.isClipped }.map { it.id })
        // couponProductMap keys product ids to the coupons that apply to them; p8 has two.
        assertEquals(listOf("c4", "c5"), mine.couponProductMap!!["p8"]!!.map { it.id })
        assertFalse("member price coupons stay off products", mine.couponProductMap!!.containsKey("p10"))

        // Logged out, the list loses c5 and nothing is clipped.
        val anonymous = f.store().also { loaded(it) }.state.couponsState
        assertEquals(listOf("c1", "c2", "c3", "c4"), anonymous.coupons!!.map { it.id })
        assertTrue(anonymous.coupons!!.none { it.isClipped })
    }

    @Test
    fun `clipping a coupon is saved`() {
        val store = jane()
        val creator = loaded(store)
        creator.performSetClipStateLoggedInCoupons(store.state.couponsState.couponForId("c2")!!, true)
        assertTrue(f.awaitAction<CouponClipResultAction>().result!!.isSuccess)
        assertTrue(store.state.couponsState.couponForId("c2")!!.isClipped)
        // Reads the server's own coupon list with the store's session token, so the clip is
        // checked as saved and not only as local state.
        val saved = f.api.getLoggedInCoupons(store.state.userState.token).execute().body()!!.coupons
        assertTrue(saved.first { it.id == "c2" }.isClipped)
    }

    @Test
    fun `a refused clip is reverted and reported`() {
        val store = jane()
        val creator = loaded(store)
        val reported = mutableListOf<Throwable>()
        // Collects every error the creator reports to subscribers. single() below requires exactly
        // one.
        creator.addClipErrorSubscriber(Consumer { reported += it })
        creator.performSetClipStateLoggedInCoupons(store.state.couponsState.couponForId("c5")!!, true)
        // The result is a failed Try; httpCode() pulls 409 out of its ApiException.
        assertEquals(409, f.awaitAction<CouponClipResultAction>().result.httpCode())
        // After the refusal, c5 shows as unclipped again.
        assertFalse(store.state.couponsState.couponForId("c5")!!.isClipped)
        assertEquals(409, (reported.single() as ApiException).httpCode)
    }

    @Test
    fun `a promo code adds its coupon and reloads the coupons`() {
        val store = jane()
        coupons(store).performApplyPromoCode("WELCOME5")
        // The wait ends only when c7 appears, which happens after the reload that follows the
        // promo code. The response and loading flag are read from that same state.
        val state = f.await(store, "promo and reload") { s -> s.couponsState.coupons?.any { it.id == "c7" } == true }
        assertEquals("200", state.couponsState.promoCodeResponse!!.code)
        assertFalse(state.couponsState.promoCodeLoading)
    }

    @Test
    fun `wallet adds up the savings of clipped coupons`() {
        val store = jane()
        // WalletActionCreator is built with its constructor rather than a generated factory.
        WalletActionCreator(f.api, store, f.errors).performLoadWallet()
        val wallet = f.await(store, "wallet") { it.walletState.wallet != null }.walletState.wallet!!
        // With 0.5 in coupon savings and 0.0 member savings, the total is 0.5. The 0.001 delta
        // allows for double rounding.
        assertEquals(0.5, wallet.couponSavings!!, 0.001)
        assertEquals(0.5, wallet.totalSavings!!, 0.001)
        assertEquals(0.0, wallet.memberSavings!!, 0.001)
    }

    @Test
    fun `games show the user's progress`() {
        val store = jane()
        GameActionCreator_Factory.newInstance(f.api, store, f.errors).performLoadAllGamesStatus()
        val state = f.await(store, "games") { it.gameState.allGamesResult != null }
        // The result nests its games: the outer list holds one entry, and that entry's own
        // allGames is the game checked below.
        val game = state.gameState.allGamesResult.ok().allGames!!.single().allGames!!
        assertEquals("Clip 3 coupons", game.name)
        assertEquals(1, game.currentProgress)
        assertFalse(game.gameCompleted)
        assertTrue(game.endDate!!.isAfter(game.startDate))
        assertFalse(state.gameState.loading)
    }

    @Test
    fun `featured content comes from the CMS service`() {
        val store = f.store()
        // The discover creator also gets the CMS service from the fixture's graph. Its calls
        // therefore reach the local server, as the image URL prefix check confirms.
        DiscoverActionCreator_Factory.newInstance(f.api, store, f.errors, f.graph.lidlCmsService()).performGetFeaturedContent()
        val content = f.await(store, "featured content") { it.discoverState.featuredContentResult != null }
            .discoverState.featuredContentResult.ok()
        assertEquals(listOf("Cocoa Pancakes", "Holiday Baking"), content.items!!.map { it.title })
        assertTrue(content.items!![0].image!!.file!!.url!!.startsWith(f.server.baseUrl()))
    }
}
