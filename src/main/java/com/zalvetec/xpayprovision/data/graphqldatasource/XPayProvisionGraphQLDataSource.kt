/*
 * Contract for fetching the current user's push provisioning details as one sealed result.
 */
package com.zalvetec.xpayprovision.data.graphqldatasource

import com.zalvetec.xpayprovision.data.graphqldatasource.entity.PushProvisioningDetailForUser

interface XPayProvisionGraphQLDataSource {
    suspend fun getPushProvisionDetailsForUser(): PushProvisioningDetailForUser
}
