/*
 * Declares how a single payment method maps to a funding source type.
 */
package com.zalvetec.data.userFeatures.mapper

import com.zalvetec.data.userFeatures.domain.FundingSourceType
import com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods

interface AvailableFundingSourceTypeMapper {

    /**
     * A null result makes UserFeaturesMapper skip that payment method.
     */
    fun map(item: PaymentMethods.PaymentMethod): FundingSourceType?
}
