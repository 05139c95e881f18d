/*
 * Hosts the update-address flow: it reads its launch parameters from UpdateAddressActivityContract
 * and uses them to set up the navigation graph, passing origin and isNavigationDisabled as
 * arguments to the start destination.
 */
package com.zalvetec.update_address

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.zalvetec.navigation.user.UpdateAddressActivityContract
import com.zalvetec.update_address.manual_address.ui.UpdateDataManualAddressFragmentArgs

class UpdateAddressActivity : AppCompatActivity(R.layout.activity_update_address) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout passed to the constructor is inflated in super.onCreate, so the nav container
        // exists only after this call.
        super.onCreate(savedInstanceState)

        val contract = UpdateAddressActivityContract.getParams(this)
        // If getParams returns null, no graph is set.
        contract?.let { args ->
            findNavController(R.id.update_address_container)
                .setGraph(
                    R.navigation.update_address_navigator,
                    UpdateDataManualAddressFragmentArgs(
                        origin = args.origin,
                        isNavigationDisabled = args.isNavigationDisabled
                    ).toBundle()
                )
        }
    }
}
