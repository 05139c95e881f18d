package com.zalvetec.loungeAccess.ui.information

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Steps are written to the parcel as a size followed by one serializable entry per pair.
@Parcelize
data class LoungeInformationParams(
    val title: String,
    val description: String,
    val steps: List<Pair<String, String>>
) : Parcelable
