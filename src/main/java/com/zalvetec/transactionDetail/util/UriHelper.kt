/*
 * Parses a string into an Android Uri, returning null for null or blank input.
 */
package com.zalvetec.transactionDetail.util

import android.net.Uri

class UriHelper {
  fun parseUri(uri: String?): Uri? {
    return if (uri.isNullOrBlank()) null else Uri.parse(uri)
  }
}
