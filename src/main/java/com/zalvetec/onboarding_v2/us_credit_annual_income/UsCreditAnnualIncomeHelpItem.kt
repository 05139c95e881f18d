package com.zalvetec.onboarding_v2.us_credit_annual_income

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the annual income help sheet: an icon and its explanation.
 */
data class UsCreditAnnualIncomeHelpItem(
    @DrawableRes val iconResourceId: Int,
    @StringRes val textResourceId: Int,
)
