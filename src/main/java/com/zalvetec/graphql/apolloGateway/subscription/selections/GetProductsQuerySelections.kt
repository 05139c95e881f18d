/*
 * Describes the GetProducts query: a products root field chosen by the accountID variable, and
 * under it a products list filtered by the input variable. Each product carries its highlight,
 * designs with their plans and prices, a disclaimer with tooltips, and features with their items
 * and tooltips. Every private list is the child selection of one field and is declared above the
 * list that nests it, because Kotlin runs object initializers in order. Fragment-typed fields pair
 * __typename with a fragment whose fields come from amountSelections, placeholderTextSelections or
 * tooltipSelections, so those objects are initialized first.
 */
package com.zalvetec.graphql.apolloGateway.subscription.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.fragment.selections.amountSelections
import com.zalvetec.graphql.apolloGateway.subscription.fragment.selections.placeholderTextSelections
import com.zalvetec.graphql.apolloGateway.subscription.fragment.selections.tooltipSelections
import com.zalvetec.graphql.apolloGateway.type.Amount
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.PlaceholderText
import com.zalvetec.graphql.apolloGateway.type.PlanInterval
import com.zalvetec.graphql.apolloGateway.type.Product
import com.zalvetec.graphql.apolloGateway.type.ProductDelivery
import com.zalvetec.graphql.apolloGateway.type.ProductDesign
import com.zalvetec.graphql.apolloGateway.type.ProductDisclaimer
import com.zalvetec.graphql.apolloGateway.type.ProductFeature
import com.zalvetec.graphql.apolloGateway.type.ProductFeatureItem
import com.zalvetec.graphql.apolloGateway.type.ProductHighlight
import com.zalvetec.graphql.apolloGateway.type.ProductPlan
import com.zalvetec.graphql.apolloGateway.type.ProductQueries
import com.zalvetec.graphql.apolloGateway.type.ProductTooltip

// Compiled field selections of the GetProducts query.
object GetProductsQuerySelections {
    /**
     * colours is a non-null list of non-null strings, so it may be empty but can hold no nulls.
     */
    private val __highlight: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "colours",
            type = GraphQLString.type.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(
            name = "text",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * __typename is selected next to the Amount fragment so the returned type name can be matched
     * against the fragment's type condition; this list serves the delivery price.
     */
    private val __price: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Amount",
            possibleTypes = listOf("Amount")
        ).selections(amountSelections.__root).build()
    )

    /**
     * The delivery price is non-null, while its promotionalMessage may be null.
     */
    private val __delivery: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "price",
            type = Amount.type.notNull()
        ).selections(__price).build(),
        CompiledField.Builder(
            name = "promotionalMessage",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Holds the same content as __price but serves the plan's own price rather than its delivery
     * price.
     */
    private val __price1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Amount",
            possibleTypes = listOf("Amount")
        ).selections(amountSelections.__root).build()
    )

    /**
     * interval and promotionalMessage are the only nullable fields of a plan; savingsPercentage is
     * a non-null integer, so a plan without a saving still has to return a number.
     */
    private val __plans: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "active",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "delivery",
            type = ProductDelivery.type.notNull()
        ).selections(__delivery).build(),
        CompiledField.Builder(
            name = "interval",
            type = PlanInterval.type
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "price",
            type = Amount.type.notNull()
        ).selections(__price1).build(),
        CompiledField.Builder(
            name = "promotionalMessage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "savingsPercentage",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * plans is a non-null list of non-null ProductPlan entries, so a design may have no plans but
     * never a null entry.
     */
    private val __designs: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "colours",
            type = GraphQLString.type.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "imageUrl",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "plans",
            type = ProductPlan.type.notNull().list().notNull()
        ).selections(__plans).build()
    )

    /**
     * Pairs __typename with the PlaceholderText fragment for the disclaimer's description.
     */
    private val __description: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PlaceholderText",
            possibleTypes = listOf("PlaceholderText")
        ).selections(placeholderTextSelections.__root).build()
    )

    /**
     * Used for each entry of the disclaimer's tooltips list; the entries are matched through
     * __typename against the ProductTooltip fragment.
     */
    private val __tooltips: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ProductTooltip",
            possibleTypes = listOf("ProductTooltip")
        ).selections(tooltipSelections.__root).build()
    )

    /**
     * description and tooltips are both non-null; tooltips may be empty but holds no null entries.
     */
    private val __disclaimer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "description",
            type = PlaceholderText.type.notNull()
        ).selections(__description).build(),
        CompiledField.Builder(
            name = "tooltips",
            type = ProductTooltip.type.notNull().list().notNull()
        ).selections(__tooltips).build()
    )

    /**
     * Same content as __tooltips but serves the single nullable tooltip of a feature item.
     */
    private val __tooltip: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ProductTooltip",
            possibleTypes = listOf("ProductTooltip")
        ).selections(tooltipSelections.__root).build()
    )

    /**
     * tooltip is the only nullable field of a feature item, so an item may come back without one.
     */
    private val __featureItems: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "available",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "thumbnail",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "tooltip",
            type = ProductTooltip.type
        ).selections(__tooltip).build()
    )

    /**
     * featureItems is a non-null list of non-null entries, so a feature can have zero items but
     * never a null one.
     */
    private val __features: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "thumbnailUrl",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "featureItems",
            type = ProductFeatureItem.type.notNull().list().notNull()
        ).selections(__featureItems).build()
    )

    /**
     * Of the ten product fields, secondaryCTAText is the only nullable one; every object and list
     * field here is non-null, so a product missing any of them does not fit this shape.
     */
    private val __products1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "tier",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "highlight",
            type = ProductHighlight.type.notNull()
        ).selections(__highlight).build(),
        CompiledField.Builder(
            name = "designs",
            type = ProductDesign.type.notNull().list().notNull()
        ).selections(__designs).build(),
        CompiledField.Builder(
            name = "disclaimer",
            type = ProductDisclaimer.type.notNull()
        ).selections(__disclaimer).build(),
        CompiledField.Builder(
            name = "features",
            type = ProductFeature.type.notNull().list().notNull()
        ).selections(__features).build(),
        CompiledField.Builder(
            name = "primaryCTAText",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "secondaryCTAText",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "isVirtualAvailable",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * The inner field is also named products, so its child list takes the suffix 1. The whole
     * input variable is passed as a single argument.
     */
    private val __products: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "products",
            type = Product.type.notNull().list().notNull()
        ).arguments(listOf(
            CompiledArgument.Builder("input", CompiledVariable("input"))
          .build()
        )).selections(__products1).build()
    )

    /**
     * accountID is read from the operation variable with the same spelling, upper-case D, unlike
     * the accountId variable used by GetPlanSummary.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "products",
            type = ProductQueries.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder("accountID", CompiledVariable("accountID"))
          .build()
        )).selections(__products).build()
    )
}
