/*
 * Hosts the account education fragment directly in the activity's content view.
 */
package com.zalvetec.carddetails.presentation.accounteducation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class AccountEducationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips adding when a restored fragment already exists, so recreation doesn't stack a
        // second copy.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            supportFragmentManager.beginTransaction().run {
                add(android.R.id.content, AccountEducationFragment())
                commit()
            }
        }
    }
}
