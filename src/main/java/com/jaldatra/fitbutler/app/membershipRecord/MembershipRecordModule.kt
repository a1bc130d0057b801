/*
 * Lets Dagger supply MembershipRecordFragment wherever a MembershipRecordContract.View is
 * injected.
 */
package com.jaldatra.fitbutler.app.membershipRecord

import dagger.Module
import dagger.Provides

@Module
class MembershipRecordModule {
    @Provides
    fun provideView(fragment: MembershipRecordFragment): MembershipRecordContract.View = fragment
}
