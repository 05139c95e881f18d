/*
 * Shows the passcode unlock screen over the app's activities when the app comes back to the
 * foreground. The process lifecycle drives the timing: ON_STOP makes ApplicationLock record the
 * background time, and ON_START asks it whether to lock, storing the answer in a flag. Each
 * activity resume then reads that flag and the shared isPasscodeInStack flag to decide whether to
 * launch the passcode activity. setupLockScreen must be called with the application and the
 * process lifecycle before any of this runs.
 */
package com.zalvetec.authentication.passcode.application

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zalvetec.core.logs.LOG
import com.zalvetec.navigation.authentication.PasscodeActivityContract

class ApplicationLockLifecycleImpl(private val applicationLock: ApplicationLock) :
    ApplicationLockLifecycle,
    Application.ActivityLifecycleCallbacks,
    LifecycleEventObserver {
    /**
     * Set on each process start and consumed by the next resumed activity that does not opt out.
     */
    private var showLockScreenOnResume = false

    override fun setupLockScreen(application: Application, processLifecycle: Lifecycle) {
        LOG.i("$TAG.setupLockScreen: adding lifecycle callbacks for lock screen")
        application.registerActivityLifecycleCallbacks(this)
        processLifecycle.addObserver(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LOG.i("${TAG}: onActivityCreated ${activity.javaClass.simpleName}")
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        LOG.i("${TAG}: callback: ${activity.javaClass.simpleName} resumed - showLockOnResume: $showLockScreenOnResume" +
            " - passcodeInStack: ${ApplicationLock.isPasscodeInStack}")
        // Reads the activity's manifest meta-data; missing meta-data or a missing key both count
        // as not opted out.
        val isActivityOptedOutOfPasscode = activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA).metaData
            ?.getBoolean(PASSCODE_OPT_OUT_KEY, false) ?: false
        if (isActivityOptedOutOfPasscode) {
            return
        }
        // A passcode screen is already pending, so bring that one back to the front instead of
        // stacking another.
        if (ApplicationLock.isPasscodeInStack && applicationLock.isUserLoggedIn) {
            startPasscodeActivity(activity, Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        } else if (showLockScreenOnResume && applicationLock.isUserLoggedIn) {
            startPasscodeActivity(activity, Intent.FLAG_ACTIVITY_SINGLE_TOP)
            ApplicationLock.isPasscodeInStack = true
            showLockScreenOnResume = false
        }
    }

    override fun onActivityPaused(activity: Activity) {
        LOG.i("${TAG}: onActivityPaused ${activity.javaClass.simpleName}")
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    private fun startPasscodeActivity(activity: Activity, flag: Int) {
        PasscodeActivityContract.startActivity(
            activity,
            PasscodeActivityContract.Params(
                false,
                null,
                false,
                operationType = PasscodeActivityContract.OperationType.AppUnlock,
                taskType = PasscodeActivityContract.TaskType.Unlock
            ),
            flag
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Observed on the process lifecycle, ON_STOP marks the whole app leaving the foreground,
        // not a single activity.
        if (event == Lifecycle.Event.ON_STOP) {
            applicationLock.onBackground()
        } else if (event == Lifecycle.Event.ON_START) {
            showLockScreenOnResume()
        }
    }

    /**
     * Also writes false when no lock is needed, so an unconsumed true from an earlier start does
     * not carry over.
     */
    internal fun showLockScreenOnResume() {
        showLockScreenOnResume = applicationLock.shouldShowLockScreen()
    }

    private companion object {
        const val TAG = "ApplicationLock"

        /**
         * Activities that want to opt out of passcode:
         * Activities whose manifest metadata sets this key to true don't bring up the passcode screen when resumed
         */
        const val PASSCODE_OPT_OUT_KEY = "com.zalvetec.prefs.opt_out_of_passcode"
    }
}
