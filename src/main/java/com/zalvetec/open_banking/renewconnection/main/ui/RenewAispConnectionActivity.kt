/*
 * Hosts the AISP connection renewal flow in a single fragment container, driven by a Koin view
 * model. On first creation it sends a Load intent with the connection id. After that it turns view
 * model events into fragment swaps, finishing the activity, or a blocking dialog whose buttons
 * send intents back to the view model. A new intent delivered to the running activity hands its
 * data URI to the view model as a renewal-success intent.
 */
package com.zalvetec.open_banking.renewconnection.main.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.zalvetec.core.ext.UniflowOfType.onEventsOfType
import com.zalvetec.navigation.common.params
import com.zalvetec.navigation.open_banking.RenewAispConnectionContract
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.databinding.ActivityRenewAispConnectionBinding
import com.zalvetec.open_banking.renewconnection.consent.ui.RenewAispConnectionConsentFragment
import com.zalvetec.open_banking.renewconnection.details.ui.RenewAispConnectionConsentDetailsFragment
import com.zalvetec.open_banking.renewconnection.success.ui.RenewAispConnectionSuccessFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class RenewAispConnectionActivity : AppCompatActivity() {

    private val params: RenewAispConnectionContract.Params by params(RenewAispConnectionContract)
    private val viewModel by viewModel<RenewAispConnectionContainerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityRenewAispConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Load only on first creation: after a configuration change the retained view model
        // already holds its state, so loading again would restart the flow.
        if (savedInstanceState == null) {
            viewModel.onAction(RenewAispConnectionContainerIntent.Load(params.aispConnectionId))
        }

        onEventsOfType<RenewAispConnectionContainerEvent>(viewModel) {
            when (it) {
                // NavigateToConsent and Close are matched by equality, while
                // NavigateToConsentDetails and ObstructiveError are matched by type; the details
                // event's contents are never read.
                RenewAispConnectionContainerEvent.NavigateToConsent -> navigateToConsent()
                is RenewAispConnectionContainerEvent.NavigateToConsentDetails -> navigateToConsentDetails()
                RenewAispConnectionContainerEvent.Close -> finish()
                RenewAispConnectionContainerEvent.NavigateToSuccessfulRenewal -> navigateToSuccessfulRenewal()
                is RenewAispConnectionContainerEvent.ObstructiveError -> {
                    // Each button's intent comes from the event itself, so the view model decides
                    // what retry or cancel does.
                    showErrorDialog(
                        titleRes = it.title,
                        messageRes = it.message,
                        positiveActionRes = it.positiveCta.stringResId,
                        negativeActionRes = it.negativeCta.stringResId,
                        positiveAction = { viewModel.onAction(it.positiveCta.intent) },
                        negativeAction = { viewModel.onAction(it.negativeCta.intent) }
                    )
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // intent.data may be null, and it is passed on unchecked for the view model to handle.
        viewModel.onAction(RenewAispConnectionContainerIntent.OnRenewAispConnectionSuccessful(intent.data))
    }

    private fun navigateToConsent() {
        // Replaced without a back stack entry, so the consent screen acts as the root and Back
        // from it leaves the activity.
        supportFragmentManager.commit {
            replace(
                R.id.renew_aisp_connection_fragment_container,
                RenewAispConnectionConsentFragment.newInstance()
            )
        }
    }

    private fun navigateToConsentDetails() {
        // With a null connection id the event is silently ignored and no navigation happens.
        params.aispConnectionId?.let { aispConnectionId ->
            supportFragmentManager.commit {
                // Added to the back stack so Back returns to the consent screen. The four
                // animations are enter, exit, pop enter and pop exit, so popping slides the
                // opposite way.
                addToBackStack("RenewAispConnectionConsentDetailsFragment")
                setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                replace(
                    R.id.renew_aisp_connection_fragment_container,
                    RenewAispConnectionConsentDetailsFragment.newInstance(aispConnectionId)
                )
            }
        }
    }

    private fun navigateToSuccessfulRenewal() {
        // The result is recorded before the success screen is shown, so the caller receives it
        // once the activity finishes.
        RenewAispConnectionContract.setActivityResult(this, RenewAispConnectionContract.Result)
        // The back stack is cleared and this is not added to it, so Back cannot return to the earlier screens.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.commit {
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            replace(
                R.id.renew_aisp_connection_fragment_container,
                RenewAispConnectionSuccessFragment.newInstance()
            )
        }
    }

    fun showErrorDialog(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes positiveActionRes: Int,
        @StringRes negativeActionRes: Int,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
    ) {
        // The dialog is not cancelable, so Back or an outside tap cannot dismiss it; the user must
        // choose one of the two actions, and each action runs before the dialog is dismissed.
        MaterialAlertDialogBuilder(this)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setCancelable(false)
            .setPositiveButton(positiveActionRes) { dialog: DialogInterface, _ ->
                positiveAction()
                dialog.dismiss()
            }
            .setNegativeButton(negativeActionRes) { dialog: DialogInterface, _ ->
                negativeAction()
                dialog.dismiss()
            }
            .show()
    }
}
