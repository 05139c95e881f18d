/*
 * Activity that only inflates its generated view binding and sets the binding's root as its
 * content view.
 */
package com.zalvetec.passcodereset

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.passcodereset.databinding.ActivityPasscodeResetBinding

class PasscodeResetActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPasscodeResetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit binding is assigned here, so nothing may read it before onCreate runs.
        binding = ActivityPasscodeResetBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
