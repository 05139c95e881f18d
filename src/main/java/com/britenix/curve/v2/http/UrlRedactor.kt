/*
 * Replaces runs of two or more digits among word characters with "*" and drops the query string,
 * for logging.
 */
package com.britenix.curve.v2.http

object UrlRedactor {
    fun desensitize(url: String): String {
        val pattern = "(\\w*-*[0-9]+\\w*-*){2,}".toRegex()
        val pattern2 = "\\?.*$".toRegex()
        return pattern2.replace(pattern.replace(url, "*"), "")
    }
}
