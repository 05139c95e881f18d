/*
 * Implements the provisioning repository by delegating to two sources: card payload lookups go to
 * the card repository, and per-user push-provisioning details go to the GraphQL data source. Each
 * result is converted into this module's domain response type by the toResponse mappers in this
 * package, so callers never receive data-layer types. The class keeps no state of its own.
 */
package com.zalvetec.xpayprovision.data.repositoryimpl

import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.domain.entity.card.GetPayloadCurveCardResponse
import com.zalvetec.xpayprovision.data.graphqldatasource.XPayProvisionGraphQLDataSource
import com.zalvetec.xpayprovision.data.graphqldatasource.entity.PushProvisioningDetailForUser
import com.zalvetec.xpayprovision.domain.entity.GetCurveCardDetailsResponse
import com.zalvetec.xpayprovision.domain.entity.GetUsersPushProvisioningDetailsResponse
import com.zalvetec.xpayprovision.domain.repository.XPayProvisionRepository

class XPayProvisionRepositoryImpl(
    private val graphQLDataSource: XPayProvisionGraphQLDataSource,
    private val cardRepository: CardRepository
) : XPayProvisionRepository {

    /**
     * walletType and globalCardId pass through unchanged, and the card payload result is mapped to
     * the domain response.
     */
    override suspend fun getCurveCardDetails(walletType: String, globalCardId: Int): GetCurveCardDetailsResponse {
        return cardRepository.getCardPayload(walletType,globalCardId).toResponse()
    }

    override suspend fun getPushProvisionDetailsForUser(): GetUsersPushProvisioningDetailsResponse {
        return graphQLDataSource.getPushProvisionDetailsForUser().toResponse()
    }
}
