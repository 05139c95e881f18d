/*
 * Runs the doc-and-selfie in-progress onboarding step from view-model states and events. Once the
 * view exists, it subscribes to states and events and then tells the view model the view is ready.
 * A Polling state clears any shown error snackbar and asks the view model to poll. A Next event
 * passes the new onboarding state to the host activity. A GenericError event shows an indefinite
 * snackbar, and ShowContactSupport reveals a help-center button. The journey and the KYC screen
 * type decide whether the toolbar back button is hidden and whether a back-to-account button
 * finishes the activity.
 */
package com.zalvetec.onboarding_v2.doc_and_selfie_in_progress.presentation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalvetec.core.logs.LOG
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.ContextExtensions.getThemeAttrDimen
import com.zalvetec.design.ViewExtensions.updateMargins
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.OnboardingToolbarListener
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentDocAndSelfieInProgressBinding
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocAndSelfieProgressFragment :
    OnboardingStepFragment(R.layout.fragment_doc_and_selfie_in_progress) {

    private val binding by FragmentViewBindingDelegate(this, FragmentDocAndSelfieInProgressBinding::bind)

    /**
     * The delegate is lazy, so the view model is built on first access. Its parameters call
     * requireActivity, so that first access must come while the fragment is attached.
     */
    private val viewModel: DocAndSelfieProgressViewModel by viewModel {
        parametersOf(journey(), step(), OnboardingActivityContract.getParams(requireActivity()))
    }

    /**
     * Holds the latest error snackbar so a later Polling state can dismiss it. Each new error
     * overwrites this reference without dismissing the earlier snackbar.
     */
    private var errorSnackbar: Snackbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listenToStates()
        listenToEvents()
        // Runs after both observers are attached, so states and events it triggers reach the
        // handlers above.
        viewModel.onViewCreated()
        setupUI()
    }

    private fun setupUI() {
        binding.docAndSelfieCollectionView.title.updateMargins(
            top = context?.getThemeAttrDimen(R.attr.marginGutter)
        )

        // Only the CDD journey hides the toolbar back button, and only when the host activity
        // implements OnboardingToolbarListener.
        when (journey()) {
            Journey.CDD_DOC_AND_SELFIE -> {
                (activity as? OnboardingToolbarListener)?.showBackButton(false)
            }
            else -> Unit
        }

        // For example, DOC_AND_SELFIE always shows the button, while CDD_DOC_AND_SELFIE shows it
        // only when kycScreenType() is DISMISSIBLE, which is also the fallback when no type was
        // passed.
        val showBackToAccountButton = listOf(
            Journey.DOC_AND_SELFIE,
            Journey.LIMITS_DOC_AND_SELFIE,
            Journey.US_DOC_AND_SELFIE,
        ).contains(journey()) || (journey() == Journey.CDD_DOC_AND_SELFIE && kycScreenType() == OnboardingActivityContract.KYCScreenType.DISMISSIBLE)

        if (showBackToAccountButton) {
            binding.docAndSelfieBackToAccountCta.isVisible = true
            binding.docAndSelfieBackToAccountCta.setOnClickListener {
                viewModel.trackOnBackToAccountClicked()

                activity?.let {
                    // The US journey returns RESULT_CANCELED to the caller. The other journeys
                    // that show this button return RESULT_OK.
                    it.setResult(
                        if (journey() == Journey.US_DOC_AND_SELFIE) {
                            Activity.RESULT_CANCELED
                        } else {
                            Activity.RESULT_OK
                        }
                    )
                    it.finish()
                }
            }
        }
    }

    private fun listenToStates() {
        // Every Polling state clears a visible error and starts a poll. All other states are
        // ignored here.
        onStates(viewModel) { state ->
            when (state) {
                is DocAndSelfieProgressState.Polling -> {
                    dismissError()
                    viewModel.pollForDocAndSelfieProgress()
                }
                else -> {}
            }
        }
    }

    private fun listenToEvents() {
        onEvents(viewModel) { event ->
            when (event) {

                is DocAndSelfieProgressEvent.Next -> {
                    redirectToNextScreen(event.onboardingState)
                }

                is DocAndSelfieProgressEvent.GenericError -> {
                    showErrorSnackbar(event)
                }

                is DocAndSelfieProgressEvent.ShowContactSupport -> {
                    showContactSupportButton()
                }
            }
        }
    }

    /**
     * Navigation is left to the host activity. If the fragment is detached, or the activity is not
     * an OnboardingStateHandler, the state change is dropped and only an error is logged.
     */
    private fun redirectToNextScreen(onboardingState: OnboardingState) {
        activity?.let {
            if (it is OnboardingStateHandler) {
                it.changeState(onboardingState)
            } else {
                LOG.e(
                    "$tag: Activity is not implementing OnboardingStateHandler",
                    IllegalStateException("Activity is not implementing OnboardingStateHandler")
                )
            }
        } ?: run {
            LOG.e(
                "$tag: Fragment detached from Activity",
                IllegalStateException("Fragment detached from Activity")
            )
        }
    }

    private fun dismissError() {
        // Does nothing when no snackbar was shown, when the fragment is detached, or when the
        // snackbar is no longer on screen.
        errorSnackbar?.takeIf {
            activity != null && it.isShown
        }?.dismiss()
    }

    private fun showErrorSnackbar(genericError: DocAndSelfieProgressEvent.GenericError) {
        // LENGTH_INDEFINITE keeps the message up until its action is tapped or dismiss is called.
        errorSnackbar = Snackbar.make(
            binding.root,
            genericError.text,
            Snackbar.LENGTH_INDEFINITE
        )
            .apply {
                setBackgroundTint(requireContext().getThemeAttrColor(R.attr.crvColorError))
                setTextColor(requireContext().getThemeAttrColor(R.attr.crvColorOnError))

                // Without an actionLabel the snackbar gets no button, so this fragment never calls
                // retryAction.
                if (genericError.actionLabel != null) {
                    // Tapping the button runs the retry first and then dismisses the snackbar.
                    setAction(genericError.actionLabel) {
                        genericError.retryAction()
                        dismiss()
                    }
                }

                show()
            }
    }

    private fun showContactSupportButton() {
        // Each ShowContactSupport event sets a new click listener that replaces the previous one.
        // A click tells the view model first and then opens the help center.
        binding.docAndSelfieInProgressContactSupportCta.visibility = View.VISIBLE
        binding.docAndSelfieInProgressContactSupportCta.setOnClickListener {
            viewModel.onContactSupportClicked()
            CustomerSupportLauncher.openHelpCenter()
        }
    }

    // Falls back to a dismissible screen when no type was passed to the activity.
    private fun kycScreenType(): OnboardingActivityContract.KYCScreenType =
        OnboardingActivityContract.getParams(requireActivity())
            ?.initialParams
            ?.get(
                OnboardingActivityContract.InitialParamsKey.KYC_SCREEN_TYPE
            )
            ?.let { OnboardingActivityContract.KYCScreenType.valueOf(it) }
            ?: OnboardingActivityContract.KYCScreenType.DISMISSIBLE
}
