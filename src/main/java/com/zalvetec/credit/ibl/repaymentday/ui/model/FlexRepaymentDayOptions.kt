/*
 * The three repayment day choices: start, end or other.
 */
package com.zalvetec.credit.ibl.repaymentday.ui.model

enum class FlexRepaymentDayOptions { START, END, OTHER }
