/*
 * Reads the JSON of a preferences response into PreferencesQuery model objects, and writes those
 * objects back out as JSON, with one adapter object per nested selection level. Parsing goes down
 * through Data, then the nullable customer, then its required preferences wrapper, then a list of
 * Preference entries. Each entry first reads its __typename and name, then rewinds and lets the
 * matching string, string-array or boolean adapter read its value field from the same JSON object.
 * The same CustomScalarAdapters instance is passed down every call, and its adapterContext
 * supplies the variables used for type matching. Writing mirrors reading field for field.
 */
package com.zalvetec.graphql.apolloGateway.settings.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.zalvetec.graphql.apolloGateway.settings.PreferencesQuery
import com.zalvetec.graphql.apolloGateway.type.PreferenceName
import com.zalvetec.graphql.apolloGateway.type.adapter.PreferenceName_ResponseAdapter

public object PreferencesQuery_ResponseAdapter {
  public object Data : Adapter<PreferencesQuery.Data> {
    /**
     * These are the field names this level accepts; the index that selectName returns picks the
     * when branch, so the order of this list must match the branch numbers.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreferencesQuery.Data {
      var _customer: PreferencesQuery.Customer? = null

      // Reads fields until selectName reports no further match; a field that never appears leaves
      // its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null customer into a null Data.customer instead of failing;
          // obj(false) reads the object in place without buffering it first.
          0 -> _customer = Customer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreferencesQuery.Data(
        customer = _customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreferencesQuery.Data,
    ) {
      writer.name("customer")
      // A null customer is written as a JSON null through the same nullable wrapper used for
      // reading.
      Customer.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  public object Customer : Adapter<PreferencesQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("preferences")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreferencesQuery.Customer {
      var _preferences: PreferencesQuery.Preferences? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _preferences = Preferences.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // preferences is required: if the field was absent, !! throws a NullPointerException and the
      // whole parse fails.
      return PreferencesQuery.Customer(
        preferences = _preferences!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreferencesQuery.Customer,
    ) {
      writer.name("preferences")
      Preferences.obj(false).toJson(writer, customScalarAdapters, value.preferences)
    }
  }

  public object Preferences : Adapter<PreferencesQuery.Preferences> {
    public val RESPONSE_NAMES: List<String> = listOf("preferences")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreferencesQuery.Preferences {
      var _preferences: List<PreferencesQuery.Preference>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element so that Preference.fromJson can rewind over it
          // several times; with no nullable() wrapper, neither the list nor any element may be
          // null.
          0 -> _preferences = Preference.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreferencesQuery.Preferences(
        preferences = _preferences!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreferencesQuery.Preferences,
    ) {
      writer.name("preferences")
      Preference.obj(true).list().toJson(writer, customScalarAdapters, value.preferences)
    }
  }

  public object Preference : Adapter<PreferencesQuery.Preference> {
    /**
     * __typename is read together with name so the concrete preference type is known before any
     * inline fragment is parsed.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreferencesQuery.Preference {
      var __typename: String? = null
      var _name: PreferenceName? = null
      var onStringPreference: PreferencesQuery.OnStringPreference? = null
      var onStringArrayPreference: PreferencesQuery.OnStringArrayPreference? = null
      var onBooleanPreference: PreferencesQuery.OnBooleanPreference? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = PreferenceName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment checks below need the typename, so a response without it fails here instead
      // of producing an entry with no fragment set.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each possibleTypes set holds one name, so a __typename of StringPreference sets only
      // onStringPreference and leaves the other two null, while an unrecognised typename leaves
      // all three null.
      onStringPreference = if (possibleTypes("StringPreference").evaluate(
                customScalarAdapters.adapterContext.variables(), __typename,
                customScalarAdapters.adapterContext, null)) {
        // The field loop above has already consumed the object, so the reader goes back to its
        // start before the fragment adapter scans it again for stringVal.
        reader.rewind()
        OnStringPreference.fromJson(reader, customScalarAdapters)
      }
      else {
        null }

      onStringArrayPreference =
          if (possibleTypes("StringArrayPreference").evaluate(
                customScalarAdapters.adapterContext.variables(), __typename,
                customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnStringArrayPreference.fromJson(reader, customScalarAdapters)
      }
      else {
        null }

      onBooleanPreference =
          if (possibleTypes("BooleanPreference").evaluate(
                customScalarAdapters.adapterContext.variables(), __typename,
                customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnBooleanPreference.fromJson(reader, customScalarAdapters)
      }
      else {
        null }

      return PreferencesQuery.Preference(
        __typename = __typename,
        name = _name!!,
        onStringPreference = onStringPreference,
        onStringArrayPreference = onStringArrayPreference,
        onBooleanPreference = onBooleanPreference
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreferencesQuery.Preference,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)

      // Fragment adapters write their fields straight into the current object with no wrapping
      // name, so a string preference comes out as one flat object holding __typename, name and
      // stringVal.
      if (value.onStringPreference != null) {
        OnStringPreference.toJson(writer, customScalarAdapters, value.onStringPreference)
      }
      if (value.onStringArrayPreference != null) {
        OnStringArrayPreference.toJson(writer, customScalarAdapters, value.onStringArrayPreference)
      }
      if (value.onBooleanPreference != null) {
        OnBooleanPreference.toJson(writer, customScalarAdapters, value.onBooleanPreference)
      }
    }
  }

  public object OnStringPreference : Adapter<PreferencesQuery.OnStringPreference> {
    public val RESPONSE_NAMES: List<String> = listOf("stringVal")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreferencesQuery.OnStringPreference {
      var _stringVal: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The rewound object still holds __typename and name; selectName passes over names not
          // in RESPONSE_NAMES and keeps searching, so stringVal is found wherever it sits.
          0 -> _stringVal = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreferencesQuery.OnStringPreference(
        stringVal = _stringVal!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreferencesQuery.OnStringPreference,
    ) {
      writer.name("stringVal")
      StringAdapter.toJson(writer, customScalarAdapters, value.stringVal)
    }
  }

  public object OnStringArrayPreference : Adapter<PreferencesQuery.OnStringArrayPreference> {
    public val RESPONSE_NAMES: List<String> = listOf("stringArrVal")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreferencesQuery.OnStringArrayPreference {
      var _stringArrVal: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() without nullable() rejects both a null array and a null element inside it.
          0 -> _stringArrVal =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreferencesQuery.OnStringArrayPreference(
        stringArrVal = _stringArrVal!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreferencesQuery.OnStringArrayPreference,
    ) {
      writer.name("stringArrVal")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.stringArrVal)
    }
  }

  public object OnBooleanPreference : Adapter<PreferencesQuery.OnBooleanPreference> {
    public val RESPONSE_NAMES: List<String> = listOf("boolVal")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreferencesQuery.OnBooleanPreference {
      var _boolVal: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _boolVal = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing boolVal throws through !! instead of defaulting to false.
      return PreferencesQuery.OnBooleanPreference(
        boolVal = _boolVal!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreferencesQuery.OnBooleanPreference,
    ) {
      writer.name("boolVal")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.boolVal)
    }
  }
}
