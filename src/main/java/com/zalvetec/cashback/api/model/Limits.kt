/*
 * Groups one monthly merchant limit and monthly and annual travel limits, each a ProductLimit,
 * with two percentages.
 */
package com.zalvetec.cashback.api.model

data class Limits(val merchantMonthlyLimit: ProductLimit,
                  val travelMonthlyLimit: ProductLimit,
                  val travelAnnualLimit: ProductLimit,
                  val travelPercentage: Float,
                  val maxMerchantsPercentage: Float)
