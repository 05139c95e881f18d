/*
 * Records a chosen state: its list position, identifier and name.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address_usa.models

data class StateSelected(
    val listPosition: Int,
    val stateId: String,
    val stateName: String
)
