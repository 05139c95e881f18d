/*
 * Holds one amount each for black and metal; either may be null.
 */
package com.zalvetec.cashback.api.model

import com.zalvetec.domain.entity.common.AmountData

data class ProductLimit(val black: AmountData?, val metal: AmountData?)
