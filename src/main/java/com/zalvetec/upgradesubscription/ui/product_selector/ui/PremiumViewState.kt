/*
 * Models the product selector screen as exactly one of four states: a loaded product list with
 * nullable current choices of product, design and contract plus required fallback product and
 * design, a loading marker, an error, and an empty result. Every state is Parcelable, so whichever
 * one is current can be put into a Bundle and restored.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.ui

import android.os.Parcelable

import androidx.annotation.StringRes

import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.upgradesubscription.ui.product_selector.model.Contract
import com.zalvetec.upgradesubscription.ui.product_selector.model.Design
import com.zalvetec.upgradesubscription.ui.product_selector.model.Product

import io.uniflow.core.flow.data.UIState

import kotlinx.parcelize.Parcelize

sealed class PremiumViewState : UIState(), Parcelable {

    @Parcelize
    data class Loaded(
        val products: List<Product>,
        val selectedProduct: Product?,
        val selectedDesign: Design?,
        val fallbackProduct: Product,
        val fallbackDesign: Design,
        val params: UpgradeSubscriptionPlanActivityContract.Params,
        val selectedContract: Contract?
    ) : PremiumViewState(), Parcelable

    @Parcelize
    object Loading : PremiumViewState(), Parcelable

    /**
     * Title and message are string resource ids, not text, and the launch params travel with the
     * error just as they do with Loaded.
     */
    @Parcelize
    data class Error(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val params: UpgradeSubscriptionPlanActivityContract.Params
    ) : PremiumViewState(), Parcelable

    @Parcelize
    object NoProducts : PremiumViewState(), Parcelable
}
