package com.zalvetec.auth0;

@SuppressWarnings("unused")
public final class R {
    private R() {}  // Prevent instantiation.
}
