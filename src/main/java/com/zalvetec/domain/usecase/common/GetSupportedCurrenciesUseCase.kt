/*
 * Suspending contract for fetching the list of currencies the app supports.
 */
package com.zalvetec.domain.usecase.common

import com.zalvetec.domain.entity.common.Currency

interface GetSupportedCurrenciesUseCase {

    suspend operator fun invoke(): List<Currency>
}
