/*
 * Implements those updates over two back ends. The four card changes each build the same REST URL
 * from the wallet id and pass it, with the update body, to PaytechFundingSourceService. They keep
 * no state and return the service's Completable unchanged. The Curve Cash toggle goes through
 * CurveCashDatasource inside GraphQLApiCall.apiCall, which folds the outcome into one
 * UpdateAutoUseCurveCashResponse, so callers branch on the result type instead of catching errors.
 */
package com.britenix.curve.v2.wallet.repositories

import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.graphql.curvecash.CurveCashDatasource
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.data.repository.user.UserPreferenceName
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.britenix.curve.v2.wallet.entities.CardCurrencyUpdate
import com.britenix.curve.v2.wallet.entities.CardImageUpdate
import com.britenix.curve.v2.wallet.entities.CardNickNameUpdate
import com.britenix.curve.v2.wallet.entities.CardSendEmailReceiptsUpdate
import com.britenix.curve.v2.wallet.models.UpdateAutoUseCurveCashResponse
import com.britenix.curve.v2.wallet.services.PaytechFundingSourceService
import io.reactivex.Completable

class PaytechFundingSourceRepositoryImpl(
    private val paytechFundingSourceService: PaytechFundingSourceService,
    private val graphQlDataSource: CurveCashDatasource,
) : PaytechFundingSourceRepository {

    override fun changeCardNickName(walletId: String, nickName: CardNickNameUpdate): Completable {
        // Every card update targets the same resource. With walletId "abc" the path becomes
        // "paytech-funding-source-registry/fundingSources/abc", and only the service method chosen
        // tells the kinds of update apart.
        val url = UrlProvider.generateUrl(PATH.replace("{id}", walletId))
        return paytechFundingSourceService.changeCardNickName(url, nickName)
    }

    override fun changeCardImage(walletId: String, imageUpdateUrl: CardImageUpdate): Completable {
        val url = UrlProvider.generateUrl(PATH.replace("{id}", walletId))
        return paytechFundingSourceService.changeCardImage(url, imageUpdateUrl)
    }

    override fun changeCardEmailReceipts(
        walletId: String,
        emailReceipts: CardSendEmailReceiptsUpdate,
    ): Completable {
        val url = UrlProvider.generateUrl(PATH.replace("{id}", walletId))
        return paytechFundingSourceService.changeCardEmailReceipts(url, emailReceipts)
    }

    override fun changeCardCurrency(walletId: String, currency: CardCurrencyUpdate): Completable {
        val url = UrlProvider.generateUrl(PATH.replace("{id}", walletId))
        return paytechFundingSourceService.changeCardCurrency(url, currency)
    }

    /**
     * The success mapper reads the returned boolean preferences, picks the first entry named
     * AUTOUSECURVECASH and reports its value, treating a null value as false. The failure mapper
     * yields ServerError, and the noInternet mapper yields NoInternet.
     */
    override suspend fun toggleAutoUseCurveCash(enableAutoUseCurveCash: Boolean): UpdateAutoUseCurveCashResponse {
        return GraphQLApiCall.apiCall(
            call = {
                graphQlDataSource.toggleAutoUseCurveCash(
                    userPreferenceName = UserPreferenceName.AUTOUSECURVECASH,
                    enable = enableAutoUseCurveCash
                )
            },
            success = { data ->
                val userPreference = data.updatePreferences.preferences.booleanPreferences
                    .first { it?.name == PreferenceName.AUTOUSECURVECASH }
                val preferenceValue = userPreference?.value ?: false
                UpdateAutoUseCurveCashResponse.Success(preferenceValue)
            },
            failure = { errors ->
                // Message of the first error, or null when there is none
                UpdateAutoUseCurveCashResponse.ServerError(errors.firstOrNull()?.message)
            },
            noInternet = { UpdateAutoUseCurveCashResponse.NoInternet }
        )
    }

    companion object {
        /**
         * Holds the literal "{id}" placeholder that each card update replaces with the wallet id
         * before building the URL.
         */
        private const val PATH = "paytech-funding-source-registry/fundingSources/{id}"
    }
}
