/*
 * Parcelable retailer model whose info is either a cashback percentage or None. Info is a sealed
 * choice, so callers can match on it without an else branch.
 */
package com.zalvetec.cashback.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Retailer(
    val id: String,
    val name: String,
    val icon: String,
    val info: Info
) : Parcelable {

    sealed interface Info : Parcelable {

        @Parcelize
        data class Percentage(val value: Float) : Info

        @Parcelize
        data object None : Info
    }
}
