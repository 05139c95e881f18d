package database

import android.content.ContentValues
import com.britenix.curve.content.converter.ContentValuesUtil

/** Stores [value] under [key], or SQL NULL when it is null. */
fun ContentValues.putStringOrNull(key: String, value: String?) =
    ContentValuesUtil.putNullableString(this, key, value)
