package com.britenix.curve.v2.wallet.models

/**
 * Stores a transaction's aggregation source in curvetransaction by its code; null stays null, and a code no source
 * has reads back as null.
 */
class TransactionAggregationSourceConverter {

    fun toInt(aggregationSource: AggregationSource?): Int? = aggregationSource?.source

    fun toAggregationSource(source: Int?): AggregationSource? = AggregationSource.get(source)
}
