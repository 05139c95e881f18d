/*
 * Pairs each balance kind with its fixed string key value.
 */
package com.britenix.curve.v2.wallet.entities

enum class BalanceType(val type: String) {
    AVAILABLE("availableBalance"), CURRENT("currentBalance")
}
