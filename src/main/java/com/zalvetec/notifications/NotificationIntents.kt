/*
 * Builds the intents that notification task stacks open when tapped.
 */
package com.zalvetec.notifications

import android.content.Context
import android.content.Intent
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.main_activity.MainActivityContract

object NotificationIntents {
    /**
     * Builds an intent for the main activity with an empty contract. With clear-top plus
     * single-top, an existing instance is brought forward and receives the intent through
     * onNewIntent rather than being recreated.
     */
    fun getMainIntent(
        context: Context,
    ) = MainActivityContract.getIntent(context, ActivityContract.Empty).apply {
        addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
    }

    fun getLauncherIntent(
        context: Context,
    ): Intent? {
        // Returns null when the package has no launch activity. Clear-top with clear-task starts
        // the launch activity on a freshly cleared task.
        return context.packageManager
            .getLaunchIntentForPackage(
                context.packageName,
            )?.apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK,
                )
            }
    }
}
