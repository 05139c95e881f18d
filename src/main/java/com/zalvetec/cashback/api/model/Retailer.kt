/*
 * Describes a retailer whose Info is either a percentage value or None.
 */
package com.zalvetec.cashback.api.model

data class Retailer(val id: String, val name: String, val icon: String, val info: Info) {
    sealed interface Info {
        data class Percentage(val value: Float) : Info
        data object None : Info
    }
}
