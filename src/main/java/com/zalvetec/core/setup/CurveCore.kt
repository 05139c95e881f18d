/*
 * Boots the shared runtime for a host Application through one call to setup. It records the debug
 * flag, starts Embrace outside debug, initialises Firebase and starts Koin with the given modules.
 * It then takes AppConfigurations out of Koin into CurveConfiguration before wiring loggers,
 * trackers, Places and ThreeTen. The order matters because later steps read what earlier ones
 * store: loggers and trackers branch on isDebug, trackers are resolved from Koin, and Places reads
 * its API key from the stored configuration.
 */
package com.zalvetec.core.setup

import android.app.Application
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.logs.Logger
import com.zalvetec.core.logs.UniFlowBridgeLogger
import com.zalvetec.core.logs.logadapter.AndroidLogger
import com.zalvetec.core.logs.logadapter.CrashlyticsLogger
import com.zalvetec.core.logs.logadapter.EmbraceLogger
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.tracker.Tracker
import com.zalvetec.core.tracker.trackeradapter.LoggerTracker
import com.zalvetec.core.tracker.trackeradapter.SnowPlowTracker
import com.google.android.libraries.places.api.Places
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import io.embrace.android.embracesdk.Embrace
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules
import org.koin.core.logger.Level
import com.google.firebase.FirebaseApp
import org.koin.core.module.Module
import io.uniflow.core.logger.UniFlowLogger
import com.jakewharton.threetenabp.AndroidThreeTen

object CurveCore {
  /**
   * Can be assigned only within this module, and setup assigns it first; initLoggers and
   * initTrackers read it, so it must be set before either runs.
   */
  var isDebug: Boolean = false
    internal set

  private fun initGooglePlaces(application: Application) {
    Places.initializeWithNewPlacesApiEnabled(application, CurveConfiguration.config.get().tools.googleCloud.googleApiKey)
  }

  private fun initLoggers() {
    UniFlowLogger.init(UniFlowBridgeLogger(isDebug))
    if (isDebug) {
      // Debug builds switch off Crashlytics collection and log only to the Android logger, while
      // other builds send logs to Crashlytics and Embrace instead.
      FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
      LOG.init(listOf(AndroidLogger()))
    } else {
      LOG.init(listOf<Logger>(CrashlyticsLogger(), EmbraceLogger()))
    }
    LOG.i("CurveCore: 4.58.1 - 45801004")
  }

  private fun initThreeTen(application: Application) {
    AndroidThreeTen.init(application)
  }

  private fun initTrackers(application: Application) {
    if (isDebug) {
      Track.init(application.getKoin().get<SnowPlowTracker>() as Tracker)
      Track.init(LoggerTracker())
    } else {
      Track.init(application.getKoin().get<SnowPlowTracker>() as Tracker)
    }
  }

  private fun setupConfiguration(configs: AppConfigurations) {
    CurveConfiguration.setConfiguration(configs)
  }

  internal fun initKoin(application: Application, modules: List<Module>) {
    startKoin {
      androidContext(application)
      androidLogger(Level.ERROR)
      // allowOverride lets a later module definition of the same type replace an earlier one
      // instead of failing.
      allowOverride(true)
    }
    loadKoinModules(modules)
  }

  /**
   * Needs Koin already started by setup; unloading and then reloading the same list drops those
   * modules' definitions and registers them again.
   */
  fun restartKoin(modules: List<Module>) {
    unloadKoinModules(modules)
    loadKoinModules(modules)
  }

  fun setup(application: Application, hostAppIsDebug: Boolean, modules: List<Module>) {
    isDebug = hostAppIsDebug
    if (!hostAppIsDebug) {
      Embrace.getInstance().start(application)
    }

    FirebaseApp.initializeApp(application)

    initKoin(application, modules)
    setupConfiguration(application.getKoin().get())
    initLoggers()
    initTrackers(application)
    initGooglePlaces(application)
    initThreeTen(application)
  }
}
