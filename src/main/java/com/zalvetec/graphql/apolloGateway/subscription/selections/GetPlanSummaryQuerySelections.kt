/*
 * Describes the GetPlanSummary query as two root fields: customer, which yields only the home
 * address, and products, which yields a plan summary plus one product's design, plan, price and
 * delivery price. The operation variables are accountId, cardFormat, productBinType, productId,
 * designId and planId; each reaches only the fields whose arguments name it. Every private list is
 * the child selection of one field and is declared above the list that nests it, because Kotlin
 * initializes object properties top to bottom. The Amount and PlaceholderText fragments take their
 * fields from amountSelections and placeholderTextSelections, so those objects are initialized
 * when this one is.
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
import com.zalvetec.graphql.apolloGateway.type.Address
import com.zalvetec.graphql.apolloGateway.type.Amount
import com.zalvetec.graphql.apolloGateway.type.AvailablePaymentMethod
import com.zalvetec.graphql.apolloGateway.type.AvailablePaymentMethods
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.PlaceholderText
import com.zalvetec.graphql.apolloGateway.type.PlanInterval
import com.zalvetec.graphql.apolloGateway.type.PlanSummary
import com.zalvetec.graphql.apolloGateway.type.Product
import com.zalvetec.graphql.apolloGateway.type.ProductDelivery
import com.zalvetec.graphql.apolloGateway.type.ProductDesign
import com.zalvetec.graphql.apolloGateway.type.ProductPlan
import com.zalvetec.graphql.apolloGateway.type.ProductQueries

// Compiled field selections of the GetPlanSummary query.
object GetPlanSummaryQuerySelections {
    /**
     * Only postCode is non-null; every other address line may be null, so an address in this shape
     * needs nothing but a post code.
     */
    private val __homeAddress: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "houseNumber",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "addressLine1",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "addressLine2",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "city",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "postCode",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "region",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "state",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "country",
            type = GraphQLString.type
        ).build()
    )

    /**
     * customer contributes only homeAddress to this query, and that field is nullable.
     */
    private val __customer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "homeAddress",
            type = Address.type
        ).selections(__homeAddress).build()
    )

    /**
     * All four fields of a payment method are non-null strings.
     */
    private val __items: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "imageUrl",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * items may be empty but can neither be null nor contain null entries; defaultPaymentMethodId
     * is nullable, so there may be no default.
     */
    private val __availablePaymentMethods: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "items",
            type = AvailablePaymentMethod.type.notNull().list().notNull()
        ).selections(__items).build(),
        CompiledField.Builder(
            name = "defaultPaymentMethodId",
            type = GraphQLString.type
        ).build()
    )

    /**
     * __typename is selected next to the PlaceholderText fragment so the returned type name can be
     * matched against the fragment's type condition, whose only possible type is PlaceholderText.
     */
    private val __disclaimer: List<CompiledSelection> = listOf(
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
     * availablePaymentMethods is the only nullable field of the summary; description, cta and
     * disclaimer must always be present.
     */
    private val __planSummary: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "availablePaymentMethods",
            type = AvailablePaymentMethods.type
        ).selections(__availablePaymentMethods).build(),
        CompiledField.Builder(
            name = "cta",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "disclaimer",
            type = PlaceholderText.type.notNull()
        ).selections(__disclaimer).build()
    )

    /**
     * __price and __price1 hold identical Amount fragment selections, one used for the plan's own
     * price and one for its delivery price.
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
     * Delivery requests only its non-null price in this query.
     */
    private val __delivery: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "price",
            type = Amount.type.notNull()
        ).selections(__price1).build()
    )

    /**
     * interval is nullable while id, price and delivery are not.
     */
    private val __plan: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "interval",
            type = PlanInterval.type
        ).build(),
        CompiledField.Builder(
            name = "price",
            type = Amount.type.notNull()
        ).selections(__price).build(),
        CompiledField.Builder(
            name = "delivery",
            type = ProductDelivery.type.notNull()
        ).selections(__delivery).build()
    )

    /**
     * The ids narrow the tree step by step: productId picks the product, designId picks a design
     * within it, and planId picks a plan within that design.
     */
    private val __design: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "imageUrl",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "plan",
            type = ProductPlan.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder("planId", CompiledVariable("planId"))
          .build()
        )).selections(__plan).build()
    )

    private val __product: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "design",
            type = ProductDesign.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder("designId", CompiledVariable("designId"))
          .build()
        )).selections(__design).build()
    )

    /**
     * Both fields take the same cardFormat variable, so one value drives both. productBinType
     * reaches only planSummary, and productId reaches only product.
     */
    private val __products: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "planSummary",
            type = PlanSummary.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder("cardFormat", CompiledVariable("cardFormat"))
          .build(),
            CompiledArgument.Builder("productBinType", CompiledVariable("productBinType"))
          .build()
        )).selections(__planSummary).build(),
        CompiledField.Builder(
            name = "product",
            type = Product.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder("cardFormat", CompiledVariable("cardFormat"))
          .build(),
            CompiledArgument.Builder("productId", CompiledVariable("productId"))
          .build()
        )).selections(__product).build()
    )

    /**
     * Both root fields bind their accountID argument to the operation variable spelled accountId
     * with a lower-case d, so the variables must be supplied under that exact name. customer is
     * nullable, while products is not.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "customer",
            type = Customer.type
        ).arguments(listOf(
            CompiledArgument.Builder("accountID", CompiledVariable("accountId"))
          .build()
        )).selections(__customer).build(),
        CompiledField.Builder(
            name = "products",
            type = ProductQueries.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder("accountID", CompiledVariable("accountId"))
          .build()
        )).selections(__products).build()
    )
}
