package com.zalvetec.design.databinding

import android.app.Application
import android.view.LayoutInflater
import com.google.android.material.chip.Chip
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutChipNavItemBindingTest {

    @Test
    fun `the chip layout inflates through its binding with the app theme`() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(com.britenix.curve.prd.R.style.Curve_AppTheme)

        val binding = LayoutChipNavItemBinding.inflate(LayoutInflater.from(context))

        assertTrue(binding.root is Chip)
    }
}
