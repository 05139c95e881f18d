package com.zalvetec.core.config.dsl

/** The Data Class represent all Server from Server Config*/
data class Server(
    val graphQL: GraphQL,
    val retrofit: Retrofit,
    val certificatePinningHash: List<String>

)
