/*
 * Hosts the balances screen. It inflates the screen's view binding, installs the toolbar as the
 * action bar with an up arrow, and sends navigation-icon taps to the normal back handling.
 */
package com.zalvetec.open_banking.balances.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.open_banking.databinding.ActivityBalancesBinding

class BalancesActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBalancesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalancesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
}
