/*
 * Hosts the rewards hub by inflating the activity layout and, on a fresh start, placing a new
 * RewardsHubFragment in the container view.
 */
package com.zalvetec.rewards.ui.hub

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.rewards.R

class RewardsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rewards)
        // Skipped on recreation, when the fragment manager restores the fragment already there.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    RewardsHubFragment.newInstance()
                )
                .commit()
        }
    }
}
