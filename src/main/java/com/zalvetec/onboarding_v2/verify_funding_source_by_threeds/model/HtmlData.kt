/*
 * Parcelable HTML page with its fallback URL and a retry count that defaults to zero.
 */
package com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HtmlData(
    val html: String,
    val fallbackURL: String,
    val retryCounts: Int = 0
) : Parcelable
