package com.zalvetec.credit.faafs.wallet.readytouse.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.zalvetec.credit.faafs.wallet.readytouse.pagination.CreditWalletFaafsLoansPagingSource

internal class GetCreditWalletFaafsLoansUseCase (
    private val pagingSourceFactory: () -> CreditWalletFaafsLoansPagingSource
) {

    // Read only for its sizes: Paging takes a new source from pagingSourceFactory for each load.
    private val pagingSource = pagingSourceFactory()

    /**
     * Each call builds a new Pager, and each refresh of it a new paging source. The first load
     * matches pageSize instead of the default triple. With placeholders disabled, items are never
     * null.
     */
    operator fun invoke() = Pager(
        pagingSourceFactory = pagingSourceFactory,
        config = PagingConfig(
            pageSize = pagingSource.pageSize,
            prefetchDistance = pagingSource.prefetchDistance,
            enablePlaceholders = false,
            initialLoadSize = pagingSource.pageSize
        ),
    ).flow
}
