// Stand-in for the identity-document and selfie capture SDK (package com.ixsafen.android.sdk.capture), whose
// capture flow is not in the project: it needs a camera and the vendor's upload service, neither of which can be
// had here. The stand-in flow runs the configured steps without a camera, reports each screen to the analytics
// listener and finishes with a capture for each capture step.
package com.ixsafen.android.sdk.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.upload.Captures

interface Ixsafen {
    fun createIntent(config: IxsafenConfig): Intent

    fun handleActivityResult(resultCode: Int, intent: Intent?, callback: IxsafenResultListener)

    interface IxsafenResultListener {
        fun userCompleted(captures: Captures)
        fun userExited(exitCode: ExitCode)
        fun onError(exception: IxsafenException)
    }

    companion object {
        /** The flow runs in a process of its own, named after the app's with this suffix. */
        const val PROCESS_SUFFIX = ":ixsafen"

        fun isIxsafenProcess(context: Context): Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                android.app.Application.getProcessName().endsWith(PROCESS_SUFFIX)
    }
}

internal class IxsafenClient(private val context: Context) : Ixsafen {
    override fun createIntent(config: IxsafenConfig): Intent {
        IxsafenCaptureActivity.config = config
        return Intent(context, IxsafenCaptureActivity::class.java)
    }

    override fun handleActivityResult(resultCode: Int, intent: Intent?, callback: Ixsafen.IxsafenResultListener) {
        val error = intent?.getSerializableExtra(IxsafenCaptureActivity.EXTRA_ERROR) as IxsafenException?
        val captures = intent?.getSerializableExtra(IxsafenCaptureActivity.EXTRA_CAPTURES) as Captures?
        when {
            error != null -> callback.onError(error)
            resultCode == Activity.RESULT_OK && captures != null -> callback.userCompleted(captures)
            else -> callback.userExited(ExitCode.USER_LEFT_ACTIVITY)
        }
    }
}
