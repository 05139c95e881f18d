package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean

import ra.n_2
import ra.p_2
import ra.r_2
import ra.v_2
import ra.x_2

object VerifyMobileNumberMutationSelections {
    /**
     * The first "code" is the argument name; the second is passed to x_2. Renaming one leaves the
     * other unchanged.
     */
    val __root: List<v_2> = listOf(
        p_2.a_2("verifyMobileNumber", r_2.b(GraphQLBoolean.type))
            .b(
                listOf(
                    n_2.a_2(
                        "code",
                        x_2("code")
                    ).a()
                )
            )
            .c()
    )
}
