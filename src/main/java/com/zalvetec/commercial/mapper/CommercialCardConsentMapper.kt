/*
 * Converts the gateway query's plans into the app's Parcelable Plan models, copying the image,
 * name, price and fee fields one to one.
 */
package com.zalvetec.commercial.mapper

import com.zalvetec.commercial.model.FeeDetails
import com.zalvetec.commercial.model.Plan
import com.zalvetec.graphql.apolloGateway.commercialCard.CommercialCardsConsentQuery

class CommercialCardConsentMapper {

    /**
     * A null query list gives an empty list, never null.
     */
    fun map(plansQuery: List<CommercialCardsConsentQuery.Plan>?) = plansQuery?.map {
        Plan(
            imageUrl = it.imageURL,
            name = it.name,
            price = it.price,
            feeDetails = FeeDetails(
                title = it.feeDetails.title,
                subTitle = it.feeDetails.subtitle,
            ),
        )
    } ?: emptyList()
}
