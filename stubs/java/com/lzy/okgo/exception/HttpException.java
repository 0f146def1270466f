/* Stand-in for OkGo's HttpException: the members this app calls, written from its callers. */
package com.lzy.okgo.exception;

/**
 * The server answered with 404 or a 5xx code.
 */
public class HttpException extends RuntimeException {

    public HttpException(String message) {
        super(message);
    }
}
