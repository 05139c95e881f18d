/*
 * Converts the JSON response of the GetProductsQuery operation to and from its Kotlin model, with
 * one adapter object per nested selection: Data, Products, Product, Highlight, Design, Plan,
 * Delivery, Price1, Price, Disclaimer, Description, Tooltip, Tooltip1, Feature and FeatureItem.
 * Reading starts at Data and descends through Products into each Product, which hands its nested
 * objects and arrays to the matching sibling adapters. Most adapters share one pattern: collect
 * fields by name in any order, then build the model, failing if a required field never arrived.
 * Price, Price1, Description, Tooltip and Tooltip1 instead read __typename, rewind, and pass the
 * same object to a fragment adapter. Writing mirrors reading field by field.
 */
package com.zalvetec.graphql.apolloGateway.subscription.adapter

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

import com.zalvetec.graphql.apolloGateway.subscription.GetProductsQuery
import com.zalvetec.graphql.apolloGateway.type.PlanInterval



/**
 * Groups the adapters as stateless singletons; the only data each holds is its fixed
 * RESPONSE_NAMES list, so they can be reused across responses.
 */
object GetProductsQuery_ResponseAdapter {
    /**
     * Adapter for the root of the response, whose single field "products" holds a wrapper object
     * rather than the list itself.
     */
    object Data: Adapter<GetProductsQuery.Data> {
        @Suppress("NAME_SHADOWING")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetProductsQuery.Data {

            // Stays null until the "products" key is met; if the key never appears, the !! in the
            // constructor call throws NullPointerException.
            var products: GetProductsQuery.Products? = null
            // selectName returns the index of the next key within RESPONSE_NAMES, so the key order
            // in the JSON does not matter, and a repeated key simply overwrites the earlier value.
            loop@ while (true) {
                // Any result that is not a listed index ends the loop; this is how the end of the
                // object stops reading.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the Products adapter so that it consumes the braces of the
                    // nested JSON object around the fields it reads.
                    0 -> products = Products.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Builds the model only after the whole object has been consumed, so no reader state
            // is left half-read when the constructor runs.
            return GetProductsQuery.Data(
                products = products!!
            )
        }

        /**
         * Writes only the field name and value; opening and closing the surrounding object is left
         * to whoever calls this adapter.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductsQuery.Data
        ) {
            // The name must be written before its value, or the writer would be asked for a value
            // with no key in an object.
            writer.name("products")
            Products.obj().toJson(writer, customScalarAdapters, value.products)
        }

        /**
         * Index 0 here must line up with the 0 branch in fromJson; reordering this list without
         * changing the when branches would route values to the wrong field.
         */
        val RESPONSE_NAMES = listOf("products")
    }

    /**
     * Inner wrapper: its own "products" key holds the JSON array of Product objects, so the
     * response nests as products.products[].
     */
    object Products: Adapter<GetProductsQuery.Products> {
        @Suppress("NAME_SHADOWING")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetProductsQuery.Products {

            // An empty JSON array yields an empty, non-null list, which passes the !! check below;
            // only a missing key fails.
            var products: List<GetProductsQuery.Product>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the obj()-wrapped Product adapter to
                    // each element in order.
                    0 -> products = Product.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetProductsQuery.Products(
                products = products!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductsQuery.Products
        ) {
            writer.name("products")
            // Writes the list as a JSON array, one Product object per element, in list order.
            Product.obj().list().toJson(writer, customScalarAdapters, value.products)
        }

        /**
         * Same name as in Data but a separate list, since each adapter resolves indices against
         * its own RESPONSE_NAMES.
         */
        val RESPONSE_NAMES = listOf("products")
    }

