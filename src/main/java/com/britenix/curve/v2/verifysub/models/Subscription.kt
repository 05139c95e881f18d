/*
 * Holds one subscription record as read from JSON by Gson, with each property mapped to the key in
 * its SerializedName annotation. The derived members read through product.plan and product.design
 * to give a formatted price, a free flag and a product type.
 */
package com.britenix.curve.v2.verifysub.models

import com.google.gson.annotations.SerializedName
import com.britenix.curve.v2.models.ProductDefinition
import com.britenix.curve.v2.wallet.models.FormattedCurrency

/**
 * Only status is mutable, and authentication and paymentError are the only nullable properties,
 * defaulting to null in Kotlin constructor calls.
 */
data class Subscription(@SerializedName("activeFrom")
                        val activeFrom: String,
                        @SerializedName("cancelledAt")
                        val cancelledAt: String,
                        @SerializedName("createdAt")
                        val createdAt: String,
                        @SerializedName("expiresAt")
                        val expiresAt: String,
                        @SerializedName("features")
                        val features: Features,
                        @SerializedName("id")
                        val id: String,
                        @SerializedName("nextPaymentDate")
                        val nextPaymentDate: String,
                        @SerializedName("paymentCardID")
                        val paymentCardID: String,
                        @SerializedName("product")
                        val product: Product,
                        @SerializedName("status")
                        var status: Int,
                        @SerializedName("authentication")
                        val authentication: SCAuthentication? = null,
                        @SerializedName("paymentError")
                        val paymentError: PaymentError? = null) {

    /**
     * Built again on each read from the plan price's amount, currency and exponent, then rendered
     * by FormattedCurrency's toString.
     */
    val amount get() = FormattedCurrency(product.plan.price.amount, product.plan.price.currency, product.plan.price.exponent).toString()

    val isFree get() = product.plan.price.isFree

    /**
     * Passes the design id, plan id and product id, in that order, to
     * ProductDefinition.createProductType.
     */
    fun productType() = ProductDefinition.createProductType(product.design.id, product.plan.id, product.id)
}
