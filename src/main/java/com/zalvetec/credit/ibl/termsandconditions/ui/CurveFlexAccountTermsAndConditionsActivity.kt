/*
 * Hosts the Flex account agreement screen. The activity inflates a layout with a fragment
 * container and implements the handler, so other code can close it or show the agreement. On first
 * creation it puts in the agreement fragment for a running account.
 */
package com.zalvetec.credit.ibl.termsandconditions.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.termsandconditions.model.CurveFlexTermsAndConditionsAgreementPurpose

class CurveFlexAccountTermsAndConditionsActivity :
    AppCompatActivity(R.layout.activity_curve_flex_account_terms_and_conditions),
    CurveFlexAccountTermsAndConditionsHandler {

    override fun close() {
        finish()
    }

    override fun navigateToFlexAccountTermsAndConditions() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.curve_flex_account_terms_and_conditions_container,
                CurveFlexTermsAndConditionsAgreementFragment.newInstance(
                    CurveFlexTermsAndConditionsAgreementPurpose.RunningAccount
                ), "CurveFlexTermsAndConditionsAgreementFragment"
            ).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start; after recreation the fragment manager restores the fragment
        // already shown, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            navigateToFlexAccountTermsAndConditions()
        }
    }
}