    /**
     * Adapter for one product entry: ten fields, four of them nested objects or arrays handled by
     * sibling adapters.
     */
    object Product: Adapter<GetProductsQuery.Product> {
        @Suppress("NAME_SHADOWING")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetProductsQuery.Product {
            // Each local starts as null so that a missing key can be detected once the loop ends;
            // the constructor then asserts every required one with !!.
            var id: String? = null
            var name: String? = null
            var tier: Int? = null
            var highlight: GetProductsQuery.Highlight? = null
            var designs: List<GetProductsQuery.Design>? = null
            var disclaimer: GetProductsQuery.Disclaimer? = null
            var features: List<GetProductsQuery.Feature>? = null
            var primaryCTAText: String? = null
            var secondaryCTAText: String? = null
            var isVirtualAvailable: Boolean? = null
            // Example: the key "tier" sits at index 2 of RESPONSE_NAMES, so selectName returns 2
            // and IntAdapter reads the number into tier.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tier = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> highlight = Highlight.obj().fromJson(reader, customScalarAdapters)
                    // designs and features are arrays of objects, so both use obj().list();
                    // highlight and disclaimer are single objects and use obj() alone.
                    4 -> designs = Design.obj().list().fromJson(reader, customScalarAdapters)
                    5 -> disclaimer = Disclaimer.obj().fromJson(reader, customScalarAdapters)
                    6 -> features = Feature.obj().list().fromJson(reader, customScalarAdapters)
                    7 -> primaryCTAText = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The only field of Product read with a null-accepting adapter, and the only
                    // one not asserted with !! below, so a JSON null or an absent key leaves it
                    // null.
                    8 -> secondaryCTAText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> isVirtualAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Any required key absent from the JSON object makes its !! throw NullPointerException
            // here, after the whole object has been read.
            return GetProductsQuery.Product(
                id = id!!,
                name = name!!,
                tier = tier!!,
                highlight = highlight!!,
                designs = designs!!,
                disclaimer = disclaimer!!,
                features = features!!,
                primaryCTAText = primaryCTAText!!,
                secondaryCTAText = secondaryCTAText,
                isVirtualAvailable = isVirtualAvailable!!
            )
        }

        /**
         * Emits the ten fields in the same order as RESPONSE_NAMES, using the same adapter for
         * each field as fromJson uses.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductsQuery.Product
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("tier")
            IntAdapter.toJson(writer, customScalarAdapters, value.tier)
            writer.name("highlight")
            Highlight.obj().toJson(writer, customScalarAdapters, value.highlight)
            writer.name("designs")
            Design.obj().list().toJson(writer, customScalarAdapters, value.designs)
            writer.name("disclaimer")
            Disclaimer.obj().toJson(writer, customScalarAdapters, value.disclaimer)
            writer.name("features")
            Feature.obj().list().toJson(writer, customScalarAdapters, value.features)
            writer.name("primaryCTAText")
            StringAdapter.toJson(writer, customScalarAdapters, value.primaryCTAText)
            writer.name("secondaryCTAText")
            // Writes a JSON null when secondaryCTAText is null, so the key is always present in
            // the output.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryCTAText)
            writer.name("isVirtualAvailable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isVirtualAvailable)
        }

        /**
         * The positions 0 to 9 in this list are the branch numbers used in fromJson above.
         */
        val RESPONSE_NAMES = listOf(
                "id",
                "name",
                "tier",
                "highlight",
                "designs",
                "disclaimer",
                "features",
                "primaryCTAText",
                "secondaryCTAText",
                "isVirtualAvailable",
            )
    }

    /**
     * Adapter for the highlight object: a list of colour strings plus a text string, both
     * required.
     */
    object Highlight: Adapter<GetProductsQuery.Highlight> {
        @Suppress("NAME_SHADOWING")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetProductsQuery.Highlight {

            var colours: List<String>? = null
            var text: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter.list() reads a JSON array of strings; the strings themselves
                    // are kept exactly as received.
                    0 -> colours = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetProductsQuery.Highlight(
                colours = colours!!,
                text = text!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductsQuery.Highlight
        ) {
            writer.name("colours")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.colours)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }

        /**
         * Index 0 is "colours" and index 1 is "text", matching the when branches in fromJson.
         */
        val RESPONSE_NAMES = listOf("colours", "text")
    }

