/*
 * Uppercases the string when the condition holds and otherwise returns it unchanged.
 */
package com.zalvetec.designcompose.utils

fun String.uppercaseIf(condition: Boolean) = if (condition) this.uppercase() else this
