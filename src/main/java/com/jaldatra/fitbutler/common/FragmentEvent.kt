package com.jaldatra.fitbutler.common

/**
 * Posted on EventBus between screens; type 1 means the member's data changed.
 */
class FragmentEvent(val type: Int)
