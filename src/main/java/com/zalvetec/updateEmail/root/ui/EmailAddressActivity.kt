/*
 * Hosts the email-update flow in a navigation host and chooses the first screen from how the
 * activity was started. Parameters read through EmailAddressActivityContract open the update
 * fragment with the caller's address and verification flag, with linkVerified set to false. An
 * intent carrying a data URI opens that fragment with an empty address and both flags true.
 * Anything else shows the error fragment.
 */
package com.zalvetec.updateEmail.root.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.navigation.user.EmailAddressActivityContract
import com.zalvetec.updateEmail.R
import com.zalvetec.updateEmail.update.ui.EmailAddressFragmentArgs
import androidx.navigation.Navigation

internal class EmailAddressActivity : AppCompatActivity(R.layout.activity_email_address) {

    private fun navigateToFragment(args: EmailAddressFragmentArgs) {
        Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.updateEmailFragment, args.toBundle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val emailAddress = EmailAddressActivityContract.getParams(this)
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // The graph has to be set before any navigate call below, because the destination ids
        // resolve against it.
        navController.setGraph(R.navigation.nav_update_email)

        when {
            emailAddress != null -> {
                navigateToFragment(
                    EmailAddressFragmentArgs(
                        email = emailAddress.emailAddress,
                        emailVerified = emailAddress.emailVerified,
                        linkVerified = false
                    )
                )
            }
            intent.data != null -> {
                navigateToFragment(EmailAddressFragmentArgs("", emailVerified = true, linkVerified = true))
            }
            else -> {
                navController.navigate(R.id.updateEmailErrorFragment)
            }
        }
    }

    /**
     * A later intent reaches this running activity here, and only one carrying a data URI changes
     * the screen.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.data != null) {
            navigateToFragment(EmailAddressFragmentArgs("", emailVerified = true, linkVerified = true))
        }
    }
}
