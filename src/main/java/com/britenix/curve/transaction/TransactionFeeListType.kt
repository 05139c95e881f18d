/*
 * Captures ArrayList<TransactionFee> as a Gson TypeToken, keeping the element type despite
 * erasure.
 */
package com.britenix.curve.transaction

import com.google.gson.reflect.TypeToken
import com.britenix.curve.data.TransactionFee

class TransactionFeeListType : TypeToken<ArrayList<TransactionFee>>()
