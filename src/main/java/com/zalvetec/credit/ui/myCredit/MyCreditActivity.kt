/*
 * Hosts the credit screen, reading its launch params and, on first creation only, asking the
 * Koin-injected view model to open loan details.
 */
package com.zalvetec.credit.ui.myCredit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.credit.R
import com.zalvetec.navigation.credit.MyCreditActivityContract
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCreditActivity : AppCompatActivity(R.layout.activity_my_credit) {
    private val viewModel: MyCreditViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalArgumentException if the activity was started without contract params.
        with(requireNotNull(MyCreditActivityContract.getParams(this))) {
            // The null check keeps navigation from firing again after recreation, such as
            // rotation.
            if (savedInstanceState == null) transactionId?.let { viewModel.goToLoanDetails(it) }
        }
    }
}
