/*
 * Hosts the mobile-number update screens by reading launch parameters through the activity
 * contract and starting the navigation graph with the phone number as the start fragment's
 * argument.
 */
package com.zalvetec.update_mobile_number

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController

import com.zalvetec.navigation.user.MobileNumberActivityContract
import com.zalvetec.update_mobile_number.ui.MobileNumberFragmentArgs

class MobileNumberActivity : AppCompatActivity(R.layout.activity_mobile_number) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = MobileNumberActivityContract.getParams(this)
        val navController = findNavController(R.id.nav_host_fragment)
        // If no params are found, the phone number argument is null; the graph is set on every
        // onCreate, including recreation.
        navController.setGraph(R.navigation.nav_update_mobile_number, MobileNumberFragmentArgs(params?.phoneNumber).toBundle())
    }
}
