/*
 * Separates rewards funding sources from every other kind.
 */
package com.zalvetec.transactions.list.model

sealed interface FundingSourceType {
    data object Rewards : FundingSourceType
    data object Other : FundingSourceType
}
