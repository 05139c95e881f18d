/*
 * Declares two header kinds, PRIMARY and SECONDARY, without behaviour.
 */
package com.zalvetec.designcompose.text

enum class HeaderType {
    PRIMARY,
    SECONDARY
}
