package com.jaldatra.fitbutler.ViewModel;

/**
 * The backend's answer envelope: errorCode 0 is success, 490 means sign in again.
 */
public class APIResult<T> {
    public int errorCode;
    public String message;
    /**
     * Null when the answer carries no data.
     */
    public T data;
}
