/*
 * Holds one user's profile as an immutable value, combining card, address and curve cash types
 * with a KYBStatus type from the GraphQL client package.
 */
package com.zalvetec.domain.entity.user

import com.zalvetec.domain.entity.card.CardType
import com.zalvetec.domain.entity.common.Address
import com.zalvetec.graphql.clientOrchestrator.type.KYBStatus

/**
 * As a data class, equality and copy() cover every field, so an updated user is made with copy
 * rather than by mutation.
 */
data class User(
    val id: String,
    val accountId: String,
    val brazeId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val emailVerified: Boolean,
    val mobile: MobileNumber,
    val address: Address,
    val notification: Boolean,
    val referralCode: String,
    val hasPassCode: Boolean,
    val cardType: CardType,
    val backupCards: List<String>,
    val kybStatus: KYBStatus,
    val employmentStatus: List<String>,
    val curveCashProfile: CurveCashProfile,
    val isFrontedEnabled: Boolean,
)
