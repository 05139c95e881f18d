/*
 * Describes one product for Gson, bundling its designs, features and Plan list, where each Plan
 * carries its own Price.
 */
package com.zalvetec.domain.entity.user

import com.google.gson.annotations.SerializedName

/**
 * default is the only mutable property, and tier is a plain Int whose order is not checked here.
 */
data class ProductDetails(
    @SerializedName("default")
    var default: Boolean,
    @SerializedName("designs")
    val designs: List<Design>,
    @SerializedName("features")
    val features: List<Feature>,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("plans")
    val plans: List<Plan>,
    @SerializedName("tabName")
    val tabName: String,
    @SerializedName("tier")
    val tier: Int
)
