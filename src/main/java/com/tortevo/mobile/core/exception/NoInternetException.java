package com.tortevo.mobile.core.exception;

import java.io.IOException;

/**
 * Thrown when a call needs the network and the device has none.
 */
public class NoInternetException extends IOException {

    public NoInternetException() {
        super("No internet connection");
    }
}
