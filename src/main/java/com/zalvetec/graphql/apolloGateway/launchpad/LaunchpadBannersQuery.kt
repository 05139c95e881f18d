/*
 * Describes the launchpad banners GraphQL query for the Apollo runtime and the typed shape of its
 * response. The query class carries the three variables, exposes the operation text, name and
 * identifier, and hands out the adapters that write variables and read the response. The response
 * is read into nested data classes (Data, Launchpad, Launchpad1, a list of Banner), where each
 * banner keeps its typename plus one nullable slot per fragment or inline type.
 */
package com.zalvetec.graphql.apolloGateway.launchpad

import com.zalvetec.graphql.apolloGateway.launchpad.adapter.LaunchpadBannersQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.launchpad.adapter.LaunchpadBannersQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadActiveCardBannerFragment
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadButtonFragment
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadCardFragment
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadTrackCardDeliveryBannerFragment
import com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadXPayCardContentFragment
import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


data class LaunchpadBannersQuery(
  val accountId: String,
  val includeGooglePay: Boolean,
  val includeSamsungPay: Boolean,
) : Query<LaunchpadBannersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field's selections are the same tree the response adapter walks, so they must match
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = com.zalvetec.graphql.apolloGateway.type.Query.type
        )
        .selections(com.zalvetec.graphql.apolloGateway.launchpad.selections.LaunchpadBannersQuerySelections.__root)
        .build()

  /**
   * The obj() wrapper lets the Data adapter read a JSON object.
   */
  override fun adapter(): Adapter<Data> = LaunchpadBannersQuery_ResponseAdapter.Data.obj()

  /**
   * Writes accountId, includeGooglePay and includeSamsungPay through the variables adapter,
   * matching the $-variables declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      { LaunchpadBannersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this) }

  /**
   * Null when the server returns no launchpad for the account.
   */
  data class Data(
    val launchpad: Launchpad?,
  ) : Query.Data

  /**
   * Mirrors the nested launchpad { launchpad { … } } selection, which is why two wrapper classes
   * exist.
   */
  data class Launchpad(
    val launchpad: Launchpad1,
  )

  data class Launchpad1(
    val banners: List<Banner>,
  )

  /**
   * Only the fragment fields whose type condition matches __typename are filled. For example, a
   * TrackCardDeliveryBanner fills launchpadTrackCardDeliveryBannerFragment, and the other fragment
   * fields stay null.
   */
  data class Banner(
    val __typename: String,
    val onXPayCardBanner: OnXPayCardBanner?,
    val launchpadTrackCardDeliveryBannerFragment: LaunchpadTrackCardDeliveryBannerFragment?,
    val launchpadButtonFragment: LaunchpadButtonFragment?,
    val launchpadActiveCardBannerFragment: LaunchpadActiveCardBannerFragment?,
    val launchpadCardFragment: LaunchpadCardFragment?,
  )

  /**
   * Filled only when the banner's type is XPayCardBanner.
   */
  data class OnXPayCardBanner(
    val id: String,
    val action: LaunchpadAction,
    val samsung: Samsung?,
    val google: Google?,
  )

  /**
   * Null when includeSamsungPay is false, because the field is then left out of the request.
   */
  data class Samsung(
    val __typename: String,
    val launchpadXPayCardContentFragment: LaunchpadXPayCardContentFragment,
  )

  data class Google(
    val __typename: String,
    val launchpadXPayCardContentFragment: LaunchpadXPayCardContentFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "6cd92c02284d8700f1cfdfc1ad3eed59d7de0224a3f0746b30fc0372a8f01d73"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so the text reads $accountId and
     * so on.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query launchpadBanners(${'$'}accountId: String!, ${'$'}includeGooglePay: Boolean!, ${'$'}includeSamsungPay: Boolean!) { launchpad(accountID: ${'$'}accountId) { launchpad { banners { __typename ...launchpadTrackCardDeliveryBannerFragment ...launchpadButtonFragment ...launchpadActiveCardBannerFragment ...launchpadCardFragment ... on XPayCardBanner { id action samsung @include(if: ${'$'}includeSamsungPay) { __typename ...launchpadXPayCardContentFragment } google @include(if: ${'$'}includeGooglePay) { __typename ...launchpadXPayCardContentFragment } } } } } }  fragment launchpadTrackCardDeliveryBannerFragment on TrackCardDeliveryBanner { action id description status accountID designURL title estimatedDeliveryDate designIdCard: designID }  fragment launchpadButtonFragment on LaunchpadButton { action id iconURL title }  fragment launchpadActiveCardBannerFragment on ActivateCardBanner { action id description cta accountID designID designURL title deliveredAt }  fragment launchpadCardFragment on LaunchpadCard { action id cta description iconURL isDismissible title }  fragment launchpadXPayCardContentFragment on XPayCardContent { title iconURL description cta }"

    const val OPERATION_NAME: String = "launchpadBanners"
  }
}
