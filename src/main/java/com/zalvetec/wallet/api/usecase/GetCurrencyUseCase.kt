/*
 * Declares a plain, non-suspending lookup that turns a currency code string into a Currency.
 */
package com.zalvetec.wallet.api.usecase

import com.zalvetec.wallet.api.model.Currency

interface GetCurrencyUseCase {
    operator fun invoke(code: String): Currency
}
