/*
 * Builds a transaction's details after suspending for about one second, and returns fixed values:
 * a receipt-photo URI from CreateFileUri, no receipt image, empty notes, the cash category, not a
 * business expense, and a fixed funding source. Every call ends in Success.
 */
package com.zalvetec.transactionDetail.usecase.details

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.domain.entity.transaction.CategoryType
import com.zalvetec.transactionDetail.model.CategoryTypeConverter
import com.zalvetec.transactionDetail.model.FundingSource
import com.zalvetec.transactionDetail.usecase.receipt.CreateFileUri
import kotlinx.coroutines.delay

class GetTransactionDetailsUseCase(
    private val graphql: GraphQLClientWrapper,
    private val createFileUri: CreateFileUri
) {

    /**
     * Returns one fixed card-style funding source with a placeholder id, image URL, name and
     * masked description.
     */
    private fun mapFundingSource(): FundingSource {
        // mock it for now
        return FundingSource(
            id = "id",
            imageUrl = "https://cardimages.example/cards/visa_1.png",
            name = "Sample Cash",
            description = "••1234 • Expires 03/24"
        )
    }

    suspend operator fun invoke(): GetTransactionDetailsResult {
        // mock it for now
        delay(1000)

        return GetTransactionDetailsResult.Success(
            receiptTakePhotoUri = createFileUri.getTempFileUri(),
            receiptImageUrl = null,
            notes = "",
            category = CategoryTypeConverter.getCategoryByCode(CategoryType.CASH.code),
            businessExpense = false,
            fundingSource = mapFundingSource()
        )
    }

}
