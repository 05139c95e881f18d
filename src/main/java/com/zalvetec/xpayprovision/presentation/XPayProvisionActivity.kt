/*
 * Hosts the provisioning navigation container and forwards each activity result to every fragment
 * in the nav host's child fragment manager, so those fragments receive results delivered to the
 * activity.
 */
package com.zalvetec.xpayprovision.presentation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.zalvetec.xpayprovision.R

internal class XPayProvisionActivity : AppCompatActivity(R.layout.activity_xpay_provision) {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The cast throws if the container is missing or is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.xpay_provision_container) as NavHostFragment
        navHostFragment.childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
