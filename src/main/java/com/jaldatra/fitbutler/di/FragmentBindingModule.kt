/*
 * Lists the fragment screens that can be injected. Each abstract function makes Dagger build a
 * subcomponent for the returned fragment type, installing the named module when one is given.
 * ActivityBindingModule installs this module under the MainActivity subcomponent, so each fragment
 * graph also sees MainActivity's and the application's bindings. All 24 injectors are
 * @FragmentScoped, so scoped bindings in their modules last for one fragment's injection.
 */
package com.jaldatra.fitbutler.di

import com.jaldatra.fitbutler.app.bookSeat.BookSeatFragment
import com.jaldatra.fitbutler.app.bookSeat.BookSeatModule
import com.jaldatra.fitbutler.app.changeCard.ChangeCardFragment
import com.jaldatra.fitbutler.app.changeCard.ChangeCardModule
import com.jaldatra.fitbutler.app.coachInfo.CoachInfoFragment
import com.jaldatra.fitbutler.app.coachInfo.CoachInfoModule
import com.jaldatra.fitbutler.app.contractProfile.ContractProfileFragment
import com.jaldatra.fitbutler.app.contractProfile.ContractProfileModule
import com.jaldatra.fitbutler.app.forgot.ForgotFragment
import com.jaldatra.fitbutler.app.forgot.ForgotModule
import com.jaldatra.fitbutler.app.freetrial.FreeTrialFragment
import com.jaldatra.fitbutler.app.freetrial.FreeTrialModule
import com.jaldatra.fitbutler.app.groupClassesByCoach.GroupClassesByCoachFragment
import com.jaldatra.fitbutler.app.groupClassesByCoach.GroupClassesByCoachModule
import com.jaldatra.fitbutler.app.login.LoginFragment
import com.jaldatra.fitbutler.app.login.LoginModule
import com.jaldatra.fitbutler.app.loginBiometrics.LoginBiometricsFragment
import com.jaldatra.fitbutler.app.loginBiometrics.LoginBiometricsModule
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.app.mainTab.MainTabModule
import com.jaldatra.fitbutler.app.membershipRecord.MembershipRecordFragment
import com.jaldatra.fitbutler.app.membershipRecord.MembershipRecordModule
import com.jaldatra.fitbutler.app.membershipRecord.groupClassesRecord.GroupClassesRecordFragment
import com.jaldatra.fitbutler.app.membershipRecord.groupClassesRecord.GroupClassesRecordModule
import com.jaldatra.fitbutler.app.notifications.NotificationsFragment
import com.jaldatra.fitbutler.app.notifications.NotificationsModule
import com.jaldatra.fitbutler.app.onlinePurchase.OnlinePurchaseFragment
import com.jaldatra.fitbutler.app.onlinePurchase.OnlinePurchaseModule
import com.jaldatra.fitbutler.app.onlinePurchase.PackagesFragment
import com.jaldatra.fitbutler.app.profile.ProfileFragment
import com.jaldatra.fitbutler.app.profile.ProfileModule
import com.jaldatra.fitbutler.app.qrcode.QrCodeFragment
import com.jaldatra.fitbutler.app.reconfirmContract.ReconfirmContractFragment
import com.jaldatra.fitbutler.app.reconfirmContract.ReconfirmContractModule
import com.jaldatra.fitbutler.app.scheduleInfo.ScheduleInfoFragment
import com.jaldatra.fitbutler.app.scheduleInfo.ScheduleInfoModule
import com.jaldatra.fitbutler.app.signUp.SignUpFragment
import com.jaldatra.fitbutler.app.signUp.SignUpModule
import com.jaldatra.fitbutler.app.suspend.form.SuspendFormFragment
import com.jaldatra.fitbutler.app.suspend.form.SuspendFormModule
import com.jaldatra.fitbutler.app.uploadAvatar.UploadAvatarFragment
import com.jaldatra.fitbutler.app.uploadAvatar.UploadAvatarModule
import com.jaldatra.fitbutler.app.web.WebFragment
import com.jaldatra.fitbutler.app.web.WebFragmentWithBottomButton
import com.jaldatra.fitbutler.app.web.WebModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One injector for each screen; a screen with a presenter gets its view through its module.
 */
@Module
abstract class FragmentBindingModule {
    @FragmentScoped
    @ContributesAndroidInjector(modules = [MainTabModule::class])
    abstract fun mainTabFragment(): MainTabFragment

    /**
     * LoginModule adds this screen's own bindings; anything it needs but does not bind must come
     * from the activity or app graph.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [LoginModule::class])
    abstract fun loginFragment(): LoginFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    abstract fun profileFragment(): ProfileFragment

    /**
     * Each module named here is installed only in its own fragment's subcomponent, so two screens
     * never share scoped instances from it.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [NotificationsModule::class])
    abstract fun notificationsFragment(): NotificationsFragment

    /**
     * With no module, QrCodeFragment can inject only what the parent graphs bind.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun qrCodeFragment(): QrCodeFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [OnlinePurchaseModule::class])
    abstract fun onlinePurchaseFragment(): OnlinePurchaseFragment

    /**
     * Shares a package with OnlinePurchaseFragment but does not install OnlinePurchaseModule, so
     * nothing bound there reaches it.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun packagesFragment(): PackagesFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [UploadAvatarModule::class])
    abstract fun uploadAvatarFragment(): UploadAvatarFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [ContractProfileModule::class])
    abstract fun contractProfileFragment(): ContractProfileFragment

    /**
     * WebModule is installed for WebFragment only.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [WebModule::class])
    abstract fun webFragment(): WebFragment

    /**
     * Gets no WebModule despite sharing the web package, so its dependencies must come from
     * MainActivity's or the app's graph.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun webFragmentWithBottomButton(): WebFragmentWithBottomButton

    @FragmentScoped
    @ContributesAndroidInjector(modules = [ScheduleInfoModule::class])
    abstract fun scheduleInfoFragment(): ScheduleInfoFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [BookSeatModule::class])
    abstract fun bookSeatFragment(): BookSeatFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [SuspendFormModule::class])
    abstract fun suspendFormFragment(): SuspendFormFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [ReconfirmContractModule::class])
    abstract fun reconfirmContractFragment(): ReconfirmContractFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [MembershipRecordModule::class])
    abstract fun membershipRecordFragment(): MembershipRecordFragment

    /**
     * The group-classes record screen has its own injector and module, separate from
     * MembershipRecordFragment's, so their scopes are independent.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [GroupClassesRecordModule::class])
    abstract fun groupClassesRecordFragment(): GroupClassesRecordFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [ChangeCardModule::class])
    abstract fun changeCardFragment(): ChangeCardFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [SignUpModule::class])
    abstract fun signUpFragment(): SignUpFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [ForgotModule::class])
    abstract fun forgotFragment(): ForgotFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [FreeTrialModule::class])
    abstract fun freeTrialFragment(): FreeTrialFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [CoachInfoModule::class])
    abstract fun coachInfoFragment(): CoachInfoFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [GroupClassesByCoachModule::class])
    abstract fun groupClassesByCoachFragment(): GroupClassesByCoachFragment

    /**
     * A new fragment screen needs its own entry like this one; without one, this graph has no
     * injector for it.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [LoginBiometricsModule::class])
    abstract fun loginBiometricsFragment(): LoginBiometricsFragment
}
