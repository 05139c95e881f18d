/*
 * Shows the given addresses as a bottom-sheet list and closes it when a row is picked. The caller
 * sets `addresses` and the selection callback on this fragment. `onViewCreated` attaches the
 * adapter to the RecyclerView and submits the list. A tap on a row goes from the adapter's
 * callback to `dismissAllowingStateLoss`, then to the caller's callback.
 */
package com.zalvetec.onboarding_v2.user_data_address_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingAddressListBinding
import com.zalvetec.onboarding_v2.user_data_address_list.ui.HomeAddressListAdapter
import com.zalvetec.onboarding_v2.user_data_home_address.ui.AddressModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddressListFragment : BottomSheetDialogFragment() {
    private val adapter: HomeAddressListAdapter = HomeAddressListAdapter()

    /**
     * Read only in `onViewCreated`, so assign it before the view is created; later changes are not
     * shown until the view is created again.
     */
    var addresses: List<AddressModel> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_onboarding_address_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentOnboardingAddressListBinding.bind(view)

        binding.recyclerAddresses.adapter = adapter
        adapter.submitList(addresses)
    }

    fun setItemSelectedCallback(callback: ((AddressModel) -> Unit)?) {
        // Replaces any earlier callback on the adapter. Even with a null `callback` a tap still
        // closes the sheet. The state-loss variant does not throw if the host has already saved
        // its state.
        adapter.itemSelectedCallback = { addressModel ->
            dismissAllowingStateLoss()
            callback?.invoke(addressModel)
        }
    }
}
