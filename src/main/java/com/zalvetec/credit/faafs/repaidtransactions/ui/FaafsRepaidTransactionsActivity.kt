/*
 * Shows the repaid-transactions layout by inflating its view binding, and holds no other logic or
 * state.
 */
package com.zalvetec.credit.faafs.repaidtransactions.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.credit.databinding.ActivityFaafsRepaidTransactionsBinding

class FaafsRepaidTransactionsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFaafsRepaidTransactionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned here, before setContentView reads binding.root, because
        // reading the lateinit field earlier would throw.
        binding = ActivityFaafsRepaidTransactionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

}
