/*
 * Runs an onboarding step that captures an identity document and a selfie. It shows screen content
 * and buttons that the view model pushes as events, and launches the Ixsafen capture SDK in a
 * separate activity with a token the view model supplies. It then reports the SDK's outcome back
 * to the view model as intents. Control starts when onViewCreated sends Init, passes through
 * InitIxsafenDocAndSelfieFlow to the activity-result callback, and ends with
 * NavigateAfterPostDocAndSelfieSuccessEvent, which hands the new onboarding state to the host
 * activity. The client, analytics listener and launcher are lateinit fields set in onViewCreated,
 * so the capture flow can only start after that.
 */
package com.zalvetec.onboarding_v2.docandselfie.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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
import com.zalvetec.onboarding_v2.databinding.FragmentDocAndSelfieBinding
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieEvent
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieIntent
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieState
import com.google.android.material.snackbar.Snackbar
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEvent
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEventListener
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsPropertyKey
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.upload.Captures
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocAndSelfieFragment : OnboardingStepFragment(R.layout.fragment_doc_and_selfie) {
    private val binding by FragmentViewBindingDelegate(this, FragmentDocAndSelfieBinding::bind)
    /**
     * Koin builds the view model from the journey, the step, the activity parameters and the
     * resources object, so creating it also resolves docAndSelfieResources.
     */
    private val viewModel: DocAndSelfieViewModel by viewModel { viewModelParameters() }
    /**
     * Resolved on first access from the journey and the activity parameters. viewModelParameters
     * reads it, so this happens no later than the first view model access.
     */
    private val docAndSelfieResources by inject<DocAndSelfieResources> { docAndSelfieResourcesParameters() }

    private lateinit var client: Ixsafen
    private lateinit var ixsafenAnalyticsEventListener: IxsafenAnalyticsEventListener
    private lateinit var ixsafenLauncher: ActivityResultLauncher<Intent>
    /**
     * Held so that dismissError can hide the indefinite snackbar once the state returns to Loaded.
     * Each showErrorSnackbar call replaces this reference.
     */
    private var errorSnackbar: Snackbar? = null

    /**
     * Android only calls this after setHasOptionsMenu(true), which setToolbar does only for the
     * CDD_DOC_AND_SELFIE journey.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_doc_and_selfie, menu)
    }

    /**
     * Returns true to consume the click on this screen's item and leaves every other id to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menu_item_id_doc_and_selfie -> {
                // The item's title and visibility are set in setUI from menuButtonConfig. The
                // click itself only reports NotNowClicked.
                viewModel.onAction(DocAndSelfieIntent.NotNowClicked)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()

        binding.docAndSelfieCollectionView.title.updateMargins(top = context?.getThemeAttrDimen(R.attr.marginGutter))


        // The client and the analytics listener are set before Init is sent, so an
        // InitIxsafenDocAndSelfieFlow event can use both.
        client = IxsafenFactory.create(requireContext()).client

        // The result is delivered to the private onViewCreated(ActivityResult) overload below, not
        // to the lifecycle method of the same name.
        ixsafenLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onViewCreated(result) }
        ixsafenAnalyticsEventListener =
            object : IxsafenAnalyticsEventListener {
                override fun onEvent(event: IxsafenAnalyticsEvent) {
                    // Falls back to "WELCOME" when the event carries no SCREEN_NAME property or
                    // its value is null.
                    val screenName = event.properties[IxsafenAnalyticsPropertyKey.SCREEN_NAME] as String? ?: "WELCOME"
                    viewModel.trackIxsafenScreenProperty(screenName)
                }
            }

        viewModel.onAction(DocAndSelfieIntent.Init)
        listenToStates()
        listenToEvents()
    }

    /**
     * Reads docAndSelfieResources, so building the view model also triggers that injection.
     */
    private fun viewModelParameters() = parametersOf(journey(), step(), OnboardingActivityContract.getParams(requireActivity()), docAndSelfieResources)

    private fun navigateToContactSupport() {
        CustomerSupportLauncher.openHelpCenter()
    }

    private fun setToolbar() {
        // The toolbar and options menu are changed only for the CDD journey. Other journeys leave
        // the host's toolbar as it is.
        if (journey() == Journey.CDD_DOC_AND_SELFIE) {
            setHasOptionsMenu(true)
            (activity as? OnboardingToolbarListener)?.run {
                showToolbar(true)
                showBackButton(false)
            }
        }
    }

    private fun docAndSelfieResourcesParameters() = parametersOf(journey(), OnboardingActivityContract.getParams(requireActivity()))

    private fun hideLoading() {
        binding.loadingView.isVisible = false
    }

    /**
     * Does nothing when the fragment is detached, or when no snackbar exists or the one stored is
     * not showing.
     */
    private fun dismissError() {
        when {
            activity == null -> Unit
            errorSnackbar?.isShown == true -> errorSnackbar?.dismiss()
        }
    }

    /**
     * Each event maps to exactly one UI action. Loading is uniflow's generic event, and the rest
     * are this screen's own events.
     */
    private fun listenToEvents() =
        onEvents(viewModel) { event ->
            when (event) {
                UIEvent.Loading -> showLoading()
                DocAndSelfieEvent.StopLoading -> hideLoading()
                is DocAndSelfieEvent.ShowDocAndSelfieScreen -> setUI(event)
                is DocAndSelfieEvent.InitIxsafenDocAndSelfieFlow -> startIxsafenDocAndSelfieFlow(event.token)
                DocAndSelfieEvent.ContactSupport -> navigateToContactSupport()
                is DocAndSelfieEvent.GenericError -> showErrorSnackbar(event)
                is DocAndSelfieEvent.NavigateAfterPostDocAndSelfieSuccessEvent -> redirectToNextScreen(event.onboardingState)
                is DocAndSelfieEvent.NavigateBackToAccount -> {
                    // Finishing the host activity leaves the whole onboarding flow rather than
                    // only this step.
                    activity?.finish()
                }
            }
        }

    /**
     * Only Loaded is handled, and it clears any error snackbar left over from a failed attempt.
     */
    private fun listenToStates() =
        onStates(viewModel) { state ->
            when (state) {
                is DocAndSelfieState.Loaded -> dismissError()
            }
        }

    /**
     * The host activity must implement OnboardingStateHandler for the user to move on. Otherwise
     * the event is only logged and the screen stays put.
     */
    private fun redirectToNextScreen(onboardingState: OnboardingState) {
        when (val activity = activity) {
            null -> LOG.e("$tag: Fragment detached from Activity", IllegalStateException("Fragment detached from Activity"))
            is OnboardingStateHandler -> activity.changeState(onboardingState)
            else -> LOG.e("$tag: Activity is not implementing OnboardingStateHandler", IllegalStateException("Activity is not implementing OnboardingStateHandler"))
        }
    }

    private fun startIxsafenDocAndSelfieFlow(token: String) {
        // The SDK shows the welcome, document capture, face capture and final screens in this
        // order, and NFC reading is turned off in the config below.
        val steps: Array<FlowStep> =
            arrayOf(
                FlowStep.WELCOME,
                FlowStep.CAPTURE_DOCUMENT,
                FlowStep.CAPTURE_FACE,
                FlowStep.FINAL,
            )

        val config =
            IxsafenConfig
                .builder(requireContext())
                .withSDKToken(token, viewModel)
                .withCustomFlow(steps)
                .withAnalyticsEventListener(ixsafenAnalyticsEventListener)
                .disableNFC()
                .build()

        // The capture UI runs in its own activity, and its result comes back through
        // ixsafenLauncher.
        ixsafenLauncher.launch(client.createIntent(config))
    }

    private fun onViewCreated(result: ActivityResult) {
        // Logs the missing client and goes back instead of handling the result.
        if (!::client.isInitialized) {
            LOG.e("$tag: Ixsafen Client is not initialized")
            requireActivity().onBackPressed()
            return
        }
        // Only RESULT_OK results are passed to the client. Any other result code sends nothing to
        // the view model.
        if (result.resultCode == Activity.RESULT_OK) {
            client.handleActivityResult(
                result.resultCode,
                result.data,
                object : Ixsafen.IxsafenResultListener {
                    // The returned captures are not read here. The view model is told the upload
                    // finished and decides what happens next.
                    override fun userCompleted(captures: Captures) {
                        viewModel.onAction(DocAndSelfieIntent.ConfirmIxsafenDocumentsUploaded)
                    }

                    // Exiting the SDK sends no intent, so this screen stays as it was.
                    override fun userExited(exitCode: ExitCode) = Unit

                    // The error is logged with its stack trace and then reported to the view model
                    // as ErrorInIxsafen.
                    override fun onError(exception: IxsafenException) {
                        LOG.e("$tag: Error in Ixsafen: ${exception.message}")
                        exception.printStackTrace()
                        viewModel.onAction(DocAndSelfieIntent.ErrorInIxsafen)
                    }
                },
            )
        }
    }

    /**
     * Every text arrives as a resource id and is resolved with getString. mainAction pairs a label
     * id with a click lambda, while secondaryAction and menuButtonConfig also carry visibility.
     */
    private fun setUI(event: DocAndSelfieEvent.ShowDocAndSelfieScreen) {
        binding.docAndSelfieCollectionView.title.text = getString(event.title)
        binding.docAndSelfieCollectionView.description.text = getString(event.description)
        binding.docAndSelfieCollectionView.image.setImageResource(event.image)
        binding.docAndSelfiePrimaryCta.text = getString(event.actions.mainAction.first)
        binding.docAndSelfiePrimaryCta.setOnClickListener { event.actions.mainAction.second() }

        binding.docAndSelfieSecondaryCta.text = getString(event.actions.secondaryAction.label)
        binding.docAndSelfieSecondaryCta.isVisible = event.actions.secondaryAction.isVisible
        binding.docAndSelfieSecondaryCta.setOnClickListener { event.actions.secondaryAction.action() }
        // The menu item is looked up in the host's toolbar menu. If the host is not a toolbar
        // listener or its menu is null, this is null and the two lines below do nothing.
        val toolBarMenuItem =
            when (val activity = activity) {
                is OnboardingToolbarListener -> (activity as OnboardingToolbarListener).menu?.findItem(R.id.menu_item_id_doc_and_selfie)
                else -> null
            }

        toolBarMenuItem?.title = getString(event.actions.menuButtonConfig.label)
        toolBarMenuItem?.isVisible = event.actions.menuButtonConfig.isVisible
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar on screen until the retry action runs or dismissError
     * hides it.
     */
    private fun showErrorSnackbar(event: DocAndSelfieEvent.GenericError) {
        errorSnackbar =
            Snackbar.make(binding.root, event.text, Snackbar.LENGTH_INDEFINITE).apply {
                setBackgroundTint(requireContext().getThemeAttrColor(R.attr.crvColorError))
                setTextColor(requireContext().getThemeAttrColor(R.attr.crvColorOnError))
                // Without an actionLabel there is no button, so only dismissError can hide this
                // snackbar.
                event.actionLabel?.let {
                    setAction(it) {
                        // The retry lambda runs before the snackbar is dismissed.
                        event.retryAction()
                        dismiss()
                    }
                }
            }.also { snackbar ->
                snackbar.show()
            }
    }

    /**
     * Shown for uniflow's Loading event and hidden again by hideLoading on StopLoading.
     */
    private fun showLoading() {
        binding.loadingView.isVisible = true
    }
}
