/*
 * Hosts ConfirmAddressFragment in the window's content view and hands it the launch params read
 * through ConfirmAddressActivityContract. Reading the params throws if the intent carries none.
 */
package com.zalvetec.confirmaddress.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.navigation.curvecard.confirmaddress.ConfirmAddressActivityContract

class ConfirmAddressActivity : AppCompatActivity() {

    private val params: ConfirmAddressActivityContract.Params by lazy {
        ConfirmAddressActivityContract.getParams(this) ?: error("Activity $this has no params")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(supportFragmentManager) {
            // Adds the fragment only when the container is empty, so after recreation the fragment
            // restored by the fragment manager is kept and no second copy is stacked on it.
            if (findFragmentById(android.R.id.content) == null) {
                beginTransaction().apply {
                    add(android.R.id.content, ConfirmAddressFragment.newInstance(params))
                }.commit()
            }
        }
    }
}
