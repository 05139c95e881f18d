/*
 * Names parameter keys by lowercasing their toString.
 */
package com.zalvetec.common.ui.navigation

interface EnumParameter {

    /**
     * An enum constant USER_ID yields user_id.
     */
    fun paramName(): String  = this.toString().lowercase()
}
