/*
 * Runs the transaction receipt screen on a uniflow AndroidDataFlow, turning view intents into
 * state changes and one-off events. Construction loads the receipt at once. It fetches it through
 * a use case when no URL came in the params, or builds it from the given URL, ending in Loaded or
 * Error. Six of the eight handlers run only while the state is Loaded, because that state holds
 * the displayed image and the camera target URI. Delete and update switch to Loading, call their
 * use case, then restore the captured Loaded state (or an updated copy) and emit a result event or
 * a retry dialog.
 */
package com.zalvetec.transactionDetail.ui.receipt

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.core.logs.LOG
import com.zalvetec.transactionDetail.R
import com.zalvetec.transactionDetail.model.PictureSelectedType
import com.zalvetec.transactionDetail.permission.PermissionState
import com.zalvetec.transactionDetail.usecase.receipt.CreateFileUri
import com.zalvetec.transactionDetail.usecase.receipt.DeleteReceiptResult
import com.zalvetec.transactionDetail.usecase.receipt.DeleteReceiptUseCase
import com.zalvetec.transactionDetail.usecase.receipt.GetReceiptResult
import com.zalvetec.transactionDetail.usecase.receipt.GetReceiptUseCase
import com.zalvetec.transactionDetail.usecase.receipt.UpdateReceiptResult
import com.zalvetec.transactionDetail.usecase.receipt.UpdateReceiptUseCase
import com.zalvetec.transactionDetail.util.UriHelper

