package com.zalvetec.design

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrencyFormatUtilTest {

    @Test
    fun `amounts in minor units are formatted with the symbol and a credit sign`() {
        val text = CurrencyFormatUtil.formatCurrency("£", 123456L, true, 2, true, Locale.UK, null, null)

        assertEquals("+£1,234.56", text)
    }

    @Test
    fun `curve points show the logo letter in the logo font`() {
        val text = CurrencyFormatUtil.formatCurrency(
            RuntimeEnvironment.getApplication(), "CPT", 150000L, locale = Locale.UK
        )

        assertEquals("C1,500.00", text.toString())
        val spans = text.getSpans(0, 1, CurrencyFormatUtil.CustomTypefaceSpan::class.java)
        assertEquals(1, spans.size)
    }
}
