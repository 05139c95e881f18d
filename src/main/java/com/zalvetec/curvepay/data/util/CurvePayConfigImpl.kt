package com.zalvetec.curvepay.data.util

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.curvepay.service.CurveHCEService

/**
 * Class for managing the state of the payment service
 */

class CurvePayConfigImpl(
    private val applicationPreferences: ApplicationPreferences,
    private val applicationContext: Context
) : CurvePayConfig {

    /**
     * canonicalName is null only for local or anonymous classes.
     */
    private val paymentServiceClassName = CurveHCEService::class.java.canonicalName ?: ""

    /**
     * Built on first use, so the context is only touched when the service state is read or
     * changed.
     */
    private val componentName: ComponentName by lazy {
        ComponentName(applicationContext, paymentServiceClassName)
    }


    /**
     * Enable or disable payment service based on if card has been provisioned
     */

    override fun configurePaymentService() {
        // The provisioned flag alone decides the service state on each call.
        if (applicationPreferences.curvePayCardProvisioned) {
            enablePaymentService()
        } else {
            disablePaymentService()
        }
    }

    /**
     * Disable service. This will prevent service from being triggered by touch-and-go
     */

    override fun disablePaymentService() {
        // DONT_KILL_APP keeps the running process alive while the component state changes.
        applicationContext.packageManager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * Enable service. This will allow this application to listen for taps on the NFC reader
     */

    override fun enablePaymentService() {
        // The write is skipped when already enabled. The manifest default state is not ENABLED, so
        // it is still written explicitly.
        if (!isPaymentServiceEnabled()) {
            applicationContext.packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    /**
     * Returns the HCE payment service path
     */

    override fun getPaymentServicePath(): String = paymentServiceClassName


    /**
     * Returns if the HCE payment service is enabled
     */

    override fun isPaymentServiceEnabled(): Boolean {
        val status = applicationContext.packageManager.getComponentEnabledSetting(componentName)
        // COMPONENT_ENABLED_STATE_DEFAULT returns false here, even if the manifest enables the
        // service.
        return status == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    }

}
