/*
 * Looks up generic images for a possibly null funding-source type in Base64Codec, turning a null
 * result into an empty list.
 */
package com.britenix.curve.v2.fundingSource.usecases

import app.currency.Base64Codec
import com.zalvetec.fundingSource.api.usecase.GetFundingSourceGenericImagesUseCase

class GetFundingSourceGenericImagesUseCaseImpl : GetFundingSourceGenericImagesUseCase {
    override fun invoke(fundingSourceType: String?): List<String> {
        return Base64Codec.genericImagesFor(fundingSourceType) ?: emptyList()
    }
}
