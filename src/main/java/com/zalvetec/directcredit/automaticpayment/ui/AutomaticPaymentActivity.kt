/*
 * Hosts the automatic payment screen in a Koin scope and shows its view-binding layout, which
 * onCreate inflates and sets as content.
 */
package com.zalvetec.directcredit.automaticpayment.ui

import android.os.Bundle
import com.zalvetec.directcredit.databinding.ActivityAutomaticPaymentBinding
import org.koin.androidx.scope.ScopeActivity

class AutomaticPaymentActivity : ScopeActivity() {
  private lateinit var binding: ActivityAutomaticPaymentBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // binding is lateinit, so reading it before this assignment throws.
    binding = ActivityAutomaticPaymentBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }
}
