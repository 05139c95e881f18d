/*
 * Pairs a token's name with its value of any type.
 */
package com.zalvetec.designcompose.tokens

data class CrvToken<T>(val name: String, val value: T)
