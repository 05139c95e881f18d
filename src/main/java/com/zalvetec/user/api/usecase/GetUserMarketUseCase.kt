package com.zalvetec.user.api.usecase

import com.zalvetec.user.api.model.Market

/**
 * The customer's market (UK, EEA, US), read from their features; the wallet answers it from the cache unless
 * told otherwise (GetUserMarketUseCaseImpl).
 */
interface GetUserMarketUseCase {
    suspend operator fun invoke(fromCache: Boolean = true): Market
}
