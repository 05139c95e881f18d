/*
 * Fetches the user's name and address from the repository and reshapes them into a
 * GetFundingCardUserDetailsResult. On Success it joins the first and last name, builds a display
 * label through AddressFormatter, and passes each raw address part through unchanged. A repository
 * Failure becomes the result's Failure.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

import com.zalvetec.onboarding_data.add_funding_card.repository.AddFundingCardRepository
import com.zalvetec.onboarding_data.add_funding_card.repository.GetFundingCardUserDetailsResponse

class GetFundingCardUserDetails(
    private val repository: AddFundingCardRepository,
    private val addressFormatter: AddressFormatter
) {

    suspend operator fun invoke(): GetFundingCardUserDetailsResult {

        val response = repository.getFundingCardUserDetails()

        return when (response) {

            is GetFundingCardUserDetailsResponse.Success -> {

                // Parts are joined as they are, so firstName "Ana" and lastName "Ruiz" give "Ana
                // Ruiz". Nothing is trimmed, so an empty last name leaves a trailing space.
                val fullName = listOf(response.firstName, response.lastName)
                    .joinToString(separator = " ")

                // The formatter receives the same fields that are also returned one by one below,
                // so the label and the separate parts describe the same address.
                val addressLabel = addressFormatter.format(
                    response.buildingNumber,
                    response.addressLine1,
                    response.addressLine2,
                    response.city,
                    response.postcode,
                    response.countryCode,
                    response.state
                )

                GetFundingCardUserDetailsResult.Success(
                    fullName = fullName,
                    addressLabel = addressLabel,
                    houseNumber = response.buildingNumber,
                    line1 = response.addressLine1,
                    line2 = response.addressLine2,
                    city = response.city,
                    postcode = response.postcode,
                    countryCode = response.countryCode,
                    state = response.state,
                )
            }

            // Both Failure types carry no payload, so this mapping is one to one.
            GetFundingCardUserDetailsResponse.Failure -> GetFundingCardUserDetailsResult.Failure
        }
    }
}
