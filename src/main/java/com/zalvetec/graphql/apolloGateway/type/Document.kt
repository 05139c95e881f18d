package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class Document {
  public companion object {
    /**
     * The "Document" literal is the only stored value; the class has no content fields.
     */
    public val type: p0_2 = p0_2.a_2("Document").a()
  }
}
