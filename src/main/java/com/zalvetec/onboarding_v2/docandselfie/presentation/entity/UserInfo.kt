/*
 * Identifies the user; applicantId stays null unless a caller passes one.
 */
package com.zalvetec.onboarding_v2.docandselfie.presentation.entity

data class UserInfo(val userId: Long, val applicantId: String? = null)
