/*
 * Converts the JSON response of TransactionSwitchingOptionsQuery into its Kotlin data classes and
 * back, with one nested adapter object per response type. Reading starts at Data and goes down
 * through customer and transactionSwitchingOptions to the options list and limits. Each Option may
 * hold an Amount and a list of Fee, each Fee holds an Amount1, and Limits holds an Amount2. Every
 * fromJson loops over selectName against its own RESPONSE_NAMES, keeps each matched value in a
 * local, and builds the object after the loop breaks. Every toJson writes the same keys in the
 * same order, and the three Amount adapters share AmountImpl_ResponseAdapter.Amount for their
 * remaining fields.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.TransactionSwitchingOptionsQuery
import com.zalvetec.graphql.apolloGateway.fragment.AmountImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TransactionSwitchingOptionsQuery_ResponseAdapter {

    object Data: Adapter<TransactionSwitchingOptionsQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionSwitchingOptionsQuery.Data {
            var customer: TransactionSwitchingOptionsQuery.Customer? = null

            while (true) {
                // selectName gives the position of the matched key in RESPONSE_NAMES, so 0 here
                // means "customer"; any other result ends the loop. Reordering a RESPONSE_NAMES
                // list means renumbering the branches of its when.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // customer may be absent or JSON null, and in both cases Data is built with
                    // customer = null rather than failing.
                    0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return TransactionSwitchingOptionsQuery.Data(
                customer = customer
            )
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionSwitchingOptionsQuery.Data) {
            writer.name("customer")
            // obj() adds the object begin and end around Customer's fields, and nullable() writes
            // JSON null when value.customer is null.
            Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        }

        val RESPONSE_NAMES = listOf("customer")
    }

    object Customer: Adapter<TransactionSwitchingOptionsQuery.Customer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionSwitchingOptionsQuery.Customer {
            var transactionSwitchingOptions: TransactionSwitchingOptionsQuery.TransactionSwitchingOptions? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // No nullable() here, unlike customer in Data, so a JSON null for
                    // transactionSwitchingOptions is not turned into a Kotlin null.
                    0 -> transactionSwitchingOptions = TransactionSwitchingOptions.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If transactionSwitchingOptions never appeared, the !! throws NullPointerException
            // instead of returning a Customer.
            return TransactionSwitchingOptionsQuery.Customer(
                transactionSwitchingOptions = transactionSwitchingOptions!!
            )
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionSwitchingOptionsQuery.Customer) {
            writer.name("transactionSwitchingOptions")
            TransactionSwitchingOptions.obj().toJson(writer, customScalarAdapters, value.transactionSwitchingOptions)
        }

        val RESPONSE_NAMES = listOf("transactionSwitchingOptions")
    }

    object TransactionSwitchingOptions: Adapter<TransactionSwitchingOptionsQuery.TransactionSwitchingOptions> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionSwitchingOptionsQuery.TransactionSwitchingOptions {
            var options: List<TransactionSwitchingOptionsQuery.Option>? = null
            var limits: TransactionSwitchingOptionsQuery.Limits? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and calls Option once per element; neither the
                    // list nor its elements are nullable.
                    0 -> options = Option.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> limits = Limits.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both options and limits are required, so a response missing either fails at the !!.
            // A key that appears twice keeps its last value, because each branch just reassigns
            // its local.
            return TransactionSwitchingOptionsQuery.TransactionSwitchingOptions(
                options = options!!,
                limits = limits!!
            )
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionSwitchingOptionsQuery.TransactionSwitchingOptions) {
            writer.name("options")
            Option.obj().list().toJson(writer, customScalarAdapters, value.options)

            writer.name("limits")
            Limits.obj().toJson(writer, customScalarAdapters, value.limits)
        }

        val RESPONSE_NAMES = listOf("options", "limits")
    }

    object Option: Adapter<TransactionSwitchingOptionsQuery.Option> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionSwitchingOptionsQuery.Option {
            var cardID: String? = null
            var available: Boolean? = null
            var reason: String? = null
            var amount: TransactionSwitchingOptionsQuery.Amount? = null
            var fees: List<TransactionSwitchingOptionsQuery.Fee>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // cardID and available use non-null adapters and are checked with !! below,
                    // while reason, amount and fees may be JSON null and stay null in the Option.
                    0 -> cardID = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Amount.fromJson rewinds the reader to read the same object a second time,
                    // and obj(true) is used at every place that reads Amount, Amount1 or Amount2.
                    3 -> amount = Amount.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // list() wraps the Fee objects and nullable() wraps the whole list, so fees
                    // may be null, but each array element is read as a non-null Fee.
                    4 -> fees = Fee.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: {"cardID":"c1","available":false} with no other keys gives
            // Option(cardID="c1", available=false, reason=null, amount=null, fees=null).
            return TransactionSwitchingOptionsQuery.Option(
                cardID = cardID!!,
                available = available!!,
                reason = reason,
                amount = amount,
                fees = fees
            )
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionSwitchingOptionsQuery.Option) {
            writer.name("cardID")
            StringAdapter.toJson(writer, customScalarAdapters, value.cardID)

            writer.name("available")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.available)

            writer.name("reason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)

            writer.name("amount")
            Amount.obj(true).nullable().toJson(writer, customScalarAdapters, value.amount)

            writer.name("fees")
            Fee.obj().list().nullable().toJson(writer, customScalarAdapters, value.fees)
        }

        val RESPONSE_NAMES = listOf("cardID", "available", "reason", "amount", "fees")
    }

    object Limits: Adapter<TransactionSwitchingOptionsQuery.Limits> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionSwitchingOptionsQuery.Limits {
            var amount: TransactionSwitchingOptionsQuery.Amount2? = null
            var daysElapsed: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike Option.amount, the limits amount is required: there is no nullable()
                    // here and there is a !! below.
                    0 -> amount = Amount2.obj(true).fromJson(reader, customScalarAdapters)
                    // daysElapsed is read as a Kotlin Int, and a missing value fails at the !!
                    // below.
                    1 -> daysElapsed = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return TransactionSwitchingOptionsQuery.Limits(
                amount = amount!!,
                daysElapsed = daysElapsed!!
            )
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionSwitchingOptionsQuery.Limits) {
            writer.name("amount")
            Amount2.obj(true).toJson(writer, customScalarAdapters, value.amount)

            writer.name("daysElapsed")
            IntAdapter.toJson(writer, customScalarAdapters, value.daysElapsed)
        }

        val RESPONSE_NAMES = listOf("amount", "daysElapsed")
    }

    object Fee: Adapter<TransactionSwitchingOptionsQuery.Fee> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionSwitchingOptionsQuery.Fee {
            var feeType: String? = null
            var amount: TransactionSwitchingOptionsQuery.Amount1? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // feeType and amount are both required, so a Fee object that lacks either one
                    // throws when the Fee is built.
                    0 -> feeType = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> amount = Amount1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return TransactionSwitchingOptionsQuery.Fee(
                feeType = feeType!!,
                amount = amount!!
            )
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionSwitchingOptionsQuery.Fee) {
            writer.name("feeType")
            StringAdapter.toJson(writer, customScalarAdapters, value.feeType)

            writer.name("amount")
            Amount1.obj(true).toJson(writer, customScalarAdapters, value.amount)
        }

        val RESPONSE_NAMES = listOf("feeType", "amount")
    }

    object Amount: Adapter<TransactionSwitchingOptionsQuery.Amount> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionSwitchingOptionsQuery.Amount {
            var __typename: String? = null

            // This pass keeps only __typename; the amount's own fields are left to the fragment
            // adapter below.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Go back so the fragment adapter reads the same object
            reader.rewind()
            // The fragment adapter reads the object again from its start, which works only because
            // every caller reads Amount through obj(true).
            val amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)

            // __typename is required, while amount is taken as the fragment adapter returns it,
            // with no check here.
            return TransactionSwitchingOptionsQuery.Amount(
                __typename = __typename!!,
                amount = amount
            )
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionSwitchingOptionsQuery.Amount) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No separate object is opened here: the fragment's fields go through the same writer
            // right after __typename, into the one object opened by the surrounding obj() wrapper.
            AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Amount1, used for Fee.amount, follows the same read-rewind-delegate steps as Amount and
     * differs only in its result type.
     */
    object Amount1: Adapter<TransactionSwitchingOptionsQuery.Amount1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionSwitchingOptionsQuery.Amount1 {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Go back so the fragment adapter reads the same object
            reader.rewind()
            // The same rewind rule as in Amount holds: Fee reads Amount1 through obj(true).
            val amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)

            return TransactionSwitchingOptionsQuery.Amount1(
                __typename = __typename!!,
                amount = amount
            )
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionSwitchingOptionsQuery.Amount1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Amount2, used for Limits.amount, repeats the Amount steps with its own result type.
     */
    object Amount2: Adapter<TransactionSwitchingOptionsQuery.Amount2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionSwitchingOptionsQuery.Amount2 {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Go back so the fragment adapter reads the same object
            reader.rewind()
            val amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)

            return TransactionSwitchingOptionsQuery.Amount2(
                __typename = __typename!!,
                amount = amount
            )
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionSwitchingOptionsQuery.Amount2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields are written into the same object as __typename, as in Amount and
            // Amount1.
            AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }
}
