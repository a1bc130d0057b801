package com.jaldatra.fitbutler.ViewModel

/**
 * The envelope of an answer whose data is not read.
 */
class APIBaseResult {
    /**
     * These defaults stay when the answer lacks the field.
     */
    var errorCode: Int = 0
    var message: String = ""
}
