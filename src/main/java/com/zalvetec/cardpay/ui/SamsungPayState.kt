/*
 * Samsung Pay status values; Loaded starts at UNKNOWN by default.
 */
package com.zalvetec.cardpay.ui

enum class SamsungPayState {
    UNKNOWN,
    AVAILABLE,
    ADDED
}
