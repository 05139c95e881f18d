/*
 * Describes, as Apollo compiled selections, the field tree that the GetCurrentProductReissuePrices
 * query requests: customer, then upgradeProducts, then currentProduct with its plan names, reissue
 * delivery price and reissue price. Each private list holds the children of one field and is
 * handed to that field's builder through selections, so the tree is built from the leaves up and
 * only __root is public. Kotlin runs object property initializers in declaration order, so a child
 * list must be declared above the list that nests it; otherwise the parent would capture a null
 * reference.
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
import com.zalvetec.graphql.apolloGateway.type.Amount
import com.zalvetec.graphql.apolloGateway.type.CurveProduct
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.DeliveryPrice
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Plan
import com.zalvetec.graphql.apolloGateway.type.ReissuePrice
import com.zalvetec.graphql.apolloGateway.type.UpgradeProducts

// Compiled field selections of the GetCurrentProductReissuePrices query.
object GetCurrentProductReissuePricesQuerySelections {
    private val __plans: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * __typename is selected next to the Amount fragment so the returned type name can be matched
     * against the fragment's type condition, whose only possible type is Amount. The fragment's
     * fields come from amountSelections.__root, so reading this list first initializes that
     * object.
     */
    private val __amount: List<CompiledSelection> = listOf(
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
     * Holds the same content as __amount but is its own list, used for the nullable discountedFrom
     * field, so editing one does not change the other.
     */
    private val __discountedFrom: List<CompiledSelection> = listOf(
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
     * amount is non-null while discountedFrom is nullable, so a delivery price can come back
     * without a prior amount.
     */
    private val __reissueDeliveryPrice: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = Amount.type.notNull()
        ).selections(__amount).build(),
        CompiledField.Builder(
            name = "discountedFrom",
            type = Amount.type
        ).selections(__discountedFrom).build()
    )

    /**
     * Repeats __amount for the reissuePrice path; the numeric suffix only keeps the name unique
     * inside this object.
     */
    private val __amount1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Amount",
            possibleTypes = listOf("Amount")
        ).selections(amountSelections.__root).build()
    )

    private val __reissuePrice: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = Amount.type.notNull()
        ).selections(__amount1).build()
    )

    /**
     * plans is a non-null list of non-null Plan entries, so neither the list nor any entry may be
     * null, though the list may be empty. Both prices are nullable, so a product with no reissue
     * pricing still fits this shape.
     */
    private val __currentProduct: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "plans",
            type = Plan.type.notNull().list().notNull()
        ).selections(__plans).build(),
        CompiledField.Builder(
            name = "reissueDeliveryPrice",
            type = DeliveryPrice.type
        ).selections(__reissueDeliveryPrice).build(),
        CompiledField.Builder(
            name = "reissuePrice",
            type = ReissuePrice.type
        ).selections(__reissuePrice).build()
    )

    private val __upgradeProducts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "currentProduct",
            type = CurveProduct.type
        ).selections(__currentProduct).build()
    )

    /**
     * minimumTier is the literal 0 rather than a variable, so every run of this query sends the
     * same value.
     */
    private val __customer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "upgradeProducts",
            type = UpgradeProducts.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder("minimumTier", 0)
          .build()
        )).selections(__upgradeProducts).build()
    )

    /**
     * accountID is read from the operation variable named accountID. customer is nullable, so the
     * whole subtree may be absent from a response.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "customer",
            type = Customer.type
        ).arguments(listOf(
            CompiledArgument.Builder("accountID", CompiledVariable("accountID"))
          .build()
        )).selections(__customer).build()
    )
}
