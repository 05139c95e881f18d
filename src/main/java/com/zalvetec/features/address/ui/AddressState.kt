/*
 * Defines the closed set of UIState values for an address flow; data classes carry a payload such
 * as an entry list, an Address or a country or address string, while objects mark payload-free
 * states like Loading or a failure.
 */
package com.zalvetec.features.address.ui

import com.zalvetec.domain.entity.common.Address
import io.uniflow.core.flow.data.UIState

sealed class AddressState : UIState()
{
    data class SucceedAddress(val address: MutableList<AddressListEntry>) : AddressState()
    data class Success(val address: Address) : AddressState()

    object Init : AddressState()
    object FailLoadCountry : AddressState()
    object FailFindPostCode : AddressState()
    object Loading : AddressState()
    object AddressSearchInit : AddressState()

    data class SetCountry(val country: String) : AddressState()
    object UnsupportedCountry : AddressState()

    data class SelectedAddress(val address: String) : AddressState()
    object FromEmpty : AddressState()

    /**
     * Both fields have defaults, so NOUKCountry() carries no address and has displayKeyboard set
     * to true.
     */
    data class NOUKCountry(val address: Address? = null,val displayKeyboard: Boolean = true) : AddressState()
    object ErrorGetAddressDetails : AddressState()
    object FailUpdateUserHomeAddress : AddressState()

    object UKCountry : AddressState()
}
