package com.jaldatra.fitbutler

import android.os.Looper
import backend.Backend
import com.bumptech.glide.Glide
import com.jaldatra.fitbutler.Helper.DoubleClickUtils
import com.jaldatra.fitbutler.ViewModel.MemberModel
import com.jaldatra.fitbutler.common.LoginManager
import com.lzy.okgo.OkGo
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the backend stand-in once, points the app at it and helps tests wait for its answers.
 */
object BackendFixture {
    val backend: Backend by lazy {
        Backend.start(0).also { System.setProperty(FitButlerApplication.BACKEND_PROPERTY, it.url()) }
    }

    /**
     * The stand-in with its seed data, and nobody signed in. The clock is moved past the last
     * guarded tap, which DoubleClickUtils keeps across tests while Robolectric resets the clock.
     */
    fun reset(): Backend {
        backend.reset()
        LoginManager.logout()
        // Called only for its side effect. It records now as the last guarded tap, and the idle
        // below moves the clock a second past it.
        DoubleClickUtils.isDoubleClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return backend
    }

    /** Signs a member of the seed data in, as the sign-in screen would. */
    fun signIn(memberId: Int = 1): MemberModel {
        val member = Backend.find(backend.data.getAsJsonArray("members"), memberId)
        val model = MemberModel(
            memberId, member.get("number").asString, member.get("name").asString,
            member.get("phone").asString, member.get("email").asString, backend.newSession(memberId)
        )
        LoginManager.login(model)
        return model
    }

    /**
     * Waits until no request that the app sent is on its way and every answer has been handled,
     * so that none lands in the next test's setup, after Robolectric has let this application go.
     * Each test calls it when it ends. Glide is torn down too: it drops the image loads not yet
     * started and waits for those under way, and the next test's Glide uses that test's client.
     */
    fun settle() {
        val dispatcher = OkGo.getInstance().okHttpClient.dispatcher
        val onTheirWay = { dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 }
        // Loops because tearing Glide down and idling can send new calls. It stops only when a
        // pass ends with none running or queued.
        do {
            waitFor { !onTheirWay() }
            Glide.tearDown()
            shadowOf(Looper.getMainLooper()).idle()
        } while (onTheirWay())
    }

    /** Runs the main looper until [condition] holds (the stand-in answers on other threads). */
    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // Checked after the condition, so a condition that already holds returns even once the
            // deadline has passed.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
