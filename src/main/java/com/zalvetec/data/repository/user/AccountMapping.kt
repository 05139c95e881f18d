/*
 * Maps a network AccountJson to the domain ApiAccount by copying accountId, uid and userId
 * unchanged.
 */
package com.zalvetec.data.repository.user

import com.zalvetec.data.datasource.retrofit.user.model.AccountJson
import com.zalvetec.domain.entity.user.ApiAccount

interface AccountMapping {

    fun AccountJson.mapToAccountApi() = ApiAccount(
        accountId = accountId, uid = uid, userId = userId
    )

}
