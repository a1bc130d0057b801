/*
 * Checks that saving a changed email on the profile page writes it to member 1 on the fixture
 * backend and posts one FragmentEvent of type 1 on the default EventBus. EventCatcher records the
 * type of every event it receives. It is registered only around the edit and save, and the finally
 * block unregisters it so that a failed wait leaves no subscriber on the shared bus.
 */
package com.jaldatra.fitbutler.profile

import backend.Backend
import com.jaldatra.fitbutler.BackendFixture
import com.jaldatra.fitbutler.app.profile.ProfileFragment
import com.jaldatra.fitbutler.common.FragmentEvent
import com.jaldatra.fitbutler.databinding.FragmentProfileBinding
import com.jaldatra.fitbutler.mainTab.MainTabFixture.launch
import com.jaldatra.fitbutler.mainTab.MainTabFixture.page
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    class EventCatcher {
        val types = mutableListOf<Int>()

        @Subscribe
        fun onEvent(event: FragmentEvent) {
            types += event.type
        }
    }

    @After
    fun tearDown() {
        BackendFixture.settle()
    }

    @Test
    fun aChangedEmailIsSavedOnTheBackendAndAnnounced() {
        BackendFixture.reset()
        BackendFixture.signIn()
        val profile = FragmentProfileBinding.bind(page<ProfileFragment>(launch()).requireView())
        // The field is filled from the backend asynchronously, so the test edits it only after the
        // stored address has appeared.
        BackendFixture.waitFor { profile.etEmail.text.toString() == "amy@example.com" }

        val catcher = EventCatcher()
        EventBus.getDefault().register(catcher)
        try {
            profile.etEmail.setText("amy.chen@example.com")
            profile.btnSaveEmail.performClick()
            BackendFixture.waitFor { catcher.types.isNotEmpty() }
        } finally {
            EventBus.getDefault().unregister(catcher)
        }
        // Exactly one event means that a single save announces the change exactly once.
        assertEquals(listOf(1), catcher.types)
        val member = Backend.find(BackendFixture.backend.data.getAsJsonArray("members"), 1)
        assertEquals("amy.chen@example.com", member.get("email").asString)
    }
}
