/*
 * Activity with no code of its own beyond inflating its layout.
 */
package com.zalvetec.transactionDetail.ui

import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.transactionDetail.R

internal class TransactionDetailActivity : AppCompatActivity(R.layout.activity_transaction_detail)
