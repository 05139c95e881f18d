/*
 * Converts KusKbArticle to and from JSON objects with Moshi. fromJson reads each known key into a
 * local, rejects required fields that are null or absent, and builds the article. Field adapters
 * are obtained from the Moshi instance once at construction, and fromJson and toJson share them.
 * fromJson records in a bit mask which defaulted constructor parameters were seen: if all were, it
 * calls the constructor directly, and otherwise it uses a defaults constructor found by reflection
 * and cached in constructorRef. toJson writes the same sixteen keys in the same order, so its
 * output reads back through fromJson.
 */
package com.dranebex.core.models.kb

import com.dranebex.core.adapters.moshi.KusOptionalDate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

public class KusKbArticleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusKbArticle>() {
  /**
   * Each name's index is the number selectName returns and the case it selects in fromJson. The
   * first key, "article", fills articleId, so reordering this list means renumbering every case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("article", "title",
      "metaDescription", "htmlBody", "lang", "published", "scope", "updatedAt", "version",
      "kbUrl", "knowledgeBaseId", "slug", "hash", "articleUrl", "articleEmbeddedUrl", "rawJson")

  /**
   * Shared by articleId, htmlBody, kbUrl, knowledgeBaseId, articleUrl and articleEmbeddedUrl. The
   * last argument only names the field in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "articleId")

  /**
   * Asks for the same String type as the nullable adapter. The non-null rule for title, lang, slug
   * and hash is enforced by the checks in fromJson, not by this adapter.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Used for metaDescription and rawJson, which may hold any JSON value.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "metaDescription")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "published")

  private val kBArticleScopeAdapter: JsonAdapter<KusKbArticle.KBArticleScope> =
      moshi.adapter(KusKbArticle.KBArticleScope::class.java, emptySet(), "scope")

  /**
   * Requested with the KusOptionalDate qualifier, so Moshi returns whatever adapter is registered
   * for that annotation. The boxed Long lets a null updatedAt pass through.
   */
  private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType,
      setOf(KusOptionalDate()), "updatedAt")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "version")

  /**
   * Holds the defaults constructor after its first lookup, so later partial objects skip
   * getDeclaredConstructor. Volatile makes a stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<KusKbArticle>? = null

  /**
   * 34 is the exact length of "GeneratedJsonAdapter(KusKbArticle)": 21 plus 12 plus 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("KusKbArticle").append(')')
  }

  public override fun fromJson(reader: JsonReader): KusKbArticle {
    var articleId: String? = null
    var title: String? = null
    var metaDescription: Any? = null
    var htmlBody: String? = null
    var lang: String? = null
    // Starts as false instead of null. It is passed as a read value only when bit 6 of mask0 was
    // cleared, and that happens only after a non-null boolean was read.
    var published: Boolean? = false
    var scope: KusKbArticle.KBArticleScope? = null
    var updatedAt: Long? = null
    var version: Long? = null
    var kbUrl: String? = null
    var knowledgeBaseId: String? = null
    var slug: String? = null
    var hash: String? = null
    var articleUrl: String? = null
    var articleEmbeddedUrl: String? = null
    var rawJson: Any? = null
    // All bits set means every defaulted parameter is still missing. Reading metaDescription,
    // published, scope, articleUrl, articleEmbeddedUrl or rawJson clears bits 3, 6, 7, 14, 15 and
    // 16. Each bit is the property's position plus one, because bit 0 belongs to the leading
    // constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index in options, or -1 for a name not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> articleId = nullableStringAdapter.fromJson(reader)
        1 -> {
          title = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here with unexpectedNull. An absent
          // key is caught later by missingProperty.
          if (title == null) {
              throw Util.unexpectedNull("title", "title", reader)
          }
        }
        2 -> {
          metaDescription = nullableAnyAdapter.fromJson(reader)
          // A duplicate key just overwrites the earlier value, and clearing a bit that is already
          // cleared changes nothing.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        3 -> htmlBody = nullableStringAdapter.fromJson(reader)
        4 -> {
          lang = stringAdapter.fromJson(reader)
          if (lang == null) {
              throw Util.unexpectedNull("lang", "lang", reader)
          }
        }
        5 -> {
          published = booleanAdapter.fromJson(reader)
          if (published == null) {
              throw Util.unexpectedNull("published", "published", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        6 -> {
          scope = kBArticleScopeAdapter.fromJson(reader)
          if (scope == null) {
              throw Util.unexpectedNull("scope", "scope", reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        7 -> updatedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
        8 -> {
          version = longAdapter.fromJson(reader)
          if (version == null) {
              throw Util.unexpectedNull("version", "version", reader)
          }
        }
        9 -> kbUrl = nullableStringAdapter.fromJson(reader)
        10 -> knowledgeBaseId = nullableStringAdapter.fromJson(reader)
        11 -> {
          slug = stringAdapter.fromJson(reader)
          if (slug == null) {
              throw Util.unexpectedNull("slug", "slug", reader)
          }
        }
        12 -> {
          hash = stringAdapter.fromJson(reader)
          if (hash == null) {
              throw Util.unexpectedNull("hash", "hash", reader)
          }
        }
        13 -> {
          articleUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        14 -> {
          articleEmbeddedUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        15 -> {
          rawJson = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffe3f37 is -1 with exactly those six bits cleared. Equality means every defaulted field
    // was present, so the normal constructor can take them all and the leading parameter keeps its
    // default.
    if (mask0 == 0xfffe3f37.toInt()) {
      return KusKbArticle(
          articleId = articleId,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          metaDescription = metaDescription,
          htmlBody = htmlBody,
          lang = lang ?: throw Util.missingProperty("lang", "lang", reader),
          published = published as Boolean,
          scope = scope as KusKbArticle.KBArticleScope,
          updatedAt = updatedAt,
          version = version ?: throw Util.missingProperty("version", "version", reader),
          kbUrl = kbUrl,
          knowledgeBaseId = knowledgeBaseId,
          slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
          hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
          articleUrl = articleUrl,
          articleEmbeddedUrl = articleEmbeddedUrl,
          rawJson = rawJson
      )
    } else {
      // The parameter types are seventeen properties starting with the leading String, then the
      // Int mask and the marker type taken by Kotlin's synthetic defaults constructor. updatedAt
      // uses a boxed Long and version a primitive long, matching their nullability.
      val localConstructor: Constructor<KusKbArticle> = this.constructorRef ?:
          KusKbArticle::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Any::class.java, String::class.java, String::class.java,
          Boolean::class.java, KusKbArticle.KBArticleScope::class.java, Long::class.javaObjectType,
          Long::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Any::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // For example, an object lacking only rawJson leaves bit 16 set, so mask0 is 0xffff3f37.
      // This call then passes null for rawJson, and the mask tells the constructor to use its
      // default instead.
      return localConstructor.newInstance(
          // The first constructor parameter always takes its default value.
          null,
          /* articleId = */ articleId,
          /* title = */ title ?: throw Util.missingProperty("title", "title", reader),
          /* metaDescription = */ metaDescription,
          /* htmlBody = */ htmlBody,
          /* lang = */ lang ?: throw Util.missingProperty("lang", "lang", reader),
          /* published = */ published,
          /* scope = */ scope,
          /* updatedAt = */ updatedAt,
          /* version = */ version ?: throw Util.missingProperty("version", "version", reader),
          /* kbUrl = */ kbUrl,
          /* knowledgeBaseId = */ knowledgeBaseId,
          /* slug = */ slug ?: throw Util.missingProperty("slug", "slug", reader),
          /* hash = */ hash ?: throw Util.missingProperty("hash", "hash", reader),
          /* articleUrl = */ articleUrl,
          /* articleEmbeddedUrl = */ articleEmbeddedUrl,
          /* rawJson = */ rawJson,
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: KusKbArticle?) {
    // Null articles are rejected rather than written. Callers that want null output must wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes articleId under "article", the same key fromJson reads at index 0.
    writer.name("article")
    nullableStringAdapter.toJson(writer, value_.articleId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("metaDescription")
    nullableAnyAdapter.toJson(writer, value_.metaDescription)
    writer.name("htmlBody")
    nullableStringAdapter.toJson(writer, value_.htmlBody)
    writer.name("lang")
    stringAdapter.toJson(writer, value_.lang)
    writer.name("published")
    booleanAdapter.toJson(writer, value_.published)
    writer.name("scope")
    kBArticleScopeAdapter.toJson(writer, value_.scope)
    writer.name("updatedAt")
    // updatedAt is written through the KusOptionalDate-qualified adapter, mirroring how it is
    // read.
    nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.updatedAt)
    writer.name("version")
    longAdapter.toJson(writer, value_.version)
    writer.name("kbUrl")
    nullableStringAdapter.toJson(writer, value_.kbUrl)
    writer.name("knowledgeBaseId")
    nullableStringAdapter.toJson(writer, value_.knowledgeBaseId)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.name("articleUrl")
    nullableStringAdapter.toJson(writer, value_.articleUrl)
    writer.name("articleEmbeddedUrl")
    nullableStringAdapter.toJson(writer, value_.articleEmbeddedUrl)
    writer.name("rawJson")
    nullableAnyAdapter.toJson(writer, value_.rawJson)
    writer.endObject()
  }
}
