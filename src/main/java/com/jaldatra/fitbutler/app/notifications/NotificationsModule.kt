/*
 * Dagger module providing the notifications fragment as its View, scoped per fragment.
 */
package com.jaldatra.fitbutler.app.notifications

import com.jaldatra.fitbutler.di.FragmentScoped
import dagger.Module
import dagger.Provides

@Module
class NotificationsModule {
    @Provides
    @FragmentScoped
    fun provideView(fragment: NotificationsFragment): NotificationsContract.View = fragment
}
