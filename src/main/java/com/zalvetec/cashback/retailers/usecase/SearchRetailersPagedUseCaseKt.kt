/*
 * Holds the prefetch distance used by the retailers PagingConfig.
 */
@file:JvmName("SearchRetailersPagedUseCaseKt")

package com.zalvetec.cashback.retailers.usecase

internal const val PREFETCH_DISTANCE = 20
