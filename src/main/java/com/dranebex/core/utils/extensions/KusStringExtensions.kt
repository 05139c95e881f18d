/*
 * Decodes a Base64 string and parses the UTF-8 text as a JSONObject.
 */
package com.dranebex.core.utils.extensions

import android.util.Base64
import org.json.JSONObject

internal fun String.jsonFromBase64EncodedJsonString(): JSONObject {
    val decodedBytes = Base64.decode(this, Base64.NO_PADDING)
    // Throws JSONException if the decoded text is not a valid JSON object.
    return JSONObject(String(decodedBytes, Charsets.UTF_8))
}
