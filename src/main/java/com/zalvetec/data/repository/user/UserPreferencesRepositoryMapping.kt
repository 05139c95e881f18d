/*
 * Builds the domain UserPreferences from the GraphQL query result. Each private getter scans
 * booleanPreferences for the first entry whose name text equals a literal, and the public
 * extension assembles all five values.
 */
package com.zalvetec.data.repository.user

import com.zalvetec.domain.entity.user.UserPreferences
import com.zalvetec.graphql.clientOrchestrator.UserPreferencesQuery

/**
 * Unlike the other getters this has no false default, so an absent entry leaves
 * optOutAutoActivateOffers null.
 */
private fun getOptOutAutoActivateOffers(userPreferences: UserPreferencesQuery.UserPreferences?) =
    userPreferences?.preferences?.booleanPreferences
        ?.firstOrNull { it?.name?.name == "OPTOUTAUTOACTIVATEOFFERS" }
        ?.value


/**
 * A null receiver, missing list, null entries or no matching name all give false; with duplicates
 * the first match wins.
 */
private fun getAutoUseCurveCash(userPreferences: UserPreferencesQuery.UserPreferences?) =
    userPreferences?.preferences?.booleanPreferences
        ?.firstOrNull { it?.name?.name == "AUTOUSECURVECASH" }
        ?.value
        ?: false


private fun getTrackingEnabled(userPreferences: UserPreferencesQuery.UserPreferences?) =
    userPreferences?.preferences?.booleanPreferences
        ?.firstOrNull { it?.name?.name == "OPTOUTBRANCHIO" }
        ?.value
        ?: false


private fun getFronted(userPreferences: UserPreferencesQuery.UserPreferences?) =
    userPreferences?.preferences?.booleanPreferences
        ?.firstOrNull { it?.name?.name == "CURVEFRONTED" }
        ?.value
        ?: false


private fun getFallbackCard(userPreferences: UserPreferencesQuery.UserPreferences?) =
    userPreferences?.preferences?.booleanPreferences
        ?.firstOrNull { it?.name?.name == "CURVEDEFAULTPAYMENT" }
        ?.value
        ?: false


/**
 * Works on a nullable receiver, so a null query result still yields an object with four false
 * flags and a null optOutAutoActivateOffers.
 */
fun UserPreferencesQuery.UserPreferences?.mapToUserPreferences(): UserPreferences =
    UserPreferences(
        frontedEnabled = getFronted(this),
        fallbackCardEnabled = getFallbackCard(this),
        optOutBranchIO = getTrackingEnabled(this),
        autoUseCurveCash = getAutoUseCurveCash(this),
        optOutAutoActivateOffers = getOptOutAutoActivateOffers(this)
    )
