/*
 * Physical or virtual card kind, with UNKNOWN as a third value.
 */
package com.zalvetec.user_profile_data.domain

enum class CardTypeResponse { PHYSICAL, VIRTUAL, UNKNOWN }
