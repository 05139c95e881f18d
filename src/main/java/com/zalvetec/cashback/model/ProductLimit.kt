/*
 * Parcelable black and metal amounts, either of which may be null.
 */
package com.zalvetec.cashback.model

import android.os.Parcelable
import com.zalvetec.domain.entity.common.AmountData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductLimit(val black: AmountData?, val metal: AmountData?) : Parcelable
