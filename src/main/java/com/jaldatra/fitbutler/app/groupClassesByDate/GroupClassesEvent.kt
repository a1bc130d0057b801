package com.jaldatra.fitbutler.app.groupClassesByDate

/**
 * EventBus events for the lists of group classes.
 */
enum class GroupClassesEvent {
    /** A booking changed: the lists reload. */
    RefreshGroupClasses
}
