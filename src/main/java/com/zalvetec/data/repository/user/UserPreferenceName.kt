/*
 * Lists settable user preferences and converts each one to the GraphQL PreferenceName type.
 */
package com.zalvetec.data.repository.user

import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName

enum class UserPreferenceName {
    CURVEFRONTED,
    CURVEDEFAULTPAYMENT,
    OPTOUTBRANCHIO,
    AUTOUSECURVECASH,
    OPTINCOMMERCIALCARDSFEES,
    OPTOUTAUTOACTIVATEOFFERS,
    ;

    /**
     * Each constant maps to the same-named GraphQL value; the when has no else, so a new constant
     * must be added here before it compiles.
     */
    fun toPreferenceNameMutation() = when (this) {
        CURVEFRONTED -> PreferenceName.CURVEFRONTED
        CURVEDEFAULTPAYMENT -> PreferenceName.CURVEDEFAULTPAYMENT
        OPTOUTBRANCHIO -> PreferenceName.OPTOUTBRANCHIO
        AUTOUSECURVECASH -> PreferenceName.AUTOUSECURVECASH
        OPTINCOMMERCIALCARDSFEES -> PreferenceName.OPTINCOMMERCIALCARDSFEES
        OPTOUTAUTOACTIVATEOFFERS -> PreferenceName.OPTOUTAUTOACTIVATEOFFERS
    }
}
