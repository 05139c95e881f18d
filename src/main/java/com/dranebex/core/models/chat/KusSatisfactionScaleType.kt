package com.dranebex.core.models.chat

import l80.c_2
import l80.d_2

@d_2(generateAdapter = false)
enum class KusSatisfactionScaleType {
    @c_2(name = "number")
    NUMBER,

    @c_2(name = "emoji")
    EMOJI,

    @c_2(name = "thumb")
    THUMB,

    /**
     * UNKNOWN carries no name annotation, unlike the other three values.
     */
    UNKNOWN
}
