/*
 * Hosts the plan information layout and hides the status and navigation bars when it is created.
 */
package com.zalvetec.trial_information

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

internal class PayProPlanInformationActivity :
    AppCompatActivity(R.layout.activity_pay_pro_plan_information) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
    }
}
