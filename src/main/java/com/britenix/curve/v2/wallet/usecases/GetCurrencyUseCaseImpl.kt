/*
 * Resolves a currency code through CurrencyConverter using the Android context, keeping only its
 * code and exponent in the wallet API's Currency model.
 */
package com.britenix.curve.v2.wallet.usecases

import android.content.Context

import com.zalvetec.wallet.api.model.Currency
import com.zalvetec.wallet.api.usecase.GetCurrencyUseCase
import com.britenix.curve.content.converter.CurrencyConverter

class GetCurrencyUseCaseImpl constructor(private val context: Context) : GetCurrencyUseCase {
  override fun invoke(code: String): Currency =
      CurrencyConverter.getCurrency(context, code).let { c -> Currency(c.code, c.exp) }
}
