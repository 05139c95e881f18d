/*
 * Defines the launchpadButtons GraphQL query for the Apollo Kotlin runtime, which takes one
 * account ID and fetches a list of launchpad buttons. The runtime sends the operation text from
 * document() and writes accountId through serializeVariables. It then parses the reply through
 * adapter() into the nested Data, Launchpad, Launchpad1 and Button classes. rootField gives the
 * runtime the selection tree, rooted at the Query type.
 */
package com.zalvetec.graphql.apolloGateway.launchpad

import com.zalvetec.graphql.apolloGateway.launchpad.adapter.LaunchpadButtonsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.launchpad.adapter.LaunchpadButtonsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadActiveCardBannerFragment
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadButtonFragment
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadCardFragment
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadTrackCardDeliveryBannerFragment
import com.zalvetec.graphql.apolloGateway.launchpad.selections.LaunchpadButtonsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LaunchpadButtonsQuery(val accountId: String) : com.apollographql.apollo3.api.Query<LaunchpadButtonsQuery.Data> {
    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun adapter(): Adapter<Data> {
        return LaunchpadButtonsQuery_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = Query.type
        )
            .selections(LaunchpadButtonsQuerySelections.__root)
            .build()
    }

    /**
     * Passes this instance to the variables adapter, which writes accountId for the $accountId
     * variable the document declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        LaunchpadButtonsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * launchpad is nullable, so a reply with a null launchpad still parses, and callers must check
     * it before reading buttons.
     */
    data class Data(val launchpad: Launchpad?) : com.apollographql.apollo3.api.Query.Data

    data class Launchpad(val launchpad: Launchpad1)

    data class Launchpad1(val buttons: List<Button>)

    /**
     * Each button has __typename and one nullable property per fragment. Each fragment's type
     * condition (TrackCardDeliveryBanner, LaunchpadButton, LaunchpadCard or ActivateCardBanner)
     * decides which fields are selected for that button.
     */
    data class Button(
        val __typename: String,
        val launchpadTrackCardDeliveryBannerFragment: LaunchpadTrackCardDeliveryBannerFragment?,
        val launchpadButtonFragment: LaunchpadButtonFragment?,
        val launchpadCardFragment: LaunchpadCardFragment?,
        val launchpadActiveCardBannerFragment: LaunchpadActiveCardBannerFragment?
    )

    companion object {
        const val OPERATION_ID: String = "78625d55cbbc82dbe3a3a6a5c2f213c61c7c29a319b340de06f7ad7ea35ae801"

        /**
         * The escaped dollar signs keep Kotlin from interpolating $accountId. The track-card
         * fragment aliases designID as designIdCard, so that value arrives under the alias.
         */
        val OPERATION_DOCUMENT: String
            get() = "query launchpadButtons(\$accountId: String!) { launchpad(accountID: \$accountId) { launchpad { buttons { __typename ...launchpadTrackCardDeliveryBannerFragment ...launchpadButtonFragment ...launchpadCardFragment ...launchpadActiveCardBannerFragment } } } }  fragment launchpadTrackCardDeliveryBannerFragment on TrackCardDeliveryBanner { action id description status accountID designURL title estimatedDeliveryDate designIdCard: designID }  fragment launchpadButtonFragment on LaunchpadButton { action id iconURL title }  fragment launchpadCardFragment on LaunchpadCard { action id cta description iconURL isDismissible title }  fragment launchpadActiveCardBannerFragment on ActivateCardBanner { action id description cta accountID designID designURL title deliveredAt }"

        const val OPERATION_NAME: String = "launchpadButtons"
    }
}
