/*
 * Keeps a list of strings that, when ServiceConfig enables encryption at construction, are run
 * through KeyCipher.transform and stored as Base64. The cipher codes come from the first 12 bytes
 * of the Base64 input given to the constructor. Every insert and set passes through encrypt, and
 * get is the only read that calls decryptAt. Lookups, removal, iteration and subList work on the
 * stored strings as they are.
 */
package com.caltavia.and.signals.b

import com.caltavia.and.ServiceConfig
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

// List of strings that are stored encrypted and decrypted again on read.
@OptIn(ExperimentalEncodingApi::class)
class FlowType : MutableList<String> {
    /**
     * Set once in the constructor; encrypt and decryptAt assert it non-null with !!.
     */
    var entriesFlag: Boolean? = null
    val entries: MutableList<String> = mutableListOf()
    /**
     * Starts empty and is passed unchanged to KeyCipher.transform in both directions; nothing in
     * this class assigns it.
     */
    var entriesArray: Array<Int> = emptyArray()
    var encodedBytes: ByteArray = ByteArray(0)
    var encodedList: List<Byte> = emptyList()
    var codes: Array<Int> = emptyArray()

    constructor() : this("")

    /**
     * A malformed Base64 input makes Base64.decode throw IllegalArgumentException here.
     */
    constructor(input: String = "") {
        entriesFlag = ServiceConfig.encryptionEnabled

        encodedBytes = Base64.decode(input)
        // Keeps at most 12 bytes; a shorter input gives fewer codes. Each byte becomes its signed
        // value, so 0xF0 gives -16, not 240.
        encodedList = encodedBytes.take(12)
        // Cipher codes derived from the decoded key bytes
        codes = encodedList.map { it.toString().toInt() }.toTypedArray()
    }

    override fun add(element: String): Boolean = entries.add(encrypt(element))

    override fun add(index: Int, element: String) {
        entries.add(index, encrypt(element))
    }

    override fun addAll(index: Int, elements: Collection<String>): Boolean {
        // All elements are encrypted before any is inserted at the index.
        val encrypted = elements.map { encrypt(it) }
        return entries.addAll(index, encrypted)
    }

    override fun addAll(elements: Collection<String>): Boolean {
        return entries.addAll(elements.map { encrypt(it) })
    }

    override val size: Int get() = entries.size
    override fun clear() = entries.clear()
    override fun contains(element: String): Boolean = entries.contains(element)
    override fun containsAll(elements: Collection<String>): Boolean = entries.containsAll(elements)
    override fun get(index: Int): String  = decryptAt(index)

    override fun indexOf(element: String): Int = entries.indexOf(element)
    override fun isEmpty(): Boolean = entries.isEmpty()
    override fun iterator(): MutableIterator<String> = entries.iterator()
    override fun lastIndexOf(element: String): Int = entries.lastIndexOf(element)
    override fun listIterator(): MutableListIterator<String> = entries.listIterator()
    override fun listIterator(index: Int): MutableListIterator<String> = entries.listIterator(index)
    override fun remove(element: String): Boolean = entries.remove(element)
    override fun removeAll(elements: Collection<String>): Boolean = entries.removeAll(elements)
    override fun removeAt(index: Int): String = entries.removeAt(index)
    override fun retainAll(elements: Collection<String>): Boolean = entries.retainAll(elements)
    /**
     * Returns the previous element in its stored form, not decrypted.
     */
    override fun set(index: Int, element: String): String = entries.set(index, encrypt(element))

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<String> = entries.subList(fromIndex, toIndex)

    fun encrypt(text: String): String {
        // When the flag is false, strings are stored and returned exactly as given.
        if (entriesFlag!!) {
            val integers = ByteCodec.fromString(text)
            val encrypted = KeyCipher.transform(entriesArray, codes, integers)
            return Base64.encode(ByteCodec.toBytes(encrypted))
        }

        return text
    }

    /**
     * Reverses encrypt: Base64 decode, ByteCodec.fromBytes, the same transform call with
     * entriesArray and codes, back to bytes, then UTF-8.
     */
    private fun decryptAt(index: Int): String {
        val text = entries[index]

        if (entriesFlag!!) {
            val bytes = Base64.decode(text)
            val decrypted = ByteCodec.toBytes(KeyCipher.transform(entriesArray, codes, ByteCodec.fromBytes(bytes)))
            return String(decrypted, Charsets.UTF_8)
        }

        return text
    }
}
