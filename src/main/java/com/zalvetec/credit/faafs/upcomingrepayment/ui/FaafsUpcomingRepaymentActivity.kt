/*
 * Sets the upcoming repayment layout as the screen's content when the activity is created and does
 * no other setup.
 */
package com.zalvetec.credit.faafs.upcomingrepayment.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.credit.R

class FaafsUpcomingRepaymentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faafs_upcoming_repayment)
    }
}
