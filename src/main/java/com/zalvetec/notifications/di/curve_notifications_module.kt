/*
 * A Koin module, not created at start, that supplies a new NotificationServiceStatus built on the
 * Android context for each request.
 */
package com.zalvetec.notifications.di

import com.zalvetec.notifications.NotificationServiceStatus
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val curve_notifications_module = module(createdAtStart = false) {
    factory { NotificationServiceStatus(androidContext()) }
}
