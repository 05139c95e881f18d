/*
 * Builds NavDirections for the four actions that leave the index screen. Each is an
 * ActionOnlyNavDirections with no arguments, and each wraps an action id that IndexFragment also
 * passes straight to navigate.
 */
package com.zalvetec.samplemodule.ui.index

import com.zalvetec.samplemodule.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class IndexFragmentDirections private constructor() {
  companion object {
    fun actionIndexFragmentToSampleList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indexFragment_to_sample_list)

    fun actionIndexFragmentToLegacyDBFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indexFragment_to_legacyDBFragment)

    fun actionIndexFragmentToSampleGraphQLFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indexFragment_to_sampleGraphQLFragment)

    fun actionIndexFragmentToSampleRestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indexFragment_to_sampleRestFragment)
  }
}