class TransactionReceiptViewModel(
    params: TransactionReceiptFragment.Params,
    private val getReceiptUseCase: GetReceiptUseCase,
    private val updateReceiptUseCase: UpdateReceiptUseCase,
    private val deleteReceiptUseCase: DeleteReceiptUseCase,
    private val createFileUri: CreateFileUri,
    private val uriHelper: UriHelper
) : AndroidDataFlow() {

    /**
     * The single entry point from the view, mapping each intent to one private handler. Retry
     * intents stored in Error states and dialogs come back through here, so they reach the same
     * handlers as user actions.
     */
    fun onAction(intent: TransactionReceiptIntent) {
        when (intent) {
            is TransactionReceiptIntent.SelectPicture -> onSelectPicture()
            is TransactionReceiptIntent.UpdateReceipt -> onUpdateReceipt(intent.pictureSelectedType)
            is TransactionReceiptIntent.TakePicture -> onTakePicture(intent.permissionState)
            is TransactionReceiptIntent.ShareReceipt -> onShareReceipt()
            is TransactionReceiptIntent.DeleteReceipt -> onDeleteReceipt()
            is TransactionReceiptIntent.DownloadReceipt -> onDownloadReceipt(intent.params)
            is TransactionReceiptIntent.ReplaceReceipt -> onReplaceReceipt()
            is TransactionReceiptIntent.NavigateBack -> onNavigateBack()
        }
    }

    init {
        // Loading starts in init, so the screen does not wait for the view to send
        // DownloadReceipt. The view sends DownloadReceipt only as a retry from an Error state.
        onDownloadReceipt(params)
    }

    private fun onDownloadReceipt(params: TransactionReceiptFragment.Params) = action {
        // Null, empty or whitespace-only receiptUrl (for example "  ") goes to the use case. Any
        // other value skips the network and builds Loaded straight from the params.
        if (params.receiptUrl.isNullOrBlank()) {
            setState(TransactionReceiptState.Loading)

            // Loading is set first so the view can show progress while the use case runs.
            when (val result = getReceiptUseCase.invoke()) {
                is GetReceiptResult.Success -> {
                    // On success, both the camera target URI and the image URL come from the use
                    // case result, the URL parsed through uriHelper.
                    setState(
                        TransactionReceiptState.Loaded(
                            takePictureFileUri = result.receiptTakePhotoUri,
                            receiptImageUrl = uriHelper.parseUri(result.receiptUrl)
                        )
                    )
                }

                is GetReceiptResult.NoInternet -> {
                    // The Error state carries DownloadReceipt with the same params as its retry
                    // intent. A retry therefore takes the same blank-URL branch again.
                    setState(
                        TransactionReceiptState.Error(
                            R.string.transaction_receipt_error_title,
                            R.string.transaction_information_error_message,
                            TransactionReceiptIntent.DownloadReceipt(params)
                        )
                    )
                }

                is GetReceiptResult.ServerError -> {
                    // Same as the offline case except for the generic message.
                    setState(
                        TransactionReceiptState.Error(
                            R.string.transaction_receipt_error_title,
                            R.string.error_generic_message,
                            TransactionReceiptIntent.DownloadReceipt(params)
                        )
                    )
                }
            }
        } else {
            // With a URL already known, no Loading state is shown. The camera target comes from
            // createFileUri instead of the use case.
            setState(
                TransactionReceiptState.Loaded(
                    takePictureFileUri = createFileUri.getTempFileUri(),
                    receiptImageUrl = uriHelper.parseUri(params.receiptUrl)
                )
            )
        }
    }

    /**
     * Needs Loaded because the camera target URI lives there. The permission state chooses among
     * three events for the view to handle.
     */
    private fun onTakePicture(permissionState: PermissionState) =
        actionDispatcher.actionOn(TransactionReceiptState.Loaded::class) { state ->
            when (permissionState) {
                PermissionState.GRANTED -> {
                    // The view captures into this URI. A later UpdateReceipt with
                    // PictureSelectedType.TakePicture reads the same URI from state.
                    sendEvent(TransactionReceiptEvent.TakePicture(state.takePictureFileUri))
                }

                PermissionState.CAN_ASK -> {
                    sendEvent(TransactionReceiptEvent.RequestCameraPermission)
                }
                PermissionState.CANNOT_ASK -> {
                    sendEvent(TransactionReceiptEvent.OpenAppSettings)
                }
            }
        }

    /**
     * The state captured here is the Loaded one from before Loading. Every result branch restores
     * it, so the screen always leaves Loading.
     */
    private fun onDeleteReceipt() =
        actionDispatcher.actionOn(TransactionReceiptState.Loaded::class) { state ->
            setState(TransactionReceiptState.Loading)
            when (deleteReceiptUseCase.invoke()) {
                is DeleteReceiptResult.Success -> {
                    // Success puts back the previous Loaded state unchanged. The removal is
                    // reported to the view through ReceiptUpdated with a null URL and the flag set
                    // to true.
                    setState(state)
                    sendEvent(TransactionReceiptEvent.ReceiptUpdated(null, true))
                }

                is DeleteReceiptResult.NoInternet -> {
                    // The dialog pairs retry with DeleteReceipt and cancel with no intent. The
                    // event is sent before the state leaves Loading.
                    sendEvent(
                        TransactionReceiptEvent.OpenDialog(
                            title = R.string.transaction_receipt_remove_error_title,
                            message = R.string.transaction_information_error_message,
                            Pair(
                                R.string.retry,
                                TransactionReceiptIntent.DeleteReceipt
                            ),
                            Pair(R.string.cancel, null)
                        )
                    )
                    setState(state)
                }

                is DeleteReceiptResult.ServerError -> {
                    // Differs from the offline branch only in its message.
                    sendEvent(
                        TransactionReceiptEvent.OpenDialog(
                            title = R.string.transaction_receipt_remove_error_title,
                            message = R.string.generic_error_please_try_again_later,
                            Pair(
                                R.string.retry,
                                TransactionReceiptIntent.DeleteReceipt
                            ),
                            Pair(R.string.cancel, null)
                        )
                    )
                    setState(state)
                }
            }
        }

    /**
     * Ignored unless the state is Loaded, so the replace dialog cannot open while loading or in
     * error.
     */
    private fun onReplaceReceipt() =
        actionDispatcher.actionOn(TransactionReceiptState.Loaded::class){
            sendEvent(TransactionReceiptEvent.OpenReceiptDialog)
        }

    /**
     * Uses plain action, so back navigation works in any state, including Loading and Error.
     */
    private fun onNavigateBack() = action{
        sendEvent(TransactionReceiptEvent.NavigateBack)
    }

    /**
     * Like replace, only offered once a receipt has loaded.
     */
    private fun onSelectPicture() =
        actionDispatcher.actionOn(TransactionReceiptState.Loaded::class) {
            sendEvent(TransactionReceiptEvent.SelectPicture)
        }

    /**
     * The use case is called without the picture. The new image comes from pictureSelectedType
     * once the call succeeds, and the state is left unchanged on failure.
     */
    private fun onUpdateReceipt(pictureSelectedType: PictureSelectedType) =
        actionDispatcher.actionOn(TransactionReceiptState.Loaded::class) { state ->
            setState(TransactionReceiptState.Loading)
            when (updateReceiptUseCase.invoke()) {
                is UpdateReceiptResult.Success -> {
                    // A gallery pick, SelectPicture(uri), shows that uri. TakePicture shows
                    // state.takePictureFileUri, the file the camera wrote to.
                    val newState = when (pictureSelectedType) {
                        is PictureSelectedType.SelectPicture -> {
                            state.copy(receiptImageUrl = pictureSelectedType.uri)
                        }

                        is PictureSelectedType.TakePicture -> {
                            state.copy(receiptImageUrl = state.takePictureFileUri)
                        }
                    }

                    // The view is told of the new URL as a string with the deletion flag false. It
                    // is told before the state switches from Loading to the updated copy.
                    sendEvent(
                        TransactionReceiptEvent.ReceiptUpdated(
                            newState.receiptImageUrl.toString(), false
                        )
                    )
                    setState(newState)

                }

                is UpdateReceiptResult.NoInternet -> {
                    // The retry intent wraps the same pictureSelectedType, so retrying reapplies
                    // the same picture choice.
                    sendEvent(
                        TransactionReceiptEvent.OpenDialog(
                            title = R.string.transaction_information_add_receipt_error_title,
                            message = R.string.transaction_information_error_message,
                            Pair(
                                R.string.retry,
                                TransactionReceiptIntent.UpdateReceipt(
                                    pictureSelectedType
                                )
                            ),
                            Pair(R.string.cancel, null)
                        )
                    )
                    setState(state)
                }

                is UpdateReceiptResult.ServerError -> {
                    // Same dialog shape as offline, with the generic try-later message.
                    sendEvent(
                        TransactionReceiptEvent.OpenDialog(
                            title = R.string.transaction_information_add_receipt_error_title,
                            message = R.string.generic_error_please_try_again_later,
                            Pair(
                                R.string.retry,
                                TransactionReceiptIntent.UpdateReceipt(pictureSelectedType)
                            ),
                            Pair(R.string.cancel, null)
                        )
                    )
                    setState(state)
                }
            }
        }

    /**
     * Sharing needs a loaded image. A null receiptImageUrl only logs, and no event reaches the
     * view.
     */
    private fun onShareReceipt() =
        actionDispatcher.actionOn(TransactionReceiptState.Loaded::class) { state ->
            if (state.receiptImageUrl != null) {
                sendEvent(
                    TransactionReceiptEvent.OpenShareReceipt(
                        uri = state.receiptImageUrl,
                        title = R.string.transaction_receipt_menu_share_receipt
                    )
                )
            } else {
                LOG.e("Failed to share receipt")
            }
        }
}
