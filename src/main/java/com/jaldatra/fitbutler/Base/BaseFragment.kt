/*
 * Gives each screen the shared parts of its view contract. The toolbar back arrow pops the screen
 * stack through ActivitySupport. Progress calls go to the host activity and are ignored unless it
 * is a ProgressIndicator. Messages are dropped once the fragment has no context. logout clears the
 * session and then, only inside MainActivity, unwinds to the root screen and selects the My info
 * tab.
 */
package com.jaldatra.fitbutler.Base

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.common.LoginManager
import com.jaldatra.fitbutler.common.ProgressIndicator
import com.jaldatra.fitbutler.common.view.INotificationView
import dagger.android.support.DaggerFragment

/**
 * Base of the app's screens: toolbar set-up, the activity's progress overlay and messages.
 * A message of type 1 is shown in a dialog, any other type as a toast.
 */
abstract class BaseFragment : DaggerFragment(), IProgressView, INotificationView, IBaseFragment {

    fun initToolbar(toolbar: Toolbar, showBack: Boolean) {
        if (showBack) {
            toolbar.setNavigationIcon(R.drawable.ic_back)
            // The arrow undoes one push. On a screen that was not pushed there is no back-stack
            // entry, so nothing is popped.
            toolbar.setNavigationOnClickListener { ActivitySupport.pop(activity) }
        } else {
            toolbar.navigationIcon = null
        }
    }

    override fun showProgressView() {
        (activity as? ProgressIndicator)?.showProgressView()
    }

    override fun hideProgressView() {
        (activity as? ProgressIndicator)?.hideProgressView()
    }

    override fun showMessage(message: String?, type: Int) {
        val context = context ?: return
        if (type == 1) {
            AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.button_ok, null).show()
        } else {
            // A null text is shown as an empty toast instead of failing.
            Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    override fun showMessage(@StringRes messageRes: Int, type: Int) {
        showMessage(getString(messageRes), type)
    }

    override fun showMessage(@StringRes title: Int, @StringRes message: Int, type: Int) {
        val context = context ?: return
        if (type == 1) {
            AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.button_ok, null).show()
        } else {
            // In this overload the toast shows only the message resource; the title is used only
            // by the dialog.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun getActivityContext(): Context? = activity

    /**
     * Forgets the signed-in member and returns to the sign-in screen of the My info tab.
     */
    override fun logout() {
        LoginManager.logout()
        val activity = activity as? MainActivity ?: return
        ActivitySupport.popToRoot(activity)
        activity.moveBottomNavTo(MainTabFragment.BottomNavItem.MY_INFO)
    }
}
