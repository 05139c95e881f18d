/*
 * Converts the updateFundingSource mutation's response between JSON and Kotlin. Data reads the
 * top-level object and passes the updateFundingSource value to UpdateFundingSource, which reads
 * one string, curveAccountId. Nothing here rewinds, so obj() is used without buffering. Both
 * fields are required when reading, and a missing one ends in a NullPointerException from !!.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.zalvetec.graphql.apolloGateway.flex.mutations.CreditUpdateIBLRepaymentCardMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


public object CreditUpdateIBLRepaymentCardMutation_ResponseAdapter {
    public object Data : Adapter<CreditUpdateIBLRepaymentCardMutation.Data> {
        /**
         * Index 0 maps to updateFundingSource; any other selectName result ends the loop.
         */
        public val RESPONSE_NAMES: List<String> = listOf("updateFundingSource")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CreditUpdateIBLRepaymentCardMutation.Data {
            var _updateFundingSource: CreditUpdateIBLRepaymentCardMutation.UpdateFundingSource? =
                    null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested object around UpdateFundingSource's own
                    // read loop.
                    0 -> _updateFundingSource =
                        UpdateFundingSource.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws NullPointerException when updateFundingSource was not in the response; if it
            // appeared twice, the last value is kept.
            return CreditUpdateIBLRepaymentCardMutation.Data(
                updateFundingSource = _updateFundingSource!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CreditUpdateIBLRepaymentCardMutation.Data,
        ) {
            writer.name("updateFundingSource")
            // Mirrors fromJson: the field name first, then the nested object through the same
            // wrapper.
            UpdateFundingSource.obj().toJson(writer, customScalarAdapters,
                    value.updateFundingSource)
        }

    }

    public object UpdateFundingSource :
            Adapter<CreditUpdateIBLRepaymentCardMutation.UpdateFundingSource> {
        /**
         * The nested object is matched only against curveAccountId, so no other field is ever read
         * into the result.
         */
        public val RESPONSE_NAMES: List<String> = listOf("curveAccountId")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): CreditUpdateIBLRepaymentCardMutation.UpdateFundingSource {
            var _curveAccountId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _curveAccountId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // curveAccountId is required; if it was absent, the !! throws.
            return CreditUpdateIBLRepaymentCardMutation.UpdateFundingSource(
                curveAccountId = _curveAccountId!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CreditUpdateIBLRepaymentCardMutation.UpdateFundingSource,
        ) {
            // Writes the one field; the enclosing braces come from the obj() wrapper used in Data.
            writer.name("curveAccountId")
            StringAdapter.toJson(writer, customScalarAdapters, value.curveAccountId)
        }

    }
}
