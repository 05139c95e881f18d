/*
 * The only intent the GraphQL screen sends: load the feature list.
 */
package com.zalvetec.samplemodule.ui.graphql

sealed class SampleGraphQLIntent {
    object LoadFeatures : SampleGraphQLIntent()
}
