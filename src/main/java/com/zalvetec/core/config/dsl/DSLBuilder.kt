package com.zalvetec.core.config.dsl

/** Interface implemented by different handlers to build specific configurations. */
interface DSLBuilder<T> {

    /**
     * Turns the fields set on the builder into T; unset required fields make it throw.
     */
    fun build(): T
}
