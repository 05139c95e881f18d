/*
 * Models the product selector screen as one of three UIState values: Loading, Loaded or Error.
 * Each one is Parcelable through @Parcelize, so a state can be written to a Parcel and restored
 * later.
 */
package com.zalvetec.subscribe.ui.productSelector

import android.os.Parcelable
import androidx.annotation.StringRes
import com.zalvetec.subscribe.model.Design
import com.zalvetec.subscribe.model.Product
import io.uniflow.core.flow.data.UIState
import kotlinx.parcelize.Parcelize

sealed class SubscribeProductSelectorState : UIState(), Parcelable {

    @Parcelize
    object Loading : SubscribeProductSelectorState()

    /**
     * selectedProduct, selectedDesign and contractId may be null, while fallbackProduct and
     * fallbackDesign are always set.
     */
    @Parcelize
    data class Loaded(
        val products: List<Product>,
        val selectedProduct: Product?,
        val selectedDesign: Design?,
        val contractId: String?,
        val fallbackProduct: Product,
        val fallbackDesign: Design,
        val isTabsVisible: Boolean,
        val analytics: String
    ) : SubscribeProductSelectorState()


    @Parcelize
    data class Error(
        @StringRes val title: Int,
        @StringRes val message: Int
    ) : SubscribeProductSelectorState()
}
