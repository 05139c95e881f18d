/*
 * Builds the navigation action from the sample list to sample details, passing the item id in the
 * arguments bundle under "itemID", or -1 when the caller gives none.
 */
package com.zalvetec.samplemodule.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalvetec.samplemodule.R

class SampleListFragmentDirections private constructor() {
    companion object {
        fun actionFromSampleListToSampleDetails(itemID: Int = -1): NavDirections =
            ActionFromSampleListToSampleDetails(
                itemID
            )
    }

    data class ActionFromSampleListToSampleDetails(val itemID: Int = -1) : NavDirections {
        override val actionId: Int = R.id.action_from_sample_list_to_sample_details

        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle from itemID.
                val result = Bundle()
                result.putInt("itemID", this.itemID)
                return result
            }
    }
}
