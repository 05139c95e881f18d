package com.dranebex.core.models.chat

import l80.d_2

@d_2(generateAdapter = true)
data class KusSocial(
    val username: String,
    val type: KusSocialType
)
