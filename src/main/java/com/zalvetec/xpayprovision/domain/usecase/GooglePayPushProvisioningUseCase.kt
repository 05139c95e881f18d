package com.zalvetec.xpayprovision.domain.usecase

import com.zalvetec.domain.usecase.card.GooglePayWrapper

internal class GooglePayPushProvisioningUseCase(
    private val googlePayWrapper: GooglePayWrapper,
) : XPayPushProvisioningUseCase {

    override suspend fun invoke(request: XPayPushProvisionRequest): XPayPushProvisioningResult {
        // Any value from addCard is ignored; the outcome comes back through the activity result.
        googlePayWrapper.addCard(request.toGooglePayPushProvisionRequest())

        // The returned value carries no data; it tells the UI to check the activity result.
        return XPayPushProvisioningResult.CheckActivityResult
    }
}
