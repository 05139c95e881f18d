/*
 * Four payment outcome states: captured, declined, pending or unspecified.
 */
package com.zalvetec.credit.ibl.payearly.model

enum class PayEarlyStatus {
  CAPTURED,
  DECLINED,
  PENDING,
  UNSPECIFIED,
}
