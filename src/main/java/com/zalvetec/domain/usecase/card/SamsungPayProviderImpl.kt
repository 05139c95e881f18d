/*
 * Builds SDK entry points on demand from the context and a PartnerInfo that pairs the configured
 * gradleProductId with the parameter Bundle.
 */
package com.zalvetec.domain.usecase.card

import android.content.Context
import android.os.Bundle
import com.zalvetec.core.config.dsl.Configuration
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.card.CardManager

internal class SamsungPayProviderImpl(
    private val context: Context,
    private val configuration: Configuration
) : SamsungPayProvider {

    /**
     * Each call returns a new Bundle holding the same two entries.
     */
    private fun parameters(): Bundle {
        return Bundle().apply {
            putString("issuerName", "Acme")
            putString("PartnerServiceType", "APP2APP")
        }
    }

    /**
     * Not cached: every read constructs a new PartnerInfo and a new CardManager, so two reads
     * yield two distinct instances.
     */
    override val cardManager: CardManager
        get() {
            val partnerInfo = PartnerInfo(
                configuration.tools.samsungProvision.gradleProductId,
                parameters()
            )
            return CardManager(context, partnerInfo)
        }

    override val samsungPay: SamsungPay
        get() {
            return SamsungPay(
                context,
                PartnerInfo(
                    configuration.tools.samsungProvision.gradleProductId,
                    parameters()
                )
            )
        }

}
