package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A published feature item
 */
public data class Feature(
  /**
   * ID of the feature item
   */
  public val id: String,
  /**
   * The feature title
   */
  public val title: String,
  /**
   * A short summary of the feature
   */
  public val summary: String,
  /**
   * A small thumbnail image of the feature
   */
  public val thumbnailUrl: String,
  /**
   * An image of the feature
   */
  public val imageUrl: String,
  /**
   * A longer description of the feature
   */
  public val description: String,
  /**
   * Optional extra details
   */
  public val details: String?,
  public val links: List<Link>?,
) : Fragment.Data {
  /**
   * A Link needs both name and url. The links list itself, like details, may be null.
   */
  public data class Link(
    public val name: String,
    public val url: String,
  )
}
