/*
 * Holds one subscription plan as parsed by Gson, with every JSON key bound explicitly through
 * SerializedName so that renaming a Kotlin property leaves the wire format unchanged.
 */
package com.zalvetec.domain.entity.user

import com.google.gson.annotations.SerializedName

/**
 * selected is the only mutable property and defaults to false, while the trial and lock-in terms
 * come as Period values.
 */
data class Plan(
    @SerializedName("id")
    val id: String,
    @SerializedName("discountPercentage")
    val discountPercentage: Int,
    @SerializedName("interval")
    val interval: String,
    @SerializedName("intervalCount")
    val intervalCount: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Price,
    @SerializedName("trialPeriodDays")
    val trialPeriodDays: Int,
    @SerializedName("selected")
    var selected: Boolean = false,
    @SerializedName("lockInPeriod")
    val lockInPeriod: Period,
    @SerializedName("trialPeriod")
    val trialPeriod: Period,
)
