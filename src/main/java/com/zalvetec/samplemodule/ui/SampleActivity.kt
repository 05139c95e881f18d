/*
 * Hosts the sample screen: inflates its layout, then subscribes to the view model's events and
 * turns each item selection into navigation to the details destination carrying the item id.
 */
package com.zalvetec.samplemodule.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.zalvetec.core.ext.UniflowOfType
import com.zalvetec.samplemodule.R
import com.zalvetec.samplemodule.databinding.ActivitySampleBinding
import com.zalvetec.samplemodule.ui.details.SampleDetailsFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SampleActivity: AppCompatActivity(){

    private lateinit var binding: ActivitySampleBinding

    /**
     * Resolved lazily through Koin and scoped to this activity.
     */
    private val vm: SampleViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySampleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupEvents()
    }

    private fun setupEvents() {
        // only events of type SampleEvent reach the handler
        with(UniflowOfType) {
            onEvents<SampleEvent>(this@SampleActivity, vm) { event ->
                when(event) {
                    is SampleEvent.ItemSelected -> {
                        // The id travels in the generated SampleDetailsFragmentArgs bundle so the
                        // details screen can read it back; no navigation options are passed.
                        findNavController(R.id.sample_nav_host_fragment).navigate(
                            R.id.sample_details,
                            SampleDetailsFragmentArgs(event.id).toBundle(),
                            null
                        )
                    }
                }
            }
        }
    }
}
