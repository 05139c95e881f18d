package com.zalvetec.curve_pay_services;

public final class R {
    private R() {}
}
