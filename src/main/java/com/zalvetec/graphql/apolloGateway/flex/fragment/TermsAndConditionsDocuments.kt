/*
 * Holds a list of named documents, each with an integer order and HTML and PDF links.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.apollographql.apollo3.api.Fragment

data class TermsAndConditionsDocuments(
  val documents: List<Document>
) : Fragment.Data {
  data class Document(
    val name: String,
    val order: Int,
    val htmlLink: String,
    val pdfLink: String
  )
}
