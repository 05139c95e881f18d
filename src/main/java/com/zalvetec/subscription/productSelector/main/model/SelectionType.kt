/*
 * A Parcelable choice between a default selection and one that carries a minimum tier number.
 */
package com.zalvetec.subscription.productSelector.main.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SelectionType : Parcelable {
  @Parcelize
  data class WithMinimumTier(val minimumTier: Int) : SelectionType

  @Parcelize
  data object Default: SelectionType
}
