package com.jaldatra.fitbutler.app.membershipRecord

/**
 * What the send-contract flow tells the view: ready to send (with the e-mail), sent, no e-mail
 * address, or failed (with the backend's message).
 */
enum class SendContractResult {
    /**
     * Sent with the fetched address so the view can ask to confirm it.
     */
    PREPARING,
    SUCCESS,
    EMPTY_EMAIL,
    UNKNOWN_ERROR
}
