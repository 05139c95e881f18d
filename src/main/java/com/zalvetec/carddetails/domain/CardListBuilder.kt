/*
 * Contract for turning a successful user profile into a list of CardListEntry items; building may
 * suspend.
 */
package com.zalvetec.carddetails.domain

import com.zalvetec.carddetails.domain.model.UserProfileResult
import com.zalvetec.carddetails.presentation.state.CardListEntry

interface CardListBuilder {
    suspend fun build(curveDetail: UserProfileResult.Success): List<CardListEntry>
}
