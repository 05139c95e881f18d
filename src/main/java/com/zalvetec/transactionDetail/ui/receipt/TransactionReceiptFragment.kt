/*
 * Shows a transaction's receipt image and hosts the actions around it: replace, share, remove,
 * retry, and back. Toolbar clicks, back presses, bottom-sheet callbacks and picture results are
 * turned into TransactionReceiptIntent actions on the view model. The fragment renders the states
 * the view model publishes (loading, loaded, error) and carries out its one-off events (dialogs,
 * pickers, camera, share, permission, settings, navigation). The navigation argument params is
 * used both to build the view model and to retry the download. Observers and listeners are
 * attached in onViewCreated because they need the view binding.
 */
package com.zalvetec.transactionDetail.ui.receipt

import android.annotation.SuppressLint
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.view.Menu
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.transactionDetail.R
import com.zalvetec.transactionDetail.databinding.FragmentReceiptBinding
import com.zalvetec.transactionDetail.model.PictureSelectedType
import com.zalvetec.transactionDetail.permission.CameraPermissionHandler
import com.zalvetec.transactionDetail.ui.receipt.bottomsheet.ReceiptBottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

/**
 * Acts as the bottom sheet's callback, so the sheet shown from openReceiptDialog reports the
 * user's choice back here.
 */
