/*
 * Two-outcome result of removing a funding source, carrying no details.
 */
package com.zalvetec.fundingSource.details.main.usecase

internal sealed class RemoveFundingSourceResponse {
    object Success : RemoveFundingSourceResponse()
    object Failure : RemoveFundingSourceResponse()
}
