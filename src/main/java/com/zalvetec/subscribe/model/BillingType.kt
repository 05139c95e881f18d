/*
 * Maps a billing string to an enum constant, ignoring case and falling back to UNKNOWN.
 */
package com.zalvetec.subscribe.model

enum class BillingType(val value: String){
    MANUAL("MANUAL"),
    STRIPE("STRIPE"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun getByValue(value: String) = values().find { value.equals(it.value, true) } ?: UNKNOWN
    }
}
