/*
 * Drives the game screens under the app's test runner. Each test logs in, reaches Home through
 * Nav, and reads or taps what Screens finds. One test checks that onboarding opens by itself once
 * and that its automatic intent is then withheld. Another follows a Discover game row to its rules
 * and pushes a changed games result into the store. The third seeds clipped coupons and a
 * shown-onboarding flag so that Home opens the reward announcement.
 */
package com.velvevex.android.game

import android.view.View
import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.coupons.CouponsListActivity
import com.velvevex.android.persistence.PromptHelper
import com.velvevex.android.specials.Nav
import com.velvevex.core.function.Try
import com.velvevex.core.game.actions.AllGamesResultAction
import com.velvevex.core.model.AllGameStatus
import com.velvevex.core.model.AllGamesResponse
import com.velvevex.core.model.Coupon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class GameTest {
    private val context = Session.context

    @Test
    fun `onboarding opens once by itself when the games load, and again from the game card`() {
        Session.logIn()
        val home = Nav.home()
        // After sign-in, Home opens the onboarding on its own once the games have loaded.
        val onboarding = Nav.next(home, GameOnboardActivity::class.java)
        assertTrue(Screens.texts(onboarding).toString(), context.getString(R.string.onboarding_lead_in_card_title) in Screens.texts(onboarding))
        onboarding.findViewById<View>(R.id.get_started_button).performClick()
        assertTrue(onboarding.isFinishing)
        // Once onboarding has been shown, the intent builder returns null for the false flag, so
        // Home has no automatic onboarding to open.
        assertNull(GameOnboardActivity.getIntent(context, false))

        // The game card still opens onboarding on request.
        Screens.tap(home, context.getString(R.string.game_card_header))
        Nav.opened(home, GameOnboardActivity::class.java)
    }

    @Test
    fun `a game row on Discover opens its rules and progress, passing over an entry without game data`() {
        Session.logIn()
        val home = Nav.home()
        Screens.tap(home, "Clip 3 coupons to unlock a reward")
        val rules = Nav.next(home, GameRulesActivity::class.java)
        // The rules screen is opened for the tapped game's id.
        assertEquals("g1", rules.intent.getStringExtra(GameRulesActivity.GAME_ID))
        val texts = Screens.texts(rules)
        assertTrue(texts.toString(), texts.containsAll(listOf("How it works", "Clip any 3 coupons before the game ends.",
                "Clip 3 coupons to unlock a reward", "Clipped coupons count")))

        // The games come again, with an entry that has no game data ahead of this game, whose rules changed.
        val game = Session.store.state.gameState.allGamesResult!!.get().allGames!!.single()
        // Only the rules text changes, so the assertion below can only pass if the rules screen
        // redraws from the new store state.
        val changed = game.copy(gameRules = game.gameRules!!.copy(rules = "Clip any 4 coupons."))
        // The first entry is of type MILESTONE and has null game data; the rules screen must pass
        // over it and still find and show the changed game.
        Session.store.dispatch(AllGamesResultAction(Try.successful(AllGamesResponse(listOf(AllGameStatus("MILESTONE", null, null), changed)))))
        assertTrue(Screens.texts(rules).toString(), "Clip any 4 coupons." in Screens.texts(rules))
    }

    @Test
    fun `a won reward is announced once, marked seen, and leads to the coupons list`() {
        Session.logIn()
        // The user clipped the game's three coupons and saw the game onboarding on an earlier start.
        Session.api.setClippedLoggedInCoupon(Session.store.state.userState.token,
                listOf(Coupon.ClipUnclipModel("c2", true), Coupon.ClipUnclipModel("c4", true))).execute()
        // With onboarding already marked as shown, Home goes straight to the reward announcement.
        PromptHelper.onceEver(context, PromptHelper.PromptKey.GAME_ONBOARDING).persistPromptShown()

        val home = Nav.home()
        val reward = Nav.next(home, RewardAllocationInterstitialActivity::class.java)
        // Announcing the reward marks its coupon as seen.
        assertTrue("c6" in Session.store.state.couponsState.seenSpecialCouponIds)
        reward.findViewById<View>(R.id.reward_allocation_acknowledge_button).performClick()
        Nav.opened(reward, CouponsListActivity::class.java)
        assertTrue(reward.isFinishing)

        // Seen once, it is not announced again.
        val again = Screens.start(RewardAllocationInterstitialActivity.getIntent(context)).get()
        assertTrue(again.isFinishing)
    }
}
