/*
 * GraphQL screen states: Success carries a market label with its features, and Error carries a
 * string resource id.
 */
package com.zalvetec.samplemodule.ui.graphql

import com.zalvetec.samplemodule.model.Feature
import io.uniflow.core.flow.data.UIState

sealed class SampleGraphQLState : UIState() {
    object Init : SampleGraphQLState()
    object Loading : SampleGraphQLState()
    data class Success(val market:String, val features: List<Feature>) : SampleGraphQLState()
    data class Error(val errorMessage: Int) : SampleGraphQLState()
}
