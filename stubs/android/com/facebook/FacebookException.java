// Stand-in for the Facebook SDK (Facebook is a host that isn't here): the error a login reports.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
