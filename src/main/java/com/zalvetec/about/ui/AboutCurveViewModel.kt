/*
 * Turns the user's policy region into a screen state for AboutCurveActivity. init() runs as a
 * uniflow action: it emits Loading, calls the information use case, and then emits either a
 * Success or an Error. A Success holds link resource ids picked per region, and an Error holds
 * title and message resource ids. The private ...For helpers map a PolicyRegion to a string
 * resource id. A null result means the region has no such page, and the activity then does not
 * show that button.
 */
package com.zalvetec.about.ui

import com.zalvetec.about.AboutCurveState
import com.zalvetec.about.R
import com.zalvetec.about.model.PolicyRegion
import com.zalvetec.about.usecase.GetAboutCurveInformationResult
import com.zalvetec.about.usecase.GetAboutCurveInformationUseCase
import com.zalvetec.core.config.dsl.Configuration
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import io.uniflow.android.AndroidDataFlow

internal class AboutCurveViewModel(
    private val configuration: Configuration,
    private val getAboutCurveInformationUseCase: GetAboutCurveInformationUseCase,
    private val appPreferences: ApplicationPreferences
) : AndroidDataFlow() {

    /**
     * Only US has its own resource; GB and ALL_REGIONS share the default.
     */
    private fun twitterUrlFor(policyRegion: PolicyRegion) = when (policyRegion) {
        PolicyRegion.US -> R.string.about_curve_twitter_url_us
        else -> R.string.about_curve_twitter_url
    }

    private fun facebookUrlFor(policyRegion: PolicyRegion) = when (policyRegion) {
        PolicyRegion.US -> R.string.about_curve_facebook_url_us
        else -> R.string.about_curve_facebook_url
    }

    /**
     * ALL_REGIONS falls to the else branch and gets the EEA policy.
     */
    private fun privacyPolicyFor(policyRegion: PolicyRegion) = when (policyRegion) {
        PolicyRegion.GB -> R.string.privacy_policy_uk
        PolicyRegion.US -> R.string.privacy_policy_us
        else -> R.string.privacy_policy_eea
    }

    /**
     * The preference check comes before the region, so a GB user for whom it is true still gets
     * terms_of_service_samsung_pay, not terms_of_service_uk.
     */
    private fun termsOfServiceFor(policyRegion: PolicyRegion) = when {
        appPreferences.userWasProvidedBySamsung() -> R.string.terms_of_service_samsung_pay
        policyRegion == PolicyRegion.GB -> R.string.terms_of_service_uk
        policyRegion == PolicyRegion.US -> R.string.terms_of_service_us
        else -> R.string.terms_of_service_eea
    }

    /**
     * Returns a nullable Int; US yields null, so Success carries no fair use link.
     */
    private fun fairUsePolicyFor(policyRegion: PolicyRegion) = when (policyRegion) {
        PolicyRegion.GB -> R.string.fair_use_policy_uk
        PolicyRegion.US -> null
        else -> R.string.fair_use_policy_eea
    }

    /**
     * Only US has a cardholder agreement; every other region yields null.
     */
    private fun cardholderAgreementFor(policyRegion: PolicyRegion) = when (policyRegion) {
        PolicyRegion.US -> R.string.about_curve_cardholder_agreement_url
        else -> null
    }

    /**
     * Every call, retry included, emits Loading first and then Success or Error for the three
     * result types handled.
     */
    fun init() = action {
        setState(AboutCurveState.Loading)

        when (val response = getAboutCurveInformationUseCase()) {
            is GetAboutCurveInformationResult.Success -> {
                setState(
                    AboutCurveState.Success(
                        version = "4.58.1",
                        versionNumber = 45801004L,
                        facebookUrl = facebookUrlFor(response.policyRegion),
                        twitterUrl = twitterUrlFor(response.policyRegion),
                        communityUrl = configuration.webResources.communityForum,
                        termsOfServiceUrl = termsOfServiceFor(response.policyRegion),
                        privacyPolicyUrl = privacyPolicyFor(response.policyRegion),
                        fairUsePolicyUrl = fairUsePolicyFor(response.policyRegion),
                        cardHolderAgreementUrl = cardholderAgreementFor(response.policyRegion)
                    )
                )
            }

            is GetAboutCurveInformationResult.NoInternet -> setState(
                AboutCurveState.Error(
                    R.string.no_internet,
                    R.string.no_internet_body
                )
            )

            is GetAboutCurveInformationResult.ServerError -> setState(
                AboutCurveState.Error(
                    R.string.generic_error_title,
                    R.string.generic_error_v3
                )
            )
        }
    }
}
