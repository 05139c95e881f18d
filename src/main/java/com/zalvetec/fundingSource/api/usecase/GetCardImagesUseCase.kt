/*
 * Declares a suspending call that returns card images for the given first six digits.
 */
package com.zalvetec.fundingSource.api.usecase

import com.zalvetec.fundingSource.api.model.CardImagesModel

interface GetCardImagesUseCase {
    suspend operator fun invoke(firstSix: String): CardImagesModel
}
