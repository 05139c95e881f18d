/*
 * Declares a keyguard activity type that adds nothing beyond what KeyProvider supplies.
 */
package com.welrotec.mfs.mwsdk.cdcvm;

import util.sdk.core.keyguard.KeyProvider;

public class DeviceCVMKeyguardActivity  extends KeyProvider {
	
}
