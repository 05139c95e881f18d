/*
 * Shows the disclaimer tooltips received through the launch contract as a vertical list, and
 * closes when the toolbar navigation button is tapped.
 */
package com.zalvetec.subscription.productSelector.disclaimer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.navigation.subscription.product_selector.disclaimer.ProductDisclaimerActivityContract
import com.zalvetec.subscription.productSelector.databinding.ActivityProductDisclaimerBinding

/**
 * @see ProductDisclaimerActivityContract
 */
class ProductDisclaimerActivity : AppCompatActivity() {

    private val disclaimerAdapter = ProductDisclaimerAdapter()

    private lateinit var binding: ActivityProductDisclaimerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProductDisclaimerBinding.inflate(layoutInflater)
        // The binding is inflated before `setContentView`, because every later step reads views
        // from it.
        setContentView(binding.root)

        // `requireNotNull` throws `IllegalArgumentException` when the contract returns null, so
        // launching without the params makes `onCreate` crash.
        val disclaimerParams = requireNotNull(ProductDisclaimerActivityContract.getParams(this))
        binding.disclaimerTooltips.adapter = disclaimerAdapter
        binding.disclaimerTooltips.layoutManager = LinearLayoutManager(
            binding.disclaimerTooltips.context,
            RecyclerView.VERTICAL,
            false
        )
        // The adapter and layout manager are attached first, so the submitted tooltips can be laid
        // out as soon as the list is applied.
        disclaimerAdapter.submitList(disclaimerParams.tooltips)

        binding.toolbar.setNavigationOnClickListener {
            // Finishing the activity returns the user to the screen below it in the task.
            finish()
        }
    }
}
