/*
 * Loads the bundled currency list from a raw JSON resource and keeps only entries marked
 * supported; the resource is read and parsed with Gson again on every call.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.raw.R
import com.zalvetec.raw.RawHelper
import com.zalvetec.smartrules.model.Currency
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GetCurrenciesUseCase(private val rawHelper: RawHelper) {
	operator fun invoke(): List<Currency> {
		return fromJSON(rawHelper.rawResourceAsString(R.raw.currencies))
	}

	/**
	 * Lookup runs over the supported-only list, so an unsupported currency yields null even when
	 * its code matches.
	 */
	operator fun invoke(currencyCode: String?): Currency? {
		return fromJSON(rawHelper.rawResourceAsString(R.raw.currencies))
			.find { it.code == currencyCode }
	}

	private fun fromJSON(json: String): List<Currency> {
		val listType = object : TypeToken<ArrayList<Currency>>() {}.type
		return Gson().fromJson<List<Currency>>(json, listType)
			.filter { it.supported }
	}
}
