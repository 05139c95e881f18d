/*
 * Parcelable carousel entry with title, subtitle and image string, tagged as an offer, category or
 * invalid.
 */
package com.zalvetec.rewards.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoCategoryCarousel(
    val id: String,
    val title: String,
    val subtitle: String,
    val image: String,
    val type: Type
): Parcelable {

    enum class Type {
        INVALID, OFFER, CATEGORY
    }
}
