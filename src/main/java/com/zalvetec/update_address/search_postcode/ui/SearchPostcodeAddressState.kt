/*
 * Holds the postcode search screen's UI state: postcode text, Continue availability, loading flag
 * and both addresses.
 */
package com.zalvetec.update_address.search_postcode.ui

import com.zalvetec.update_address.manual_address.model.Address
import io.uniflow.core.flow.data.UIState

data class SearchPostcodeAddressState(
  val postcode: String,
  val isContinueEnabled: Boolean,
  val isLoading: Boolean,
  val currentAddress: Address?,
  val userAddressInit: Address?
) : UIState()
