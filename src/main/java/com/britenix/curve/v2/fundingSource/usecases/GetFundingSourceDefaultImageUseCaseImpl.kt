/*
 * Gets the default image for a funding-source image URL by passing it straight to
 * Base64Codec.defaultImageFor and returning its Int unchanged.
 */
package com.britenix.curve.v2.fundingSource.usecases

import app.currency.Base64Codec
import com.zalvetec.fundingSource.api.usecase.GetFundingSourceDefaultImageUseCase

class GetFundingSourceDefaultImageUseCaseImpl : GetFundingSourceDefaultImageUseCase {
    override fun invoke(imageUrl: String): Int = Base64Codec.defaultImageFor(imageUrl)
}
