/*
 * Drives the transaction information screen as a uniflow data flow. On creation it loads the
 * transaction details into a Loading, Loaded or Error state. Afterwards the view feeds user
 * intents into onAction, which dispatches each to a private handler. Most handlers act only on a
 * Loaded state: remote operations first mark one list item as Loading and call a use case, then
 * either write the updated Loaded state or put back the snapshot they started from and emit a
 * retry dialog event. Navigation and permission handling emit one-off events instead of changing
 * state, while the Update intents patch notes, category or receipt into the Loaded state.
 */
package com.zalvetec.transactionDetail.ui.information

import android.net.Uri
import com.zalvetec.transactionDetail.R
import com.zalvetec.transactionDetail.model.CategoryTypeConverter
import com.zalvetec.transactionDetail.model.PictureSelectedType
import com.zalvetec.transactionDetail.permission.PermissionState
import com.zalvetec.transactionDetail.usecase.businessExpense.UpdateBusinessExpenseResult
import com.zalvetec.transactionDetail.usecase.businessExpense.UpdateBusinessExpenseUseCase
import com.zalvetec.transactionDetail.usecase.details.GetTransactionDetailsResult
import com.zalvetec.transactionDetail.usecase.details.GetTransactionDetailsUseCase
import com.zalvetec.transactionDetail.usecase.email.RequestTransactionInformationResult
import com.zalvetec.transactionDetail.usecase.email.RequestTransactionInformationUseCase
import com.zalvetec.transactionDetail.usecase.receipt.UpdateReceiptResult
import com.zalvetec.transactionDetail.usecase.receipt.UpdateReceiptUseCase
import io.uniflow.android.AndroidDataFlow

/**
 * Every use case here is called with no arguments, so nothing in this class chooses which
 * transaction they act on.
 */
