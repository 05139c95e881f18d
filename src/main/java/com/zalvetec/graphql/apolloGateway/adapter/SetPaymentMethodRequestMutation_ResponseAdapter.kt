/*
 * Converts the JSON response of SetPaymentMethodRequestMutation into its nested Kotlin model and
 * back. The four adapters follow the nesting: Data holds setDirectCreditPaymentMethod, which holds
 * an optional list of PaymentMethod, and each PaymentMethod holds an Expiry. Each outer adapter
 * hands its nested value to the inner adapter wrapped with obj(), and also with list() and
 * nullable() for the payment methods. Each fromJson stores fields in local variables as the reader
 * matches their names, then builds the model once no branch matches. Each toJson writes the fields
 * in a fixed order.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.SetPaymentMethodRequestMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SetPaymentMethodRequestMutation_ResponseAdapter {

    object Data : Adapter<SetPaymentMethodRequestMutation.Data> {
        /**
         * The position of each name in RESPONSE_NAMES is the when branch that selectName picks in
         * fromJson, so the list order and the branch numbers must change together.
         */
        val RESPONSE_NAMES = listOf("setDirectCreditPaymentMethod")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPaymentMethodRequestMutation.Data {
            var setDirectCreditPaymentMethod: SetPaymentMethodRequestMutation.SetDirectCreditPaymentMethod? = null

            // The loop runs until selectName returns a value that no branch handles. Fields may
            // arrive in any order because each one is stored by its index.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> setDirectCreditPaymentMethod = SetDirectCreditPaymentMethod.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! throws NullPointerException when setDirectCreditPaymentMethod was absent or
            // null in the response, so parsing fails instead of building a partial Data.
            return SetPaymentMethodRequestMutation.Data(
                    setDirectCreditPaymentMethod = setDirectCreditPaymentMethod!!
            )
        }

        /**
         * Writes the name into an object the caller has already opened. The nested value gets its
         * own object through obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPaymentMethodRequestMutation.Data) {
            writer.name("setDirectCreditPaymentMethod")
            SetDirectCreditPaymentMethod.obj().toJson(writer, customScalarAdapters, value.setDirectCreditPaymentMethod)
        }
    }

    object SetDirectCreditPaymentMethod : Adapter<SetPaymentMethodRequestMutation.SetDirectCreditPaymentMethod> {
        val RESPONSE_NAMES = listOf("paymentMethods")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPaymentMethodRequestMutation.SetDirectCreditPaymentMethod {
            var paymentMethods: List<SetPaymentMethodRequestMutation.PaymentMethod>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() applies the PaymentMethod adapter to each element, so an empty array
                    // gives an empty list. nullable() lets a JSON null through as null.
                    0 -> paymentMethods = PaymentMethod.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This is the only constructor call here without !!, so paymentMethods stays null when
            // the field is null or never matched.
            return SetPaymentMethodRequestMutation.SetDirectCreditPaymentMethod(
                    paymentMethods = paymentMethods
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPaymentMethodRequestMutation.SetDirectCreditPaymentMethod) {
            writer.name("paymentMethods")
            PaymentMethod.obj().list().nullable().toJson(writer, customScalarAdapters, value.paymentMethods)
        }
    }

    object PaymentMethod : Adapter<SetPaymentMethodRequestMutation.PaymentMethod> {
        /**
         * This order fixes indices 0 to 5 in the branches below. For example, "expiry" is at index
         * 3, so branch 3 reads it with the Expiry adapter.
         */
        val RESPONSE_NAMES = listOf("fundingSourceID", "name", "imageURL", "expiry", "lastFour", "isSelected")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPaymentMethodRequestMutation.PaymentMethod {
            var fundingSourceID: String? = null
            var name: String? = null
            var imageURL: String? = null
            var expiry: SetPaymentMethodRequestMutation.Expiry? = null
            var lastFour: String? = null
            var isSelected: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> fundingSourceID = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> expiry = Expiry.obj().fromJson(reader, customScalarAdapters)
                    4 -> lastFour = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All six fields are required. If any one is missing or null, NullPointerException is
            // thrown here, after the whole object has been read.
            return SetPaymentMethodRequestMutation.PaymentMethod(
                    fundingSourceID = fundingSourceID!!,
                    name = name!!,
                    imageURL = imageURL!!,
                    expiry = expiry!!,
                    lastFour = lastFour!!,
                    isSelected = isSelected!!
            )
        }

        /**
         * The fields are written in the same order as RESPONSE_NAMES, although fromJson does not
         * rely on that order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPaymentMethodRequestMutation.PaymentMethod) {
            writer.name("fundingSourceID")
            StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceID)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("imageURL")
            StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
            writer.name("expiry")
            Expiry.obj().toJson(writer, customScalarAdapters, value.expiry)
            writer.name("lastFour")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastFour)
            writer.name("isSelected")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
        }
    }

    object Expiry : Adapter<SetPaymentMethodRequestMutation.Expiry> {
        val RESPONSE_NAMES = listOf("month", "year")

        /**
         * month and year are read as plain Ints with no range check. A response with only "month"
         * fails at year!!.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPaymentMethodRequestMutation.Expiry {
            var month: Int? = null
            var year: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> month = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SetPaymentMethodRequestMutation.Expiry(
                    month = month!!,
                    year = year!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPaymentMethodRequestMutation.Expiry) {
            writer.name("month")
            IntAdapter.toJson(writer, customScalarAdapters, value.month)
            writer.name("year")
            IntAdapter.toJson(writer, customScalarAdapters, value.year)
        }
    }
}
