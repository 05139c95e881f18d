/*
 * Declares a call that returns image URL strings for a nullable funding source type.
 */
package com.zalvetec.fundingSource.api.usecase

interface GetFundingSourceGenericImagesUseCase {
    operator fun invoke(fundingSourceType: String?): List<String>
}
