package com.zalvetec.common.ui.view.dialog

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zalvetec.strings.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.annotation.Keep

/**
 * Shows a dialog over this fragment that represents a possible error.
 *
 * @param onClick Lambda that should receive the button id when the button is pressed.
 */
@Keep
@Suppress("unused")
fun Fragment.showDefaultErrorDialog(
    title: String? = null,
    message: String? = null,
    onClick: ((Int) -> Unit)? = null
) {
    // requireContext throws when the fragment is not attached, so call this only while attached.
    createDefaultErrorDialog(requireContext(), title, message, onClick)
}

/**
 * Shows a dialog that represents an information message. The dialog will have a single button, OK by default.
 */
@Keep
@Suppress("unused")
fun showInformativeDialog(
    context: Context,
    title: String,
    message: String,
    @StringRes buttonMessage: Int = R.string.ok,
    onClick: ((Int) -> Unit)? = null
) {
    createDialog(context, title, message) {
        // The dialog is dismissed before the callback, so onClick runs with it already closed.
        it.setPositiveButton(buttonMessage) { dialog, _ ->
            dialog.dismiss()
            onClick?.invoke(DialogButton.POSITIVE)
        }
    }.show()
}

/**
 * Shows a dialog over this activity -or another context if provided- that represents a possible error.
 *
 * Additionally, a lambda function can be declared and it will be called when the only
 * button displayed in the dialog is pressed.
 */
@Keep
@Suppress("unused")
fun Activity.showDefaultErrorDialog(
    context: Context? = null,
    title: String? = null,
    message: String? = null,
    onClick: ((Int) -> Unit)? = null
) {
    createDefaultErrorDialog(context ?: this, title, message, onClick)
}

/**
 * Shows a dialog that represents an informative message.
 *
 * Additionally, a lambda function can be declared and it will be called when any of the
 * buttons displayed in the dialog is pressed.
 *
 * @param context context in which to show the dialog, for example an [Activity].
 * @param title Title of the dialog.
 * @param message Body of the dialog.
 * @param positiveButtonMessage Message displayed on the positive button of the dialog.
 * @param negativeButtonMessage Message displayed on the negative button of the dialog.
 * @param onClick Callback to receive the pressed button id.
 * @param handlerIds Optional ids passed to [onClick] instead of the default button ids.
 */
@Keep
@Suppress("unused")
fun showInformativeDialog(
    context: Context,
    title: String = "",
    message: String,
    positiveButtonMessage: String = "",
    negativeButtonMessage: String,
    handlerIds: ButtonIds? = null,
    onClick: ((Int) -> Unit)? = null
) {
    createDialog(context, title, message) {
        it.setPositiveButton(positiveButtonMessage) { dialog, _ ->
            dialog.dismiss()
            // With handlerIds of ButtonIds(10, 20), a positive tap reports 10 and a negative tap
            // 20; without them, the DialogButton values are reported.
            onClick?.invoke(handlerIds?.positiveButtonId ?: DialogButton.POSITIVE)
        }
        it.setNegativeButton(negativeButtonMessage) { dialog, _ ->
            dialog.dismiss()
            onClick?.invoke(handlerIds?.negativeButtonId ?: DialogButton.NEGATIVE)
        }
    }.show()
}

/**
 * Shows a dialog that represents an informative message.
 *
 * Additionally, a lambda function can be declared and it will be called when any of the
 * buttons displayed in the dialog is pressed.
 * @param title Title of the dialog.
 * @param message Body of the dialog.
 * @param positiveButtonMessage Message displayed on the positive button of the dialog.
 * @param negativeButtonMessage Message displayed on the negative button of the dialog.
 * @param onClick Callback to receive the pressed button id.
 */
@Keep
@Suppress("unused")
fun Fragment.showInformativeDialog(
    title: String,
    message: String,
    positiveButtonMessage: String = "",
    negativeButtonMessage: String,
    onClick: ((Int) -> Unit)? = null
) {
    // Throws when the fragment is not attached, as requireContext does.
    createDialog(requireContext(), title, message) {
        it.setPositiveButton(positiveButtonMessage) { dialog, _ ->
            dialog.dismiss()
            onClick?.invoke(DialogButton.POSITIVE)
        }
        it.setNegativeButton(negativeButtonMessage) { dialog, _ ->
            dialog.dismiss()
            onClick?.invoke(DialogButton.NEGATIVE)
        }
    }.show()
}

/**
 * Helper to create a dialog focused on notifying an error.
 *
 * The only button of the dialog will be positive and have a OK text.
 *
 * @param context context in which to load resources and create the dialog.
 * @param dialogTitle title of the dialog.
 * @param dialogMessage body of the dialog.
 * @param onClick Callback to receive the pressed button id.
 */
@Keep
private fun createDefaultErrorDialog(
    context: Context,
    dialogTitle: String? = null,
    dialogMessage: String? = null,
    onClick: ((Int) -> Unit)? = null
) {
    // Null or blank input falls back to the generic error text; for example a title of " " shows
    // the resource title instead.
    val title = if (dialogTitle.isNullOrBlank())
        context.getString(R.string.processing_engine_exception_title)
    else
        dialogTitle
    val message = if (dialogMessage.isNullOrBlank())
        context.getString(R.string.processing_engine_exception)
    else
        dialogMessage
    createDialog(context, title, message) {
        it.setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
            onClick?.invoke(DialogButton.POSITIVE)
        }
    }.show()
}

/**
 * Helper to shorten the code to create a dialog.
 */
@Keep
fun createDialog(
    context: Context,
    title: String,
    message: String,
    builderDefinition: (AlertDialog.Builder) -> Unit
): AlertDialog {
    val builder = MaterialAlertDialogBuilder(context)
    builder.setTitle(title)
    // An empty message is never set, so the dialog then shows no body text.
    if (message.isNotEmpty())
        builder.setMessage(message)
    // Back presses and outside touches cannot close the dialog, so a button tap, which dismisses
    // it and then calls onClick, is the normal way out.
    builder.setCancelable(false)
    // Runs after the defaults above, so the caller can override any of them, including
    // cancelability.
    builderDefinition(builder)
    return builder.create()
}

/**
 * Shows a dialog that represents an exit message.
 *
 * Additionally, a lambda function can be declared and it will be called when any of the
 * buttons displayed in the dialog are pressed.
 *
 * @param positiveAction Lambda function that stores all functionality to be performed when the user confirms the
 * closing of the app.
 * @param negativeAction Lambda function that stores all functionality to be performed when the user cancels the
 * app closing.
 */
@Keep
@Suppress("unused")
fun AppCompatActivity.showExitDialog(
    positiveAction: () -> Unit,
    negativeAction: (() -> Unit)? = null
) {
    val title = this.getString(R.string.close_app)
    val message = this.getString(R.string.close_app_confirmation_message)
    val positiveText = this.getString(R.string.yes)
    val negativeText = this.getString(R.string.no)

    // A String positive text selects the Context overload, and no handlerIds are passed, so the
    // callback receives the default DialogButton ids checked below.
    showInformativeDialog(
        this,
        title,
        message,
        positiveText,
        negativeText
    ) {
        when (it) {
            DialogButton.POSITIVE -> {
                positiveAction()
            }
            else -> {
                // Any id other than POSITIVE, here the negative button, runs the optional negative
                // action.
                negativeAction?.invoke()
            }
        }
    }
}