internal class TransactionInformationViewModel(
    args: TransactionInformationFragment.Params,
    private val getTransactionDetailsUseCase: GetTransactionDetailsUseCase,
    private val requestTransactionInformationUseCase: RequestTransactionInformationUseCase,
    private val updateBusinessExpenseUseCase: UpdateBusinessExpenseUseCase,
    private val updateReceiptUseCase: UpdateReceiptUseCase
) : AndroidDataFlow() {

    /**
     * The details load starts as soon as the model is constructed, so the first state the view
     * observes is Loading, followed by either Loaded or Error.
     */
    init {
        downloadTransactionInformation()
    }

    private fun downloadTransactionInformation() = action {
        // Set before the call so the view can show progress while the details are fetched.
        setState(TransactionInformationState.Loading)

        // Only Success yields a Loaded state; both failure kinds end in an Error state holding a
        // title and a body string resource.
        when (val transactionDetails = getTransactionDetailsUseCase()) {
            is GetTransactionDetailsResult.Success -> {
                // Every list item starts in its Default state with its label resource, and no
                // receipt image is known yet, so the receipt row offers to add one; the camera
                // file URI from the details is kept for a later TakePicture.
                setState(
                    TransactionInformationState.Loaded(
                        notes = transactionDetails.notes,
                        category = transactionDetails.category,
                        receiptStatus = ReceiptStatus(
                            takePictureFileUri = transactionDetails.receiptTakePhotoUri,
                            receiptImageUrl = null,
                            listItemStatus = ListItemStatus.Default(R.string.transaction_information_add_a_receipt)
                        ),
                        requestEmailStatementListItemStatus = ListItemStatus.Default(R.string.transaction_information_email_statement_title),
                        businessExpenseStatus = BusinessExpenseStatus(
                            toggleValue = transactionDetails.businessExpense,
                            listItemStatus = ListItemStatus.Default(com.zalvetec.transactionDetail.R.string.transaction_information_business_expense)
                        ),
                        fundingSource = transactionDetails.fundingSource
                    )
                )
            }
            is GetTransactionDetailsResult.NoInternet -> {
                setState(TransactionInformationState.Error(R.string.no_internet, R.string.no_internet_body))
            }
            is GetTransactionDetailsResult.ServerError -> {
                setState(
                    TransactionInformationState.Error(
                        R.string.generic_error_title,
                        R.string.generic_error_v3
                    )
                )
            }
        }
    }

    /**
     * Runs only while the state is Loaded. loadedState is the snapshot taken before the Loading
     * update, so each branch below that sets it back restores the receipt row to its earlier
     * status.
     */
    private fun onAddReceipt(pictureSelectedType: PictureSelectedType) = actionOn<TransactionInformationState.Loaded> { loadedState ->
        setState(
            loadedState.copy(
                receiptStatus = loadedState.receiptStatus.copy(
                    listItemStatus = ListItemStatus.Loading
                )
            )
        )

        when (val updateReceiptResult = updateReceiptUseCase()) {
            is UpdateReceiptResult.Success -> {
                // The stored image URI depends on where the picture came from: a chosen picture
                // carries its own URI, while a camera capture was written to the file URI prepared
                // at load time.
                val newReceiptStatus = when (pictureSelectedType) {
                    is PictureSelectedType.SelectPicture -> {
                        loadedState.receiptStatus.copy(
                            receiptImageUrl = pictureSelectedType.uri,
                            listItemStatus = ListItemStatus.Default(R.string.transaction_information_view_receipt)
                        )
                    }
                    is PictureSelectedType.TakePicture -> {
                        loadedState.receiptStatus.copy(
                            receiptImageUrl = loadedState.receiptStatus.takePictureFileUri,
                            listItemStatus = ListItemStatus.Default(R.string.transaction_information_view_receipt)
                        )
                    }
                }

                // The success dialog event is sent before the new state is set. The row label
                // switches to the view-receipt text, and because receiptImageUrl is now non-null
                // the next tap opens the image instead of the add dialog.
                sendEvent(TransactionInformationEvent.OpenSuccessDialog(R.string.transaction_information_add_receipt_success_title))
                setState(loadedState.copy(receiptStatus = newReceiptStatus))
            }

            is UpdateReceiptResult.NoInternet -> {
                // A failure leaves the receipt unchanged and offers a retry carrying an AddReceipt
                // intent for the same picture type, which onAction routes back to this method; the
                // no-internet and server-error branches differ only in the message.
                sendEvent(
                    TransactionInformationEvent.OpenDialog(
                        title = R.string.transaction_information_add_receipt_error_title,
                        message = R.string.transaction_information_error_message,
                        positiveAction = Pair(R.string.retry, TransactionInformationIntent.AddReceipt(pictureSelectedType)),
                        negativeAction = Pair(R.string.cancel, null)
                    )
                )
                setState(loadedState)
            }
            is UpdateReceiptResult.ServerError -> {
                sendEvent(
                    TransactionInformationEvent.OpenDialog(
                        title = R.string.transaction_information_add_receipt_error_title,
                        message = R.string.generic_error_please_try_again_later,
                        positiveAction = Pair(R.string.retry, TransactionInformationIntent.AddReceipt(pictureSelectedType)),
                        negativeAction = Pair(R.string.cancel, null)
                    )
                )
                setState(loadedState)
            }
        }
    }

    /**
     * Chooses between adding and viewing. With no receipt image URI the add-receipt dialog event
     * is sent; otherwise the stored URI is sent to open the receipt. For example, right after
     * loading the URI is null, so the dialog opens.
     */
    private fun onNavigateToAddReceipt() = actionOn<TransactionInformationState.Loaded> { loadedState ->
        val receiptImageUrl = loadedState.receiptStatus.receiptImageUrl
        if (receiptImageUrl == null) {
            sendEvent(
                TransactionInformationEvent.OpenReceiptDialog
            )
        } else {
            sendEvent(TransactionInformationEvent.OpenReceipt(receiptImageUrl))
        }
    }

    /**
     * Passes the currently stored category along with the navigation event.
     */
    private fun onNavigateToCategories() =
        actionOn<TransactionInformationState.Loaded> { loadedState ->
            sendEvent(TransactionInformationEvent.OpenCategories(loadedState.category))
        }

    /**
     * Needs no data from the state, but like the other navigation handlers it acts only when the
     * state is Loaded.
     */
    private fun onNavigateToHelp() = actionOn<TransactionInformationState.Loaded> {
        sendEvent(TransactionInformationEvent.OpenHelp)
    }

    private fun onNavigateToNotes() = actionOn<TransactionInformationState.Loaded> { loadedState ->
        sendEvent(TransactionInformationEvent.OpenNotes(loadedState.notes))
    }

    /**
     * Follows the same load, call and restore pattern as the receipt handler. On success nothing
     * in the state changes, so the snapshot is put back and only the success dialog event marks
     * the outcome.
     */
    private fun onRequestEmailStatement() = actionOn<TransactionInformationState.Loaded> { loadedState ->
        setState(
            loadedState.copy(
                requestEmailStatementListItemStatus = ListItemStatus.Loading
            )
        )

        // The result is only checked by type; no data from it is used.
        when (val requestEmailStatementResult = requestTransactionInformationUseCase()) {
            is RequestTransactionInformationResult.Success -> {
                sendEvent(TransactionInformationEvent.OpenSuccessDialog(R.string.transaction_information_email_statement_success_title))

                setState(loadedState)
            }
            is RequestTransactionInformationResult.NoInternet -> {
                // The retry re-sends RequestEmailStatement, which needs no payload.
                sendEvent(
                    TransactionInformationEvent.OpenDialog(
                        title = R.string.transaction_information_email_statement_error_title,
                        message = R.string.transaction_information_error_message,
                        positiveAction = Pair(R.string.retry, TransactionInformationIntent.RequestEmailStatement),
                        negativeAction = Pair(R.string.cancel, null)
                    )
                )

                setState(loadedState)
            }
            is RequestTransactionInformationResult.ServerError -> {
                sendEvent(
                    TransactionInformationEvent.OpenDialog(
                        title = R.string.transaction_information_email_statement_error_title,
                        message = R.string.generic_error_please_try_again_later,
                        positiveAction = Pair(R.string.retry, TransactionInformationIntent.RequestEmailStatement),
                        negativeAction = Pair(R.string.cancel, null)
                    )
                )
                setState(loadedState)
            }
        }
    }

    private fun onSelectPicture() = actionOn<TransactionInformationState.Loaded> {
        sendEvent(TransactionInformationEvent.SelectPicture)
    }

    /**
     * Maps each permission state to its own event. Granted launches the camera with the prepared
     * file URI, a permission that can still be asked triggers the camera permission request, and
     * one that can no longer be asked sends the user to the app settings.
     */
    private fun onTakePicture(permissionState: PermissionState) = actionOn<TransactionInformationState.Loaded> { loadedState ->
        when (permissionState) {
            PermissionState.GRANTED -> {
                sendEvent(TransactionInformationEvent.TakePicture(loadedState.receiptStatus.takePictureFileUri))
            }
            PermissionState.CAN_ASK -> {
                sendEvent(TransactionInformationEvent.RequestCameraPermission)
            }
            PermissionState.CANNOT_ASK -> {
                sendEvent(TransactionInformationEvent.OpenAppSettings)
            }
        }
    }

    /**
     * Flips the business-expense flag through the use case, showing the row as Loading while the
     * call runs.
     */
    private fun onUpdateBusinessExpense() = actionOn<TransactionInformationState.Loaded> { loadedState ->
        setState(
            loadedState.copy(
                businessExpenseStatus = loadedState.businessExpenseStatus.copy(
                    listItemStatus = ListItemStatus.Loading
                )
            )
        )

        when (updateBusinessExpenseUseCase()) {
            is UpdateBusinessExpenseResult.Success -> {
                // The flag is inverted locally only after the call succeeds, and listItemStatus
                // comes from the snapshot rather than the Loading state set above. For example,
                // false with its Default label becomes true with that same Default label.
                setState(
                    loadedState.copy(
                        businessExpenseStatus = loadedState.businessExpenseStatus.copy(
                            toggleValue = !loadedState.businessExpenseStatus.toggleValue,
                            listItemStatus = loadedState.businessExpenseStatus.listItemStatus
                        )
                    )
                )
            }
            is UpdateBusinessExpenseResult.NoInternet -> {
                // On either failure the snapshot is put back, so the toggle keeps its old value
                // and the row leaves Loading; the dialog's retry sends UpdateBusinessExpense
                // again.
                sendEvent(
                    TransactionInformationEvent.OpenDialog(
                        title = R.string.transaction_information_business_expense_error_title,
                        message = R.string.transaction_information_error_message,
                        positiveAction = Pair(R.string.retry, TransactionInformationIntent.UpdateBusinessExpense),
                        negativeAction = Pair(R.string.cancel, null)
                    )
                )
                setState(loadedState)
            }
            is UpdateBusinessExpenseResult.ServerError -> {
                sendEvent(
                    TransactionInformationEvent.OpenDialog(
                        title = R.string.transaction_information_business_expense_error_title,
                        message = R.string.generic_error_please_try_again_later,
                        positiveAction = Pair(R.string.retry, TransactionInformationIntent.UpdateBusinessExpense),
                        negativeAction = Pair(R.string.cancel, null)
                    )
                )
                setState(loadedState)
            }
        }
    }

    /**
     * Uses action and checks the state itself, so a category arriving while the state is Loading
     * or Error is dropped.
     */
    private fun onUpdateCategories(categoryId: Int) = action { loadedState ->
        when (loadedState) {
            is TransactionInformationState.Loaded -> {
                // The numeric code is turned into a category through CategoryTypeConverter before
                // being stored.
                setState(loadedState.copy(category = CategoryTypeConverter.getCategoryByCode(categoryId)))
            }
            else -> {} // Do nothing
        }
    }

    private fun onUpdateNotes(notes: String) = action { loadedState ->
        when (loadedState) {
            is TransactionInformationState.Loaded -> {
                // The notes text replaces the stored notes exactly as given, including an empty
                // string.
                setState(loadedState.copy(notes = notes))
            }
            else -> {} // Do nothing
        }
    }

    /**
     * A blank string, such as an empty one or one with only spaces, clears the receipt image, so a
     * later tap on the row opens the add dialog again; any other string is parsed as a URI and
     * stored as the image. States other than Loaded are ignored.
     */
    private fun onUpdateReceipt(receipt: String) = action { loadedState ->
        when (loadedState) {
            is TransactionInformationState.Loaded -> {
                if (receipt.isBlank()) {
                    setState(
                        loadedState.copy(
                            receiptStatus = loadedState.receiptStatus.copy(receiptImageUrl = null)
                        )
                    )
                } else {
                    setState(
                        loadedState.copy(
                            receiptStatus = loadedState.receiptStatus.copy(receiptImageUrl = Uri.parse(receipt))
                        )
                    )
                }
            }
            else -> {} // Do nothing
        }
    }

    /**
     * Single entry point for the view and for retry actions: each intent maps to one handler, and
     * only intents that carry a payload pass their value along.
     */
    fun onAction(intent: TransactionInformationIntent) {
        when (intent) {
            is TransactionInformationIntent.NavigateToCategories -> onNavigateToCategories()
            is TransactionInformationIntent.NavigateToNotes -> onNavigateToNotes()
            is TransactionInformationIntent.NavigateToHelp -> onNavigateToHelp()
            is TransactionInformationIntent.UpdateNotes -> onUpdateNotes(intent.notes)
            is TransactionInformationIntent.UpdateCategory -> onUpdateCategories(intent.categoryId)
            is TransactionInformationIntent.RequestEmailStatement -> onRequestEmailStatement()
            is TransactionInformationIntent.UpdateBusinessExpense -> onUpdateBusinessExpense()
            is TransactionInformationIntent.NavigateAddReceipt -> onNavigateToAddReceipt()
            is TransactionInformationIntent.AddReceipt -> onAddReceipt(intent.pictureSelectedType)
            is TransactionInformationIntent.TakePicture -> onTakePicture(intent.permissionState)
            is TransactionInformationIntent.SelectPicture -> onSelectPicture()
            is TransactionInformationIntent.UpdateReceipt -> onUpdateReceipt(intent.receiptUrl)
        }
    }
}
