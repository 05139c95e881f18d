package com.google.gson.typeadapters

import com.britenix.curve.v2.wallet.models.AggregationSource
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TransactionAggregationSourceAdapterTest {
    private class Holder(val source: AggregationSource?)

    private val gson = GsonBuilder()
        .registerTypeAdapter(AggregationSource::class.java, TransactionAggregationSourceAdapter())
        .create()

    @Test
    fun `a source code reads as its aggregation source and an unknown code as none`() {
        assertEquals(AggregationSource.CREDIT, gson.fromJson("""{"source":1}""", Holder::class.java).source)
        assertNull(gson.fromJson("""{"source":7}""", Holder::class.java).source)
    }
}
