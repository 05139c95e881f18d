package com.zalvetec.domain.entity.user

import com.zalvetec.domain.entity.common.Address
import com.zalvetec.graphql.clientOrchestrator.type.KYBStatus

/**
 * User profile data.
 * @property accountId account id or customer id
 * @property firstName first name
 * @property lastName last name
 * @property email email id
 * @property emailVerified email verification status
 * @property mobile mobile info
 * @property address address info
 * @property notification allow to send notifications if it's ON otherwise OFF
 * @property referralCode referral code
 * @property hasPassCode whether the user has added a passcode
 * @property frontedEnabled whether the user has enabled fronted feature
 * @property fallbackCardEnabled whether the user has enabled fallback card feature
 * @property backupCards list of the backup cards
 * @property kybStatus The status of Know Your Business (KYB) process
 * @property employmentStatus employment status
 */
data class UserProfile(
    val accountId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val emailVerified: Boolean,
    val mobile: MobileNumber,
    val address: Address,
    val notification: Boolean,
    val referralCode: String,
    val hasPassCode:Boolean,
    val frontedEnabled:Boolean,
    val fallbackCardEnabled:Boolean,
    val backupCards:List<String>,
    val kybStatus: KYBStatus,
    val employmentStatus:List<String>
)
