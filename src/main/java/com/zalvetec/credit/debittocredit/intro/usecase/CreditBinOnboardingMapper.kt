/*
 * Turns the nullable customer returned by the credit BIN onboarding query into the intro and
 * confirmation screen models. Missing texts fall back to empty strings and missing benefits to an
 * empty list, so even a null customer yields complete screen data; only the terms and the address
 * stay null when absent. Each benefit is mapped by the injected benefits mapper, and the shipping
 * address goes through a private extension.
 */
package com.zalvetec.credit.debittocredit.intro.usecase

import com.zalvetec.credit.R
import com.zalvetec.credit.debittocredit.cardactivation.usecase.CreditBinOnboardingBenefitsMapper
import com.zalvetec.credit.debittocredit.intro.model.Address
import com.zalvetec.credit.debittocredit.intro.model.ConfirmationScreen
import com.zalvetec.credit.debittocredit.intro.model.CreditBinOnboardingData
import com.zalvetec.credit.debittocredit.intro.model.IntroScreen
import com.zalvetec.domain.entity.common.TextWithLinks
import com.zalvetec.graphql.apolloGateway.flex.GetCreditBinOnboardingDataQuery

class CreditBinOnboardingMapper(
    private val mapper: CreditBinOnboardingBenefitsMapper,
) {
    /**
     * The isVirtualCard flag is passed unchanged to the confirmation screen, and the card image is
     * always the same drawable, whatever the response holds.
     */
    fun map(
        customer: GetCreditBinOnboardingDataQuery.Customer?,
        isVirtualCard: Boolean,
    ): CreditBinOnboardingData {
        // Both reads are null-safe, so a null customer or onboarding block makes every field below
        // take its fallback.
        val creditBinOnboarding = customer?.creditBinOnboarding
        val shippingAddress = customer?.shippingAddress
        return CreditBinOnboardingData(
            introScreen = IntroScreen(
                introSubtitle = creditBinOnboarding?.introSubtitle ?: "",
                introTitle = creditBinOnboarding?.introTitle ?: "",
                benefits = creditBinOnboarding?.benefits?.map { mapper.mapBenefit(it.creditBinBenefit) } ?: emptyList(),
                textWithLinks = creditBinOnboarding?.terms?.let { terms ->
                    TextWithLinks(
                        text = terms.text,
                        links = terms.links.map {
                            // The response's id becomes the placeholder and text_value the link
                            // text; url keeps its name.
                            TextWithLinks.Link(placeholder = it.id, textValue = it.text_value, url = it.url)
                        },
                    )
                },
                cardImageRes = R.drawable.card_curve_flex,
            ),
            confirmationScreen = ConfirmationScreen(
                userInfoSubtitle = creditBinOnboarding?.userInfoSubtitle ?: "",
                userInfoTitle = creditBinOnboarding?.userInfoTitle ?: "",

                userInfoFootnote = creditBinOnboarding?.userInfoFootnote ?: "",
                address = shippingAddress?.map(),
                isVirtualCard = isVirtualCard,
            ),
        )
    }

    /**
     * Copies the fields one to one, except that postCode from the response fills postcode.
     */
    private fun GetCreditBinOnboardingDataQuery.ShippingAddress.map(): Address {
        return Address(
            houseNumber = this.houseNumber,
            addressLine1 = this.addressLine1,
            addressLine2 = this.addressLine2,
            postcode = this.postCode,
            city = this.city,
            country = this.country,
        )
    }
}
