/*
 * Parcelable wrapper around one Bacs value, which @Parcelize must also be able to write.
 */
package com.zalvetec.data.openBanking.repository.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Numbers(val bacs: Bacs) : Parcelable
