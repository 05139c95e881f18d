/*
 * Converts the reissue-price response between JSON and the GetCurrentProductReissuePricesQuery
 * model classes, with one nested adapter object for each level of the response. Reading starts at
 * Data and goes down through customer, upgradeProducts and currentProduct to the plans list and
 * the two price objects. Each adapter calls the next one through an obj() wrapper, which opens and
 * closes that child's JSON object. Writing follows the same path and emits fields in
 * RESPONSE_NAMES order. The three money adapters share one pattern: read __typename, rewind, then
 * pass the whole object to the Amount fragment adapter, which relies on the buffered reader that
 * their obj(true) callers create.
 */
package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.zalvetec.graphql.apolloGateway.fragment.AmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.subscription.GetCurrentProductReissuePricesQuery

/**
 * Holds only nested adapter objects, and none of them keeps state apart from its constant
 * RESPONSE_NAMES list, so each can be reused across calls.
 */
object GetCurrentProductReissuePricesQuery_ResponseAdapter {

    // Adapter for Data
    object Data : Adapter<GetCurrentProductReissuePricesQuery.Data> {
        /**
         * customer starts as null and is set only from a matching key, so a response without a
         * customer key and one with customer: null both produce Data(null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentProductReissuePricesQuery.Data {
            var customer: GetCurrentProductReissuePricesQuery.Customer? = null
            while (true) {
                // selectName returns the key's index in RESPONSE_NAMES, so each when branch number
                // must match that list's order; any other result ends the loop with whatever
                // values were read so far.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() reads a JSON null as null instead of passing it to the object
                    // adapter; if a key appears twice, the later value overwrites the earlier one.
                    0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters) // customer nullable
                    else -> break
                }
            }
            return GetCurrentProductReissuePricesQuery.Data(customer)
        }

        /**
         * Always writes the customer key, so a null customer is emitted as customer: null rather
         * than being left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentProductReissuePricesQuery.Data) {
            writer.name("customer")
            Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer) // customer nullable
        }

        /**
         * Index 0 is the branch in fromJson; adding a key here needs a matching when branch at the
         * same index.
         */
        val RESPONSE_NAMES = listOf("customer")
    }

