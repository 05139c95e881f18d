/*
 * Answers validity by delegating to Android's URLUtil.isValidUrl, adding no checks of its own.
 */
package com.zalvetec.rewards.validator

import android.webkit.URLUtil

class UrlValidatorImpl : UrlValidator {
    override fun isUrlValid(url: String) = URLUtil.isValidUrl(url)
}
