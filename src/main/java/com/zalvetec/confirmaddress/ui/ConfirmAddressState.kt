/*
 * Models the screen states of the address confirmation flow: loading, an address shown with its
 * map, and two kinds of error. Every state carries the address type, tracking origin and source.
 * The transition helpers copy those three into the next state, so callers can move between states
 * without supplying them again.
 */
package com.zalvetec.confirmaddress.ui

import com.zalvetec.confirmaddress.model.Address
import com.zalvetec.confirmaddress.model.SourceData
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import io.uniflow.core.flow.data.UIState

sealed class ConfirmAddressState : UIState() {

    enum class ChangeAddressType { HomeAddress, ShippingAddress }

    sealed interface TrackingOrigin {
        object CardReissue : TrackingOrigin
        /**
         * The feature property is optional and null by default.
         */
        data class Default(val featureProperty: FeatureProperty? = null) : TrackingOrigin
    }

    abstract val changeAddressType: ChangeAddressType
    abstract val trackingOrigin: TrackingOrigin
    abstract val source: SourceData

    /**
     * This is the only state that holds an address. isButtonLoading is false whenever data()
     * builds it and is changed only through copy.
     */
    data class Data(
        override val changeAddressType: ChangeAddressType,
        override val trackingOrigin: TrackingOrigin,
        override val source: SourceData,
        val address: Address,
        val mapUrl: String,
        val isButtonLoading: Boolean = false
    ) : ConfirmAddressState()

    /**
     * When source is omitted here or in the error states, it falls back to SourceData.Default,
     * whereas Data must always be given one.
     */
    data class Loading(
        override val changeAddressType: ChangeAddressType,
        override val trackingOrigin: TrackingOrigin,
        override val source: SourceData = SourceData.Default
    ) : ConfirmAddressState()

    sealed class Error : ConfirmAddressState() {

        data class GenericError(
            override val changeAddressType: ChangeAddressType,
            override val trackingOrigin: TrackingOrigin,
            override val source: SourceData = SourceData.Default
        ) : Error()

        data class NoInternet(
            override val changeAddressType: ChangeAddressType,
            override val trackingOrigin: TrackingOrigin,
            override val source: SourceData = SourceData.Default
        ) : Error()
    }

    /**
     * The new Data keeps the current address type, tracking origin and source, and starts with the
     * button not loading.
     */
    fun data(address: Address, mapUrl: String) =
        Data(changeAddressType, trackingOrigin, source, address, mapUrl)

    /**
     * Like data(), these transitions keep the current source, along with the address type and
     * tracking origin.
     */
    fun loading() = Loading(changeAddressType, trackingOrigin, source)
    fun genericError() = Error.GenericError(changeAddressType, trackingOrigin, source)
    fun noInternet() = Error.NoInternet(changeAddressType, trackingOrigin, source)
}
