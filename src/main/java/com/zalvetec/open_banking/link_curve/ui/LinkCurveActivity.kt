/*
 * Shows the screen for sharing Curve cards with a third-party app, and draws whatever one-shot
 * events LinkCurveViewModel sends. Button taps and back presses go to the view model. The view
 * model answers with events that this activity turns into views: info text and the card list, a
 * loading overlay, an error snackbar, a session-expired dialog, a success bottom sheet, opening
 * the redirect URL, or closing.
 */
package com.zalvetec.open_banking.link_curve.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.databinding.ActivityLinkCurveBinding
import com.zalvetec.open_banking.link_curve.ui.model.CurveCard
import com.google.android.material.snackbar.Snackbar

import io.uniflow.android.livedata.onEvents

import org.koin.androidx.viewmodel.ext.android.viewModel

class LinkCurveActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLinkCurveBinding
    private val viewModel: LinkCurveViewModel by viewModel()
    /**
     * Created on first access in onCreate; displayInfo later sends its lists to this same
     * instance.
     */
    private val adapter by lazy { LinkCurveListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLinkCurveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerViewAccounts.adapter = adapter

        observeEvents()
        setupListeners()

        // Called last, after the observer and listeners are set up, so any event the view model
        // sends during init finds the views and handlers ready.
        viewModel.init()
    }

    private fun displayInfo(
        thirdPartyAppName: String,
        items: List<CurveCard>,
    ) {
        val sharingInformationDescription = getString(
            R.string.link_curve_sharing_information_description,
            thirdPartyAppName,
        )
        // Both texts fill the third-party app's name into their string templates.
        val sharingInformationCtaDescription =
            getString(R.string.link_curve_sharing_information_cta_description, thirdPartyAppName)

        binding.containerButtonCta.captionTop.text = sharingInformationCtaDescription
        binding.sharingInformationPrompt.description.text = sharingInformationDescription

        adapter.submitList(items)
    }

    private fun navigateToThirdPartyApp(url: String) {
        val openThirdPartyAppIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(openThirdPartyAppIntent)
        // Finishing right after the launch takes this screen off the back stack, so going back
        // from the other app does not return here.
        finish()
    }

    private fun observeEvents() {
        // A when with no else branch: any event type not listed here is ignored.
        onEvents(viewModel) { event ->
            when {
                event is LinkCurveEvent.ShowSharingCurveInfo -> {
                    displayInfo(event.thirdPartyAppName, event.items)
                }

                event is LinkCurveEvent.NavigateToSuccessScreen -> {
                    showSuccessBottomSheet(event.thirdPartyAppName, event.redirectUrl)
                }

                event is LinkCurveEvent.ShowLoading -> {
                    binding.containerProgressBar.isVisible = true
                }

                event is LinkCurveEvent.HideLoading -> {
                    binding.containerProgressBar.isVisible = false
                }

                event is LinkCurveEvent.ShowErrorMessage -> {
                    // The event holds a string resource id, which is turned into text here before
                    // it is shown.
                    showErrorSnackbar(getString(event.message))
                }

                event is LinkCurveEvent.NavigateToThirdPartyApp -> {
                    navigateToThirdPartyApp(event.redirectUrl)
                }

                event is LinkCurveEvent.ShowSessionExpiredMessage -> {
                    showSessionExpiredDialog(
                        title = event.title,
                        message = event.message,
                        redirectUrl = event.redirectUrl,
                        tppName = event.thirdPartyAppName,
                    )
                }

                event is LinkCurveEvent.CloseScreen -> {
                    finish()
                }
            }
        }
    }

    private fun setupListeners() {
        binding.buttonCtaDone.setOnClickListener {
            viewModel.onFinish()
        }
        binding.cancelCta.setOnClickListener {
            viewModel.onCancelAuthorization()
        }
    }

    private fun showErrorSnackbar(message: String) {
        // Colours come from theme attributes, so the snackbar follows the active theme.
        val colorError = getThemeAttrColor(R.attr.crvColorError)
        val colorOnError = getThemeAttrColor(R.attr.crvColorOnError)

        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            .setBackgroundTint(colorError)
            .setTextColor(colorOnError)
            .show()
    }

    private fun showSessionExpiredDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        redirectUrl: String,
        tppName: String?,
    ) {
        // Tapping the positive button also dismisses the dialog, so both callbacks run. This flag
        // makes sure onDialogDismissed fires only once for each dialog, whether it closes by
        // retry, back or an outside tap.
        var handled = false
        MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(getString(message, tppName))
            .setPositiveButton(R.string.retry) { _, _ ->
                if (!handled) { handled = true; viewModel.onDialogDismissed(redirectUrl) }
            }
            .setOnDismissListener {
                if (!handled) { handled = true; viewModel.onDialogDismissed(redirectUrl) }
            }
            .show()
    }

    private fun showSuccessBottomSheet(appName: String, redirectUrl: String) {
        // Shown with no fragment tag; the activity stays open under the sheet.
        LinkCurveSuccessBottomSheet.newInstance(appName, redirectUrl)
            .show(supportFragmentManager, null)
    }

    override fun onBackPressed() {
        // The default handling runs first, and with no callback registered it finishes the
        // activity; only then is the view model told.
        super.onBackPressed()
        viewModel.onHandleBackPressed()
    }
}
