/*
 * This enum maps source codes 0 and 1 to enum values, and get returns null for null or unknown
 * codes.
 */
package com.britenix.curve.v2.wallet.models

enum class AggregationSource(val source: Int) {
    NORMAL(0), CREDIT(1);

    companion object {
        fun get(source: Int?): AggregationSource? =
            AggregationSource.values().find { it.source == source }
    }
}
