package com.britenix.curve.v2.wallet.models

import kotlinx.parcelize.Parcelize

/** A wallet item of this kind carries no per-card data. */
@Parcelize
data object FAAFS : CardDetail()
