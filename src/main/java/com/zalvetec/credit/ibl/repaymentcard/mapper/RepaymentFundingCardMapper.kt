/*
 * Converts a repayment funding source from the GraphQL gateway fragment into the app's card model,
 * replacing a missing nickname or last-four value with an empty string and leaving expiry null
 * when details or expiry is absent.
 */
package com.zalvetec.credit.ibl.repaymentcard.mapper

import com.zalvetec.credit.ibl.repaymentcard.model.Expiry
import com.zalvetec.credit.ibl.repaymentcard.model.RepaymentFundingCard
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields

class RepaymentFundingCardMapper {
    fun map(card: RepaymentFundingSourceFields): RepaymentFundingCard =
        RepaymentFundingCard(
            id = card.id,
            nickname = card.nickname ?: "",
            last4Digits = card.details?.lastFour.orEmpty(),
            expiry = card.details?.expiry?.let {
                Expiry(
                    expireMonth = it.month,
                    expireYear = it.year
                )
            },
            image = card.imageUrl,
        )
}
