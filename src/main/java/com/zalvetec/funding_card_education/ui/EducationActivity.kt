package com.zalvetec.funding_card_education.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.funding_card_education.R
import com.zalvetec.navigation.fundingcard.fundingcardeducation.EducationContract

internal class EducationActivity : AppCompatActivity() {

    /**
     * Lazy, so the lookup runs on first use in onCreate (not on a restore, where the fragment
     * comes back by itself) rather than at construction; missing params throw
     * IllegalStateException there.
     */
    private val params by lazy {
        EducationContract.getParams(this)
            ?: throw IllegalStateException("Activity $this has no params")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_education)

        if (savedInstanceState != null) return

        // The fragment gets the same Params and later reads its flow from its own arguments.
        val fragment = EducationFragmentFactoryImpl().createEducationFragment(params)

        supportFragmentManager
            .beginTransaction()
            .add(R.id.education_root, fragment)
            .commit()
    }

}
