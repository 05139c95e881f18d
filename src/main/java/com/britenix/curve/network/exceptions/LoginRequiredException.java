/*
 * Checked exception thrown when a response reports an authentication error that needs a fresh
 * login.
 */
package com.britenix.curve.network.exceptions;

public class LoginRequiredException extends Exception {
    public LoginRequiredException() {
    }
}
