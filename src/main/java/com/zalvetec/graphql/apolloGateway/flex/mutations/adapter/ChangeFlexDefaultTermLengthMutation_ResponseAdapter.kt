package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.zalvetec.graphql.apolloGateway.flex.mutations.ChangeFlexDefaultTermLengthMutation

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

public object ChangeFlexDefaultTermLengthMutation_ResponseAdapter {
  public object DefaultTerm : b_2<ChangeFlexDefaultTermLengthMutation.DefaultTerm> {
    /**
     * The when branches depend on this order: 0 is termLength and 1 is interestRate. Reordering
     * the list without the branches swaps the two fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("termLength", "interestRate")

    public override fun fromJson(reader: f_2, customScalarAdapters: y):
        ChangeFlexDefaultTermLengthMutation.DefaultTerm {
      var _termLength: Int? = null
      var _interestRate: Double? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _termLength = d_2.b.fromJson(reader, customScalarAdapters)
          1 -> _interestRate = d_2.c.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. A reply missing either one throws here, so no partial
      // DefaultTerm is built.
      return ChangeFlexDefaultTermLengthMutation.DefaultTerm(_termLength!!, _interestRate!!)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: ChangeFlexDefaultTermLengthMutation.DefaultTerm,
    ) {
      // Writes the fields in the order of RESPONSE_NAMES, under the same keys fromJson reads.
      writer.y0("termLength")
      d_2.b.toJson(writer, customScalarAdapters, value.termLength)
      writer.y0("interestRate")
      d_2.c.toJson(writer, customScalarAdapters, value.interestRate)
    }
  }

  public object ChangeDefaultTermLength :
      b_2<ChangeFlexDefaultTermLengthMutation.ChangeDefaultTermLength> {
    public val RESPONSE_NAMES: List<String> = listOf("defaultTerm")

    public override fun fromJson(reader: f_2, customScalarAdapters: y):
        ChangeFlexDefaultTermLengthMutation.ChangeDefaultTermLength {
      var _defaultTerm: ChangeFlexDefaultTermLengthMutation.DefaultTerm? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _defaultTerm = d_2.b(d_2.d(DefaultTerm)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other results here, defaultTerm is passed without !!, so
      // ChangeDefaultTermLength can hold a null defaultTerm when the field is absent.
      return ChangeFlexDefaultTermLengthMutation.ChangeDefaultTermLength(_defaultTerm)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: ChangeFlexDefaultTermLengthMutation.ChangeDefaultTermLength,
    ) {
      writer.y0("defaultTerm")
      d_2.b(d_2.d(DefaultTerm)).toJson(writer, customScalarAdapters,
          value.defaultTerm)
    }
  }

  public object Data : b_2<ChangeFlexDefaultTermLengthMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("changeDefaultTermLength")

    public override fun fromJson(reader: f_2, customScalarAdapters: y):
        ChangeFlexDefaultTermLengthMutation.Data {
      var _changeDefaultTermLength:
          ChangeFlexDefaultTermLengthMutation.ChangeDefaultTermLength? = null
      while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _changeDefaultTermLength = d_2.d(ChangeDefaultTermLength).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // changeDefaultTermLength itself is required even though the defaultTerm inside it is not.
      return ChangeFlexDefaultTermLengthMutation.Data(_changeDefaultTermLength!!)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: ChangeFlexDefaultTermLengthMutation.Data,
    ) {
      writer.y0("changeDefaultTermLength")
      d_2.d(ChangeDefaultTermLength).toJson(writer, customScalarAdapters,
          value.changeDefaultTermLength)
    }
  }
}
