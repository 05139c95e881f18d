/*
 * Shows an about screen driven by the view model's state stream, which can be loading, an error
 * with a retry button, or a success with version text and link buttons. onCreate inflates the
 * binding before any setup, then registers the toolbar, retry and state observers, and only then
 * calls viewModel.init(). Each Success state fills the version text and attaches click listeners.
 * Each listener logs an analytics event and opens the resolved URL in a custom tab. The loading
 * and error containers are toggled so that after any state at most one of them is visible.
 */
package com.zalvetec.about.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.zalvetec.about.AboutCurveState
import com.zalvetec.about.R
import com.zalvetec.about.databinding.ActivityAboutBinding
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.curvecard.AboutCurveEvents
import com.zalvetec.core.launchers.CustomTabLauncher
import io.uniflow.android.livedata.onStates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AboutCurveActivity : AppCompatActivity() {
    private val viewModel: AboutCurveViewModel by viewModel()

    private val trackEvent: TrackCurveEventUseCase by inject()

    /**
     * Assigned in onCreate before any setup method runs; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAboutBinding

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupListener() {
        // Retry reruns the whole load, which first emits Loading and so hides the error view.
        binding.aboutCurveErrorRetry.setOnClickListener {
            viewModel.init()
        }
    }

    private fun setupStateListeners() {
        onStates(viewModel) {
            when (it) {
                is AboutCurveState.Loading -> {
                    hideError()
                    displayLoading()
                }

                is AboutCurveState.Error -> {
                    // Error carries string resource ids, not text; displayError resolves them.
                    displayError(it.title, it.message)
                    hideLoading()
                }

                is AboutCurveState.Success -> {
                    hideLoading()
                    hideError()
                    updateUI(it)
                }
            }
        }
    }

    private fun updateUI(state: AboutCurveState.Success) {
        // The content container is made visible here and is not hidden again by the Loading or
        // Error branches.
        binding.container.isVisible = true

        binding.version.text =
            getString(R.string.about_curve_version, state.version, state.versionNumber)

        // Listeners are reassigned on every Success, replacing those set by an earlier state.
        binding.twitter.setOnClickListener {
            trackEvent(AboutCurveEvents.aboutCurveTwitterTap)

            // twitterUrl is a string resource id, so it must go through getString before being
            // opened.
            CustomTabLauncher.openCustomTab(this, getString(state.twitterUrl))
        }

        binding.facebook.setOnClickListener {
            trackEvent(AboutCurveEvents.aboutCurveFacebookTap)

            CustomTabLauncher.openCustomTab(this, getString(state.facebookUrl))
        }

        binding.community.setOnClickListener {
            trackEvent(AboutCurveEvents.aboutCurveCommunityTap)

            // communityUrl comes from configuration as a ready String, unlike the other links,
            // which are resource ids.
            CustomTabLauncher.openCustomTab(this, state.communityUrl)
        }

        binding.privacyPolicy.setOnClickListener {
            trackEvent(AboutCurveEvents.aboutCurvePrivacyPolicy)

            CustomTabLauncher.openCustomTab(this, getString(state.privacyPolicyUrl))
        }

        binding.termsOfService.setOnClickListener {
            trackEvent(AboutCurveEvents.aboutCurveTermsOfService)

            CustomTabLauncher.openCustomTab(this, getString(state.termsOfServiceUrl))
        }

        // The button is shown only when the region has a fair use policy; for a null URL its
        // visibility is not touched here.
        state.fairUsePolicyUrl?.let { url ->
            binding.fairUsePolicy.isVisible = true

            binding.fairUsePolicy.setOnClickListener {
                trackEvent(AboutCurveEvents.aboutCurveFairUsePolicy)

                CustomTabLauncher.openCustomTab(
                    this,
                    getString(url)
                )
            }
        }

        // Unlike the other links, this one sends no analytics event when tapped.
        state.cardHolderAgreementUrl?.let { url ->
            binding.cardholderAgreement.isVisible = true

            binding.cardholderAgreement.setOnClickListener {
                CustomTabLauncher.openCustomTab(
                    this,
                    getString(url)
                )
            }
        }
    }

    /**
     * title and description are string resource ids taken from AboutCurveState.Error.
     */
    private fun displayError(title: Int, description: Int) {
        binding.errorViewContainer.visibility = View.VISIBLE
        binding.aboutCurveErrorCollectionView.title.text = getString(title)
        binding.aboutCurveErrorCollectionView.description.text = getString(description)
    }

    private fun displayLoading() {
        binding.aboutCurveLoadingViewContainer.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.errorViewContainer.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.aboutCurveLoadingViewContainer.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupListener()
        setupStateListeners()

        // The first load starts only after the state observers are attached.
        viewModel.init()

        // Logged once per onCreate, so it fires again when the activity is recreated, for example
        // on rotation.
        trackEvent(AboutCurveEvents.aboutCurveScreenView)
    }
}
