/*
 * Supplies a default extension that copies AccountJson's three identifiers into
 * GetAccountIDResponse.Success. Implementing the interface brings the extension into scope.
 */
package com.zalvetec.data.datasource.retrofit.user.model

import com.zalvetec.domain.entity.account.GetAccountIDResponse

interface AccountJsonMapping {

    fun AccountJson.mapToSuccess(): GetAccountIDResponse.Success{
        return GetAccountIDResponse.Success(
            accountID = accountId,
            uID = uid,
            userID = userId
        )
    }

}
