/*
 * Tells whether a charge status is final: only CAPTURED or DECLINED return true, and every other
 * status returns false.
 */
package com.zalvetec.credit.ibl.charges.common.model

fun ChargeStatus.isProcessed(): Boolean = this == ChargeStatus.CAPTURED || this == ChargeStatus.DECLINED
