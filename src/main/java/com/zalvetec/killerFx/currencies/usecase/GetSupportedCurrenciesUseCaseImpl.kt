/*
 * Loads the bundled currency list from a raw resource, keeps only entries flagged supported,
 * orders them and maps each into the domain Currency type.
 */
package com.zalvetec.killerFx.currencies.usecase

import com.zalvetec.domain.entity.common.Currency
import com.zalvetec.domain.usecase.common.GetSupportedCurrenciesUseCase
import com.zalvetec.killerFx.R
import com.zalvetec.raw.RawHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetSupportedCurrenciesUseCaseImpl(
    private val rawHelper: RawHelper,
) : GetSupportedCurrenciesUseCase {

    /**
     * Reading, parsing and sorting run on Dispatchers.Default, off the caller's thread.
     */
    override suspend operator fun invoke(): List<Currency> = withContext(Dispatchers.Default) {
        // Gson gets the parameterized ArrayList type because List<RawCurrency> is erased at
        // runtime. Sorting by code before the stable descending popularity sort keeps ties
        // alphabetical: popularity 5 for USD and EUR yields EUR, then USD.
        rawHelper.rawResourceAsString(R.raw.currencies)
            .let { json ->
                Gson().fromJson<List<RawCurrency>>(
                    json,
                    TypeToken.getParameterized(ArrayList::class.java, RawCurrency::class.java).type,
                )
            }
            .filter(RawCurrency::supported)
            .sortedBy(RawCurrency::code)
            .sortedByDescending(RawCurrency::popularity)
            .map { currency ->
                Currency(
                    code = currency.code,
                    name = currency.name,
                    symbol = currency.symbol,
                    popularity = currency.popularity,
                    supported = currency.supported,
                    icon = currency.icon,
                )
            }
    }
}
