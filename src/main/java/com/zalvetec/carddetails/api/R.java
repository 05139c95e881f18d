package com.zalvetec.carddetails.api;

public final class R {
    private R() {
    }
}
