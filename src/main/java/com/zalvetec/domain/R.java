package com.zalvetec.domain;

public final class R {
    private R() {
    }
}
