/*
 * Shows the address to confirm, with a static map image, and drives that screen from a uniflow
 * view model. The launch params are turned into an Init intent. States then switch between the
 * loading, content and error views, and events trigger navigation, dialogs or finishing the
 * activity with a result. The address editors are started through activity result launchers, and
 * their results are sent back to the view model as Reload or UpdateShippingAddress intents.
 */
package com.zalvetec.confirmaddress.ui

import com.zalvetec.confirmaddress.model.Address
import com.zalvetec.confirmaddress.model.SourceData
import com.zalvetec.confirmaddress.model.SuccessDialogData
import com.zalvetec.navigation.curvecard.confirmaddress.ConfirmAddressActivityContract
import com.zalvetec.navigation.legacy.AddressActivityContract
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.confirmaddress.R
import com.zalvetec.confirmaddress.databinding.FragmentConfirmAddressBinding
import com.zalvetec.core.json.moshi
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.common.Address as CommonAddress
import com.zalvetec.navigation.user.UpdateAddressActivityContract
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val MAP_WIDTH_MULTIPLIER = 3

/**
 * Maps the address editor's result to the screen model field by field: line1 becomes addressLine1
 * and line2 becomes addressLine2.
 */
internal fun AddressActivityContract.Address.toAddress(): Address {
    return Address(
        houseNumber = houseNumber,
        addressLine1 = line1,
        addressLine2 = line2,
        postcode = postcode,
        city = city,
        country = country,
    )
}

internal fun ConfirmAddressActivityContract.ChangeAddressType.toChangeAddressType(): ConfirmAddressState.ChangeAddressType {
    return when (this) {
        ConfirmAddressActivityContract.ChangeAddressType.HomeAddress -> ConfirmAddressState.ChangeAddressType.HomeAddress
        ConfirmAddressActivityContract.ChangeAddressType.ShippingAddress -> ConfirmAddressState.ChangeAddressType.ShippingAddress
    }
}

/**
 * Only CommercialCardFlow carries data (employmentCode and its success dialog texts); Default maps
 * to the singleton SourceData.Default.
 */
internal fun ConfirmAddressActivityContract.Source.toSourceState(): SourceData {
    return when (this) {
        is ConfirmAddressActivityContract.Source.CommercialCardFlow -> SourceData.CommercialCardFlow(
            employmentCode = employmentCode,
            successDialog = successDialog.toSuccessDialogState(),
        )
        ConfirmAddressActivityContract.Source.Default -> SourceData.Default
    }
}

private fun ConfirmAddressActivityContract.SuccessDialog.toSuccessDialogState(): SuccessDialogData {
    return SuccessDialogData(
        title = title,
        description = description,
        cta = cta,
    )
}

/**
 * The Default origin keeps its featureProperty, and changeShippingAddress reads it again from
 * params later.
 */
internal fun ConfirmAddressActivityContract.TrackingOrigin.toTrackingOrigin(): ConfirmAddressState.TrackingOrigin {
    return when (this) {
        ConfirmAddressActivityContract.TrackingOrigin.CardReissue -> ConfirmAddressState.TrackingOrigin.CardReissue
        is ConfirmAddressActivityContract.TrackingOrigin.Default -> ConfirmAddressState.TrackingOrigin.Default(featureProperty)
    }
}

class ConfirmAddressFragment : Fragment(R.layout.fragment_confirm_address) {

    private val binding: FragmentConfirmAddressBinding by FragmentViewBindingDelegate(this, FragmentConfirmAddressBinding::bind)
    private val viewModel: ConfirmAddressViewModel by viewModel()

    // Launch parameters passed through newInstance
    private val params: ConfirmAddressActivityContract.Params by lazy {
        // Throws if the arguments are missing or hold something other than Params under the key
        // used by newInstance.
        arguments?.get(PARAMS) as? ConfirmAddressActivityContract.Params
            ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onAction(ConfirmAddressIntent.BackPressed)
        }
        listenToStates()
        listenToEvents()
        binding.errorRetry.setOnClickListener { viewModel.onAction(ConfirmAddressIntent.Retry) }
        binding.updateAddress.setOnClickListener { viewModel.onAction(ConfirmAddressIntent.ChangeAddress) }
        binding.confirm.setOnClickListener { viewModel.onAction(ConfirmAddressIntent.ConfirmAddress) }

