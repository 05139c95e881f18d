package com.zalvetec.credit.faafs.wallet.readytouse.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.zalvetec.credit.faafs.wallet.readytouse.pagination.CreditWalletFaafsLoansPagingSource

internal class GetCreditWalletFaafsLoansUseCase (
    private val pagingSource: CreditWalletFaafsLoansPagingSource
) {

    /**
     * Each call builds a new Pager. The first load matches pageSize instead of the default triple.
     * With placeholders disabled, items are never null.
     */
    operator fun invoke() = Pager(
        pagingSourceFactory = { pagingSource },
        config = PagingConfig(
            pageSize = pagingSource.pageSize,
            prefetchDistance = pagingSource.prefetchDistance,
            enablePlaceholders = false,
            initialLoadSize = pagingSource.pageSize
        ),
    ).flow
}
