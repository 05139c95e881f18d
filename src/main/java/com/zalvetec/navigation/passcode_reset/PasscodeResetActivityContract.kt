/*
 * Contract naming PasscodeResetActivity, with ActivityContract.Empty as both type arguments, so it
 * declares no typed data.
 */
package com.zalvetec.navigation.passcode_reset

import com.zalvetec.navigation.common.ActivityContract

object PasscodeResetActivityContract :
    ActivityContract<ActivityContract.Empty, ActivityContract.Empty> {

    override val ACTIVITY_NAME =
        "PasscodeResetActivity"
}
