/*
 * Suspends one second, then returns Success holding the fixed "URL" string and the cache-file Uri
 * from CreateFileUri, which callers can use for capturing a photo.
 */
package com.zalvetec.transactionDetail.usecase.receipt

import com.zalvetec.data.graphql.GraphQLClientWrapper
import kotlinx.coroutines.delay

class GetReceiptUseCase(
    private val graphql: GraphQLClientWrapper,
    private val createFileUri: CreateFileUri,
) {

    suspend operator fun invoke(): GetReceiptResult {
        delay(1_000)
        return GetReceiptResult.Success(receiptUrl = "URL", receiptTakePhotoUri = createFileUri.getTempFileUri())
    }
}
