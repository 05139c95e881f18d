/*
 * Holds one credit product's display name, type and current state.
 */
package com.zalvetec.data.user_product_profile.credit.domain

data class CreditProductProfileData(val name: String, val type: CreditProductTypeData, val productState: CreditProductProfileStateData)
