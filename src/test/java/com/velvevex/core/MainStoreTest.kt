/*
 * Checks MainStore as newStore builds it: every dispatched action reaches the ActionTracker with
 * the state it produced, and the two time-change actions clear different parts of the state.
 */
package com.velvevex.core

import com.velvevex.core.analytics.AnalyticsEventAction
import com.velvevex.core.analytics.Event
import com.velvevex.core.api.SpecialsResponse
import com.velvevex.core.function.Try
import com.velvevex.core.invalidation.MinorTimeChangeAction
import com.velvevex.core.invalidation.SignificantTimeChangeAction
import com.velvevex.core.list.actions.ListsLoadedResultAction
import com.velvevex.core.model.Page
import com.velvevex.core.search.actions.SearchInputAction
import com.velvevex.core.specials.actions.SpecialsOverviewResultAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class MainStoreTest {

    @Test
    fun `every action, analytics ones included, is tracked with the state it led to`() {
        val tracker = RecordingActionTracker()
        val store = newStore(tracker = tracker)
        val input = SearchInputAction("milk")
        val event = AnalyticsEventAction(Event.signIn(Event.AuthenticationMethod.EMAIL))

        store.dispatch(input)
        store.dispatch(event)

        // Both actions are tracked in dispatch order, the analytics one too.
        assertEquals(listOf(input, event), tracker.tracked.map { it.first })
        // The state passed with the search input already holds its query, so tracking happens
        // after the action is applied.
        assertEquals("milk", tracker.tracked[0].second.searchState.query)
    }

    @Test
    fun `a minor time change reloads lists only, a significant one also store-bound data but keeps the user`() {
        val store = newStore(InMemoryUserPersistence(LOGGED_IN))
        // Lists and the specials overview are loaded first, so that a null afterwards shows what
        // each time change cleared.
        store.dispatch(ListsLoadedResultAction(Try.successful(Page(null, emptyList()))))
        store.dispatch(SpecialsOverviewResultAction(Try.successful(SpecialsResponse(emptyList(), null))))

        store.dispatch(MinorTimeChangeAction())
        assertNull(store.state.listState.shoppingLists)
        assertNotNull(store.state.specialsState.overviewResult)

        store.dispatch(SignificantTimeChangeAction())
        assertNull(store.state.specialsState.overviewResult)
        assertEquals(LOGGED_IN, store.state.userState)
    }
}
