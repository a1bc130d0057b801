/*
 * Stand-in for OkGo 3's Response (not served): the converted body or the failure of a request.
 */
package com.lzy.okgo.model;

/**
 * Keeps only the body, exception and message, unlike OkGo's Response, which also exposes the code,
 * headers and raw response.
 */
public final class Response<T> {
    private T body;
    private Throwable throwable;
    private String message = "";

    public static <T> Response<T> success(T body, okhttp3.Response raw) {
        Response<T> response = new Response<>();
        response.body = body;
        response.message = raw.message();
        return response;
    }

    public static <T> Response<T> error(Throwable throwable, okhttp3.Response raw) {
        Response<T> response = new Response<>();
        response.throwable = throwable;
        if (raw != null) {
            response.message = raw.message();
        }
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }

    public String message() {
        return message;
    }

    public boolean isSuccessful() {
        return throwable == null;
    }
}
