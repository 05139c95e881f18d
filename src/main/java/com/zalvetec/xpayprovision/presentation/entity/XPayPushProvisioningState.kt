/*
 * Holds the states of the push-provisioning screen, based on uniflow's UIState. Loaded holds the
 * display resources and card data. Result holds one flag.
 */
package com.zalvetec.xpayprovision.presentation.entity

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIState

internal sealed class XPayPushProvisioningState : UIState() {

    internal enum class Provision { GOOGLE, SAMSUNG, NONE }

    /**
     * Loaded pairs the title, description, icon and raw screenshot resources with the target
     * Provision. Of the card and contact values, only globalCardId and last4FPan are non-null.
     */
    internal data class Loaded(
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int,
        @DrawableRes val iconRes: Int,
        val provision: Provision,
        @RawRes val screenshot: Int,
        val cardDesign: String?,
        val globalCardId: Int,
        val last4FPan: String,
        val fullName: String?,
        val line1: String?,
        val line2: String?,
        val postcode: String?,
        val city: String?,
        val countryCode: String?,
        val mobileNumber: String?
    ) : XPayPushProvisioningState()

    /**
     * The skip flag is the only value this state holds.
     */
    internal data class Result(val skip: Boolean) : XPayPushProvisioningState()
}
