package com.zalvetec.common.ui.view.loading

import androidx.fragment.app.Fragment
import com.zalvetec.common.ui.R

/**
 * Full-screen progress indicator shown while a screen waits for its data.
 */
class LoadingFragment : Fragment(R.layout.fragment_loading)
