/*
 * Hosts the onboarding flow: it reads launch params from the intent, gives their journey to the
 * fragment factory and to a fragment manager that swaps step screens, and reacts to events from an
 * activity view model. Navigate events become state changes on the fragment manager, and the two
 * error events open retry dialogs whose positive button starts the view model again. Params and
 * the steps holder go into the saved bundle and are read back on recreation. The system back press
 * and the toolbar icon both go through the fragment manager's back-or-close.
 */
package com.zalvetec.onboarding_v2.activity.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.core.logs.LOG
import com.zalvetec.modularonboarding.core.common.NavigationMode
import com.zalvetec.modularonboarding.core.common.TransitionType
import com.zalvetec.modularonboarding.core.common.ui.OnboardingContainerIntent
import com.zalvetec.modularonboarding.core.common.ui.OnboardingContainerViewModel
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepsHolder
import com.zalvetec.modularonboarding.core.ui.OnboardingToolbarListener
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.common.OnboardingFragmentGenericFactory
import com.zalvetec.onboarding_v2.common.OnboardingFragmentManager
import com.zalvetec.onboarding_v2.databinding.OnboardingV2ActivityBinding
import io.uniflow.android.livedata.onEvents
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class OnboardingActivity : AppCompatActivity(),
    OnboardingToolbarListener,
    OnboardingStateHandler,
    MaterialDialogFragmentListener {

    /**
     * Read lazily from the intent and throws IllegalStateException when absent, so onCreate must
     * rebuild the intent from the saved bundle before anything touches this.
     */
    internal val params: OnboardingActivityContract.Params by lazy {
        checkNotNull(OnboardingActivityContract.getParams(this)) { "Activity $this has no params" }
    }

    /**
     * Built with the journey, so creating it forces params to resolve.
     */
    private val activityViewModel by viewModel<OnboardingActivityViewModel> {
        parametersOf(params.journey)
    }

    private val sharedViewModel by viewModel<OnboardingContainerViewModel>()

    /**
     * Gets the journey and this activity, passed twice, as its injection parameters.
     */
    private val onboardingFragmentManager by inject<OnboardingFragmentManager> {
        parametersOf(
            params.journey,
            this,
            this
        )
    }

    private lateinit var binding: OnboardingV2ActivityBinding

    override val menu: Menu
        get() = binding.toolbar.menu

    override fun onCreate(savedInstanceState: Bundle?) {
        val savedParams = savedInstanceState?.getParcelable<OnboardingActivityContract.Params>(
            SAVED_PARAMS
        )

        // If the intent has lost its params but the bundle kept them, a new intent is built from
        // the saved copy so the lazy params can resolve.
        if (OnboardingActivityContract.getParams(this) == null && savedParams != null)
            setIntent(OnboardingActivityContract.getIntent(this, savedParams))

        // Must be set before super.onCreate, because the fragment manager rebuilds saved fragments
        // during that call through whatever factory is installed.
        supportFragmentManager.fragmentFactory = OnboardingFragmentGenericFactory(
            classLoader = classLoader,
            journey = savedParams?.journey ?: params.journey,
        )

        super.onCreate(savedInstanceState)

        binding = OnboardingV2ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // Joins the saved initialParams onto the current ones after a recreation.
        if (savedParams != null) {
            params.initialParams = params.initialParams + savedParams.initialParams
        }

        // Restores the step history into the fragment manager before events start arriving.
        val stepsHolder = savedInstanceState?.getParcelable<OnboardingStepsHolder>(STEPS_HOLDER_KEY)
        stepsHolder?.let { onboardingFragmentManager.stepsHolder = it }

        // Only a fresh start loads from the view model; after recreation the restored steps holder
        // already describes the screen.
        if (savedInstanceState == null) {
            initViewModel()
        }
        listenToEvents()
        // Back press uses the same backward Replace navigation as the toolbar icon.
        onBackPressedDispatcher.addCallback {
            moveBack(NavigationMode.Replace(TransitionType.Back))
        }
    }

    /**
     * Runs after onStart and hands the fragment manager the saved current state; a missing holder
     * or a null state leaves it untouched.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val stepsHolder = savedInstanceState.getParcelable<OnboardingStepsHolder>(STEPS_HOLDER_KEY)
        if (stepsHolder != null) {
            val onboardingState = stepsHolder.currentOnboardingState
            if (onboardingState != null) {
                onboardingFragmentManager.onRestoreInstanceState(onboardingState)
            }
        }
    }

    /**
     * Passes the new intent's data URI, possibly null, to the shared container view model.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        sharedViewModel.onAction(
            OnboardingContainerIntent.OnNewIntentWithUriReceived(
                intent.data,
            )
        )
    }

    /**
     * Both values are written before super so they sit in the same bundle that onCreate and
     * onRestoreInstanceState read.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(SAVED_PARAMS, params)
        outState.putParcelable(STEPS_HOLDER_KEY, onboardingFragmentManager.stepsHolder)
        super.onSaveInstanceState(outState)
    }

    /**
     * Forwards each result to every fragment attached directly to this activity's fragment
     * manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach {
            LOG.i("OnboardingActivity: onActivityResult $it")
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initViewModel() {
        activityViewModel.onCreate(params.initialParams)
    }

    private fun listenToEvents() {
        onEvents(activityViewModel) {
            when (it) {
                // Loading and content are exclusive: ShowLoading hides the fragment container and
                // HideLoading brings it back.
                OnboardingActivityEvent.ShowLoading -> {
                    binding.mainLoadingView.visibility = View.VISIBLE
                    binding.fragmentContainer.visibility = View.GONE
                }
                OnboardingActivityEvent.HideLoading -> {
                    binding.mainLoadingView.visibility = View.GONE
                    binding.fragmentContainer.visibility = View.VISIBLE
                }
                is OnboardingActivityEvent.Navigate -> changeState(it.onboardingState)

                OnboardingActivityEvent.ServerError -> {
                    showServerErrorDialog()
                }
                OnboardingActivityEvent.NoInternet -> {
                    showNoInternetDialog()
                }
            }
        }
    }

    /**
     * Unlike the toolbar path, callers choose the navigation mode here.
     */
    override fun moveBack(navigationMode: NavigationMode) {
        onboardingFragmentManager.navigateBackOrClose(navigationMode)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true) // show back button
        }
        binding.toolbar.setNavigationOnClickListener {
            navigateBack()
        }
    }

    private fun navigateBack() {
        onboardingFragmentManager.navigateBackOrClose(NavigationMode.Replace(TransitionType.Back))
    }

    override fun showToolbar(show: Boolean) {
        binding.toolbarLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showBackButton(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    private fun showNoInternetDialog() {
        MaterialAlertDialogFragmentBuilder()
            .setTitle(R.string.no_internet)
            .setMessage(R.string.no_internet_body)
            .setPositiveButton(R.string.retry)
            .create()
            .show(supportFragmentManager, NO_INTERNET_DIALOG_TAG)
    }

    private fun showServerErrorDialog() {
        MaterialAlertDialogFragmentBuilder()
            .setTitle(R.string.generic_error_title)
            .setMessage(R.string.generic_error_v3)
            .setPositiveButton(R.string.retry)
            .create()
            .show(supportFragmentManager, SERVER_ERROR_DIALOG_TAG)
    }

    /**
     * Retry from either error dialog runs the view model's onCreate again with the current
     * initialParams.
     */
    override fun onPositiveButtonClicked() {
        initViewModel()
    }

    override fun changeState(state: OnboardingState) {
        onboardingFragmentManager.changeOnboardingState(state)
    }

    /**
     * Bundle keys for saved state and fragment tags for the two error dialogs.
     */
    private companion object {
        const val STEPS_HOLDER_KEY = "steps_holder_key"
        const val SAVED_PARAMS = "saved_params"
        const val NO_INTERNET_DIALOG_TAG = "dialog_no_internet"
        const val SERVER_ERROR_DIALOG_TAG = "dialog_server_error"
    }
}
