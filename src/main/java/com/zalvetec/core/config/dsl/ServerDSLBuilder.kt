/*
 * Collects nested GraphQL and Retrofit builders and a pin-hash list into a Server; graphQl,
 * retrofit and the list must all be set before build.
 */
package com.zalvetec.core.config.dsl

class ServerDSLBuilder : DSLBuilder<Server> {

    lateinit var graphQL: GraphQLDSLBuilder
    lateinit var retrofit: RetrofitDSLBuilder
    lateinit var certificatePinningHash: List<String>

    /**
     * Any unset lateinit field throws UninitializedPropertyAccessException here.
     */
    override fun build(): Server {
        return Server(
            graphQL = graphQL.build(),
            retrofit = retrofit.build(),
            certificatePinningHash = certificatePinningHash

        )
    }

    fun graphQl(init: GraphQLDSLBuilder.() -> Unit) {
        this.graphQL = GraphQLDSLBuilder().apply(init)
    }

    fun retrofit(init: RetrofitDSLBuilder.() -> Unit) {
        this.retrofit = RetrofitDSLBuilder().apply(init)
    }
}
