/*
 * Flattens the card options of one transaction into ContentValues rows, each tagged with the
 * transaction id. toContentValuesArray walks the option list of a SwitchOptions and hands each
 * entry to toContentValues, keeping list order in the output array.
 */
package com.britenix.curve.content.converter;

import android.content.ContentValues;

import com.zalvetec.gbit.model.CardOption;
import com.zalvetec.gbit.model.SwitchOptions;

import app.currency.GsonProvider;
import app.currency.SelectionArgs;

public abstract class CardOptionConverter {

	/**
	 * A null option gives an empty ContentValues rather than null. Amount and currency both come
	 * from the nested amount object; when it is null, amount is stored as an explicit null and
	 * currency is left out. Fees are stored as a JSON string.
	 */
	public static ContentValues toContentValues(final String transactionUid, final CardOption cardOption) {
		final ContentValues values = new ContentValues();
		if (null != cardOption) {
			values.put("transaction_curve_id", transactionUid);
			values.put("card_curve_id", cardOption.getCardId());
			// The boolean is stored as an integer column, 1 or 0.
			values.put("available", cardOption.getAvailable() ? 1 : 0);
			values.put("amount", null != cardOption.getAmount() ? cardOption.getAmount().getAmount() : null);
			if (null != cardOption.getAmount())
				SelectionArgs.putArg(values, "currency", cardOption.getAmount().getCurrency());
			SelectionArgs.putArg(values, "reason", cardOption.getReason());
			if (null != cardOption.getFees())
				SelectionArgs.putArg(values, "fees", GsonProvider.createGson().toJson(cardOption.getFees()));
		}
		return values;
	}

	public static ContentValues[] toContentValuesArray(final String transactionUid, final SwitchOptions switchOptions) {
		final ContentValues[] values;
		// Null or empty options give a zero-length array, never null.
		if (null == switchOptions || 0 == switchOptions.getOptions().size()) {
			values = new ContentValues[0];
		} else {
			int i = 0;
			values = new ContentValues[switchOptions.getOptions().size()];
			for (final CardOption cardOption : switchOptions.getOptions())
				values[i++] = toContentValues(transactionUid, cardOption);
		}
		return values;
	}

}
