package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Details sent to describe the customer: e-mails, phones, social accounts and custom attributes.
 */
@JsonClass(generateAdapter = true)
data class KusCustomerDescribeAttributes(
    val emails: List<KusEmail>? = null,
    val phones: List<KusPhone>? = null,
    val socials: List<KusSocial>? = null,
    val custom: Map<String, Any?>? = null,
)