@SuppressLint("ClickableViewAccessibility")
class TransactionReceiptFragment :
    Fragment(R.layout.fragment_receipt),
    ReceiptBottomSheetDialogFragment.Callback {

    private val args: TransactionReceiptFragmentArgs by navArgs()
    /**
     * Koin passes the navigation params into the view model definition when the view model is
     * first created.
     */
    private val viewModel: TransactionReceiptViewModel by viewModel { parametersOf(args.params) }
    private val binding by FragmentViewBindingDelegate(this, FragmentReceiptBinding::bind)

    private val permissionsHandler: CameraPermissionHandler by inject()

    /**
     * The result is ignored. The permission outcome is only read later, when
     * onReceiptTakePictureCreated asks the handler for the current state.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { /* Not required */ }

    /**
     * The TakePicture contract writes the photo to the Uri passed to launch and returns only a
     * success flag, so the view model is told just that the TakePicture source was used.
     */
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccess ->
        if (isSuccess) viewModel.onAction(TransactionReceiptIntent.UpdateReceipt(PictureSelectedType.TakePicture))
    }

    /**
     * GetContent yields null when the user backs out of the picker, and in that case nothing is
     * sent.
     */
    private val selectPictureLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let {
            viewModel.onAction(TransactionReceiptIntent.UpdateReceipt(PictureSelectedType.SelectPicture(it)))
        }
    }

    /**
     * The result is published even when the view stays open, so a listener under UPDATE_RECEIPT
     * sees each update. A null url is stored as a null RECEIPTS entry.
     */
    private fun closeWithSuccess(receiptUrl: String?, shouldCloseView: Boolean) {
        setFragmentResult(UPDATE_RECEIPT, Bundle().apply { putString(RECEIPTS, receiptUrl) })
        if (shouldCloseView) findNavController().navigateUp()
    }

    private fun displayDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        positiveAction: Pair<Int, TransactionReceiptIntent?>,
        negativeAction: Pair<Int, TransactionReceiptIntent?>
    ) {
        // The dialog is not cancelable, so it closes only through one of its two buttons. A button
        // whose intent is null just dismisses.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveAction.first) { dialog, _ ->
                positiveAction.second?.let(viewModel::onAction)
                dialog.dismiss()
            }
            .setNegativeButton(negativeAction.first) { dialog, _ ->
                negativeAction.second?.let(viewModel::onAction)
                dialog.dismiss()
            }
            .show()
    }

    private fun displayError(@StringRes title: Int, @StringRes message: Int) {
        binding.transactionReceiptErrorContainer.isVisible = true
        with(binding.transactionReceiptErrorCollection) {
            this.title.setText(getString(title))
            description.setText(getString(message))
        }

        // Menu actions are hidden while the error is shown. updateUI makes them visible again on
        // the next Loaded state.
        val menu = binding.transactionReceiptToolbar.menu
        setMenuVisibility(false, menu)
    }

    private fun displayLoading() {
        binding.transactionReceiptLoadingContainer.isVisible = true
    }

    private fun hideError() {
        binding.transactionReceiptErrorContainer.isVisible = false
    }

    private fun hideLoading() {
        binding.transactionReceiptLoadingContainer.isVisible = false
    }

    private fun navigateBack() {
        // This goes back through the activity's back dispatcher. The fragment's own callback is
        // disabled at that point, so it does not fire again.
        requireActivity().onBackPressed()
    }

    private fun onEventListener() {
        onEvents(viewModel) {
            when (it) {
                is TransactionReceiptEvent.OpenDialog -> displayDialog(
                    title = it.title,
                    message = it.message,
                    positiveAction = it.positiveAction,
                    negativeAction = it.negativeAction
                )

                is TransactionReceiptEvent.SelectPicture -> selectPicture()
                is TransactionReceiptEvent.TakePicture -> takePicture(it.uri)

                is TransactionReceiptEvent.OpenReceiptDialog -> openReceiptDialog()
                is TransactionReceiptEvent.NavigateBack -> navigateBack()
                is TransactionReceiptEvent.ReceiptUpdated -> closeWithSuccess(it.receiptUrl, it.shouldCloseView)
                is TransactionReceiptEvent.OpenShareReceipt -> shareImage(it.uri, it.title)
                is TransactionReceiptEvent.RequestCameraPermission -> requestCameraPermission()
                is TransactionReceiptEvent.OpenAppSettings -> openAppSettings()
            }
        }
    }

    /**
     * Each state sets both overlays explicitly, because a state can follow any other. Loading
     * leaves the menu as it was.
     */
    private fun onStateListener() {
        onStates(viewModel) {
            when (it) {
                is TransactionReceiptState.Loading -> {
                    displayLoading()
                    hideError()
                }

                is TransactionReceiptState.Loaded -> {
                    updateUI(it)
                    hideError()
                    hideLoading()
                }

                is TransactionReceiptState.Error -> {
                    displayError(it.title, it.message)
                    hideLoading()
                }
            }
        }
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The ssp of the "package:" Uri is the app's package name, which selects this app's
            // details page in system settings.
            data = Uri.fromParts(PACKAGE, activity?.packageName, null)
            // Makes the settings screen start in its own task.
            addFlags(FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    private fun openReceiptDialog() {
        ReceiptBottomSheetDialogFragment.newInstance().show(
            childFragmentManager,
            "ReceiptBottomSheetDialogFragment"
        )
    }

    private fun requestCameraPermission() {
        permissionsHandler.requestingPermission(requestPermissionLauncher)
    }

    private fun selectPicture() {
        // PICTURE_FORMAT serves as the MIME filter here and as the share type in shareImage.
        selectPictureLauncher.launch(PICTURE_FORMAT)
    }

    private fun setMenuVisibility(isVisible: Boolean, menu: Menu) {
        menu.forEach { it.isVisible = isVisible }
    }

    private fun setupListeners() {
        binding.transactionReceiptRetry.setOnClickListener {
            // A retry sends the same params the view model was created with.
            viewModel.onAction(TransactionReceiptIntent.DownloadReceipt(args.params))
        }

        binding.transactionReceiptToolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.receipt_replace_menu -> {
                    viewModel.onAction(TransactionReceiptIntent.ReplaceReceipt)
                    true
                }

                R.id.receipt_share_menu -> {
                    viewModel.onAction(TransactionReceiptIntent.ShareReceipt)
                    true
                }

                R.id.receipt_remove_menu -> {
                    viewModel.onAction(TransactionReceiptIntent.DeleteReceipt)
                    true
                }

                else -> false
            }
        }
        // This goes through the back dispatcher, so a toolbar back behaves like a system back.
        binding.transactionReceiptToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // The callback disables itself before notifying the view model. If the view model answers
        // with NavigateBack, navigateBack calls onBackPressed again. That second call then reaches
        // the default handling instead of re-entering this callback. The callback is bound to the
        // view lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(TransactionReceiptIntent.NavigateBack)
        }
    }

    private fun shareImage(uri: Uri?, @StringRes title: Int) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = PICTURE_FORMAT
            // Lets the receiving app read the content Uri being shared.
            addFlags(FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        startActivity(
            Intent.createChooser(intent, getString(title))
        )
    }

    private fun takePicture(uri: Uri) {
        takePictureLauncher.launch(uri)
    }

    private fun updateUI(state: TransactionReceiptState.Loaded) {
        // A null url leaves whatever image is currently shown.
        state.receiptImageUrl?.let {
            binding.transactionReceiptImage.setImageURI(state.receiptImageUrl)
        }

        val menu = binding.transactionReceiptToolbar.menu
        setMenuVisibility(true, menu)
    }

    override fun onReceiptSelectPictureCancelled() {
        viewModel.onAction(TransactionReceiptIntent.SelectPicture)
    }

    /**
     * Reads the camera permission state when the choice is made and sends it with the TakePicture
     * intent.
     */
    override fun onReceiptTakePictureCreated() {
        viewModel.onAction(
            TransactionReceiptIntent.TakePicture(permissionState = permissionsHandler.getPermissionState(requireActivity()))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        onStateListener()
        onEventListener()
    }

    /**
     * Parcelable is implemented by hand. writeToParcel and createFromParcel must read and write
     * the same fields in the same order, here a single nullable string.
     */
    data class Params(val receiptUrl: String?) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(receiptUrl)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Params> {

            override fun createFromParcel(source: Parcel) = Params(source.readString())

            override fun newArray(size: Int) = arrayOfNulls<Params>(size)
        }
    }

    /**
     * RECEIPTS and UPDATE_RECEIPT are public so the fragment receiving the result can use the same
     * key and bundle entry.
     */
    companion object {
        private const val PACKAGE = "package"
        private const val PICTURE_FORMAT = "image/jpeg"
        const val RECEIPTS = "RECEIPTS"
        const val UPDATE_RECEIPT = "UPDATE_RECEIPT"
    }
}
