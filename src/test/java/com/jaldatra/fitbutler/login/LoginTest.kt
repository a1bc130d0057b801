/*
 * Signs in through LoginFragment on the main tab and checks what follows. reset leaves nobody
 * signed in before each test, so the tab's page is the sign-in screen. logIn types into the
 * fragment's bound fields and taps the button without waiting. Checks on backend answers go
 * through waitFor, because those answers come on other threads. tearDown waits until every request
 * has been handled.
 */
package com.jaldatra.fitbutler.login

import com.jaldatra.fitbutler.BackendFixture
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.login.LoginFragment
import com.jaldatra.fitbutler.app.profile.ProfileFragment
import com.jaldatra.fitbutler.common.LoginManager
import com.jaldatra.fitbutler.databinding.FragmentLoginBinding
import com.jaldatra.fitbutler.databinding.FragmentProfileBinding
import com.jaldatra.fitbutler.mainTab.MainTabFixture.launch
import com.jaldatra.fitbutler.mainTab.MainTabFixture.page
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() {
        BackendFixture.reset()
    }

    @After
    fun tearDown() {
        BackendFixture.settle()
    }

    private fun logIn(login: LoginFragment, phone: String, password: String) {
        // Binds to the view the fragment already has, so the text reaches the fields that the
        // button's handler reads.
        val binding = FragmentLoginBinding.bind(login.requireView())
        binding.etPhone.setText(phone)
        binding.etPassword.setText(password)
        binding.btnLogin.performClick()
    }

    @Test
    fun aGoodPairSignsInAndTheMyInfoTabShowsTheProfile() {
        val app = launch()
        logIn(page<LoginFragment>(app), "0912345678", "secret123")

        val profile = FragmentProfileBinding.bind(page<ProfileFragment>(app).requireView())
        // Waits on the name field because the profile is filled only after the backend answers the
        // sign-in.
        BackendFixture.waitFor { profile.tvName.text.toString() == "Amy Chen" }
        assertEquals("0912345678", profile.tvPhone.text.toString())
        assertEquals("amy@example.com", profile.etEmail.text.toString())
        assertTrue(LoginManager.isLogin())
    }

    @Test
    fun anEmptyFieldIsRefusedAtOnceAndAWrongPairShowsTheBackendsMessage() {
        val app = launch()
        val login = page<LoginFragment>(app)

        logIn(login, "0912345678", "")
        // The empty password is refused before any request is sent, so the toast is checked
        // without waiting.
        assertTrue(ShadowToast.showedToast(login.getString(R.string.login_empty_field)))

        logIn(login, "0912345678", "wrong")
        // This toast text comes from the backend's answer. The sign-in screen stays resumed and
        // nobody is signed in.
        BackendFixture.waitFor { ShadowToast.showedToast("Wrong phone number or password.") }
        assertFalse(LoginManager.isLogin())
        assertTrue(login.isResumed)
    }

    @Test
    fun errorCode490SignsOutToTheSignInScreen() {
        BackendFixture.signIn()
        // LoginManager still holds member 1, but the backend no longer knows the session. The test
        // expects the app to sign out and show the sign-in screen with the sign-in-again toast.
        BackendFixture.backend.reset() // the stand-in forgets the session
        val app = launch()

        val login = page<LoginFragment>(app)
        assertFalse(LoginManager.isLogin())
        assertTrue(ShadowToast.showedToast(login.getString(R.string.alert_msg_login_again)))
    }
}
