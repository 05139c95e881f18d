/*
 * Models one selectable funding source shown as a list row, with a description that can be
 * parametrised, static text or absent.
 */
package com.zalvetec.fundingcard.select.model

data class FundingSource(
        val id:String,
        val image:String,
        val nickname:String,
        val description:Description,
        val isSelected:Boolean = false,
        val isVerified:Boolean,
        val isExpired:Boolean
) {

    /**
     * The view holder turns each variant into subtitle text; None becomes an empty string.
     */
    sealed interface Description {
        data class Parametrised(val args:List<Any>) : Description
        data class Static(val text:String) : Description
        object None : Description
    }
}
