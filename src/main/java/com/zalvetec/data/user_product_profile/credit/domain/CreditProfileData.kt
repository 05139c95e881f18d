/*
 * Wraps a user's credit products, an empty list when none came back.
 */
package com.zalvetec.data.user_product_profile.credit.domain

data class CreditProfileData(val products: List<CreditProductProfileData>)
