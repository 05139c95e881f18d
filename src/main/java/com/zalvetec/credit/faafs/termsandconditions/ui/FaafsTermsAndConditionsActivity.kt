/*
 * Hosts the terms screen by inflating its layout and acting as the navigation handler. On first
 * creation it puts the terms fragment into its container, and close simply finishes the activity.
 */
package com.zalvetec.credit.faafs.termsandconditions.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.credit.R

public class FaafsTermsAndConditionsActivity : AppCompatActivity(R.layout.activity_faafs_terms_and_conditions),
    FaafsAccountTermsAndConditionsHandler {

    override fun close() {
        finish()
    }

    override fun navigateToFlexAccountTermsAndConditions() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.faafs_terms_and_conditions_container,
                FaafsTermsAndConditionsFragment.newInstance(),
                "FaafsTermsAndConditionsFragment"
            )
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the existing fragment and a second replace would be redundant.
        if (savedInstanceState == null) {
            navigateToFlexAccountTermsAndConditions()
        }
    }
}
