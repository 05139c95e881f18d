package com.zalvetec.curvepay.service

import android.app.KeyguardManager
import android.content.Context

/**
 * Restricted mode is the phone's lock screen being up: a payment then runs behind the keyguard.
 */
class KeyguardManagerProviderImpl(private val context: Context) : KeyguardManagerProvider {
    override val isRestrictedModeEnabled: Boolean
        get() = (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked
}
