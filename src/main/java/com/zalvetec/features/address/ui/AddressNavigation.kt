/*
 * Argument keys AddressActivity uses to pass its launch values to AddressFragment.
 */
package com.zalvetec.features.address.ui

import com.zalvetec.common.ui.navigation.EnumParameter

enum class AddressNavigation : EnumParameter {
    TITLE,
    DESCRIPTION,
    ADDRESS,
    ALLOW_ALL_COUNTRIES,
    COUNTRY,
}
