package com.zalvetec.xpayprovision.data.graphqldatasource

import graphqlapi.ApiCallRequest

interface XPayProvisionGraphQLWebService {

    /**
     * Returns the raw request result; the data source maps it to outcomes.
     */
    suspend fun getPushProvisionDetailsForUser(): ApiCallRequest

}
