/*
 * Reads and writes the createCharge mutation's response. Data takes the top-level object and
 * passes createCharge to CreateCharge through obj(true), which holds the whole nested object in
 * memory. CreateCharge first reads __typename, then rewinds so that the FlexChargeDetails fragment
 * adapter can parse the same fields from the start. When writing, CreateCharge writes __typename
 * and the fragment appends its fields to the same object, so both share one set of braces.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetailsImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.FlexPayOverdueMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


public object FlexPayOverdueMutation_ResponseAdapter {
    public object Data : Adapter<FlexPayOverdueMutation.Data> {
        /**
         * Index 0 means createCharge; any other value from selectName breaks the loop.
         */
        public val RESPONSE_NAMES: List<String> = listOf("createCharge")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FlexPayOverdueMutation.Data {
            var _createCharge: FlexPayOverdueMutation.CreateCharge? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The buffered wrapper is what lets CreateCharge.fromJson rewind over this
                    // object.
                    0 -> _createCharge =
                        CreateCharge.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response without createCharge leaves _createCharge null, and the !! throws
            // NullPointerException.
            return FlexPayOverdueMutation.Data(
                createCharge = _createCharge!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: FlexPayOverdueMutation.Data,
        ) {
            writer.name("createCharge")
            // The wrapper writes the braces of the nested object, and CreateCharge fills in its
            // fields.
            CreateCharge.obj(true).toJson(writer, customScalarAdapters,
                    value.createCharge)
        }

    }

    public object CreateCharge : Adapter<FlexPayOverdueMutation.CreateCharge> {
        /**
         * Only __typename is listed, so the first pass reads nothing else from the object.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): FlexPayOverdueMutation.CreateCharge {
            var __typename: String? = null
            var _flexChargeDetails: FlexChargeDetails? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Fields other than __typename are left for the fragment adapter, which reads
                    // them after the rewind.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment adapter reads the same object again from its start
            reader.rewind()
            _flexChargeDetails = FlexChargeDetailsImpl_ResponseAdapter.FlexChargeDetails.fromJson(reader,
                    customScalarAdapters)

            // __typename must have been present or the !! throws; flexChargeDetails holds whatever
            // the fragment adapter returned.
            return FlexPayOverdueMutation.CreateCharge(
                __typename = __typename!!,
                flexChargeDetails = _flexChargeDetails
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: FlexPayOverdueMutation.CreateCharge,
        ) {
            // The order is __typename first, then the fragment's fields written into the same open
            // object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            FlexChargeDetailsImpl_ResponseAdapter.FlexChargeDetails.toJson(writer, customScalarAdapters,
                    value.flexChargeDetails)
        }

    }
}
