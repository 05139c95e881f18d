/*
 * Declares a call that maps an image URL string to an Int.
 */
package com.zalvetec.fundingSource.api.usecase

interface GetFundingSourceDefaultImageUseCase {
    operator fun invoke(imageUrl: String): Int
}
