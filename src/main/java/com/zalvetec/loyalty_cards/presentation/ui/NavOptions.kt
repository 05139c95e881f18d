package com.zalvetec.loyalty_cards.presentation.ui

import androidx.navigation.NavOptions

/** The navigation options every loyalty-cards screen navigates with; a new builder at each use. */
val DEFAULT_NAV_OPTIONS: NavOptions.Builder
    get() = NavOptions.Builder()
