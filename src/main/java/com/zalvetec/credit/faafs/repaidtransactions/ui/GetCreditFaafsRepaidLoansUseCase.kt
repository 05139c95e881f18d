package com.zalvetec.credit.faafs.repaidtransactions.ui

import com.zalvetec.credit.faafs.repaidtransactions.ui.pagination.FaafsRepaidTransactionsPagingSource
import com.zalvetec.credit.faafs.repaidtransactions.usecase.CreditFaafsPastTransaction
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCreditFaafsRepaidLoansUseCase(private val pagingSourceFactory: () -> FaafsRepaidTransactionsPagingSource) {
    // Read only for its sizes: Paging takes a new source from pagingSourceFactory for each load.
    private val pagingSource = pagingSourceFactory()

    operator fun invoke(pastCharges: List<CreditFaafsPastTransaction.ListItem>): Flow<PagingData<CreditFaafsPastTransaction>> {
        // Placeholders are off and the first load is exactly one page.
        return Pager(
            PagingConfig(
                pageSize = pagingSource.pageSize,
                prefetchDistance = pagingSource.prefetchDistance,
                enablePlaceholders = false,
                initialLoadSize = pagingSource.pageSize,
            ),
        ) {
            // The first load and each refresh get a new paging source, handed all the charges,
            // since a source uses up the charges its pages take.
            pagingSourceFactory().apply { setCharges(pastCharges) }
        }.flow.map { pagingData ->
            pagingData.insertSeparators<CreditFaafsPastTransaction.ListItem, CreditFaafsPastTransaction> { before, after ->

                val transaction = after ?: return@insertSeparators null
                // A date header precedes the first item and each change of formatted date. For
                // example, dates A, A, B give header A, A, A, header B, B.
                if (before == null || before.createdAtFormatted != transaction.createdAtFormatted) {
                    CreditFaafsPastTransaction.Separator(transaction.createdAtFormatted)
                } else {
                    null
                }
            }
        }
    }
}
