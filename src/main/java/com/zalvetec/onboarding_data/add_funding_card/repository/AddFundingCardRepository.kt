/*
 * Turns card-onboarding backend calls into response values: user details come through the GraphQL
 * data source, while BIN validation and adding a card go through the REST data source. For the
 * REST calls, an IOException becomes NoInternet and a successful response is mapped directly. An
 * error response has its body parsed with Gson into an error JSON type and handed to a mapper, and
 * any exception while parsing or mapping becomes ServerError. The two card methods are independent
 * and keep no state between calls.
 */
package com.zalvetec.onboarding_data.add_funding_card.repository

import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.onboarding_data.add_funding_card.datasource.AddCardToWalletResponseErrorJson
import com.zalvetec.onboarding_data.add_funding_card.datasource.AddFundingCardGraphQLDataSource
import com.zalvetec.onboarding_data.add_funding_card.datasource.AddFundingCardRestDataSource
import com.zalvetec.onboarding_data.add_funding_card.datasource.BinInfoErrorJson
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.IOException

class AddFundingCardRepository constructor(
    private val graphQl: AddFundingCardGraphQLDataSource,
    private val rest: AddFundingCardRestDataSource,
    private val binInfoResponseMapper: BinInfoResponseMapper,
    private val addCardToWalletErrorMapper: AddCardToWalletErrorMapper,
    private val gson: Gson,
) {

    /**
     * Connection loss and other failures both collapse to the same Failure value, while successful
     * data is converted by toResponse, which always yields Success.
     */
    suspend fun getFundingCardUserDetails(): GetFundingCardUserDetailsResponse =
        GraphQLApiCall.apiCall(
            call = suspend { graphQl.getUserDetails() },
            success = { it.toResponse() },
            noInternet = { GetFundingCardUserDetailsResponse.Failure },
            failure = { GetFundingCardUserDetailsResponse.Failure }
        )

    suspend fun validateCard(
        first8Digits: String,
        ): ValidateCardResponse {
        // Only IOException is caught here, so other exceptions from the call reach the caller; for
        // the digits "12345678" the requested path is "bin-info/12345678".
        val response = try {
            rest.getBinInfo(
                UrlProvider.generateClientApiUrl(
                    "bin-info/${first8Digits}"
                )
            )
        } catch (ioException: IOException) {
            return ValidateCardResponse.NoInternet
        }
        return if (response.isSuccessful) {
            binInfoResponseMapper.mapResponse(response.body())
        } else {
            try {
                // A null parse result is passed on, and mapErrorResponse turns it into ServerError
                // rather than failing here.
                val responseJson = gson.fromJson(
                    response.errorBody()?.charStream(),
                    BinInfoErrorJson::class.java
                )
                binInfoResponseMapper.mapErrorResponse(responseJson)
            } catch (exception: Exception) {
                ValidateCardResponse.ServerError
            }
        }
    }

    suspend fun addCardToWallet(request: AddCardToWalletRequest): AddCardToWalletResponse {
        val response = try {
            rest.addCardToWallet(
                UrlProvider.generateUrl(
                    "account-cards/cards"
                ),
                request.toJsonRequest())
        } catch (ioException: IOException) {
            return AddCardToWalletResponse.NoInternet
        }
        return if (response.isSuccessful) {
            // A successful status with no body is still treated as ServerError, since the card id
            // is needed for Success.
            val safeBody = response.body()
            if (safeBody != null) {
                AddCardToWalletResponse.Success(safeBody.id)
            } else {
                AddCardToWalletResponse.ServerError
            }
        } else {
            try {
                addCardToWalletErrorMapper.mapError(
                    GsonBuilder().create().fromJson(
                        response.errorBody()?.charStream(), AddCardToWalletResponseErrorJson::class.java
                    )
                )
            } catch (exception: Exception) {
                AddCardToWalletResponse.ServerError
            }
        }
    }
}
