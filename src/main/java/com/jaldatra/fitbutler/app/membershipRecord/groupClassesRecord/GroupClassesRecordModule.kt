/*
 * Dagger module that binds the group-class record fragment as its contract's View.
 */
package com.jaldatra.fitbutler.app.membershipRecord.groupClassesRecord

import dagger.Module
import dagger.Provides

@Module
class GroupClassesRecordModule {
    @Provides
    fun provideView(fragment: GroupClassesRecordFragment): GroupClassesRecordContract.View = fragment
}