    /**
     * Adapter for one design of a product; its plans array is decoded by the Plan adapter.
     */
    object Design: Adapter<GetProductsQuery.Design> {
        @Suppress("NAME_SHADOWING")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetProductsQuery.Design {

            var colours: List<String>? = null
            var id: String? = null
            var imageUrl: String? = null
            var name: String? = null
            var plans: List<GetProductsQuery.Plan>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> colours = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each array element becomes a Plan through obj().list(), so a design with
                    // three plans yields a list of three.
                    4 -> plans = Plan.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // All five fields are required, so for example a design with no "plans" key fails at
            // plans!! even if the other four are present.
            return GetProductsQuery.Design(
                colours = colours!!,
                id = id!!,
                imageUrl = imageUrl!!,
                name = name!!,
                plans = plans!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductsQuery.Design
        ) {
            writer.name("colours")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.colours)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("imageUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("plans")
            Plan.obj().list().toJson(writer, customScalarAdapters, value.plans)
        }

        /**
         * colours, id, imageUrl, name, plans map to branches 0 through 4 in fromJson.
         */
        val RESPONSE_NAMES = listOf("colours", "id", "imageUrl", "name", "plans")
    }

    /**
     * Adapter for one plan within a design; interval and promotionalMessage may be null and the
     * other six fields are required.
     */
    object Plan: Adapter<GetProductsQuery.Plan> {
        @Suppress("NAME_SHADOWING")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetProductsQuery.Plan {

            var id: String? = null
            var active: Boolean? = null
            var delivery: GetProductsQuery.Delivery? = null
            // Typed with the PlanInterval enum from the shared type package instead of a plain
            // string.
            var interval: PlanInterval? = null
            var name: String? = null
            var price: GetProductsQuery.Price1? = null
            var promotionalMessage: String? = null
            var savingsPercentage: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> delivery = Delivery.obj().fromJson(reader, customScalarAdapters)
                    // The enum adapter is wrapped in nullable(), so a JSON null becomes a null
                    // interval; interval is also passed on without !!, so an absent key is allowed
                    // as well.
                    3 -> interval = com.zalvetec.graphql.apolloGateway.type.adapter.PlanInterval_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) is used here because the Price1 adapter calls rewind on the object
                    // it reads, and rewinding needs that object buffered.
                    5 -> price = Price1.obj(true).fromJson(reader, customScalarAdapters)
                    6 -> promotionalMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> savingsPercentage = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Six of the eight fields are asserted with !!; interval and promotionalMessage pass
            // through as read, including null.
            return GetProductsQuery.Plan(
                id = id!!,
                active = active!!,
                delivery = delivery!!,
                interval = interval,
                name = name!!,
                price = price!!,
                promotionalMessage = promotionalMessage,
                savingsPercentage = savingsPercentage!!
            )
        }

        /**
         * Writes the eight fields in RESPONSE_NAMES order, with nested objects going through the
         * same wrapped adapters as on the read side.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductsQuery.Plan
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("active")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
            writer.name("delivery")
            Delivery.obj().toJson(writer, customScalarAdapters, value.delivery)
            writer.name("interval")
            // A null interval is written as a JSON null, not omitted.
            com.zalvetec.graphql.apolloGateway.type.adapter.PlanInterval_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.interval)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("price")
            // Mirrors the buffered obj(true) wrapper used when reading price.
            Price1.obj(true).toJson(writer, customScalarAdapters, value.price)
            writer.name("promotionalMessage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionalMessage)
            writer.name("savingsPercentage")
            IntAdapter.toJson(writer, customScalarAdapters, value.savingsPercentage)
        }

        /**
         * Index order here must match the when branches 0 to 7 in fromJson.
         */
        val RESPONSE_NAMES = listOf("id", "active", "delivery", "interval", "name", "price", "promotionalMessage", "savingsPercentage")
    }