    // Adapter for Customer
    object Customer : Adapter<GetCurrentProductReissuePricesQuery.Customer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentProductReissuePricesQuery.Customer {
            var upgradeProducts: GetCurrentProductReissuePricesQuery.UpgradeProducts? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // This read has no nullable() wrapper, so the value must be an object and a
                    // JSON null is not accepted as null.
                    0 -> upgradeProducts = UpgradeProducts.obj().fromJson(reader, customScalarAdapters) // upgradeProducts non-nullable
                    else -> break
                }
            }
            // The !! makes a response without an upgradeProducts key fail with
            // NullPointerException instead of building a Customer.
            return GetCurrentProductReissuePricesQuery.Customer(upgradeProducts!!)
        }

        /**
         * This method writes no braces itself; the Customer.obj() call in Data.toJson opens and
         * closes the object around this field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentProductReissuePricesQuery.Customer) {
            writer.name("upgradeProducts")
            UpgradeProducts.obj().toJson(writer, customScalarAdapters, value.upgradeProducts) // upgradeProducts non-nullable
        }

        val RESPONSE_NAMES = listOf("upgradeProducts")
    }

    // Adapter for UpgradeProducts
    object UpgradeProducts : Adapter<GetCurrentProductReissuePricesQuery.UpgradeProducts> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentProductReissuePricesQuery.UpgradeProducts {
            var currentProduct: GetCurrentProductReissuePricesQuery.CurrentProduct? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // currentProduct may be null, and UpgradeProducts then holds null.
                    0 -> currentProduct = CurrentProduct.obj().nullable().fromJson(reader, customScalarAdapters) // CurrentProduct nullable
                    else -> break
                }
            }
            return GetCurrentProductReissuePricesQuery.UpgradeProducts(currentProduct)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentProductReissuePricesQuery.UpgradeProducts) {
            writer.name("currentProduct")
            CurrentProduct.obj().nullable().toJson(writer, customScalarAdapters, value.currentProduct) // CurrentProduct nullable
        }

        val RESPONSE_NAMES = listOf("currentProduct")
    }

    // Adapter for CurrentProduct
    object CurrentProduct : Adapter<GetCurrentProductReissuePricesQuery.CurrentProduct> {
        /**
         * Keys can arrive in any order: with {"reissuePrice":{...},"plans":[...]} the loop runs
         * branch 2 and then branch 0, filling both, while reissueDeliveryPrice stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentProductReissuePricesQuery.CurrentProduct {
            var plans: List<GetCurrentProductReissuePricesQuery.Plan>? = null
            var reissueDeliveryPrice: GetCurrentProductReissuePricesQuery.ReissueDeliveryPrice? = null
            var reissuePrice: GetCurrentProductReissuePricesQuery.ReissuePrice? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and passes each element through Plan.obj(); an
                    // empty array gives an empty list, which passes the !! check below, but a
                    // missing plans key does not.
                    0 -> plans = Plan.obj().list().fromJson(reader, customScalarAdapters) // plans non-nullable
                    1 -> reissueDeliveryPrice = ReissueDeliveryPrice.obj().nullable().fromJson(reader, customScalarAdapters) // reissueDeliveryPrice nullable
                    2 -> reissuePrice = ReissuePrice.obj().nullable().fromJson(reader, customScalarAdapters) // reissuePrice nullable
                    else -> break
                }
            }
            // Only plans is required here; the two prices are passed on as null when absent.
            return GetCurrentProductReissuePricesQuery.CurrentProduct(plans!!, reissueDeliveryPrice, reissuePrice)
        }

        /**
         * Writes all three keys in RESPONSE_NAMES order, and a missing price is written as an
         * explicit null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentProductReissuePricesQuery.CurrentProduct) {
            writer.name("plans")
            Plan.obj().list().toJson(writer, customScalarAdapters, value.plans) // plans non-nullable
            writer.name("reissueDeliveryPrice")
            ReissueDeliveryPrice.obj().nullable().toJson(writer, customScalarAdapters, value.reissueDeliveryPrice) // reissueDeliveryPrice nullable
            writer.name("reissuePrice")
            ReissuePrice.obj().nullable().toJson(writer, customScalarAdapters, value.reissuePrice) // reissuePrice nullable
        }

        /**
         * The list order fixes the branch numbers: plans is 0, reissueDeliveryPrice is 1 and
         * reissuePrice is 2.
         */
        val RESPONSE_NAMES = listOf("plans", "reissueDeliveryPrice", "reissuePrice")
    }

    // Adapter for Plan
    object Plan : Adapter<GetCurrentProductReissuePricesQuery.Plan> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentProductReissuePricesQuery.Plan {
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters) // name non-nullable
                    else -> break
                }
            }
            // A Plan without a name key fails here with NullPointerException.
            return GetCurrentProductReissuePricesQuery.Plan(name!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentProductReissuePricesQuery.Plan) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name) // name non-nullable
        }

        val RESPONSE_NAMES = listOf("name")
    }

    // Adapter for ReissueDeliveryPrice
    object ReissueDeliveryPrice : Adapter<GetCurrentProductReissuePricesQuery.ReissueDeliveryPrice> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentProductReissuePricesQuery.ReissueDeliveryPrice {
            var amount: GetCurrentProductReissuePricesQuery.Amount? = null
            var discountedFrom: GetCurrentProductReissuePricesQuery.DiscountedFrom? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the amount object so that Amount.fromJson can rewind and
                    // read it a second time; DiscountedFrom keeps this buffering inside its
                    // nullable() wrapper.
                    0 -> amount = Amount.obj(true).fromJson(reader, customScalarAdapters) // required Amount non-nullable
                    1 -> discountedFrom = DiscountedFrom.obj(true).nullable().fromJson(reader, customScalarAdapters) // optional DiscountedFrom nullable
                    else -> break
                }
            }
            // amount is required and fails at !! when missing, while discountedFrom may be null.
            return GetCurrentProductReissuePricesQuery.ReissueDeliveryPrice(amount!!, discountedFrom)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentProductReissuePricesQuery.ReissueDeliveryPrice) {
            writer.name("amount")
            Amount.obj(true).toJson(writer, customScalarAdapters, value.amount) // required Amount non-nullable
            writer.name("discountedFrom")
            // The same obj(true) wrapper supplies the braces in which DiscountedFrom.toJson writes
            // __typename and the fragment fields.
            DiscountedFrom.obj(true).nullable().toJson(writer, customScalarAdapters, value.discountedFrom) // optional DiscountedFrom nullable
        }

        val RESPONSE_NAMES = listOf("amount", "discountedFrom")
    }

    // Adapter for ReissuePrice
    object ReissuePrice : Adapter<GetCurrentProductReissuePricesQuery.ReissuePrice> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentProductReissuePricesQuery.ReissuePrice {
            var amount: GetCurrentProductReissuePricesQuery.Amount1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Uses the separate Amount1 adapter, because ReissuePrice holds the Amount1
                    // model type rather than Amount.
                    0 -> amount = Amount1.obj(true).fromJson(reader, customScalarAdapters) // required Amount1 non-nullable
                    else -> break
                }
            }
            return GetCurrentProductReissuePricesQuery.ReissuePrice(amount!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentProductReissuePricesQuery.ReissuePrice) {
            writer.name("amount")
            Amount1.obj(true).toJson(writer, customScalarAdapters, value.amount) // required Amount1 non-nullable
        }

        val RESPONSE_NAMES = listOf("amount")
    }

    // Adapter for Amount
    object Amount : Adapter<GetCurrentProductReissuePricesQuery.Amount> {

        /**
         * Reads the object in two passes: the first pass takes only __typename, then the same
         * object is read in full by the fragment adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentProductReissuePricesQuery.Amount {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object again
            reader.rewind()
            // The fragment is read before the __typename !! check below, so an object without
            // __typename still fails, but only after the fragment has been parsed.
            val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)
            return GetCurrentProductReissuePricesQuery.Amount(
                __typename!!,
                amount
            )
        }

        /**
         * Writes __typename and then the fragment's fields into the object opened by the caller's
         * obj(true), so both end up in a single JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentProductReissuePricesQuery.Amount) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
        }

        /**
         * Lists only __typename; all other keys in the object are read by the fragment adapter in
         * the second pass.
         */
        val RESPONSE_NAMES = listOf("__typename")
    }

    // Adapter for Amount1
    object Amount1 : Adapter<GetCurrentProductReissuePricesQuery.Amount1> {

        /**
         * Uses the same two-pass read as Amount but builds Amount1, which is used on the
         * reissuePrice path.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentProductReissuePricesQuery.Amount1 {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object again
            reader.rewind()
            val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)
            return GetCurrentProductReissuePricesQuery.Amount1(
                __typename!!,
                amount
            )
        }

        /**
         * Writes the same layout as Amount.toJson, __typename first and then the fragment fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentProductReissuePricesQuery.Amount1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    // Adapter for DiscountedFrom
    object DiscountedFrom : Adapter<GetCurrentProductReissuePricesQuery.DiscountedFrom> {

        /**
         * Uses the same two-pass read as Amount but builds DiscountedFrom, which is reached only
         * through the nullable discountedFrom field.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentProductReissuePricesQuery.DiscountedFrom {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object again
            reader.rewind()
            val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)
            return GetCurrentProductReissuePricesQuery.DiscountedFrom(
                __typename!!,
                amount
            )
        }

        /**
         * An output object has __typename first, followed by the fragment fields, in the enclosing
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentProductReissuePricesQuery.DiscountedFrom) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

}
