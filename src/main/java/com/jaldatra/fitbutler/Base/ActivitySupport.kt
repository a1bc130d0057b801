/*
 * Every method does nothing when the activity is null, and each one works on the fl_container
 * container through the activity's support fragment manager. add and replace commit without a
 * back-stack entry, so pop cannot undo them. push hides what the container shows and records an
 * entry, so popping shows that screen again. popToRoot unwinds all recorded entries at once.
 */
package com.jaldatra.fitbutler.Base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jaldatra.fitbutler.R

/**
 * Keeps the stack of screens in activity_main's container: the root is added once, every other
 * screen is pushed over the one below it (which is hidden) and popped back.
 */
object ActivitySupport {

    @JvmStatic
    fun add(activity: FragmentActivity?, fragment: Fragment) {
        activity ?: return
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, fragment)
            .commit()
    }

    @JvmStatic
    fun push(activity: FragmentActivity?, fragment: Fragment) {
        activity ?: return
        val manager = activity.supportFragmentManager
        val transaction = manager.beginTransaction()
        // findFragmentById gives the fragment most recently added to the container, so the visible
        // top is hidden. When the container is empty, nothing is hidden.
        manager.findFragmentById(R.id.fl_container)?.let { transaction.hide(it) }
        transaction.add(R.id.fl_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    @JvmStatic
    fun pop(activity: FragmentActivity?) {
        activity ?: return
        activity.supportFragmentManager.popBackStack()
    }

    @JvmStatic
    fun popToRoot(activity: FragmentActivity?) {
        activity ?: return
        val manager = activity.supportFragmentManager
        if (manager.backStackEntryCount > 0) {
            // Popping inclusively from entry 0 removes every pushed screen in one step. For
            // example, three entries drop to none, and the screen placed with add stays.
            manager.popBackStack(manager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    @JvmStatic
    fun replace(activity: FragmentActivity?, fragment: Fragment) {
        activity ?: return
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .commit()
    }
}
