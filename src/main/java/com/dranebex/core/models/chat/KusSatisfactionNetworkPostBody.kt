/*
 * Request body holding optional CSAT answers, a mutable rating and a submittedAt time, which is
 * read through whatever adapter Moshi registers for @KusOptionalDate.
 */
package com.dranebex.core.models.chat

import android.os.Parcelable
import androidx.annotation.Keep
import com.dranebex.core.adapters.moshi.KusOptionalDate
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class KusSatisfactionNetworkPostBody(
    val answers: List<KusCsatAnswer>? = null,
    var rating: Int? = null,
    @KusOptionalDate
    val submittedAt: Long? = null
) : Parcelable
