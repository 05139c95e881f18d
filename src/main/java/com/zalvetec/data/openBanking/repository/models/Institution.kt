/*
 * Parcelable record of an institution's numeric id, name and logo string, via @Parcelize.
 */
package com.zalvetec.data.openBanking.repository.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Institution(
    val id: Int,
    val name: String,
    val logo: String,
) : Parcelable
