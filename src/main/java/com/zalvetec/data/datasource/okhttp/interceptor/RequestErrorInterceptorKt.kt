/*
 * Holds the URL patterns whose responses keep their status, matched anywhere in the URL, and the
 * body prefixes that mark a possible error payload.
 */
@file:JvmName("RequestErrorInterceptorKt")

package com.zalvetec.data.datasource.okhttp.interceptor

val RE_TOKENISE_ACCOUNT_SERVICE_URL = "cards/\\p{ASCII}*/re-tokenise".toRegex()
val ACCOUNT_CODE_VERIFICATION_SERVICE_URL = "account-code-verification".toRegex()
val NEW_ONBOARDING = "account-onboarding-orchestrator".toRegex()

val ALLOWED_LIST = listOf(
    RE_TOKENISE_ACCOUNT_SERVICE_URL,
    ACCOUNT_CODE_VERIFICATION_SERVICE_URL,
    NEW_ONBOARDING
)

const val code_prefix = "{\"code\":"
const val error_prefix = "{\"error\":"
