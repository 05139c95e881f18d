/*
 * A singleton contract naming DeleteAccountActivity, with ActivityContract.Empty for both type
 * arguments.
 */
package com.zalvetec.navigation.deleteAccount

import com.zalvetec.navigation.common.ActivityContract

object DeleteAccountActivityContract: ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {
    override val ACTIVITY_NAME = "DeleteAccountActivity"
}