        // Sent on every view creation, after the listeners are attached, so the first state and
        // any events the view model emits in response reach the bound views.
        viewModel.onAction(
            ConfirmAddressIntent.Init(
                changeAddressType = params.changeAddressType.toChangeAddressType(),
                trackingOrigin = params.trackingOrigin.toTrackingOrigin(),
                source = params.source.toSourceState(),
            ),
        )
    }

    /**
     * Nullable fields become empty strings because the result type needs them non-null.
     * houseNumber and line2 stay nullable.
     */
    private fun addressConfirmed(address: Address) {
        ConfirmAddressActivityContract.finishActivityWithResult(
            activity = requireActivity(),
            result =
                ConfirmAddressActivityContract.Results.Address(
                    houseNumber = address.houseNumber,
                    line1 = address.addressLine1 ?: "",
                    line2 = address.addressLine2,
                    city = address.city ?: "",
                    country = address.country ?: "",
                    postcode = address.postcode ?: "",
                ),
        )
    }

    private fun bindData(data: ConfirmAddressState.Data) {
        // Null parts are dropped by listOfNotNull and empty ones by the filter, then one part is
        // placed per line. For example, houseNumber "12", line1 "High St", line2 null, city
        // "Leeds", country "" and postcode "LS1" give "12\nHigh St\nLeeds\nLS1".
        val addressString = listOfNotNull(
            data.address.houseNumber,
            data.address.addressLine1,
            data.address.addressLine2,
            data.address.city,
            data.address.country,
            data.address.postcode,
        )
            .filter { it.isNotEmpty() }.joinToString("\n")
        binding.address.text = addressString
        // The size is appended to the map URL; with a 200 px height it adds "&size=600x200". The
        // map view is hidden if loading fails and shown again once an image loads.
        binding.addressMap.loadFromUrl(url = "${data.mapUrl}" + "&size=${width}x$height") {
            fit = true
            center = LoadImageRequest.Center.Crop()
            onError = { binding.addressMap.isGone = true }
            onSuccess = { binding.addressMap.isVisible = true }
        }

        // While the confirm request is in flight, the loader shows and confirm is disabled, so it
        // can't be sent twice.
        if (data.isButtonLoading) {
            binding.buttonLoader.isVisible = true
            binding.confirm.isEnabled = false
        } else {
            binding.buttonLoader.isGone = true
            binding.confirm.isEnabled = true
        }
    }

    private fun changeHomeAddress() {
        changeHomeAddressLauncher.launch(UpdateAddressActivityContract.Params(false))
    }

    private fun changeShippingAddress(address: Address) {
        // The editor takes the current address as a JSON string, so it is first converted to the
        // common Address entity and serialized with the shared Moshi instance.
        val addressJson = moshi.adapter(CommonAddress::class.java).toJson(address.toCommonAddress())

        changeShippingAddressLauncher.launch(
            AddressActivityContract.Params(
                title = getString(com.zalvetec.strings.R.string.shipping_address_title),
                description = R.string.shipping_address_description,
                address = addressJson,
                featureProperty = if (params.trackingOrigin is ConfirmAddressActivityContract.TrackingOrigin.Default) {
                    (params.trackingOrigin as ConfirmAddressActivityContract.TrackingOrigin.Default).featureProperty
                } else {
                    null
                },
            ),
        )
    }

    private fun displayErrorDialog(event: ConfirmAddressEvent.DialogError) {
        // Not cancelable, so the dialog closes only through one of its buttons. Both buttons
        // dismiss it, but only the positive one always sends an intent.
        MaterialAlertDialogBuilder(requireContext()).setTitle(event.title)
            .setMessage(event.message)
            .setCancelable(false)
            .setPositiveButton(
                event.positiveButtonText
                    ?: R.string.retry,
            ) { dialog: DialogInterface, _: Int ->
                viewModel.onAction(event.positiveButton)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                event.negativeButton?.let { viewModel.onAction(it) }
                dialog.dismiss()
            }.show()
    }

    private fun displaySuccessDialog(successDialogData: SuccessDialogData) {
        // A persistent dialog; its dismissal is what tells the view model the success message was
        // seen.
        val dialog = SuccessDialog.Builder()
            .setTitle(getString(successDialogData.title))
            .setSubtitle(getString(successDialogData.description))
            .setPositiveButtonText(getString(successDialogData.cta))
            .setDialogType(SuccessDialog.SuccessDialogType.PERSISTENT)
            .dismissListener { viewModel.onAction(ConfirmAddressIntent.SuccessDialogShown) }
            .build()
        dialog.show(childFragmentManager)
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is started. A non-OK result is ignored; OK triggers a reload.
     */
    private val changeHomeAddressLauncher =
        registerForActivityResult(UpdateAddressActivityContract.activityResultContract) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                viewModel.onAction(ConfirmAddressIntent.Reload)
            }
        }

    private val changeShippingAddressLauncher =
        registerForActivityResult(AddressActivityContract.activityResultContract) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // An OK result without address data is ignored.
                activityResult.results?.let {
                    viewModel.onAction(ConfirmAddressIntent.UpdateShippingAddress(it.toAddress()))
                }
            }
        }

    /**
     * Read from resources on every access; width is always three times this value.
     */
    private val height: Int
        get() = resources.getDimensionPixelSize(R.dimen.card_reissue_confirm_address_map_height)

    private val width: Int
        get() = height * 3

    private fun listenToEvents() {
        // Events that aren't ConfirmAddressEvent are ignored.
        onEvents(viewModel) { event ->
            if (event is ConfirmAddressEvent) {
                when (event) {
                    is ConfirmAddressEvent.AddressConfirmed -> addressConfirmed(event.address)
                    ConfirmAddressEvent.ChangeHomeAddress -> changeHomeAddress()
                    is ConfirmAddressEvent.ChangeShippingAddress -> changeShippingAddress(event.address)
                    is ConfirmAddressEvent.SuccessDialog -> displaySuccessDialog(event.successDialogData)
                    is ConfirmAddressEvent.DialogError -> displayErrorDialog(event)
                    ConfirmAddressEvent.NavigateToAccountScreen -> openAccount()
                    // Goes through the back dispatcher, so any registered back callbacks still
                    // run.
                    ConfirmAddressEvent.BackDefaultScreen -> requireActivity().onBackPressedDispatcher.onBackPressed()
                    // The commercial card flow ends by finishing with an Empty result instead of a
                    // plain back navigation.
                    ConfirmAddressEvent.BackToCommercialCard -> ConfirmAddressActivityContract.finishActivityWithResult(
                        activity = requireActivity(),
                        result = ConfirmAddressActivityContract.Results.Empty,
                    )
                }
            }
        }
    }

    private fun listenToStates() =
        onStates(viewModel) { state ->
            if (state is ConfirmAddressState) {
                // The container visibilities are set from the state type first, so exactly one of
                // loading, content or error is shown before the when fills in that container.
                binding.loading.isVisible = state is ConfirmAddressState.Loading
                binding.content.isVisible = state is ConfirmAddressState.Data
                binding.error.isVisible = state is ConfirmAddressState.Error
                when (state) {
                    is ConfirmAddressState.Data -> bindData(state)
                    is ConfirmAddressState.Error.GenericError -> {
                        binding.errorImage.title.text = getString(R.string.generic_error_title)
                        binding.errorImage.description.text = getString(R.string.generic_error_v3)
                    }
                    is ConfirmAddressState.Error.NoInternet -> {
                        binding.errorImage.title.text = getString(R.string.no_internet)
                        binding.errorImage.description.text =
                            getString(R.string.no_internet_body)
                    }
                    is ConfirmAddressState.Loading -> Unit
                }
            }
        }

    /**
     * Reached from the NavigateToAccountScreen event; it returns VerifyUser to the caller instead
     * of starting another screen here.
     */
    private fun openAccount() {
        ConfirmAddressActivityContract.finishActivityWithResult(
            activity = requireActivity(),
            result = ConfirmAddressActivityContract.Results.VerifyUser,
        )
    }

    /**
     * Mirrors addressConfirmed: null line1, city, country and postcode become empty strings for
     * the non-null entity fields.
     */
    private fun Address.toCommonAddress() = CommonAddress(
        houseNumber = houseNumber,
        line1 = addressLine1 ?: "",
        line2 = addressLine2,
        city = city ?: "",
        country = country ?: "",
        postcode = postcode ?: "",
    )

    companion object {
        private const val PARAMS = "params"

        // Stores params under the same key the lazy params property reads back.
        fun newInstance(params: ConfirmAddressActivityContract.Params) =
            ConfirmAddressFragment().apply {
                arguments = bundleOf(PARAMS to params)
            }
    }
}
