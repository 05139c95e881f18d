/*
 * Describes, as Apollo compiled selections, the shape of an operation that looks up a customer by
 * the `accountID` variable and selects only that customer's non-null `market` field. `__root` is
 * the entry point, and `__customer` is nested beneath it as the customer field's sub-selection.
 */
package com.zalvetec.graphql.apolloGateway.declineInfo.selections

import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.Market
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object InsufficientFundsInfoQuerySelections {
    /**
     * Sub-selection for the customer object: a single `market` field, wrapped in
     * `CompiledNotNullType` so the schema treats it as never null.
     */
    private val __customer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "market",
            type = CompiledNotNullType(Market.type)
        )
            .build()
    )

    /**
     * Root selection list: a nullable `customer` field whose `accountID` argument is bound to the
     * operation variable of the same name rather than to a literal value.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "customer",
            type = Customer.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    name = "accountID",
                    value = CompiledVariable("accountID")
                )
                    .build()
            ))
            .selections(__customer)
            .build()
    )
}
