/*
 * Maps a Limits object to the amount and duration columns. When limits is null, it writes explicit
 * nulls for both columns so an update clears them.
 */
package com.britenix.curve.content.converter;

import android.content.ContentValues;

import com.zalvetec.gbit.model.Limits;

public abstract class LimitsConverter {

	public static ContentValues toContentValues(Limits limits) {
		final ContentValues values = new ContentValues();
		if (null != limits) {
			// The amount is stored in its string form and must be non-null.
			values.put("amount", limits.getAmount().toString());
			values.put("duration", limits.getDaysElapsed());
		}
		else {
			values.putNull("amount");
			values.putNull("duration");
		}
		return values;
	}

}
