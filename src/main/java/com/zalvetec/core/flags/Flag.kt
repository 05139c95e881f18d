/*
 * Documents a flag's purpose, update label and owner; SOURCE retention discards it before runtime.
 */
package com.zalvetec.core.flags

import com.zalvetec.devtools.common.Team

@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class Flag(
    val description: String,
    val lastUpdatedOn: String,
    val owner: Team
)
