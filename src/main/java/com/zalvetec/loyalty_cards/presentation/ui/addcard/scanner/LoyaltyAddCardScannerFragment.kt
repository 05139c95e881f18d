/*
 * Runs a continuous barcode scan through a CaptureManager bound to the layout's scanner view and
 * hands each decoded result to the view model. It then reacts to the view model's events: it
 * pauses scanning, switches the torch and its toolbar items, opens manual input or shows a dialog.
 * The CaptureManager is created in onViewCreated and driven by the lifecycle callbacks, so those
 * callbacks depend on the view having been created first. After a detection, scanning stays paused
 * until the already-added dialog's button or the next onResume restarts it.
 */
package com.zalvetec.loyalty_cards.presentation.ui.addcard.scanner

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.loyaltycards.LoyaltyCardEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.databinding.FragmentLoyaltyAddCardScannerBinding
import com.journeyapps.barcodescanner.CaptureManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

internal class LoyaltyAddCardScannerFragment : Fragment(R.layout.fragment_loyalty_add_card_scanner) {

    private val binding by FragmentViewBindingDelegate(this, FragmentLoyaltyAddCardScannerBinding::bind)

    private val trackEvent by inject<TrackCurveEventUseCase>()

    private val viewModel by viewModel<LoyaltyAddCardScannerViewModel>()

    /**
     * Created in onViewCreated for each new view, because it needs the view binding, which
     * exists only once the view is created.
     */
    private lateinit var capture: CaptureManager

    private val args: LoyaltyAddCardScannerFragmentArgs by navArgs()

    /**
     * Both getters look the item up in the toolbar menu on every access and give null when the
     * menu lacks it, so callers set visibility with safe calls.
     */
    private val menuItemTorchOn: MenuItem?
        get() = binding.loyaltyAddCardScannerToolbar.menu.findItem(R.id.action_loyalty_turn_flash_on)

    private val menuItemTorchOff: MenuItem?
        get() = binding.loyaltyAddCardScannerToolbar.menu.findItem(R.id.action_loyalty_turn_flash_off)

    /**
     * These forwarders use the lateinit capture, which is assigned in onViewCreated, so they rely
     * on that running before them.
     */
    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        capture.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        capture = CaptureManager(activity, binding.loyaltyAddCardScanner)
        // The library's own dialog for a missing camera permission is turned off.
        capture.setShowMissingCameraPermissionDialog(false)

        trackEvent(LoyaltyCardEvents.loyaltyCardScannerScreenView)

        setupUi()
        setupEvents()

        // The callback fires for every decoded barcode until the camera is paused, so a null
        // result is simply skipped.
        binding.loyaltyAddCardScanner.decodeContinuous { barcodeResult ->
            barcodeResult?.let {
                trackEvent(LoyaltyCardEvents.loyaltyCardScanned)
                // The decoded text itself is attached to this analytics event.
                trackEvent(LoyaltyCardEvents.loyaltyCardScannedSuccessfully(it.result.toString()))
                viewModel.decodeResult(it)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only forward the result to the capture manager when the permission was granted
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun setupEvents() {
        this@LoyaltyAddCardScannerFragment.onEvents(viewModel) { event ->
            when (event) {
                is LoyaltyAddCardScannerEvent.OnDetectSuccess -> {
                    // The camera is paused before validation so no further detections arrive while
                    // the card is being checked. The merchant name is null when no merchant
                    // argument was passed.
                    capture.onPause()
                    viewModel.validateCardDetails(args.merchant?.name, event.number, event.barcodeType)
                }
                // Whether the torch can be used is decided by the view model in response to
                // setupTorchControl.
                LoyaltyAddCardScannerEvent.EnableTorchControl -> toggleTorchControl(true)
                LoyaltyAddCardScannerEvent.DisableTorchControl -> toggleTorchControl(false)
                // The toolbar items are swapped so that only the action that undoes the current
                // torch state stays visible.
                LoyaltyAddCardScannerEvent.EnableTorch -> {
                    binding.loyaltyAddCardScanner.setTorchOn()
                    menuItemTorchOn?.isVisible = false
                    menuItemTorchOff?.isVisible = true
                }
                LoyaltyAddCardScannerEvent.DisableTorch -> {
                    binding.loyaltyAddCardScanner.setTorchOff()
                    menuItemTorchOn?.isVisible = true
                    menuItemTorchOff?.isVisible = false
                }
                is LoyaltyAddCardScannerEvent.NewCard -> navigateToManualInput(
                    event.data,
                    event.barcodeType
                )
                is LoyaltyAddCardScannerEvent.MerchantAlreadyAdded -> navigateToManualInput(
                    event.data,
                    event.barcodeType
                )
                // The dialog cannot be cancelled, so pressing its button is the only way it
                // resumes the paused camera.
                LoyaltyAddCardScannerEvent.CardAlreadyAdded -> showCardAlreadyAddedDialog()
            }
        }
    }

    private fun setupUi() {
        viewModel.setupTorchControl()

        binding.loyaltyAddCardScannerToolbar.setNavigationOnClickListener {
            trackEvent(LoyaltyCardEvents.loyaltyCardScannerCancelButtonTap)
            navigateBackToMerchantList()
        }

        binding.loyaltyAddCardSkipButton.setOnClickListener {
            trackEvent(LoyaltyCardEvents.loyaltyCardManualEntryButtonTap)
            navigateToManualInput()
        }

        binding.loyaltyAddCardScannerToolbar.navigationIcon?.setTint(Color.WHITE)

        // With no merchant argument, the manual input title string is used instead.
        binding.loyaltyAddCardScannerToolbar.title = args.merchant?.name
            ?: getString(R.string.loyalty_add_card_manual_input_title)
    }

    /**
     * The off item is always hidden here; with status false the on item is hidden too. Clicks on
     * either torch item are consumed, but they toggle the torch only when status was true. For
     * example, toggleTorchControl(false) leaves both items hidden and their clicks do nothing.
     */
    private fun toggleTorchControl(status: Boolean) {
        menuItemTorchOn?.isVisible = status
        menuItemTorchOff?.isVisible = false
        binding.loyaltyAddCardScannerToolbar.setOnMenuItemClickListener {

            return@setOnMenuItemClickListener when (it.itemId) {
                R.id.action_loyalty_turn_flash_on, R.id.action_loyalty_turn_flash_off -> {

                    if (status) {
                        viewModel.toggleTorch()
                    }

                    true
                }
                else -> false
            }
        }
    }

    private fun showCardAlreadyAddedDialog() {
        // Without an attached context no dialog is shown and an error is logged instead.
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.loyalty_add_card_already_added_title)
                .setMessage(R.string.loyalty_add_card_already_added_message)
                .setPositiveButton(R.string.loyalty_add_card_already_added_ok_button) { _, _ ->
                    capture.onResume()
                }
                .setCancelable(false)
                .show()
        } ?: LOG.e("Could't show prompt due to missing context", Exception())
    }

    private fun navigateBackToMerchantList() {
        LoyaltyAddCardScannerFragmentDirections
            .goToMerchantList(null)
            .let(findNavController()::navigate)
    }

    /**
     * The skip button calls this with both values null. The merchant argument is always passed on,
     * so manual input keeps the chosen merchant.
     */
    private fun navigateToManualInput(
        barcodeValue: String? = null,
        barcodeType: String? = null
    ) {
        LoyaltyAddCardScannerFragmentDirections
            .goToManualInput(barcodeValue, barcodeType, args.merchant)
            .let(findNavController()::navigate)
    }
}
