/*
 * Subclasses the SDK keyguard activity without adding anything, as its onCreate only calls the
 * superclass.
 */
package com.zalvetec.curvepay.presentation

import android.os.Bundle
import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMKeyguardActivity

class CurveKeyguardActivity : DeviceCVMKeyguardActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
