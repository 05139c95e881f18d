/*
 * Shows one transaction's details and turns every user action into a TransactionInformationIntent
 * sent through viewModel.onAction. The view model answers with states that redraw the screen and
 * one-shot events that navigate, open dialogs or start the camera, picker or settings. A Loaded
 * state drives updateUI, which refreshes notes, category, receipt, funding source, the
 * business-expense toggle and the email-statement loader. A receipt is added in a loop: a
 * bottom-sheet callback sends an intent, the view model emits an event, the matching launcher
 * runs, and its result goes back as AddReceipt. Notes, category and receipt edits made on other
 * screens return as fragment results keyed UPDATE_NOTES, UPDATE_CATEGORY and UPDATE_RECEIPT.
 */
package com.zalvetec.transactionDetail.ui.information

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.transactionDetail.R
import com.zalvetec.transactionDetail.databinding.FragmentInformationBinding
import com.zalvetec.transactionDetail.model.Category
import com.zalvetec.transactionDetail.model.FundingSource
import com.zalvetec.transactionDetail.model.PictureSelectedType
import com.zalvetec.transactionDetail.permission.CameraPermissionHandler
import com.zalvetec.transactionDetail.ui.DEFAULT_NAV_OPTIONS
import com.zalvetec.transactionDetail.ui.category.TransactionCategoryFragment
import com.zalvetec.transactionDetail.ui.information.ListItemStatus.Default
import com.zalvetec.transactionDetail.ui.information.ListItemStatus.Loading
import com.zalvetec.transactionDetail.ui.information.TransactionInformationIntent.NavigateAddReceipt
import com.zalvetec.transactionDetail.ui.information.TransactionInformationIntent.NavigateToCategories
import com.zalvetec.transactionDetail.ui.information.TransactionInformationIntent.NavigateToHelp
import com.zalvetec.transactionDetail.ui.information.TransactionInformationIntent.NavigateToNotes
import com.zalvetec.transactionDetail.ui.information.TransactionInformationIntent.RequestEmailStatement
import com.zalvetec.transactionDetail.ui.information.TransactionInformationIntent.SelectPicture
import com.zalvetec.transactionDetail.ui.information.TransactionInformationIntent.TakePicture
import com.zalvetec.transactionDetail.ui.information.TransactionInformationIntent.UpdateBusinessExpense
import com.zalvetec.transactionDetail.ui.notes.TransactionNotesFragment
import com.zalvetec.transactionDetail.ui.receipt.TransactionReceiptFragment
import com.zalvetec.transactionDetail.ui.receipt.bottomsheet.ReceiptBottomSheetDialogFragment
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import io.uniflow.android.livedata.onStates
import io.uniflow.android.livedata.onEvents
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.core.content.res.ResourcesCompat

