/*
 * Holds one mutable merchant transaction id, empty until some caller assigns it.
 */
package com.zalvetec.credit.ibl.takeoutloan.tracking

class TakeOutALoanAnalyticsDataHolder {
    var merchantTransactionId: String = ""
}
