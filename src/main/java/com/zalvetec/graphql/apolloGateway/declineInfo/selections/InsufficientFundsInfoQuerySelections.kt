package com.zalvetec.graphql.apolloGateway.declineInfo.selections

import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.Market
import ra.CompiledArgument
import ra.CompiledField
import ra.CompiledNotNullType
import ra.CompiledSelection
import ra.CompiledVariable

/**
 * Selections for the insufficient-funds query, reached from the root field list below.
 */
object InsufficientFundsInfoQuerySelections {
    private val __customer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "market",
            type = CompiledNotNullType(Market.type)
        )
            .build()
    )

    /**
     * The accountID argument is bound to the operation variable of the same name, so the request's
     * variables must supply accountID.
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
