/*
 * Routes events from a ViewPresenter so that each CurveFlexErrorEvent becomes error UI, while
 * other events of the caller's Event type go to handleEvents. Cooperative errors show a themed
 * snackbar, and obstructive errors show a Material dialog that cannot be cancelled. For any
 * button, the button's intent reaches onAction only if it has the reified Intent type; otherwise
 * an error is logged. Each setup call keeps its own reference to the open dialog, replaces it when
 * a new obstructive error arrives, and dismisses it when the observed lifecycle is destroyed.
 */
package com.zalvetec.credit.ibl.common.ui.event

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.R
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.presenter.ViewEvent
import com.zalvetec.presenter.ViewPresenter
import com.zalvetec.presenter.ext.ViewPresenterExt.onEvents
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object CurveFlexErrorEventHandlerViewPresenter {

    /**
     * This convenience method allows to configure a Presenter for handling [CurveFlexErrorEvent]
     * in any Fragment. See [CurveFlexErrorEvent] for further documentation
     *
     * @param handleEvents is used by the caller to handle the other Events from the source ViewPresenter.
     */
    internal inline fun <
        reified Intent,
        reified Event : ViewEvent
        > Fragment.onEventsWithError(
        presenter: ViewPresenter,
        snackbarView: View,
        crossinline onAction: (Intent) -> Unit,
        crossinline handleEvents: (Event) -> Unit
    ) {
        // The destroy observer and the event lambda both capture this one local variable, so they
        // always see the same current dialog for this setup call.
        var errorDialog: AlertDialog? = null

        // viewLifecycleOwner throws when the fragment has no view, so this must be called while
        // the view exists. Observing the view lifecycle closes the dialog when the view is
        // destroyed, not only when the fragment is.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                errorDialog?.dismiss()
                errorDialog = null
            }
        })

        viewLifecycleOwner.onEvents(presenter) { viewEvent ->
            if (viewEvent is CurveFlexErrorEvent) {
                when (viewEvent) {
                    is CurveFlexErrorEvent.CooperativeError<*> -> {
                        // activity is null once the fragment is detached, and in that case the
                        // cooperative error is silently not shown.
                        activity?.showSnackbar(
                            view = snackbarView, event = viewEvent
                        ) { action: Intent -> onAction(action) }
                    }
                    is CurveFlexErrorEvent.ObstructiveError<*> -> {
                        // Closes any earlier dialog first. Without this, the older dialog would
                        // stay on screen with no reference, and onDestroy could not dismiss it.
                        errorDialog?.dismiss()

                        // requireContext throws if the fragment is not attached when an
                        // obstructive error arrives.
                        errorDialog = requireContext().showErrorDialog(viewEvent) { action: Intent ->
                            onAction(action)
                        }
                    }
                }
            } else if (viewEvent is Event) {
                // The error check runs first, so an error event never reaches handleEvents even if
                // it also matches Event. Events that match neither check are dropped.
                handleEvents(viewEvent)
            }
        }
    }

    /**
     * This convenience method allows to configure a Presenter for handling [CurveFlexErrorEvent]
     * in any AppCompatActivity. See [CurveFlexErrorEvent] for further documentation
     *
     * @param handleEvents is used by the caller to handle the other Events from the source ViewPresenter.
     */
    internal inline fun <
        reified Intent,
        reified Event : ViewEvent
        > AppCompatActivity.onEventsWithError(
        presenter: ViewPresenter,
        snackbarView: View,
        crossinline onAction: (Intent) -> Unit,
        crossinline handleEvents: (Event) -> Unit
    ) {
        var errorDialog: AlertDialog? = null

        // Same flow as the fragment version, but tied to the activity lifecycle, so the dialog is
        // closed when the activity is destroyed.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                errorDialog?.dismiss()
                errorDialog = null
            }
        })

        onEvents(presenter) { viewEvent ->
            if (viewEvent is CurveFlexErrorEvent) {
                when (viewEvent) {
                    is CurveFlexErrorEvent.CooperativeError<*> -> {
                        this.showSnackbar(
                            view = snackbarView, event = viewEvent
                        ) { action: Intent -> onAction(action) }
                    }
                    is CurveFlexErrorEvent.ObstructiveError<*> -> {
                        errorDialog?.dismiss()

                        errorDialog = showErrorDialog(viewEvent) { action: Intent ->
                            onAction(action)
                        }
                    }
                }
            } else if (viewEvent is Event) {
                handleEvents(viewEvent)
            }
        }
    }

    /**
     * Shows an [AlertDialog] for a [CurveFlexErrorEvent.ObstructiveError]
     */
    private inline fun <reified Intent> Context.showErrorDialog(
        event: CurveFlexErrorEvent.ObstructiveError<*>,
        crossinline onAction: (Intent) -> Unit
    ): AlertDialog {
        // Because the dialog is not cancelable, back presses and outside taps do not close it;
        // only its buttons do.
        val builder = MaterialAlertDialogBuilder(this).setTitle(event.title).setMessage(event.message)
            .setCancelable(false)

        // The instance check works because Intent is reified. On a type mismatch the error is
        // logged, but the dialog is still dismissed.
        val dialog = builder.setPositiveButton(event.positiveCta.stringResId) { dialogInterface, _ ->
            if (event.positiveCta.intent is Intent) {
                onAction(event.positiveCta.intent)
            } else {
                LOG.e("Error while consuming event for $this and positive cta on error dialog")
            }

            dialogInterface.dismiss()
        }

        // A negative button is added only when the event supplies a negativeCta, so a dialog may
        // show a single button.
        if (event.negativeCta != null) {
            dialog.setNegativeButton(event.negativeCta.stringResId) { dialogInterface, _ ->
                if (event.negativeCta.intent is Intent) {
                    onAction(event.negativeCta.intent)
                } else {
                    LOG.e("Error while consuming event for $dialog and negative cta on error dialog")
                }

                dialogInterface.dismiss()
            }
        }

        // show() builds and displays the dialog in one step and returns the AlertDialog, which
        // callers keep so they can dismiss it later.
        return dialog.show()
    }

    /**
     * Shows a snackbar for a [CurveFlexErrorEvent.CooperativeError]
     */
    private inline fun <reified Intent> Activity.showSnackbar(
        view: View,
        event: CurveFlexErrorEvent.CooperativeError<*>,
        crossinline onAction: (Intent) -> Unit
    ) {
        // Both colors are resolved from the activity's theme attributes, so they follow whichever
        // theme is active.
        val snackbarBackgroundColor = getThemeAttrColor(R.attr.crvColorError)
        val snackbarDescriptionColor = getThemeAttrColor(R.attr.crvColorOnError)
        val snackbar: Snackbar
        // With a cta, the snackbar stays until the user dismisses it or taps the action. Without
        // one, it disappears after LENGTH_LONG.
        if (event.cta != null) {
            snackbar = Snackbar.make(view, event.message, Snackbar.LENGTH_INDEFINITE)
                .setAction(event.cta.stringResId) {
                    if (event.cta.intent is Intent) {
                        onAction(event.cta.intent)
                    } else {
                        LOG.e("Error while consuming event for $this and cta on error snackbar")
                    }
                } ?: Snackbar.make(view, event.message, Snackbar.LENGTH_LONG)
        } else {
            snackbar = Snackbar.make(view, event.message, Snackbar.LENGTH_LONG)
        }

        // The error tint and action text color are applied to both the indefinite snackbar and the
        // timed one.
        snackbar
            .setBackgroundTint(snackbarBackgroundColor)
            .setActionTextColor(snackbarDescriptionColor)
            .show()
    }
}
