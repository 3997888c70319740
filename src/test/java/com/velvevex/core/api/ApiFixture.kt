/*
 * Sets up, for each JUnit test, a local HTTP server and the API dependency graph built against it,
 * then tears both down afterwards. before() starts the server, makes a temporary cache directory
 * and builds NetComponent and then ApiComponent from the server's base URL. The api and errors
 * properties read from that graph, so they only work between before() and after(). store() swaps
 * in a fresh in-memory user persistence for each store it builds, while tracker is shared by every
 * store in the test. Tests read results through the await helpers, which poll the store state or
 * the tracker every 10 ms for up to 5 s.
 */
package com.velvevex.core.api

import com.velvevex.core.Action
import com.velvevex.core.InMemoryUserPersistence
import com.velvevex.core.MainState
import com.velvevex.core.MainStore
import com.velvevex.core.RecordingActionTracker
import com.velvevex.core.function.Try
import com.velvevex.core.mystore.CurrentStoreRepository
import com.velvevex.core.mystore.CurrentStoreRepository_Factory
import com.velvevex.core.mystore.MyStoreActionCreator_Factory
import com.velvevex.core.newStore
import com.velvevex.core.user.UserState
import org.junit.rules.ExternalResource
import server.StandInServer
import java.io.File
import java.nio.file.Files

/**
 * Per test: a fresh stand-in server, the app's DI graph (NetComponent -> ApiComponent) pointed at it,
 * and MainStores built with the shared test persistence and tracker.
 */
class ApiFixture : ExternalResource() {
    /**
     * Assigned in before(). Like the other lateinit fields, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var server: StandInServer
    lateinit var graph: ApiComponent
    /**
     * Temporary directory handed to NetModule and deleted recursively in after(), so no cached
     * responses carry over between tests.
     */
    private lateinit var cacheDir: File
    /**
     * Every store() call replaces this, so it always refers to the persistence of the most
     * recently built store. The private setter leaves tests read-only access.
     */
    var users = InMemoryUserPersistence()
        private set
    /**
     * One tracker for the whole test, shared by every store built through store(). awaitAction
     * therefore also sees actions recorded by earlier stores of the same test.
     */
    val tracker = RecordingActionTracker()

    /**
     * Looked up from the graph on every access rather than cached, so it always belongs to the
     * current test's graph.
     */
    val api: LidlApi get() = graph.lidlApi()
    val errors get() = graph.errorConverter()

    override fun before() {
        server = StandInServer.start(0)
        cacheDir = Files.createTempDirectory("api-test-cache").toFile()
        // NetModule gets the server's base URL, an empty HashSet and the temporary cache
        // directory. The ApiComponent below depends on this NetComponent, so it has to be built
        // first.
        val net = DaggerNetComponent.builder().netModule(NetModule(server.baseUrl(), HashSet(), cacheDir)).build()
        graph = DaggerApiComponent.builder().netComponent(net)
            .apiModule(ApiModule("lidl://resetPasswordNotification", "https://web.velvevex.test/")).build()
    }

    /**
     * ExternalResource runs after() even when the test fails, so the server is always stopped and
     * the cache removed.
     */
    override fun after() {
        server.stop()
        cacheDir.deleteRecursively()
    }

    /** A session as the login call returns it (setup only; the login jobs are tested through their creator). */
    fun session(email: String, password: String = "Passw0rd!"): UserState {
        // A blocking login against the server. On an error status Retrofit's body() is null, so
        // the !! fails the setup with a NullPointerException.
        val auth = api.login(LoginParams(email, password)).execute().body()!!
        return UserState(auth.token, auth.user)
    }

    /** The app's store, starting from a stored session (null: logged out). */
    fun store(user: UserState? = null): MainStore {
        // Seeding the persistence with a non-null user makes the new store start logged in.
        // Passing null starts it logged out.
        users = InMemoryUserPersistence(user)
        return newStore(users, tracker = tracker)
    }

    /**
     * Builds a CurrentStoreRepository bound to the given store, together with a
     * MyStoreActionCreator that uses the same api, store and error converter. Store-bound creators
     * in the tests take this repository.
     */
    fun storeIds(store: MainStore): CurrentStoreRepository =
        CurrentStoreRepository_Factory.newInstance(store, MyStoreActionCreator_Factory.newInstance(api, store, errors))

    /** Polls the store's state until [done] holds, for up to 5 s. */
    fun await(store: MainStore, what: String, done: (MainState) -> Boolean): MainState {
        // The deadline is checked only after the predicate fails. A state that already satisfies
        // done is returned even past 5 s, and the last check can come up to one 10 ms sleep late.
        val end = System.currentTimeMillis() + 5000
        while (true) {
            val state = store.state
            if (done(state)) return state
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Waits until an action of type A has gone through the store (for results that leave the state equal). */
    inline fun <reified A : Action> awaitAction(): A {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            // Scans a snapshot taken by toTypedArray and returns the first match, so an earlier
            // action of type A wins over later ones. Null entries are skipped by the safe call.
            tracker.tracked.toTypedArray().firstOrNull { it?.first is A }?.let { return it.first as A }
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for ${A::class.simpleName}")
    }
}

/** The value of a successful result, or the test fails with the failure as its cause. */
fun <T> Try<T>?.ok(): T {
    // A null Try means the awaited field was never set. Any exception from get() becomes the
    // assertion's cause, so the server error shows in the test report.
    if (this == null) throw AssertionError("no result")
    return try { get() } catch (t: Throwable) { throw AssertionError("expected success", t) }
}

/** The HTTP status of a failed result. */
fun Try<*>?.httpCode(): Int {
    // On a success, get() returns normally and control falls through to "expected a failure". A
    // null receiver throws from !!, and the Throwable catch reports that as "not an API failure".
    try { this!!.get() } catch (e: ApiException) { return e.httpCode } catch (t: Throwable) { throw AssertionError("not an API failure", t) }
    throw AssertionError("expected a failure")
}
