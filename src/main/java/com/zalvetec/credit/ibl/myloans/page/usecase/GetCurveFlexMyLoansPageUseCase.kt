/*
 * Builds a paged stream of loans for the ready-to-use credit wallet screen, filtered by page
 * purpose and product family. Each invoke creates a Pager whose factory builds a fresh paging
 * source from the same filters, so every refresh queries with identical settings. Loaded records
 * are mapped to CurveFlexLoan items, then month-and-year header items are inserted between them.
 * The private helpers turn the purpose and the isFaafs flag into the product types and loan
 * statuses that the query sends.
 */
package com.zalvetec.credit.ibl.myloans.page.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.insertSeparators
import androidx.paging.map
import com.zalvetec.credit.faafs.mapper.CreditFaafsMapper
import com.zalvetec.credit.faafs.wallet.readytouse.pagination.CreditWalletFaafsLoansPagingSource
import com.zalvetec.credit.ibl.myloans.page.model.CurveFlexLoan
import com.zalvetec.credit.ibl.myloans.page.model.CurveFlexLoanPagePurpose
import com.zalvetec.credit.ibl.myloans.page.usecase.mapper.CurveFlexMyLoansMapper
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import kotlinx.coroutines.flow.map

/**
 * Get or Refresh list for loans in credit ready to use wallet
 */
class GetCurveFlexMyLoansPageUseCase(
    private val graphQLClientWrapper: GraphQLClientWrapper,
    private val mapper: CurveFlexMyLoansMapper,
    private val creditFaafsMapper: CreditFaafsMapper,
) {
    companion object {
        private const val DEFAULT_LOANS_PAGE_SIZE = 50
        /**
         * The prefetch distance is 50 / 3 = 16 by integer division, so the next page is requested
         * when 16 loaded items are still unseen.
         */
        private const val DEFAULT_PREFETCH_DISTANCE_QUOTIENT = 3
    }

    /**
     * Returns a Flow of PagingData without placeholders, starting with one load of 50 items. Only
     * the ACTIVE purpose asks for loan applications as well.
     */
    operator fun invoke(
        purpose: CurveFlexLoanPagePurpose,
        isFaafs: Boolean
    ) = Pager(
        config = PagingConfig(
            pageSize = DEFAULT_LOANS_PAGE_SIZE,
            prefetchDistance = DEFAULT_LOANS_PAGE_SIZE / DEFAULT_PREFETCH_DISTANCE_QUOTIENT,
            enablePlaceholders = false,
            initialLoadSize = DEFAULT_LOANS_PAGE_SIZE,
        ),
        pagingSourceFactory = {
            CreditWalletFaafsLoansPagingSource(
                mapper = creditFaafsMapper,
                graphql = graphQLClientWrapper,
                config = CreditWalletFaafsLoansPagingSource.Config(
                    productTypes = getProductType(isFaafs = isFaafs),
                    loanStatus = getStatusFrom(purpose),
                    includeLoanApplications = (purpose != CurveFlexLoanPagePurpose.PAST),

                )
            )
        }
    ).flow.map { pagingData ->
        pagingData.map { mapper.mapLoan(it) }
    }.map {
        // Insert a month/year header whenever the creation month changes between neighbouring loans
        it.insertSeparators { before, after ->
            val beforeSeparator = before?.createdAt?.let { "${it.month.name} ${it.year}" }
            // Labels use the uppercase month enum name plus the year, so loans from the same month
            // share one label.
            val afterSeparator = after?.createdAt?.let { "${it.month.name} ${it.year}" }

            // For the first item, before is null, so a header goes above it. A later header
            // appears only where the label changes from one loan to the next. An item with no
            // createdAt never gets a header above it.
            if (afterSeparator != null && beforeSeparator != afterSeparator) {
                CurveFlexLoan.Separator(afterSeparator)
            } else {
                null
            }
        }
    }

    /**
     * The FAAFS flag selects both FAAFS product types; otherwise only IBL loans are requested.
     */
    private fun getProductType(isFaafs: Boolean): List<CreditProductType> =
        if (isFaafs) {
            listOf(CreditProductType.FAAFS, CreditProductType.FAAFS_CREDIT_BIN)
        } else {
            listOf(CreditProductType.IBL)
        }

    private fun getStatusFrom(purpose: CurveFlexLoanPagePurpose): List<LoanStatus> {
        return when (purpose) {
            CurveFlexLoanPagePurpose.ACTIVE -> listOf(
                LoanStatus.LIVE,
                LoanStatus.PENDING,
                LoanStatus.ACCEPTED
            )

            // PENDING counts as active, while PENDING_CANCELLED and PENDING_WRITTEN_DOWN count as
            // past.
            CurveFlexLoanPagePurpose.PAST -> listOf(
                LoanStatus.COMPLETED,
                LoanStatus.CANCELLED,
                LoanStatus.PENDING_CANCELLED,
                LoanStatus.PENDING_WRITTEN_DOWN,
                LoanStatus.WRITTEN_DOWN
            )

        }
    }
}
