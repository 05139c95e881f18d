/*
 * Builds an API Retailer from a gateway merchant by copying its id, name and logo URL. A feature
 * flag decides which info variant it gets.
 */
package com.zalvetec.cashback.mapper

import com.zalvetec.cashback.api.model.Retailer
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.NewCashbackPhaseTwo
import com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackMerchant

class RetailerMapper(
    val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase
) {

    operator fun invoke(merchant: CashbackMerchant): Retailer =
        Retailer(
            id = merchant.id,
            name = merchant.name,
            icon = merchant.logoURL,
            info = merchant.mapInfo()
        )

    private fun CashbackMerchant.mapInfo(): Retailer.Info =
        if (isFeatureFlagEnabledUseCase(NewCashbackPhaseTwo)) {
            Retailer.Info.Percentage(value = cashbackPercentage.toFloat())
        } else {
            Retailer.Info.None
        }
}
