/*
 * Shows the doc-and-selfie success step. When its view is created, it subscribes to the view
 * model's events, wires the call-to-action button to the view model, and then notifies the view
 * model. Incoming events toggle a loading overlay, show themed error snackbars, or hand a new
 * onboarding state to the host activity, which must implement OnboardingStateHandler.
 */
package com.zalvetec.onboarding_v2.doc_and_selfie_success.ui

import android.os.Bundle
import android.view.View
import com.zalvetec.core.logs.LOG
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentDocAndSelfieSuccessBinding
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocAndSelfieSuccessFragment :
    OnboardingStepFragment(R.layout.fragment_doc_and_selfie_success) {
    // Parameter order matches the destructuring in the module definition
    private val viewModel: DocAndSelfieSuccessViewModel by viewModel {
        // The activity params are read from the host activity, so the view model must first be
        // accessed only while the fragment is attached, or requireActivity throws.
        parametersOf(journey(), step(), OnboardingActivityContract.getParams(requireActivity()))
    }

    private val fragmentDocAndSelfieSuccessBinding by FragmentViewBindingDelegate(
        this,
        FragmentDocAndSelfieSuccessBinding::bind
    )

    private fun listenToEvents() {
        onEvents(viewModel) {
            when (it) {
                DocAndSelfieSuccessEvent.HideLoading -> {
                    fragmentDocAndSelfieSuccessBinding.loadingView.visibility = View.GONE
                }

                DocAndSelfieSuccessEvent.NoNetwork -> {
                    showErrorSnackbar(getString(R.string.no_internet))
                }

                is DocAndSelfieSuccessEvent.Next -> {
                    // A detached fragment has no activity, so the state change is silently
                    // dropped. A host that is not an OnboardingStateHandler only logs an error and
                    // does not crash.
                    activity?.let { activity ->
                        if (activity is OnboardingStateHandler) {
                            activity.changeState(it.onboardingState)
                        } else {
                            LOG.e(
                                "Activity is not implementing OnboardingStateHandler",
                                IllegalStateException("Activity is not implementing OnboardingStateHandler")
                            )
                        }
                    }
                }

                is DocAndSelfieSuccessEvent.ServerError -> {
                    // A null message from the server error falls back to the generic error title
                    // string.
                    showErrorSnackbar(
                        it.fallbackMessage ?: getString(R.string.generic_error_title)
                    )
                }

                DocAndSelfieSuccessEvent.ShowLoading -> {
                    fragmentDocAndSelfieSuccessBinding.loadingView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupListeners() {
        with(fragmentDocAndSelfieSuccessBinding) {
            docAndSelfieSuccessCta.setOnClickListener {
                // The button only notifies the view model and changes nothing on screen directly.
                viewModel.docAndSelfieSuccessNextStepClicked()
            }
        }
    }

    private fun showErrorSnackbar(errorMessage: String) {
        // Does nothing while detached, because the theme colors are resolved from the activity.
        activity?.let {
            with(ContextExtensions) {
                // Colors are taken from theme attributes, so the snackbar follows the active
                // theme's error palette.
                val errorContentColor = it.getThemeAttrColor(R.attr.crvColorError)
                val onErrorContentColor = it.getThemeAttrColor(R.attr.crvColorOnError)

                val snackbar = Snackbar.make(
                    fragmentDocAndSelfieSuccessBinding.docAndSelfieSuccessRoot,
                    errorMessage,
                    Snackbar.LENGTH_LONG
                )
                    .setBackgroundTint(errorContentColor)
                    .setTextColor(onErrorContentColor)

                snackbar.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing before the view model's onViewCreated call means the listener is already
        // registered when that call runs.
        listenToEvents()
        setupListeners()
        viewModel.onViewCreated()
    }
}
