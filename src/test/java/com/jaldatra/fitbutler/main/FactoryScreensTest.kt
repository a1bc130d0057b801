/*
 * Pushes six screens onto a launched MainActivity with ActivitySupport.push and checks that each
 * screen's presenter holds that same fragment as its view. This shows the presenter was injected
 * when the screen was attached. reset runs inside the test before the launch, because there is no
 * setUp.
 */
package com.jaldatra.fitbutler.main

import com.jaldatra.fitbutler.Base.ActivitySupport
import com.jaldatra.fitbutler.BackendFixture
import com.jaldatra.fitbutler.app.coachInfo.CoachInfoFragment
import com.jaldatra.fitbutler.app.forgot.ForgotFragment
import com.jaldatra.fitbutler.app.freetrial.FreeTrialFragment
import com.jaldatra.fitbutler.app.groupClassesByCoach.GroupClassesByCoachFragment
import com.jaldatra.fitbutler.app.loginBiometrics.LoginBiometricsFragment
import com.jaldatra.fitbutler.app.signUp.SignUpFragment
import com.jaldatra.fitbutler.mainTab.MainTabFixture
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FactoryScreensTest {
    @After
    fun tearDown() {
        BackendFixture.settle()
    }

    @Test
    fun attachingEachScreenInjectsItsPresenterWithItselfAsView() {
        BackendFixture.reset()
        val activity = MainTabFixture.launch().get()

        val signUp = SignUpFragment()
        val forgot = ForgotFragment()
        val freeTrial = FreeTrialFragment()
        val coachInfo = CoachInfoFragment()
        val byCoach = GroupClassesByCoachFragment()
        val biometrics = LoginBiometricsFragment()
        listOf(signUp, forgot, freeTrial, coachInfo, byCoach, biometrics).forEach { ActivitySupport.push(activity, it) }
        // Only the last push is awaited before the presenters are read.
        BackendFixture.waitFor { biometrics.isAdded }

        // assertSame compares identity, so a presenter wired to another instance of the same
        // screen would fail.
        assertSame(signUp, signUp.presenter.view)
        assertSame(forgot, forgot.presenter.view)
        assertSame(freeTrial, freeTrial.presenter.view)
        assertSame(coachInfo, coachInfo.presenter.view)
        assertSame(byCoach, byCoach.presenter.view)
        assertSame(biometrics, biometrics.presenter.view)
    }
}
