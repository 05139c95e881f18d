/*
 * Hosts the email check screen. It inflates its view binding and installs the binding's toolbar as
 * the action bar with an empty title and an up arrow. The up arrow is handled as a back press.
 */
package com.zalvetec.authentication.emailCheck.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.authentication.databinding.ActivityEmailCheckBinding

class EmailCheckActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEmailCheckBinding

    private fun setupToolbar() {
        setSupportActionBar(binding.emailCheckToolbar)
        supportActionBar?.let {
            it.title = ""
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up is handled as back, and the method still returns whatever the superclass reports.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
