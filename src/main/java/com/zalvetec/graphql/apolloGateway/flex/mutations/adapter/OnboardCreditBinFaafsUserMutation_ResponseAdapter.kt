/*
 * Reads and writes the onboardCreditBinFaafsUser mutation's response, whose only field is a string
 * handled directly by StringAdapter. There is no nested adapter or obj() wrapper, so Data handles
 * the whole response in one loop.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.zalvetec.graphql.apolloGateway.flex.mutations.OnboardCreditBinFaafsUserMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object OnboardCreditBinFaafsUserMutation_ResponseAdapter {
    public object Data : Adapter<OnboardCreditBinFaafsUserMutation.Data> {
        /**
         * Index 0 maps to onboardCreditBinFaafsUser; if selectName returns anything else, the loop
         * stops.
         */
        public val RESPONSE_NAMES: List<String> = listOf("onboardCreditBinFaafsUser")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                OnboardCreditBinFaafsUserMutation.Data {
            var _onboardCreditBinFaafsUser: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _onboardCreditBinFaafsUser =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing field leaves the variable null and the !! throws NullPointerException; a
            // repeated field keeps its last value.
            return OnboardCreditBinFaafsUserMutation.Data(
                onboardCreditBinFaafsUser = _onboardCreditBinFaafsUser!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: OnboardCreditBinFaafsUserMutation.Data,
        ) {
            // Writes the name and the string only; the object's braces belong to the caller.
            writer.name("onboardCreditBinFaafsUser")
            StringAdapter.toJson(writer, customScalarAdapters, value.onboardCreditBinFaafsUser)
        }

    }
}
