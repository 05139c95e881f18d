package com.zalvetec.carddetails

import com.zalvetec.carddetails.domain.mapper.GetUserProfileMapper
import com.zalvetec.credit.model.mapper.CreditProfileMapper
import com.zalvetec.data.repository.user.CurveCardImageMapper
import com.zalvetec.user_profile_data.domain.CardStatusResponse
import com.zalvetec.user_profile_data.domain.CardTypeResponse
import com.zalvetec.user_profile_data.domain.CurveCardResponse
import com.zalvetec.user_profile_data.domain.DigitalCardResponse
import com.zalvetec.user_profile_data.domain.ProductResponse
import com.zalvetec.user_profile_data.domain.SubscriptionResponse
import com.zalvetec.user_profile_data.domain.UserResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** The customer's profile as the card screens read it: the card's Google Pay tokens keep the wallet they are in. */
class GetUserProfileMapperTest {

    @Test
    fun aGooglePayTokenKeepsItsWallet() {
        val card = CurveCardResponse(
            CardTypeResponse.VIRTUAL, "2222", "12/30", null, null, 42, CardStatusResponse.ACTIVE,
            listOf(DigitalCardResponse("dc-1", null, "mdes-1", null, "GOOGLE")),
        )
        val user = UserResponse(7, "Ada", "Lovelace", "ada@example.invalid", true, null, false, false, false)
        val subscription = SubscriptionResponse("sub-1", null, null, null, null, ProductResponse("black", null, 1), null)

        val profile = GetUserProfileMapper(CreditProfileMapper(), CurveCardImageMapper()).mapUserProfile(card, user, subscription, null)

        assertEquals("GOOGLE", profile.digitalCardsResult.single().wallet)
    }
}
