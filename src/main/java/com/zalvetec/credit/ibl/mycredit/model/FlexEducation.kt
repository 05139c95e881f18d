/*
 * Pairs an icon resource id with a title string resource id.
 */
package com.zalvetec.credit.ibl.mycredit.model

data class FlexEducation(val icon: Int, val title: Int)
