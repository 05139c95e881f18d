/*
 * Writes a nullable string into ContentValues, storing an explicit null when the value is null. A
 * null ContentValues is left untouched.
 */
package com.britenix.curve.content.converter

import android.content.ContentValues

object ContentValuesUtil {

    @JvmStatic
    fun putNullableString(values: ContentValues?, key: String, value: String?) {
        if (value != null) {
            values?.put(key, value)
        } else {
            values?.putNull(key)
        }
    }
}
