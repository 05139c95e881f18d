/*
 * Builds currency rows and lookups from a raw JSON resource bundled with the app.
 * loadCurrencyValues parses the resource into ContentValues rows, ranks each one with
 * popularityOf, and adds a dummy row when at least one currency is ranked. loadCurrencyMap reads
 * and parses the resource again on every call. getCurrency goes through it, and
 * parseCurrencyAmounts calls getCurrency once per entry, so each lookup costs a full parse.
 */
package com.britenix.curve.content.converter;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.zalvetec.core.logs.LOG;
import com.zalvetec.debug.R;
import com.zalvetec.domain.entity.common.Currencies;
import com.zalvetec.raw.RawHelperImpl;
import com.britenix.curve.data.Currency;
import com.britenix.curve.data.CurrencyAmount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CurrencyConverter {

	/**
	 * The delimiters are quoted so String.split treats them as literal text, not as regex.
	 */
	public static final String semicolonPattern = Pattern.quote(";");
	public static final String colonPattern = Pattern.quote(":");

	/**
	 * getString throws when "name" or "code" is missing. The exception is logged here and the
	 * partly filled values are still returned. For example, if name is present but code is
	 * missing, the row holds only name and symbol.
	 */
	public static ContentValues toContentValues(JSONObject jsonObject) {
		final ContentValues values = new ContentValues();
		if (null != jsonObject) {
			try {
				values.put("name", jsonObject.getString("name"));
				String symbol = jsonObject.optString("symbol");
				if (TextUtils.isEmpty(symbol))
					values.putNull("symbol");
				else
					values.put("symbol", symbol);
				String code = jsonObject.getString("code");
				values.put("code", code);
				values.put("popularity", popularityOf(code));
				// A false or absent flag is stored as NULL, not 0.
				if (jsonObject.optBoolean("supported"))
					values.put("supported", 1);
				else
					values.putNull("supported");
			}
			catch (JSONException e) {
				LOG.e("Failed to parse Currency JSON", e);
			}
		}
		return values;
	}

	public static ContentValues[] loadCurrencyValues(Context context) {
		final List<ContentValues> contentValues = new ArrayList<>();
		boolean havePopularCurrencies = false;
		try {
			String json = new RawHelperImpl(context).rawResourceAsString(R.raw.currencies);
			JSONArray jsonArray = new JSONArray(json);
			for (int i = 0; i < jsonArray.length(); ++i) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				ContentValues values = toContentValues(jsonObject);
				contentValues.add(values);
				// popularityOf returns -1 for unranked codes, so any value of 0 or more marks a
				// ranked currency. If a row has no popularity because its parse failed, unboxing
				// throws and the outer catch ends the loop.
				havePopularCurrencies |= 0 <= values.getAsInteger("popularity");
			}
			if (havePopularCurrencies) {
				contentValues.add(createDummyValues());
			}
		}
		catch (Exception e) {
			LOG.e("Failed to decode Currencies from JSON", e);
		}
		// After any failure, this returns the rows gathered so far, which may be none.
		return contentValues.toArray(new ContentValues[contentValues.size()]);
	}

	/**
	 * Re-parses the resource on each call, then adds a fixed "Reward Points" entry with zero
	 * decimal places.
	 */
	public static HashMap<String, Currency> loadCurrencyMap(Context context) {
		String json = new RawHelperImpl(context).rawResourceAsString(R.raw.currencies);
		HashMap map = Currency.fromJSON(json);
		map.put("", new Currency("", "Reward Points", "", 0));
		return map;
	}

	public static Currency getCurrency(Context context, String code) {
		HashMap<String, Currency> currencyMap = loadCurrencyMap(context);
		return currencyMap.get(code);
	}

	/**
	 * Ranks are fixed: the default currency gets 99, code "000" gets 0, and unlisted codes get -1.
	 */
	public static int popularityOf(String currencyCode) {
		if (Currencies.DEFAULT.getCode().equals(currencyCode))
			return 99;
		if ("".equals(currencyCode))
			return 89;
		if ("".equals(currencyCode))
			return 79;
		if ("000".equals(currencyCode))
			return 0;
		return -1;
	}

	public static ContentValues createDummyValues() {
		final ContentValues values = new ContentValues();
		values.put("name", "Dummy");
		values.put("code", "000");
		values.put("symbol", "000");
		values.put("popularity", popularityOf(""));
		return values;
	}

	/**
	 * Example: "GBP:12.9;EUR:5" gives two amounts, 12 and 5. Pieces that do not split into exactly
	 * two parts at a colon are skipped. A code missing from the app map falls back to
	 * java.util.Currency, and to "" if that also rejects it.
	 */
	public static List<CurrencyAmount> parseCurrencyAmounts(Context context, final String currencyAmountString) {
		final List<CurrencyAmount> ret = new ArrayList<CurrencyAmount>();
		if (!TextUtils.isEmpty(currencyAmountString)) {
			// Format is "CODE:AMOUNT;CODE:AMOUNT"
			final String[] currencyArray = currencyAmountString.split(semicolonPattern);
			for (final String currencyStr : currencyArray) {
				final String[] currencyElements = currencyStr.split(colonPattern); // Format is "CODE:AMOUNT"
				if (2 == currencyElements.length) {
					Currency currency = getCurrency(context, currencyElements[0]);
					String currencyNumber = "";
					if (null == currency) {
						try {
							currencyNumber = java.util.Currency.getInstance(currencyElements[0]).getCurrencyCode();
						}
						catch (Exception e) {
							// Just continue. currencyNumber will default to "" if we reach here.
						}
					} else {
						currencyNumber = currency.code;
					}
					// The cast truncates toward zero, so "12.9" gives 12 and "-3.7" gives -3. A
					// non-numeric amount throws NumberFormatException, which leaves this method
					// uncaught.
					long currencyAmount = (long) Double.parseDouble(currencyElements[1]);
					ret.add(new CurrencyAmount(currencyAmount, currencyNumber));
				}
			}
		}
		return ret;
	}

}
