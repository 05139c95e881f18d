package com.zalvetec.cashback.api;

public final class R {
    private R() {
    }
}
