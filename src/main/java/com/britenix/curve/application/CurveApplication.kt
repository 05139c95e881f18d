package com.britenix.curve.application

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import bootstrap.SessionBootstrap
import com.zalvetec.analytics.data.branchio.BranchIOTrackerProvider
import com.zalvetec.common.ui.nightMode.NightModeUtil
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.setup.CurveCore
import com.zalvetec.settings.ui.languagepicker.RemoteLanguageUpdater
import com.zalvetec.setup.CurveData
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.startup.launch.LaunchActivity
import com.ixsafen.android.sdk.capture.Ixsafen
import app.di.CoreDiModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.android.getKoin
import process.OnfidoProcessInitializer
import app.startup.AppStartup

class CurveApplication : Application() {

    /**
     * Nothing here cancels this scope. It is handed to AppStartup, so startup work runs on the
     * background dispatcher.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private var lastLifecycleEvent: Lifecycle.Event? = null
    /**
     * Set only by onTrimMemory when the last process lifecycle event was ON_STOP. Cleared only by
     * consumeTrimMemoryPending.
     */
    var trimMemoryPending = false
        private set

    companion object {
        fun get(context: Context): CurveApplication {
            return context.applicationContext as CurveApplication
        }

        private fun onLifecycleEvent(application: CurveApplication, owner: LifecycleOwner, event: Lifecycle.Event) {
            application.lastLifecycleEvent = event
        }
    }

    /**
     * Returns true once if trimMemory was triggered while the app was in background, then resets.
     */
    fun consumeTrimMemoryPending(): Boolean {
        // Read then reset, so only the first caller after a background trim sees true.
        val pending = trimMemoryPending
        trimMemoryPending = false
        return pending
    }

    fun registerLifecycleCallbacks() {
        try {
            val lifecycle = ProcessLifecycleOwner.get().lifecycle
            LOG.i("CurveApplication: lifecycle state = ${lifecycle.currentState}")
            lifecycle.addObserver(LifecycleEventObserver { owner, event ->
                onLifecycleEvent(this, owner, event)
            })
        } catch (e: Exception) {
            LOG.e("CurveApplication: registerLifecycleCallbacks failed", e)
            // Rethrown after logging so a failed registration aborts onCreate rather than leaving
            // lastLifecycleEvent never updated.
            throw e
        }
    }

    override fun onCreate() {
        super.onCreate()
        val isIxsafenProcess = Ixsafen.Companion.isIxsafenProcess(this)
        // The Ixsafen capture process gets only its own initializer, with no core DI, night mode,
        // session or startup work.
        if (isIxsafenProcess) {
            OnfidoProcessInitializer.initialize(this)
        } else {
            // Core and DI setup must precede anything that reads from Koin, such as the
            // UserSessionStore lookup below.
            CurveCore.setup(this, false, CoreDiModule.allModules)
            // The deep-link SDK is made with the app: LaunchActivity's session calls read its instance.
            getKoin().get<BranchIOTrackerProvider>().branchIOTracker
            LOG.start(TimerName.APPLICATION_ON_CREATE)

            NightModeUtil.applyUserNightMode(this)

            registerLifecycleCallbacks()

            SessionBootstrap.initialize(
                this,
                getKoin().get(UserSessionStore::class, null, null) as UserSessionStore
            )
            // A log-out before the main shell registers its own (the passcode reset, the unlock screen's attempt
            // limit, a refused token) signs out as the shell does and starts again from the launcher.
            CurveData.getCallBackManager().logoutCallback = {
                (getKoin().get(UserSessionStore::class, null, null) as UserSessionStore).logOut()
                startActivity(
                    Intent(this, LaunchActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }

            AppStartup.launchStarters(this, appScope)

            LOG.stop(TimerName.APPLICATION_ON_CREATE)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val isIxsafenProcess = Ixsafen.Companion.isIxsafenProcess(this)
        // No remote language check runs in the Ixsafen process.
        if (isIxsafenProcess) {
            super.onConfigurationChanged(newConfig)
            return
        }

        val languageUpdater = RemoteLanguageUpdater(this)
        languageUpdater.shouldUpdateRemoteLanguage()
        super.onConfigurationChanged(newConfig)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onTrimMemory(level: Int) {
        // Only trims arriving after the app went to the background are recorded. Foreground trims
        // leave the flag unchanged.
        if (lastLifecycleEvent == Lifecycle.Event.ON_STOP) {
            trimMemoryPending = true
        }
        super.onTrimMemory(level)
    }
}
