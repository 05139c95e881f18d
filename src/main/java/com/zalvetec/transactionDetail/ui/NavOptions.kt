package com.zalvetec.transactionDetail.ui

import androidx.navigation.NavOptions

/** The navigation options the transaction-detail screens navigate with; a new builder at each use. */
val DEFAULT_NAV_OPTIONS: NavOptions.Builder
    get() = NavOptions.Builder()