class TransactionInformationFragment :
    Fragment(R.layout.fragment_information),
    ReceiptBottomSheetDialogFragment.Callback {

    /**
     * Parcelable arguments for this screen, holding only the id of the transaction to show.
     */
    @Parcelize
    data class Params(
        val transactionId: Int
    ) : Parcelable

    /**
     * NOTES_MAX_LINES caps the notes row, PICTURE_FORMAT is the MIME filter for the gallery
     * picker, and PACKAGE is the URI scheme for the app settings screen.
     */
    companion object {
        private const val NOTES_MAX_LINES = 3
        private const val PICTURE_FORMAT = "image/jpeg"
        private const val PACKAGE = "package"
    }

    /**
     * Resolved through Koin with a Params whose transactionId is 0 as its construction parameter.
     */
    private val viewModel: TransactionInformationViewModel by viewModel { parametersOf(Params(0)) }

    /**
     * The binding comes from a delegate bound to this fragment, so it is read only between view
     * creation and view destruction.
     */
    private val binding: FragmentInformationBinding by FragmentViewBindingDelegate(this, FragmentInformationBinding::bind)

    private val permissionsHandler: CameraPermissionHandler by inject()

    /**
     * Handed to CameraPermissionHandler in requestCameraPermission; the callback does nothing with
     * the grant result.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> /* no-op */ }

    /**
     * The camera writes the photo to the Uri carried by the TakePicture event. For that reason the
     * success callback sends only the picture type and no Uri.
     */
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { hasTakenPicture ->
        if (hasTakenPicture) {
            viewModel.onAction(TransactionInformationIntent.AddReceipt(PictureSelectedType.TakePicture))
        }
    }

    /**
     * GetContent returns null when the user leaves the picker without choosing, and then no action
     * is sent.
     */
    private val selectPictureLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { receiptUri: Uri? ->
        if (receiptUri != null) {
            viewModel.onAction(
                TransactionInformationIntent.AddReceipt(PictureSelectedType.SelectPicture(receiptUri))
            )
        }
    }

    /**
     * Each button pair holds a string resource for the label and an optional intent. A null intent
     * makes that button only dismiss the dialog. The dialog cannot be cancelled, so it closes only
     * through one of its two buttons.
     */
    private fun displayDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        positiveAction: Pair<Int, TransactionInformationIntent?>,
        negativeAction: Pair<Int, TransactionInformationIntent?>
    ) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveAction.first) { dialog, _ ->
                positiveAction.second?.let { viewModel.onAction(it) }
                dialog.dismiss()
            }
            .setNegativeButton(negativeAction.first) { dialog, _ ->
                negativeAction.second?.let { viewModel.onAction(it) }
                dialog.dismiss()
            }
            .show()
    }

    private fun displayError() {
        binding.transactionErrorContainer.visibility = View.VISIBLE
    }

    private fun displayLoading() {
        binding.transactionLoadingContainer.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.transactionErrorContainer.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.transactionLoadingContainer.visibility = View.GONE
    }

    /**
     * Events are one-shot commands, so each branch runs a single side effect such as navigating,
     * launching or showing a dialog, and never changes the layout state.
     */
    private fun onEventListener() {
        onEvents(viewModel) {
            when (it) {
                is TransactionInformationEvent.OpenNotes -> openNotes(it.notes)
                is TransactionInformationEvent.OpenCategories -> openCategories(it.category)
                is TransactionInformationEvent.OpenSuccessDialog -> openSuccessDialog(it.title)
                is TransactionInformationEvent.OpenDialog -> displayDialog(
                    it.title,
                    it.message,
                    it.positiveAction,
                    it.negativeAction
                )
                is TransactionInformationEvent.OpenHelp -> openHelp()
                is TransactionInformationEvent.TakePicture -> takePicture(it.uri)
                is TransactionInformationEvent.SelectPicture -> selectPicture()
                is TransactionInformationEvent.OpenReceiptDialog -> openReceiptDialog()
                is TransactionInformationEvent.OpenReceipt -> openReceipt(it.receiptImageUrl)
                is TransactionInformationEvent.OpenAppSettings -> openAppSettings()
                is TransactionInformationEvent.RequestCameraPermission -> requestCameraPermission()
            }
        }
    }

    /**
     * Loaded hides both overlays after redrawing. Loading shows the loading overlay and hides the
     * error, but leaves the last drawn content under the overlay. Error shows the error and hides
     * loading.
     */
    private fun onStateListener() {
        onStates(viewModel) {
            when (it) {
                is TransactionInformationState.Loaded -> {
                    updateUI(it)
                    hideError()
                    hideLoading()
                }
                is TransactionInformationState.Loading -> {
                    displayLoading()
                    hideError()
                }
                is TransactionInformationState.Error -> {
                    displayError()
                    hideLoading()
                }
            }
        }
    }

    /**
     * Builds a URI of the form package:<this app's package> so the system opens this app's details
     * page. It starts as a new task outside this app's back stack.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts(PACKAGE, activity?.packageName, null)
        intent.data = uri
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Passes the current category id to the category screen, which returns its choice through the
     * UPDATE_CATEGORY result registered in setupListeners.
     */
    private fun openCategories(category: Category) {
        val navigation = TransactionInformationFragmentDirections.navigateToSelectCategoryFragment(
            TransactionCategoryFragment.Params(category.id)
        )
        findNavController().navigate(
            navigation,
            DEFAULT_NAV_OPTIONS.build()
        )
    }

    private fun openHelp() {
        CustomerSupportLauncher.openDranebexHelpCenter()
    }

    /**
     * The current notes are passed in so the notes screen can edit them, and the edited text
     * returns through UPDATE_NOTES.
     */
    private fun openNotes(notes: String) {
        val navigation = TransactionInformationFragmentDirections.navigateToTransactionNotesFragment(
            TransactionNotesFragment.Params(notes)
        )
        findNavController().navigate(
            navigation,
            DEFAULT_NAV_OPTIONS.build()
        )
    }

    /**
     * The Uri is converted to a string because the receipt screen's Params take text.
     */
    private fun openReceipt(receiptImageUrl: Uri?) {
        val navigation = TransactionInformationFragmentDirections.navigateToReceiptFragment(
            TransactionReceiptFragment.Params(receiptImageUrl.toString())
        )
        findNavController().navigate(
            navigation,
            DEFAULT_NAV_OPTIONS.build()
        )
    }

    /**
     * Shown in the child fragment manager under a fixed tag. This fragment implements the sheet's
     * Callback, which receives the sheet's two picture choices.
     */
    private fun openReceiptDialog() {
        ReceiptBottomSheetDialogFragment.newInstance()
            .show(childFragmentManager, "ReceiptBottomSheetDialogFragment")
    }

    /**
     * A TEMPORARY SuccessDialog showing only the given title.
     */
    private fun openSuccessDialog(@StringRes title: Int) {
        SuccessDialog.Builder()
            .setTitle(getString(title))
            .setDialogType(SuccessDialog.SuccessDialogType.TEMPORARY)
            .build()
            .show(childFragmentManager)
    }

    private fun requestCameraPermission() {
        permissionsHandler.requestingPermission(requestPermissionLauncher)
    }

    private fun selectPicture() {
        selectPictureLauncher.launch(PICTURE_FORMAT)
    }

    /**
     * The checked value is ignored, and UpdateBusinessExpense carries no value. The view model
     * works out the new value, and updateBusinessExpense writes it back to the toggle.
     */
    private fun setBusinessExpenseToggleListener() {
        binding.transactionBusinessExpenseToggle
            .toggle
            .setOnCheckedChangeListener { _, _ ->
                viewModel.onAction(UpdateBusinessExpense)
            }
    }

    private fun setupListeners() {
        binding.transactionCategory.setOnClickListener {
            viewModel.onAction(NavigateToCategories)
        }
        binding.transactionNotes.setOnClickListener {
            viewModel.onAction(NavigateToNotes)
        }
        binding.transactionRequestInformation.setOnClickListener {
            viewModel.onAction(RequestEmailStatement)
        }
        binding.transactionHelp.setOnClickListener {
            viewModel.onAction(NavigateToHelp)
        }
        binding.transactionReceipt.setOnClickListener {
            viewModel.onAction(NavigateAddReceipt)
        }

        // consume any event emitted in the loading container,
        // preventing any actions while loading state is displayed.
        binding.transactionLoadingContainer.setOnClickListener { }

        // A result without a NOTES string sends nothing, so the notes stay unchanged.
        setFragmentResultListener("UPDATE_NOTES") { _, bundle ->
            bundle.getString("NOTES")?.let {
                viewModel.onAction(TransactionInformationIntent.UpdateNotes(it))
            }
        }

        // Bundle.getInt returns 0 when CATEGORY is absent, so a result without that key still
        // sends UpdateCategory(0).
        setFragmentResultListener("UPDATE_CATEGORY") { _, bundle ->
            val category = bundle.getInt("CATEGORY")
            viewModel.onAction(TransactionInformationIntent.UpdateCategory(category))
        }

        // A missing RECEIPTS string is sent as an empty string rather than skipped.
        setFragmentResultListener("UPDATE_RECEIPT") { _, bundle ->
            val receiptUri = bundle.getString("RECEIPTS")
            viewModel.onAction(TransactionInformationIntent.UpdateReceipt(receiptUri ?: ""))
        }

        // Attached last, and reattached by updateBusinessExpense each time it detaches it.
        setBusinessExpenseToggleListener()
    }

    private fun setupUI() {
        // Limits the notes title to three lines so long notes do not stretch the row.
        binding.transactionNotes.title.maxLines = NOTES_MAX_LINES
    }

    private fun takePicture(uri: Uri) {
        takePictureLauncher.launch(uri)
    }

    /**
     * Takes the toggle's target value and list status from the Loaded state.
     */
    private fun updateBusinessExpense(toggleState: BusinessExpenseStatus) {
        // only update the value of the toggle when there is a new value different to the previous one.
        val toggleValue = toggleState.toggleValue
        // The listener is removed before isChecked is set, because setting it would otherwise fire
        // UpdateBusinessExpense. The view model would flip the value again and start a loop
        // between state and listener.
        if (binding.transactionBusinessExpenseToggle.toggle.isChecked != toggleValue) {
            binding.transactionBusinessExpenseToggle
                .toggle
                .setOnCheckedChangeListener(null)
            binding.transactionBusinessExpenseToggle.toggle.isChecked = toggleValue
            setBusinessExpenseToggleListener()
        }

        // While loading, the toggle is swapped for its loader, so the user cannot flip it again
        // mid-update.
        when (val status = toggleState.listItemStatus) {
            is Loading -> {
                binding.transactionBusinessExpenseToggle.visibility = View.GONE
                binding.transactionBusinessExpenseLoader.visibility = View.VISIBLE
            }
            is Default -> {
                binding.transactionBusinessExpenseToggle.visibility = View.VISIBLE
                binding.transactionBusinessExpenseLoader.visibility = View.GONE
            }
        }
    }

    private fun updateCategory(category: Category) {
        binding.transactionCategoryIcon.image.setImageDrawable(
            ResourcesCompat.getDrawable(binding.root.resources, category.imageDrawable, null)
        )
        binding.transactionCategory.title.text = getString(category.displayName)
    }

    private fun updateFundingSource(fundingSource: FundingSource) {
        binding.transactionInformationCardImage
            .image.loadFromUrl(url = fundingSource.imageUrl) {
                placeholder = LoadImageRequest.Source.Drawable(R.drawable.ic_cat_general_24dp)
                fit = true
            }
        binding.transactionInformationCardNumber.title.text = fundingSource.name
        binding.transactionInformationCardNumber.subtitle.text = fundingSource.description
    }

    private fun updateNotes(notes: String) {
        // With blank notes, the title shows the placeholder and the subtitle gets the blank text.
        // Otherwise the notes become the title and the hint moves to the subtitle.
        if (notes.isBlank()) {
            binding.transactionNotes.title.text = getString(R.string.transaction_information_notes_placeholder)
            binding.transactionNotes.subtitle.text = notes
        } else {
            binding.transactionNotes.title.text = notes
            binding.transactionNotes.subtitle.text = getString(R.string.transaction_information_notes_hint)
        }
    }

    private fun updateReceipt(receiptStatus: ReceiptStatus) {
        // A receipt Uri replaces the generic receipt icon with the picture itself.
        if (receiptStatus.receiptImageUrl != null) {
            binding.transactionReceiptIcon.visibility = View.GONE
            binding.transactionReceiptPicture.visibility = View.VISIBLE
            binding.transactionReceiptPicture.image.setImageURI(receiptStatus.receiptImageUrl)
        } else {
            binding.transactionReceiptIcon.visibility = View.VISIBLE
            binding.transactionReceiptPicture.visibility = View.GONE
        }

        when (val status = receiptStatus.listItemStatus) {
            is Loading -> {
                binding.transactionReceipt.iconEnd.visibility = View.GONE
                binding.transactionReceiptLoader.visibility = View.VISIBLE
            }
            is Default -> {
                // A Default status with a null title keeps whatever title the row already shows.
                status.title?.let {
                    binding.transactionReceipt.title.text = getString(it)
                }
                binding.transactionReceipt.iconEnd.visibility = View.VISIBLE
                binding.transactionReceiptLoader.visibility = View.GONE
            }
        }
    }

    private fun updateRequestEmailStatement(status: ListItemStatus) {
        when (status) {
            is Loading -> binding.transactionRequestInformationLoader.visibility = View.VISIBLE
            is Default -> binding.transactionRequestInformationLoader.visibility = View.GONE
        }
    }

    /**
     * Makes the action and category containers visible, then applies each part of the state in
     * turn. Every Loaded state redraws all rows, including ones whose values did not change.
     */
    private fun updateUI(state: TransactionInformationState.Loaded) {
        binding.transactionActionsContainer.visibility = View.VISIBLE
        binding.transactionCategoryContainer.visibility = View.VISIBLE

        updateNotes(state.notes)
        updateCategory(state.category)
        updateReceipt(state.receiptStatus)
        updateFundingSource(state.fundingSource)
        updateBusinessExpense(state.businessExpenseStatus)
        updateRequestEmailStatement(state.requestEmailStatementListItemStatus)
    }

    /**
     * Sends SelectPicture. The picker opens only when the view model replies with the
     * SelectPicture event.
     */
    override fun onReceiptSelectPictureCancelled() {
        viewModel.onAction(SelectPicture)
    }

    /**
     * Reads the current camera permission state and passes it with TakePicture. From it, the view
     * model can emit TakePicture, RequestCameraPermission or OpenAppSettings.
     */
    override fun onReceiptTakePictureCreated() {
        val permissionState = permissionsHandler.getPermissionState(requireActivity())
        viewModel.onAction(TakePicture(permissionState))
    }

    /**
     * Views are configured and listeners attached before state and events are observed, so the
     * first state rendered finds the notes row limit and the toggle listener already in place.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        onStateListener()
        onEventListener()
    }
}
