/*
 * Declares equality, at-least and below checks against a given SDK version code.
 */
package com.zalvetec.curvepay.service

interface SDKVersionChecker {
    fun isSDKVersion(versionCode: Int): Boolean
    fun isAtLeastSDKVersion(versionCode: Int): Boolean
    fun isSDKVersionSmallerThan(versionCode: Int): Boolean
}
