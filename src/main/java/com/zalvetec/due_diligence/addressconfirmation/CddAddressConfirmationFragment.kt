/*
 * Shows an address-confirmation screen and returns the user's decision to the hosting activity as
 * its result. The params in the fragment arguments supply the address and status to the view
 * model. When the view is created, the fragment sends LoadUI and wires the buttons, so every user
 * tap becomes an intent sent to the view model. The fragment then renders each Loaded state and
 * reacts to one-off events: it toggles the loading bar, opens the update-address screen, shows an
 * error dialog or finishes the activity. The activity finishes with RESULT_OK after a confirmed
 * address or a successful address update.
 */
package com.zalvetec.due_diligence.addressconfirmation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.due_diligence.R
import com.zalvetec.due_diligence.databinding.FragmentCddAddressConfirmationBinding
import com.zalvetec.navigation.duediligence.CddAddressConfirmationContract
import com.zalvetec.navigation.user.UpdateAddressActivityContract
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class CddAddressConfirmationFragment : Fragment(R.layout.fragment_cdd_address_confirmation) {

    companion object {

        private const val PARAMS = "params"

        /**
         * Params go into the arguments bundle so they survive fragment recreation; bundleOf throws
         * IllegalArgumentException if the params type is not one a Bundle can hold.
         */
        fun newInstance(params: CddAddressConfirmationContract.Params): CddAddressConfirmationFragment {
            return CddAddressConfirmationFragment().apply {
                arguments = bundleOf(
                    PARAMS to params
                )
            }
        }
    }

    private val binding by FragmentViewBindingDelegate(this, FragmentCddAddressConfirmationBinding::bind)

    /**
     * Resolved lazily on first access, which happens when the view model is first created. It
     * throws if the arguments are missing or hold another type under PARAMS.
     */
    private val params: CddAddressConfirmationContract.Params by lazy {
        arguments?.get(PARAMS) as? CddAddressConfirmationContract.Params
            ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    // The view model is scoped to this fragment and receives the address and status from the params
    private val viewModel: CddAddressConfirmationViewModel by viewModel {
        parametersOf(params.address, params.status)
    }

    /**
     * Registered as a field initialiser because registerForActivityResult must run before the
     * fragment is created. Only RESULT_OK closes this screen with success; any other result leaves
     * it open.
     */
    private val updateAddressLauncher = registerForActivityResult(UpdateAddressActivityContract.activityResultContract) {
        if (it.resultCode == Activity.RESULT_OK) {
            navigateBackWithSuccess()
        }
    }

    /**
     * Finishes without setting a result, so the caller receives the default RESULT_CANCELED.
     */
    private fun navigateBack() {
        activity?.finish()
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    private fun navigateBackWithSuccess() {
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    private fun navigateToEditAddress() {
        val destination = UpdateAddressActivityContract.Params(
            origin = "cdd"
        )
        updateAddressLauncher.launch(destination)
    }

    private fun onEventListener() {
        onEvents(viewModel) {
            when (it) {
                CddAddressConfirmationEvent.EditAddress -> {
                    navigateToEditAddress()
                }
                CddAddressConfirmationEvent.NavigateBack -> {
                    navigateBack()
                }
                CddAddressConfirmationEvent.AddressConfirmed -> {
                    // Hides the loading bar that the Loading event showed before finishing.
                    binding.loadingBar.isVisible = false
                    navigateBackWithSuccess()
                }
                CddAddressConfirmationEvent.Loading -> {
                    binding.loadingBar.isVisible = true
                }
                is CddAddressConfirmationEvent.NoInternet -> {
                    binding.loadingBar.isVisible = false
                    // NoInternet and ServerError are shown the same way, each with its own title,
                    // message and button texts.
                    showDialog(it.title, it.message, it.positiveButton, it.negativeButton)
                }
                is CddAddressConfirmationEvent.ServerError -> {
                    binding.loadingBar.isVisible = false
                    showDialog(it.title, it.message, it.positiveButton, it.negativeButton)
                }
            }
        }
    }

    private fun onStateListener() {
        onStates(viewModel) {
            when (it) {
                is CddAddressConfirmationState.Loaded -> {
                    // Loaded is the only state handled, so any other state leaves the screen
                    // unchanged.
                    setupUI(state = it)
                }
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            // Taps are routed through the view model, which decides which event comes back, such
            // as EditAddress opening the update-address screen.
            address.setOnClickListener {
                viewModel.onAction(CddAddressConfirmationIntent.EditAddress)
            }
            confirmAddress.setOnClickListener {
                viewModel.onAction(CddAddressConfirmationIntent.ConfirmAddress)
            }
            notNow.setOnClickListener {
                viewModel.onAction(CddAddressConfirmationIntent.NavigateBack)
            }
        }
    }

    private fun setupUI(state: CddAddressConfirmationState.Loaded) {
        with(binding) {
            header.apply {
                title.setText(getString(state.title))
                description.setText(getString(state.description))
            }
            addressMap.apply {
                // The map is made visible again on every Loaded state, because an earlier load
                // error may have hidden it.
                isVisible = true
                loadFromUrl(url = state.mapURL) {
                    fit = true
                    center = LoadImageRequest.Center.Inside
                    // A failed map load hides the image instead of leaving a blank area.
                    onError = {
                        binding.addressMap.isVisible = false
                    }
                }
            }

            address.setText(state.address)
            confirmAddress.setText(getString(state.positiveButtonMessage))
            notNow.apply {
                setText(getString(state.negativeButtonMessage))
                // GONE removes the button from the layout entirely when going back is not allowed.
                visibility = if (state.canNavigateBack) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * All four arguments are string resource ids passed straight to the dialog builder.
     */
    private fun showDialog(
        title: Int,
        message: Int,
        positiveButtonMessage: Int,
        negativeButtonMessage: Int
    ) {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonMessage) { _, _ ->
                    viewModel.onAction(CddAddressConfirmationIntent.ConfirmAddress)
                }
                .setNegativeButton(negativeButtonMessage) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LoadUI is sent before the observers are attached. onStates uses LiveData, which hands
        // its latest value to an observer once it becomes active.
        viewModel.onAction(CddAddressConfirmationIntent.LoadUI)
        setupListeners()
        onStateListener()
        onEventListener()
    }
}
