/*
 * IOException with the fixed message "No network available".
 */
package com.britenix.curve.network.exceptions;

import java.io.IOException;

public class NoNetworkException extends IOException {
    public NoNetworkException() {
        super("No network available");
    }
}
