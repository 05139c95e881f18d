/*
 * Shows an error title and message, both passed in as string resource ids through navigation
 * arguments, and offers a retry button that navigates to the manual address screen. The navigation
 * arguments are read through the navArgs delegate, and the view is filled in from onViewCreated,
 * once the layout has been inflated and bound.
 */
package com.zalvetec.update_address.manual_address.error

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.update_address.R
import com.zalvetec.update_address.databinding.FragmentUpdateAddressManualAddressErrorBinding

/**
* Fragment for displaying error screens and allowing the user to retry by navigating to the manual address screen
*/
internal class ManualAddressErrorFragment : Fragment(R.layout.fragment_update_address_manual_address_error) {

    private val binding by FragmentViewBindingDelegate(this, FragmentUpdateAddressManualAddressErrorBinding::bind)

    /**
     * The title and message are string resource ids, so setupUI resolves them with getString
     * before showing them.
     */
    private val args: ManualAddressErrorFragmentArgs by navArgs()

    // region navigation
    private fun navigateToCountryPicker() {
        // Both address arguments are passed as null, so the target screen opens without a
        // prefilled address, while userAddressInit and isNavigationDisabled keep their defaults of
        // null and false.
        val action = ManualAddressErrorFragmentDirections.actionManualAddressErrorToUpdateAddressManual(
            origin = null,
            currentAddress = null
        )
        findNavController().navigate(action)
    }
    // endregion

    private fun setupUI() {
        binding.updateAddressManualAddressErrorCollectionView.title.setText(getString(args.title))
        binding.updateAddressManualAddressErrorCollectionView.description.setText(getString(args.message))
        binding.updateAddressManualAddressRetry.setOnClickListener { navigateToCountryPicker() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI runs here because it reads the binding, which needs the created view.
        setupUI()
    }
}
