package com.zalvetec.core.config.dsl

/** Button third party integration configuration */
class ButtonDSLBuilder : DSLBuilder<Button> {
    lateinit var applicationId: String

    /**
     * Throws UninitializedPropertyAccessException when applicationId was left unset in the block.
     */
    override fun build(): Button {
        return Button(applicationId = applicationId)
    }
}
