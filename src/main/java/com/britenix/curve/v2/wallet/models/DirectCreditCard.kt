/*
 * A Parcelable CardDetail case with no fields, so every instance compares equal.
 */
package com.britenix.curve.v2.wallet.models

import kotlinx.parcelize.Parcelize

@Parcelize
data object DirectCreditCard : CardDetail()
