/*
 * Declares a single check that reports whether a URL string is valid.
 */
package com.zalvetec.rewards.validator

interface UrlValidator {
    fun isUrlValid(url: String): Boolean
}
