package com.zalvetec.graphql.apolloGateway.settings.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.n_2
import ra.p_2
import ra.r_2
import ra.v_2
import ra.x_2

object VerifyEmailMutationSelections {
    /**
     * The accountID argument is taken from the variable of the same name, and the field returns a
     * single String.
     */
    val __root: List<v_2> = listOf(
        p_2.a_2("triggerVerificationEmail", r_2.b(GraphQLString.type)).b(
            listOf(
                n_2.a_2("accountID", x_2("accountID")).a()
            )
        ).c()
    )

}