    /**
     * Adapter for a plan's delivery object: a required price and an optional promotional message.
     */
    object Delivery: Adapter<GetProductsQuery.Delivery> {
        @Suppress("NAME_SHADOWING")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetProductsQuery.Delivery {

            var price: GetProductsQuery.Price? = null
            var promotionalMessage: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Uses the Price adapter, not Price1; both read __typename and then the Amount
                    // fragment, and are kept as separate types for delivery and plan prices.
                    0 -> price = Price.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> promotionalMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // price is required and asserted with !!; promotionalMessage may be null and is passed
            // on as read.
            return GetProductsQuery.Delivery(
                price = price!!,
                promotionalMessage = promotionalMessage
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductsQuery.Delivery
        ) {
            writer.name("price")
            Price.obj(true).toJson(writer, customScalarAdapters, value.price)
            writer.name("promotionalMessage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionalMessage)
        }

        val RESPONSE_NAMES = listOf("price", "promotionalMessage")
    }

    /**
     * Adapter for a plan's price: reads __typename itself and takes the price fields from the
     * Amount fragment adapter.
     */
    object Price1: Adapter<GetProductsQuery.Price1> {
        @Suppress("NAME_SHADOWING")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetProductsQuery.Price1 {
            // __typename is the only key this loop collects; any other key is left for the
            // fragment adapter to read after the rewind.
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            // The fragment adapter starts again from the first field of the same buffered object,
            // so it sees every key, including ones the loop above did not collect.
            val amount = com.zalvetec.graphql.apolloGateway.fragment.AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)

            // __typename must have been present, or !! throws; amount holds whatever the fragment
            // adapter built.
            return GetProductsQuery.Price1(
                __typename = __typename!!,
                amount = amount
            )
        }

        /**
         * The fragment's fields are written straight into the current object after __typename,
         * with no key of their own, so the output stays one flat JSON object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductsQuery.Price1
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.zalvetec.graphql.apolloGateway.fragment.AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
        }

        /**
         * Only __typename is listed; the price's own fields are named in the Amount fragment
         * adapter instead.
         */
        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Same pattern as Price1: read __typename, rewind, then hand the same object to the Amount
     * fragment adapter; used for delivery prices.
     */
    object Price: Adapter<GetProductsQuery.Price> {
        @Suppress("NAME_SHADOWING")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetProductsQuery.Price {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            // Must run after rewind, since the loop above has already read to the end of the
            // object.
            val amount = com.zalvetec.graphql.apolloGateway.fragment.AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)

            return GetProductsQuery.Price(
                __typename = __typename!!,
                amount = amount
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductsQuery.Price
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment's fields into the same object directly after __typename.
            com.zalvetec.graphql.apolloGateway.fragment.AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Adapter for the disclaimer object: a description and a list of tooltips, both required.
     */
    object Disclaimer: Adapter<GetProductsQuery.Disclaimer> {
        @Suppress("NAME_SHADOWING")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetProductsQuery.Disclaimer {

            var description: GetProductsQuery.Description? = null
            var tooltips: List<GetProductsQuery.Tooltip>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered with obj(true) because the Description adapter rewinds the object
                    // it reads.
                    0 -> description = Description.obj(true).fromJson(reader, customScalarAdapters)
                    // Each tooltip in the array is buffered separately, since the Tooltip adapter
                    // rewinds each element on its own.
                    1 -> tooltips = Tooltip.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetProductsQuery.Disclaimer(
                description = description!!,
                tooltips = tooltips!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductsQuery.Disclaimer
        ) {
            writer.name("description")
            // Uses the same buffered wrappers as fromJson, keeping reading and writing symmetric.
            Description.obj(true).toJson(writer, customScalarAdapters, value.description)
            writer.name("tooltips")
            Tooltip.obj(true).list().toJson(writer, customScalarAdapters, value.tooltips)
        }

        val RESPONSE_NAMES = listOf("description", "tooltips")
    }

    /**
     * Adapter for the disclaimer description, whose content comes from the PlaceholderText
     * fragment adapter.
     */
    object Description: Adapter<GetProductsQuery.Description> {
        @Suppress("NAME_SHADOWING")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetProductsQuery.Description {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            // Reads the rewound object through the PlaceholderText fragment adapter, which can see
            // keys that the loop above skipped.
            val placeholderText = com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderTextImpl_ResponseAdapter.PlaceholderText.fromJson(reader, customScalarAdapters)

            return GetProductsQuery.Description(
                __typename = __typename!!,
                placeholderText = placeholderText
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductsQuery.Description
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment's fields directly after __typename in the same object.
            com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderTextImpl_ResponseAdapter.PlaceholderText.toJson(writer, customScalarAdapters, value.placeholderText)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Adapter for an element of the disclaimer's tooltips array; its content comes from the
     * Tooltip fragment adapter.
     */
    object Tooltip: Adapter<GetProductsQuery.Tooltip> {
        @Suppress("NAME_SHADOWING")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetProductsQuery.Tooltip {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            // Reads the rewound object through the Tooltip fragment adapter, starting again from
            // its first key.
            val tooltip = com.zalvetec.graphql.apolloGateway.subscription.fragment.TooltipImpl_ResponseAdapter.Tooltip.fromJson(reader, customScalarAdapters)

            return GetProductsQuery.Tooltip(
                __typename = __typename!!,
                tooltip = tooltip
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductsQuery.Tooltip
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.zalvetec.graphql.apolloGateway.subscription.fragment.TooltipImpl_ResponseAdapter.Tooltip.toJson(writer, customScalarAdapters, value.tooltip)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Same reading and writing as Tooltip, sharing the Tooltip fragment adapter, but produces the
     * separate Tooltip1 type used by FeatureItem.
     */
    object Tooltip1: Adapter<GetProductsQuery.Tooltip1> {
        @Suppress("NAME_SHADOWING")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetProductsQuery.Tooltip1 {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            // After the rewind, the fragment adapter reads the whole object again from its first
            // key.
            val tooltip = com.zalvetec.graphql.apolloGateway.subscription.fragment.TooltipImpl_ResponseAdapter.Tooltip.fromJson(reader, customScalarAdapters)

            return GetProductsQuery.Tooltip1(
                __typename = __typename!!,
                tooltip = tooltip
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductsQuery.Tooltip1
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.zalvetec.graphql.apolloGateway.subscription.fragment.TooltipImpl_ResponseAdapter.Tooltip.toJson(writer, customScalarAdapters, value.tooltip)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Adapter for one product feature, with its feature items decoded by the FeatureItem adapter.
     */
    object Feature: Adapter<GetProductsQuery.Feature> {
        @Suppress("NAME_SHADOWING")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetProductsQuery.Feature {

            var id: String? = null
            var name: String? = null
            var thumbnailUrl: String? = null
            var featureItems: List<GetProductsQuery.FeatureItem>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each element of the featureItems array is decoded by the obj()-wrapped
                    // FeatureItem adapter; an empty array gives an empty list.
                    3 -> featureItems = FeatureItem.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetProductsQuery.Feature(
                id = id!!,
                name = name!!,
                thumbnailUrl = thumbnailUrl!!,
                featureItems = featureItems!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductsQuery.Feature
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("thumbnailUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
            writer.name("featureItems")
            FeatureItem.obj().list().toJson(writer, customScalarAdapters, value.featureItems)
        }

        val RESPONSE_NAMES = listOf("id", "name", "thumbnailUrl", "featureItems")
    }

    /**
     * Adapter for one feature item; every field is required except tooltip, which may be null.
     */
    object FeatureItem: Adapter<GetProductsQuery.FeatureItem> {
        @Suppress("NAME_SHADOWING")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetProductsQuery.FeatureItem {

            var available: Boolean? = null
            var description: String? = null
            var id: String? = null
            var thumbnail: String? = null
            // The only field of FeatureItem that is not asserted with !! when the model is built.
            var tooltip: GetProductsQuery.Tooltip1? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the object so that Tooltip1 can rewind it, and nullable()
                    // lets a JSON null skip the object adapter entirely, leaving tooltip null.
                    4 -> tooltip = Tooltip1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // An absent tooltip key and a JSON null both end up as a null tooltip; the other four
            // fields throw at !! if missing.
            return GetProductsQuery.FeatureItem(
                available = available!!,
                description = description!!,
                id = id!!,
                thumbnail = thumbnail!!,
                tooltip = tooltip
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductsQuery.FeatureItem
        ) {
            writer.name("available")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("thumbnail")
            StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
            writer.name("tooltip")
            // A null tooltip is written as a JSON null; otherwise the buffered Tooltip1 adapter
            // writes the object.
            Tooltip1.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltip)
        }

        /**
         * available, description, id, thumbnail, tooltip correspond to branches 0 through 4 in
         * fromJson.
         */
        val RESPONSE_NAMES = listOf("available", "description", "id", "thumbnail", "tooltip")
    }
}
