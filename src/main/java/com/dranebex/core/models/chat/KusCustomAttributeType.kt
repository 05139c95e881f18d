package com.dranebex.core.models.chat

enum class KusCustomAttributeType {
    String,
    Double,
    Bool,
    Date,
    Undefined,
}
