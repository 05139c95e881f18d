package com.zalvetec.launchpad.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.launchpad.databinding.ActivityLaunchpadBinding

/** The launchpad on a screen of its own (LaunchpadContract): its layout holds LaunchpadFragment. */
class LaunchpadActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityLaunchpadBinding.inflate(layoutInflater).root)
    }
}
