/*
 * Implements the data source by handing the network call and its error handling to
 * GraphQLApiCall.apiCall, so every outcome comes back as a PushProvisioningDetailForUser.
 */
package com.zalvetec.xpayprovision.data.graphqldatasource

import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.xpayprovision.data.graphqldatasource.entity.PushProvisioningDetailForUser

class XPayProvisionGraphQLDataSourceImpl(
    private val graphQLWebService: XPayProvisionGraphQLWebService
) : XPayProvisionGraphQLDataSource {

    override suspend fun getPushProvisionDetailsForUser(): PushProvisioningDetailForUser {
        // The lambdas go to apiCall in this order: the fetch, the mapping of response data, then
        // the server error and no internet results.
        return GraphQLApiCall.apiCall(
            { graphQLWebService.getPushProvisionDetailsForUser() },
            { data -> data.toPushProvisioningDetailForUser() },
            { PushProvisioningDetailForUser.ServerError },
            { PushProvisioningDetailForUser.NoInternet }
        )
    }
}
