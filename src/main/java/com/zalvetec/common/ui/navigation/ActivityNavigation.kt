package com.zalvetec.common.ui.navigation

import android.app.Activity
import android.content.Intent
import com.zalvetec.core.ext.IntentExt

object ActivityNavigation {

    /**
     * Used to pass parameters into the new [Activity]
     */
    inline fun <reified T : Activity> Activity.navigateTo(
        parameters: List<Pair<EnumParameter, Any>> = emptyList(),
        isRoot: Boolean = false
    ) {
        var intent = Intent(this, T::class.java)
        intent.applyParameters(parameters)
        if (isRoot) {
            // The intent returned by the helpers replaces the local one, so the flagged intent is
            // the one that gets started.
            intent = with(IntentExt) { intent.clearTop().clearTask().newTask() }
        }
        this.startActivity(intent)
    }

    /**
     * Used to pass parameters into the new [Activity] & wait for a result with a supplied [requestCode]
     */
    inline fun <reified T : Activity> Activity.navigateWithResult(
        requestCode: Int,
        parameters: Map<String, Any> = HashMap(),
        isRoot: Boolean = false
    ) {
        var intent = Intent(this, T::class.java)
        intent.applyParameters(parameters)
        if (isRoot) {
            intent = with(IntentExt) { intent.clearTop().clearTask().newTask() }
        }
        // The result comes back to this activity's onActivityResult with the same requestCode.
        this.startActivityForResult(intent, requestCode)
    }
}
