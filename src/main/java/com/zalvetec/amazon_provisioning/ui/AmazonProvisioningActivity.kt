/*
 * Activity that only places the provisioning fragment in the window's content view.
 */
package com.zalvetec.amazon_provisioning.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit

internal class AmazonProvisioningActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            supportFragmentManager.commit {
                add(android.R.id.content, AmazonProvisioningFragment())
            }
        }
    }
}
