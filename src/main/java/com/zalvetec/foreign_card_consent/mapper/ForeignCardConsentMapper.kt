/*
 * Converts the GraphQL query's plans into UI Plan models by copying each plan's image, name, price
 * and fee details.
 */
package com.zalvetec.foreign_card_consent.mapper

import com.zalvetec.foreign_card_consent.model.FeeDetails
import com.zalvetec.foreign_card_consent.model.Plan
import com.zalvetec.graphql.apolloGateway.foreignCard.ForeignCardConsentUIDataQuery

class ForeignCardConsentMapper {

    /**
     * A null or empty input yields an empty list, and three plans give dividers true, true, false.
     */
    fun map(plans: List<ForeignCardConsentUIDataQuery.Plan>?): List<Plan> {
        val listOfPlan = mutableListOf<Plan>()
        plans?.forEach { item ->
            listOfPlan.add(
                Plan(
                    item.imageURL, item.name, item.price,
                    FeeDetails(
                        item.feeDetails.title, item.feeDetails.subtitle
                    )
                )
            )
        }
        // The last entry draws no divider after it, and an empty list skips this step.
        listOfPlan.lastOrNull()?.showDivider = false
        return listOfPlan
    }
}
