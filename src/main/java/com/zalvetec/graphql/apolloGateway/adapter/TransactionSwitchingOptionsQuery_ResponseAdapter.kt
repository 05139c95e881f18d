package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.TransactionSwitchingOptionsQuery
import com.zalvetec.graphql.apolloGateway.fragment.AmountImpl_ResponseAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Reads and writes the response JSON of TransactionSwitchingOptionsQuery, one object per nested
 * type. Each fromJson builds its value from the fields it matches, and each toJson writes them
 * back in a fixed order.
 */
object TransactionSwitchingOptionsQuery_ResponseAdapter {

    object Data: b_2<TransactionSwitchingOptionsQuery.Data> {
        override fun fromJson(reader: f_2, customScalarAdapters: y): TransactionSwitchingOptionsQuery.Data {
            var customer: TransactionSwitchingOptionsQuery.Customer? = null

            while (true) {
                // Each branch number is that field's position in RESPONSE_NAMES, so the list and
                // these branches must change together. Any other result ends the loop.
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> customer = d_2.b(d_2.d(Customer, false, 1, null)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // customer is never checked for null, unlike the required fields below, so a response
            // without it still yields a Data.
            return TransactionSwitchingOptionsQuery.Data(
                customer = customer
            )
        }
        override fun toJson(writer: g_2, customScalarAdapters: y, value: TransactionSwitchingOptionsQuery.Data) {
            writer.y0("customer")
            d_2.b(d_2.d(Customer, false, 1, null)).toJson(writer, customScalarAdapters, value.customer)
        }

        val RESPONSE_NAMES = listOf("customer")
    }

    object Customer: b_2<TransactionSwitchingOptionsQuery.Customer> {
        override fun fromJson(reader: f_2, customScalarAdapters: y): TransactionSwitchingOptionsQuery.Customer {
            var transactionSwitchingOptions: TransactionSwitchingOptionsQuery.TransactionSwitchingOptions? = null

            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> transactionSwitchingOptions = d_2.d(TransactionSwitchingOptions, false, 1, null).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // transactionSwitchingOptions is required. If it never arrived, the !! throws
            // NullPointerException and the whole parse fails.
            return TransactionSwitchingOptionsQuery.Customer(
                transactionSwitchingOptions = transactionSwitchingOptions!!
            )
        }
        override fun toJson(writer: g_2, customScalarAdapters: y, value: TransactionSwitchingOptionsQuery.Customer) {
            writer.y0("transactionSwitchingOptions")
            d_2.d(TransactionSwitchingOptions, false, 1, null).toJson(writer, customScalarAdapters, value.transactionSwitchingOptions)
        }

        val RESPONSE_NAMES = listOf("transactionSwitchingOptions")
    }

    object TransactionSwitchingOptions: b_2<TransactionSwitchingOptionsQuery.TransactionSwitchingOptions> {
        override fun fromJson(reader: f_2, customScalarAdapters: y): TransactionSwitchingOptionsQuery.TransactionSwitchingOptions {
            var options: List<TransactionSwitchingOptionsQuery.Option>? = null
            var limits: TransactionSwitchingOptionsQuery.Limits? = null

            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> options = d_2.a(d_2.d(Option, false, 1, null)).fromJson(reader, customScalarAdapters)
                    1 -> limits = d_2.d(Limits, false, 1, null).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // options and limits are both required, and a missing one throws rather than giving a
            // partial value. An empty options list passes.
            return TransactionSwitchingOptionsQuery.TransactionSwitchingOptions(
                options = options!!,
                limits = limits!!
            )
        }
        override fun toJson(writer: g_2, customScalarAdapters: y, value: TransactionSwitchingOptionsQuery.TransactionSwitchingOptions) {
            writer.y0("options")
            d_2.a(d_2.d(Option, false, 1, null)).b(writer, customScalarAdapters, value.options)

            writer.y0("limits")
            d_2.d(Limits, false, 1, null).toJson(writer, customScalarAdapters, value.limits)
        }

        /**
         * Order must match branches 0 and 1 in fromJson.
         */
        val RESPONSE_NAMES = listOf("options", "limits")
    }

    object Option: b_2<TransactionSwitchingOptionsQuery.Option> {
        override fun fromJson(reader: f_2, customScalarAdapters: y): TransactionSwitchingOptionsQuery.Option {
            var cardID: String? = null
            var available: Boolean? = null
            var reason: String? = null
            var amount: TransactionSwitchingOptionsQuery.Amount? = null
            var fees: List<TransactionSwitchingOptionsQuery.Fee>? = null

            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> cardID = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> available = d_2.f.fromJson(reader, customScalarAdapters)
                    2 -> reason = d_2.i.fromJson(reader, customScalarAdapters)
                    3 -> amount = d_2.b(d_2.c(Amount, true)).fromJson(reader, customScalarAdapters)
                    4 -> fees = d_2.b(d_2.a(d_2.d(Fee, false, 1, null))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only cardID and available are required. reason, amount and fees stay null when the
            // response leaves them out.
            return TransactionSwitchingOptionsQuery.Option(
                cardID = cardID!!,
                available = available!!,
                reason = reason,
                amount = amount,
                fees = fees
            )
        }
        override fun toJson(writer: g_2, customScalarAdapters: y, value: TransactionSwitchingOptionsQuery.Option) {
            writer.y0("cardID")
            d_2.a.toJson(writer, customScalarAdapters, value.cardID)

            writer.y0("available")
            d_2.f.toJson(writer, customScalarAdapters, value.available)

            writer.y0("reason")
            d_2.i.toJson(writer, customScalarAdapters, value.reason)

            writer.y0("amount")
            d_2.b(d_2.c(Amount, true)).toJson(writer, customScalarAdapters, value.amount)

            writer.y0("fees")
            d_2.b(d_2.a(d_2.d(Fee, false, 1, null))).toJson(writer, customScalarAdapters, value.fees)
        }

        /**
         * Order must match branches 0 to 4 in fromJson, from cardID at 0 to fees at 4.
         */
        val RESPONSE_NAMES = listOf("cardID", "available", "reason", "amount", "fees")
    }

    object Limits: b_2<TransactionSwitchingOptionsQuery.Limits> {
        override fun fromJson(reader: f_2, customScalarAdapters: y): TransactionSwitchingOptionsQuery.Limits {
            var amount: TransactionSwitchingOptionsQuery.Amount2? = null
            var daysElapsed: Int? = null

            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> amount = d_2.c(Amount2, true).fromJson(reader, customScalarAdapters)
                    1 -> daysElapsed = d_2.b.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response lacking amount or daysElapsed throws NullPointerException here.
            return TransactionSwitchingOptionsQuery.Limits(
                amount = amount!!,
                daysElapsed = daysElapsed!!
            )
        }
        override fun toJson(writer: g_2, customScalarAdapters: y, value: TransactionSwitchingOptionsQuery.Limits) {
            writer.y0("amount")
            d_2.c(Amount2, true).toJson(writer, customScalarAdapters, value.amount)

            writer.y0("daysElapsed")
            d_2.b.toJson(writer, customScalarAdapters, value.daysElapsed)
        }

        val RESPONSE_NAMES = listOf("amount", "daysElapsed")
    }

    object Fee: b_2<TransactionSwitchingOptionsQuery.Fee> {
        override fun fromJson(reader: f_2, customScalarAdapters: y): TransactionSwitchingOptionsQuery.Fee {
            var feeType: String? = null
            var amount: TransactionSwitchingOptionsQuery.Amount1? = null

            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> feeType = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> amount = d_2.c(Amount1, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // feeType and amount are both required; either one missing aborts the parse.
            return TransactionSwitchingOptionsQuery.Fee(
                feeType = feeType!!,
                amount = amount!!
            )
        }
        override fun toJson(writer: g_2, customScalarAdapters: y, value: TransactionSwitchingOptionsQuery.Fee) {
            writer.y0("feeType")
            d_2.a.toJson(writer, customScalarAdapters, value.feeType)

            writer.y0("amount")
            d_2.c(Amount1, true).toJson(writer, customScalarAdapters, value.amount)
        }

        val RESPONSE_NAMES = listOf("feeType", "amount")
    }

    /**
     * Amount, Amount1 and Amount2 share one shape: __typename plus the fields that
     * AmountImpl_ResponseAdapter.Amount reads from the same JSON object.
     */
    object Amount: b_2<TransactionSwitchingOptionsQuery.Amount> {
        override fun fromJson(reader: f_2, customScalarAdapters: y): TransactionSwitchingOptionsQuery.Amount {
            var __typename: String? = null

            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Go back so the fragment adapter reads the same object
            reader.s()
            // This must stay after the rewind. Calling it earlier would start it where the loop
            // above stopped instead of at the object's first field.
            val amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)

            return TransactionSwitchingOptionsQuery.Amount(
                __typename = __typename!!,
                amount = amount
            )
        }
        override fun toJson(writer: g_2, customScalarAdapters: y, value: TransactionSwitchingOptionsQuery.Amount) {
            writer.y0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go straight into this object after __typename, with no key of
            // their own. That gives the flat object that fromJson expects.
            AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
        }

        /**
         * Only __typename is picked out here. All other fields of the object are left to the
         * fragment adapter.
         */
        val RESPONSE_NAMES = listOf("__typename")
    }

    object Amount1: b_2<TransactionSwitchingOptionsQuery.Amount1> {
        override fun fromJson(reader: f_2, customScalarAdapters: y): TransactionSwitchingOptionsQuery.Amount1 {
            var __typename: String? = null

            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Go back so the fragment adapter reads the same object
            reader.s()
            // Same pattern as Amount: read after the rewind, so it sees the whole object.
            val amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)

            return TransactionSwitchingOptionsQuery.Amount1(
                __typename = __typename!!,
                amount = amount
            )
        }
        override fun toJson(writer: g_2, customScalarAdapters: y, value: TransactionSwitchingOptionsQuery.Amount1) {
            writer.y0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written flat into this object, matching fromJson.
            AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    object Amount2: b_2<TransactionSwitchingOptionsQuery.Amount2> {
        override fun fromJson(reader: f_2, customScalarAdapters: y): TransactionSwitchingOptionsQuery.Amount2 {
            var __typename: String? = null

            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Go back so the fragment adapter reads the same object
            reader.s()
            // Same pattern as Amount: read after the rewind, so it sees the whole object.
            val amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)

            return TransactionSwitchingOptionsQuery.Amount2(
                __typename = __typename!!,
                amount = amount
            )
        }
        override fun toJson(writer: g_2, customScalarAdapters: y, value: TransactionSwitchingOptionsQuery.Amount2) {
            writer.y0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written flat into this object, matching fromJson.
            AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }
}
