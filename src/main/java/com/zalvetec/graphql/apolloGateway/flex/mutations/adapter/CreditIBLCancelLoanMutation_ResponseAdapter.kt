/*
 * Converts the cancelLoan mutation's JSON response to and from its Kotlin classes. Data reads the
 * top-level object and hands the cancelLoan value to CancelLoan through a buffered obj(true)
 * wrapper. CancelLoan reads __typename, rewinds, and then lets the FlexLoanDetails fragment
 * adapter read the same object a second time. The rewind depends on that buffering, so Data and
 * CancelLoan have to stay paired this way. Writing follows the same path: the fragment adds its
 * fields to the object that CancelLoan's wrapper has opened.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetailsImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.CreditIBLCancelLoanMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


public object CreditIBLCancelLoanMutation_ResponseAdapter {
    public object Data : Adapter<CreditIBLCancelLoanMutation.Data> {
        /**
         * Index 0 in this list stands for cancelLoan; the loop below exits as soon as selectName
         * returns anything other than 0.
         */
        public val RESPONSE_NAMES: List<String> = listOf("cancelLoan")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CreditIBLCancelLoanMutation.Data {
            var _cancelLoan: CreditIBLCancelLoanMutation.CancelLoan? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole nested object so that CancelLoan.fromJson can
                    // call rewind on it.
                    0 -> _cancelLoan =
                        CancelLoan.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If cancelLoan was absent, _cancelLoan is still null and the !! throws
            // NullPointerException; if the name appeared twice, the later value overwrote the
            // earlier one.
            return CreditIBLCancelLoanMutation.Data(
                cancelLoan = _cancelLoan!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CreditIBLCancelLoanMutation.Data,
        ) {
            writer.name("cancelLoan")
            // The obj wrapper opens and closes the braces of the nested object around CancelLoan's
            // own writes.
            CancelLoan.obj(true).toJson(writer, customScalarAdapters,
                    value.cancelLoan)
        }

    }

    public object CancelLoan : Adapter<CreditIBLCancelLoanMutation.CancelLoan> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): CreditIBLCancelLoanMutation.CancelLoan {
            var __typename: String? = null
            var _flexLoanDetails: FlexLoanDetails? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Only __typename is matched in this pass; the fragment's fields are picked up
                    // after the rewind.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment adapter reads the same object again from its start
            reader.rewind()
            _flexLoanDetails = FlexLoanDetailsImpl_ResponseAdapter.FlexLoanDetails.fromJson(reader,
                    customScalarAdapters)

            // __typename is required, so the !! throws when it was missing; the fragment value
            // comes only from the second pass.
            return CreditIBLCancelLoanMutation.CancelLoan(
                __typename = __typename!!,
                flexLoanDetails = _flexLoanDetails
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CreditIBLCancelLoanMutation.CancelLoan,
        ) {
            // __typename is written first, and the fragment's fields then go into the same object
            // without braces of their own.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            FlexLoanDetailsImpl_ResponseAdapter.FlexLoanDetails.toJson(writer, customScalarAdapters,
                    value.flexLoanDetails)
        }

    }
}
