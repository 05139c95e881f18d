/*
 * Flattens the nested features query result into a list of Feature entries, each named by the
 * dotted path of the value it reads.
 */
package com.zalvetec.samplemodule.model.mapper

import com.zalvetec.graphql.apolloGateway.GetFeaturesQuery
import com.zalvetec.samplemodule.model.Feature

class FeaturesMapper {
    fun map(data: GetFeaturesQuery.Features?): List<Feature> {
        // A null result gives an empty list, not defaults; otherwise exactly six entries come
        // back, in this order.
        return data?.run {
            listOf(
                Feature("curveCard.curveFronted", curveCard.curveFronted),
                Feature("curveCard.viewPin", curveCard.viewPin),
                Feature("curveCard.viewAccountLimits", curveCard.viewAccountLimits),
                Feature("fundingCard.displayCurrency", fundingCard.displayCurrency),
                Feature("openBanking", openBanking.enabled),
                Feature("settings.community", settings.community)
            )
        } ?: emptyList()
    }
}
