/*
 * Answers each check by comparing Build.VERSION.SDK_INT with the given version code.
 */
package com.zalvetec.curvepay.service

import android.os.Build

internal class SDKVersionCheckerImpl : SDKVersionChecker {
    override fun isSDKVersion(versionCode: Int): Boolean = Build.VERSION.SDK_INT == versionCode

    /**
     * Inclusive: on API 33, isAtLeastSDKVersion(33) is true and isSDKVersionSmallerThan(33) is
     * false.
     */
    override fun isAtLeastSDKVersion(
        versionCode: Int,
    ): Boolean = Build.VERSION.SDK_INT >= versionCode


    override fun isSDKVersionSmallerThan(
        versionCode: Int,
    ): Boolean = Build.VERSION.SDK_INT < versionCode
}
