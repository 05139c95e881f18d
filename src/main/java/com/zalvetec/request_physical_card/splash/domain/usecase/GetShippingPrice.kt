/*
 * Builds the shipping price result from two dependent repository calls. The first call fetches the
 * user, and the second fetches the shipping price for that user's ID. The mapper runs only when
 * both calls succeed. Any failure stops the flow and becomes the matching ShippingPriceResult
 * case.
 */
package com.zalvetec.request_physical_card.splash.domain.usecase

import com.zalvetec.request_physical_card.splash.common.ShippingPriceResult
import com.zalvetec.request_physical_card.splash.data.model.ShippingPriceResponse
import com.zalvetec.request_physical_card.splash.data.model.UserResponse
import com.zalvetec.request_physical_card.splash.data.repository.ShippingPriceRepository
import com.zalvetec.request_physical_card.splash.domain.mapper.ShippingPriceResultMapper

internal class GetShippingPrice(
    private val shippingPriceRepository: ShippingPriceRepository,
    private val shippingPriceMapper: ShippingPriceResultMapper
) {
    suspend operator fun invoke(): ShippingPriceResult {
        return when (val userResponse = shippingPriceRepository.getUser()) {
            is UserResponse.Success -> {
                val userID = userResponse.userID

                // This price lookup runs only after the user lookup succeeds, so a failed user
                // call means the price is never requested.
                when (val shippingPriceResponse = shippingPriceRepository.getShippingPrice(userID)) {
                    is ShippingPriceResponse.Success -> {
                        // The mapper receives both the user response and the price response, not
                        // just the price.
                        shippingPriceMapper.map(userResponse, shippingPriceResponse)
                    }

                    ShippingPriceResponse.NoInternet -> {
                        ShippingPriceResult.NoInternet
                    }

                    is ShippingPriceResponse.ServerError -> {
                        // Whatever data the server error carries is dropped; only the failure kind
                        // reaches the caller.
                        ShippingPriceResult.ServerError
                    }
                }
            }

            UserResponse.NoInternet -> {
                ShippingPriceResult.NoInternet
            }

            UserResponse.ServerError -> {
                ShippingPriceResult.ServerError
            }
        }
    }
}
