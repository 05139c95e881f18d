package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

class FXView {
    companion object {
        /**
         * "FXView" is a plain string, so renaming the class leaves it unchanged.
         */
        val type: p0_2 = p0_2.a_2("FXView").a()
    }
}
