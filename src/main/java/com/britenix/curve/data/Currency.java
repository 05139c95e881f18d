package com.britenix.curve.data;

import android.content.Context;
import android.text.TextUtils;

import com.zalvetec.core.ext.ContextExt;
import com.zalvetec.core.logs.LOG;
import com.zalvetec.domain.entity.common.Currencies;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.britenix.curve.content.converter.CurrencyConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class Currency {

	public String code;
	public String name;
	public String symbol;
	public int exp = 2; // Defaults to 2
	public int popularity = -1;
	public boolean supported;

	public Currency() {}

	public Currency(final String code, final String name, final String symbol, final int exp) {
		this.code = code;
		this.name = name;
		this.symbol = symbol;
		this.exp = exp;
	}

	public static HashMap<String, Currency> fromJSON(final String json) {
		final HashMap<String, Currency> data = new HashMap<String, Currency>();
		if (!TextUtils.isEmpty(json)) {
			try {
				Gson gson = new Gson();
				Type listType = new TypeToken<ArrayList<Currency>>() {}.getType();
				ArrayList<Currency> currencyList = gson.fromJson(json, listType);
				for (Currency currency : currencyList)
					data.put(currency.code, currency);
			}
			catch (JsonSyntaxException e) {
				LOG.e("Currency: Failed to parse Currency JSON", e);
			}
		}
		return data;
	}

	/**
	 * Returns the default Currency based upon the device locale.
	 *
	 * @return Default Currency
	 */
	public static Currency getDefault(Context context) {
		final HashMap<String, Currency> currencyMap = CurrencyConverter.loadCurrencyMap(context);
		final Locale locale = ContextExt.getDeviceLocale(context);
		String currencyCode = locale.toString();
		java.util.Currency currency = null;
		try {
			currency = java.util.Currency.getInstance(locale);
			currencyCode = currency.getCurrencyCode();
		}
		catch (IllegalArgumentException e) {
			LOG.e("Currency: failed to getDefault", e);
			if ("".equals(locale.getLanguage()))
				currencyCode = Currencies.DEFAULT.getCode();
			else
				currencyCode = "";

		}

		// Now try and get the currency from the app's list
		if (null == currencyMap || null == currencyMap.get(currencyCode)) {
			if (null == currency)
				currency = java.util.Currency.getInstance(Locale.UK);

			// Return JAVA currency
			return new Currency(currency.getCurrencyCode(), currency.getDisplayName(), currency.getSymbol(),
					currency.getDefaultFractionDigits());
		} else {
			// return currency object from the app's list
			return currencyMap.get(currencyCode);
		}
	}

	/**
	 * Returns the symbol, if available, otherwise just the code
	 *
	 * @return currency symbol or currency code
	 */
	public String getSymbolOrCode() {
		// Ensure we use the symbol if supplied.
		if (null != symbol && 0 != symbol.length())
			return symbol;
		return code;
	}

}
