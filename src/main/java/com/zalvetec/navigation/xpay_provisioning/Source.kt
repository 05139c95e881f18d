/*
 * Five origin constants, which Params parcels by name and restores with valueOf.
 */
package com.zalvetec.navigation.xpay_provisioning

enum class Source {
    CARD_REISSUE, ONBOARDING, COMMERCIAL_CARD, LAUNCHPAD, D2C_ONBOARDING
}
