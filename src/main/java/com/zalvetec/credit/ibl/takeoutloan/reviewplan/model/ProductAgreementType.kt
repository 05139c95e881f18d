/*
 * The kinds of credit agreement a reviewed plan can carry.
 */
package com.zalvetec.credit.ibl.takeoutloan.reviewplan.model

enum class ProductAgreementType {
    FIXED_SUM, RUNNING_ACCOUNT, FIXED_SUM_RUNNING_ACCOUNT, UNKNOWN
}
