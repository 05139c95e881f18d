/*
 * Loads the device contacts, each marked against the given invited and joined phone sets.
 */
package com.zalvetec.referral.ui.us.invites

import com.zalvetec.referral.usecase.InvitedMobilePhones
import com.zalvetec.referral.usecase.JoinedMobilePhones

interface GetContacts {
    suspend operator fun invoke(
        alreadyInvited: InvitedMobilePhones,
        alreadyJoined: JoinedMobilePhones
    ): List<Contact>
}
