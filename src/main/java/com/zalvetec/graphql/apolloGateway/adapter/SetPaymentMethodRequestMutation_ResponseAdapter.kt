package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.SetPaymentMethodRequestMutation
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object SetPaymentMethodRequestMutation_ResponseAdapter {

    object Data : b_2<SetPaymentMethodRequestMutation.Data> {
        /**
         * Each name's position here is the branch index in fromJson, so reordering this list
         * without the branches puts values into the wrong field.
         */
        val RESPONSE_NAMES = listOf("setDirectCreditPaymentMethod")

        override fun fromJson(reader: f_2, customScalarAdapters: y): SetPaymentMethodRequestMutation.Data {
            var setDirectCreditPaymentMethod: SetPaymentMethodRequestMutation.SetDirectCreditPaymentMethod? = null

            while (true) {
                // Any result other than a listed index ends the read loop. If a key repeats, the
                // later value overwrites the earlier one.
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> setDirectCreditPaymentMethod = d_2.d(SetDirectCreditPaymentMethod).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If setDirectCreditPaymentMethod never appeared, the !! throws NullPointerException
            // instead of returning partial data.
            return SetPaymentMethodRequestMutation.Data(
                    setDirectCreditPaymentMethod = setDirectCreditPaymentMethod!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y, value: SetPaymentMethodRequestMutation.Data) {
            writer.y0("setDirectCreditPaymentMethod")
            d_2.d(SetDirectCreditPaymentMethod).toJson(writer, customScalarAdapters, value.setDirectCreditPaymentMethod)
        }
    }

    object SetDirectCreditPaymentMethod : b_2<SetPaymentMethodRequestMutation.SetDirectCreditPaymentMethod> {
        val RESPONSE_NAMES = listOf("paymentMethods")

        override fun fromJson(reader: f_2, customScalarAdapters: y): SetPaymentMethodRequestMutation.SetDirectCreditPaymentMethod {
            var paymentMethods: List<SetPaymentMethodRequestMutation.PaymentMethod?>? = null

            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    // Both the list and each of its elements may be null.
                    0 -> paymentMethods = d_2.b(d_2.a(d_2.d(PaymentMethod))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // paymentMethods has no !!, so an absent key yields null rather than an error.
            return SetPaymentMethodRequestMutation.SetDirectCreditPaymentMethod(
                    paymentMethods = paymentMethods
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y, value: SetPaymentMethodRequestMutation.SetDirectCreditPaymentMethod) {
            writer.y0("paymentMethods")
            d_2.b(d_2.a(d_2.d(PaymentMethod))).toJson(writer, customScalarAdapters, value.paymentMethods)
        }
    }

    object PaymentMethod : b_2<SetPaymentMethodRequestMutation.PaymentMethod> {
        /**
         * The branch indices 0 to 5 in fromJson follow this order.
         */
        val RESPONSE_NAMES = listOf("fundingSourceID", "name", "imageURL", "expiry", "lastFour", "isSelected")

        override fun fromJson(reader: f_2, customScalarAdapters: y): SetPaymentMethodRequestMutation.PaymentMethod {
            var fundingSourceID: String? = null
            var name: String? = null
            var imageURL: String? = null
            var expiry: SetPaymentMethodRequestMutation.Expiry? = null
            var lastFour: String? = null
            var isSelected: Boolean? = null

            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> fundingSourceID = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> name = d_2.a.fromJson(reader, customScalarAdapters)
                    2 -> imageURL = d_2.a.fromJson(reader, customScalarAdapters)
                    3 -> expiry = d_2.d(Expiry).fromJson(reader, customScalarAdapters)
                    4 -> lastFour = d_2.a.fromJson(reader, customScalarAdapters)
                    5 -> isSelected = d_2.f.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All six fields are required. Any one left null after the loop makes its !! throw
            // NullPointerException.
            return SetPaymentMethodRequestMutation.PaymentMethod(
                    fundingSourceID = fundingSourceID!!,
                    name = name!!,
                    imageURL = imageURL!!,
                    expiry = expiry!!,
                    lastFour = lastFour!!,
                    isSelected = isSelected!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y, value: SetPaymentMethodRequestMutation.PaymentMethod) {
            // Fields are always written in this fixed order, whatever order they were read in.
            writer.y0("fundingSourceID")
            d_2.a.toJson(writer, customScalarAdapters, value.fundingSourceID)
            writer.y0("name")
            d_2.a.toJson(writer, customScalarAdapters, value.name)
            writer.y0("imageURL")
            d_2.a.toJson(writer, customScalarAdapters, value.imageURL)
            writer.y0("expiry")
            d_2.d(Expiry).toJson(writer, customScalarAdapters, value.expiry)
            writer.y0("lastFour")
            d_2.a.toJson(writer, customScalarAdapters, value.lastFour)
            writer.y0("isSelected")
            d_2.f.toJson(writer, customScalarAdapters, value.isSelected)
        }
    }

    object Expiry : b_2<SetPaymentMethodRequestMutation.Expiry> {
        val RESPONSE_NAMES = listOf("month", "year")

        override fun fromJson(reader: f_2, customScalarAdapters: y): SetPaymentMethodRequestMutation.Expiry {
            var month: Int? = null
            var year: Int? = null

            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> month = d_2.b.fromJson(reader, customScalarAdapters)
                    1 -> year = d_2.b.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both month and year must be present, or the !! throws.
            return SetPaymentMethodRequestMutation.Expiry(
                    month = month!!,
                    year = year!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y, value: SetPaymentMethodRequestMutation.Expiry) {
            writer.y0("month")
            d_2.b.toJson(writer, customScalarAdapters, value.month)
            writer.y0("year")
            d_2.b.toJson(writer, customScalarAdapters, value.year)
        }
    }
}
