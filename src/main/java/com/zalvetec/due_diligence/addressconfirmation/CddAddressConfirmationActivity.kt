/*
 * Shows the address confirmation screen by reading launch params through the navigation contract
 * and placing a fragment built from them into the window's content view.
 */
package com.zalvetec.due_diligence.addressconfirmation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.navigation.duediligence.CddAddressConfirmationContract

class CddAddressConfirmationActivity : AppCompatActivity() {

    private val params by lazy {
        // Params are read lazily on first use in onCreate, so a launch without them fails there
        // with this exception.
        CddAddressConfirmationContract.getParams(this)
            ?: throw IllegalStateException("Activity $this has no params")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.apply {
            // A restored fragment survives recreation, so one is added only when none exists yet.
            if (findFragmentById(android.R.id.content) == null) {
                beginTransaction()
                    .add(
                        android.R.id.content,
                        CddAddressConfirmationFragment.newInstance(params = params)
                    )
                    .commit()
            }
        }
    }
}
