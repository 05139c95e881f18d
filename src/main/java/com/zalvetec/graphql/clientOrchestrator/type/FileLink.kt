package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

class FileLink {
    companion object {
        /**
         * The literal "FileLink" is not tied to the class name by the compiler.
         */
        val type: p0_2 = p0_2.a_2("FileLink").a()
    }
}
