/*
 * Hosts the enter-digits screen. onCreate inflates the view binding, sets it as content and then
 * sets up the toolbar, which reads the binding and so must run after it is assigned.
 */
package com.zalvetec.activatecard.enterlastdigits

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.activatecard.R
import com.zalvetec.activatecard.databinding.ActivateCurveEnterDigitsActivityBinding

class ActivateCurveEnterDigitsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    private lateinit var binding: ActivateCurveEnterDigitsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivateCurveEnterDigitsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
    }

    private fun setupToolbar() = binding.run {
        setSupportActionBar(activeCurveEnterDigitsToolbar)
        supportActionBar?.let {
            // An empty title leaves only the back arrow in the toolbar.
            it.title = ""
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_back)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as back, and the result still comes from super.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
