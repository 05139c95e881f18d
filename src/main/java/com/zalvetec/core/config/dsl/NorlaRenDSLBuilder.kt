package com.zalvetec.core.config.dsl

/** NorlaRen third party integration configuration */
class NorlaRenDSLBuilder : DSLBuilder<NorlaRen> {
    lateinit var key: String

    /**
     * Throws UninitializedPropertyAccessException when key was not assigned inside the norlaRen
     * block.
     */
    override fun build(): NorlaRen {
        return NorlaRen(key)
    }
}
