/*
 * Shows activity_debit_to_credit_activation through the layout-id constructor and adds no
 * behaviour of its own.
 */
package com.zalvetec.credit.debittocredit.ui

import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.credit.R

internal class DebitToCreditActivationActivity :
    AppCompatActivity(R.layout.activity_debit_to_credit_activation)
