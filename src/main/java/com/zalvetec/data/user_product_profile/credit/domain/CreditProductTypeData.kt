/*
 * Credit product types; the mapper maps IBL_LITE and unrecognised types to UNKNOWN.
 */
package com.zalvetec.data.user_product_profile.credit.domain

enum class CreditProductTypeData {DCS, IBL, SME, FAAFS, FAAFS_CREDIT_BIN, UNKNOWN}
