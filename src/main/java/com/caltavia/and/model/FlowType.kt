/*
 * Maps a JSON record with a beacon identifier and an optional list of strings, and attaches a
 * static routine that inspects an Android Context through reflection and reports an outcome code.
 * The companion holds shared state that its init block sets once: two byte tables read by decodeA
 * and decodeD, rolling counters kept modulo 128, and key values used by decryptReflective and
 * decryptHashed. checkSignature asks those decoders for class and member names and builds two
 * expected objects. It then walks an array read from objects the context returns, parses each
 * entry's bytes and compares the result with both expected objects. Every outcome is passed to a
 * reflected method whose Method object is cached in ReflectionCache.methodCache, and the returned
 * int goes into the fourth slot of the result array.
 */
package com.caltavia.and.model

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.state.CipherState
import com.decoder.state.PairCipherState
import com.google.gson.annotations.SerializedName
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method
import reflection.ReflectionCache

/**
 * Gson maps the JSON keys named in SerializedName onto these public JvmField properties, so
 * renaming the Kotlin properties leaves the JSON format unchanged. values may be null, and equals,
 * hashCode and toString all accept that.
 */
class FlowType(
    @JvmField
    @SerializedName("beaconID")
    var beaconId: String,
    @JvmField
    @SerializedName("hlthTel")
    var values: List<String>?) {


    /**
     * Every field below is static, shared by all instances and all calls, and written without
     * synchronization. The decoders, equals, hashCode and toString all advance some of these
     * values as a side effect.
     */
    companion object {
        /**
         * Table read by decodeA, starting at an index derived from its start argument; installed
         * by initBytesA.
         */
        private var bytesA: ByteArray? = null
        private var offsetA: Int = 0
        /**
         * Table read by decodeD; installed by initBytesD, which the init block calls before
         * initBytesA.
         */
        private var bytesD: ByteArray? = null
        private var offsetD: Int = 0
        /**
         * stateIndex and stateNext stay in 0..127. Each decoder sets stateIndex from stateNext
         * plus a constant, modulo 128, and may write stateNext back, so each call's values depend
         * on the calls before it. From the initial stateNext of 1, a decryptReflective call made
         * first sets stateIndex to (1 + 125) % 128 = 126.
         */
        private var stateIndex: Int = 0
        private var stateNext: Int = 0
        /**
         * Counters read and written only by equals, hashCode and toString, always reduced modulo
         * 128.
         */
        private var counterA: Int = 0
        private var counterB: Int = 0
        /**
         * keyLong goes unchanged to the first reflected call in decryptReflective and, xored with
         * a fixed 64-bit constant, to CipherState.prepare.
         */
        private var keyLong: Long = 0L
        /**
         * The four key chars feed decryptHashed. keyCharC and keyCharA enter the shifted-sum terms
         * for the right and left halves, while keyCharD and keyCharB are passed as the fourth
         * argument of the reflected per-round call.
         */
        private var keyCharA: Char = '\u0000'
        private var keyCharB: Char = '\u0000'
        private var keyCharC: Char = '\u0000'
        private var keyCharD: Char = '\u0000'

        /**
         * Runs once, when the class is initialized, so both tables and all keys are in place
         * before any decoder or checkSignature runs. The order of the steps inside has no effect,
         * because none of these assignments reads another field.
         */
        init {
            initBytesD()
            stateIndex = 0
            stateNext = 1
            initBytesA()
            counterA = 0
            counterB = 1
            keyLong = 3505050520114400939L
            keyCharA = '\u2831'
            keyCharB = '\u6048'
            keyCharC = '\ued2c'
            keyCharD = '\u3296'
        }

        /**
         * Builds a string of 6 - 2*length chars, one per byte, with each byte's low eight bits
         * becoming a char code. The first byte is seed*3 + 118, and each later one is the previous
         * value minus the table entry at the next index minus 3, reading from index 4 - 2*start
         * on. Each call in this file passes zeros, so the string has six chars and starts from
         * 118.
         */
        private fun decodeA(seed: Short, start: Int, length: Int, out: Array<Any?>) {
            val doubled = length * 2
            var index = 3 - start * 2
            val table = bytesA
            var value = seed * 3 + 118
            val bytes = ByteArray(6 - doubled)
            val last = 5 - doubled
            var position = -1
            if (table == null) {
                value = index + -value - 3
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // The last slot is 5 - 2*length, so the loop stops right after filling it, and the
                // table is read one time fewer than the number of bytes.
                if (position == last) {
                    // each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value = value + -table!![index] - 3
            }
        }


        /**
         * Produces the string for a text and count by running CipherState.prepare's char array
         * through two reflected methods and dropping the first four chars. Chars 0 to 3 form a
         * repeating block: the char at position p is xored with chars[p % 4], so position 9 mixes
         * with chars[1], and the offset passed along is p - 4, here 5. The first method returns
         * the replacement char from the mixed value, that offset and keyLong; the second receives
         * the state object twice.
         */
        private fun decryptReflective(text: String?, count: Int, out: Array<Any?>) {
            val counter = stateNext + 125
            stateIndex = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            val source = text?.toCharArray()
            val state = CipherState()
            val chars = CipherState.prepare(keyLong xor 0x18160b44ebef1544L, source, count)
            // Starts past the four-char block. This method never moves state.position again, and
            // inside the loop the only code that receives state is the second reflected call.
            state.position = 4
            while (true) {
                val position = state.position
                if (position >= chars.size) {
                    break
                }
                stateNext = (stateIndex + 41) % 128
                val offset = position - 4
                state.offset = offset
                // Computed from the original char at position, which the returned char then
                // overwrites in place.
                val mixed = (chars[position].code xor chars[position % 4].code).toLong()
                val offsetValue = offset.toLong()
                val key = keyLong
                val d: MutableMap<Any?, Any?>
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(mixed, offsetValue, key)
                    // methodCache is shared across calls and keyed by fixed ints. A miss resolves
                    // the owner class and method once and stores it, so later calls go straight to
                    // invoke.
                    d = ReflectionCache.methodCache
                    var method = d[-502499124]
                    if (method == null) {
                        val c = (View.getDefaultSize(0, 0) + 50192).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        // The three arguments combine platform calls made with fixed inputs and
                        // constants; changing any constant changes what resolveClass is asked for.
                        val owner = ReflectionCache.resolveClass(c,
                            23 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1),
                            2181 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1)) as Class<*>
                        val start: Byte = 0
                        val size: Byte = start
                        val name = arrayOfNulls<Any>(1)
                        // With a size of 0, decodeD returns a one-char name without reading its
                        // table, so only the base argument, here 1, selects the name.
                        decodeD(start.toInt(), size.toShort(), (size + 1).toByte().toShort(), name)
                        val longType = Long::class.javaPrimitiveType
                        // Looked up by public name with three primitive long parameters, which
                        // match the boxed Long values in args.
                        method = owner.getMethod(name[0] as String, longType, longType, longType)
                        d[-502499124] = method
                    }
                    // The reflected method is static, hence the null receiver. Its boxed return is
                    // cast to Char, so any other return type fails with ClassCastException.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // and rethrowing the cause surfaces the target's own exception. Failures
                    // without a cause, such as lookup or cast errors, are rethrown as they are.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = d[-521120371]
                    if (method == null) {
                        val c = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = ReflectionCache.resolveClass(c,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 24,
                            KeyEvent.getModifierMetaStateMask().toByte() + 2119) as Class<*>
                        val start: Byte = 0
                        val size: Byte = start
                        val name = arrayOfNulls<Any>(1)
                        // Base 0 here, against base 1 above, so the two lookups ask decodeD for
                        // different one-char names.
                        decodeD(start.toInt(), size.toShort(), size.toShort(), name)
                        // Takes two Object parameters, and its result is discarded, so the call
                        // matters only for what it does to the state object.
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        d[-521120371] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four-char block, so the result is chars.size - 4 long; this assumes the
            // prepared array holds at least four chars.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decrypts the text two chars at a time in 16 rounds
        private fun decryptHashed(text: String?, length: Int, out: Array<Any?>) {
            val counter = stateNext + 15
            stateIndex = counter % 128
            val source: CharArray?
            if (counter % 2 != 0) {
                val trap = 24 / 0
                if (text == null) {
                    source = null
                } else {
                    source = text.toCharArray()
                    stateNext = (stateIndex + 99) % 128
                }
            } else if (text == null) {
                source = null
            } else {
                source = text.toCharArray()
                stateNext = (stateIndex + 99) % 128
            }
            val chars = source
            val state = PairCipherState()
            // result has the input's size; a null text throws NullPointerException here through
            // chars!!.
            val result = CharArray(chars!!.size)
            state.position = 0
            // pair holds the two halves of the current block and is reused for every block.
            val pair = CharArray(2)
            while (true) {
                var index = state.position
                if (index >= chars.size) {
                    break
                }
                // Reads two chars per block, so the text must have an even length: the second read
                // at index + 1 has no separate bounds check.
                pair[0] = chars[index]
                index++
                pair[1] = chars[index]
                // sum starts at 58224 and falls by 40503 each round, so the rounds use 58224,
                // 17721, -22782 and so on, ending at 58224 - 15*40503 = -549321 in round 16.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The right half is rebuilt from the left half as (left + sum) xor ((left shl
                    // 4) + k). Here k is keyCharC xored with a 64-bit constant and cut to its low
                    // 16 bits by toInt().toChar(). Int arithmetic wraps on overflow, so large sums
                    // do not fail.
                    val mixedRight = (left.code + sum) xor
                        ((left.code shl 4) + (keyCharC.code.toLong() xor 0xc18655f296801f2fuL.toLong()).toInt().toChar().code)
                    // left ushr 5 is passed as its own argument, alongside the current right half
                    // and keyCharD's code.
                    val shiftedRight = left.code ushr 5
                    val keyD = keyCharD
                    val d: MutableMap<Any?, Any?>
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(right.code, mixedRight, shiftedRight, keyD.code)
                        d = ReflectionCache.methodCache
                        // The first lookup in each round fills this key when it misses, so the
                        // second lookup below, under the same key, finds the stored Method.
                        var method = d[1960750597]
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass((TextUtils.indexOf("", "", 0, 0) + 46521).toChar(),
                                Color.blue(0) + 35, ExpandableListView.getPackedPositionChild(0L) + 67) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod("", intType, intType, intType, intType)
                            d[1960750597] = method
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // pair[1] is replaced before the left half is computed, so the left update
                    // uses the new right value, not the one read at the start of the round.
                    pair[1] = charValue
                    val nextLeft = pair[0]
                    // Same shape as the right update, but built from the new right half and
                    // keyCharA.
                    val mixedLeft = (charValue.code + sum) xor
                        ((charValue.code shl 4) + (keyCharA.code.toLong() xor 0xc18655f296801f2fuL.toLong()).toInt().toChar().code)
                    val shiftedLeft = charValue.code ushr 5
                    val keyB = keyCharB
                    val nextValue: Char
                    try {
                        val args = arrayOf<Any?>(nextLeft.code, mixedLeft, shiftedLeft, keyB.code)
                        var method = d[1960750597]
                        if (method == null) {
                            val c = (46521 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                            val classIndex = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 35
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val owner = ReflectionCache.resolveClass(c, classIndex,
                                67 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod("", intType, intType, intType, intType)
                            d[1960750597] = method
                        }
                        nextValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = nextValue
                    // sum changes only after both halves are updated, so both halves of a round
                    // use the same sum.
                    sum -= 40503
                    round++
                    stateIndex = (stateNext + 113) % 128
                }
                // Writes the finished pair at state.position and state.position + 1 before the
                // third reflected call receives the state; this method never advances the position
                // itself.
                val position = state.position
                result[position] = pair[0]
                result[position + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    val d = ReflectionCache.methodCache
                    var method = d[-258394944]
                    if (method == null) {
                        val c = Color.blue(0).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = ReflectionCache.resolveClass(c,
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 32,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 2086) as Class<*>
                        val start: Byte = 0
                        val size: Byte = start
                        val name = arrayOfNulls<Any>(1)
                        // (0 or 7) gives base 7, which differs from the bases 0 and 1 used in
                        // decryptReflective, so this lookup asks decodeD for another one-char
                        // name.
                        decodeD(start.toInt(), size.toShort(), (size.toInt() or 7).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        d[-258394944] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must lie between 0 and the text's size
            // or String throws.
            out[0] = String(result, 0, length)
        }



        /**
         * Builds a string of 1 - 4*length chars. The first byte is 109 - base, and each later byte
         * subtracts the following table entry, read from index 4 - 4*start on. Every call in this
         * file passes length 0, so last is 0 and the loop writes one byte and returns before
         * touching the table; only base decides the char.
         */
        private fun decodeD(start: Int, length: Short, base: Short, out: Array<Any?>) {
            val table = bytesD
            var value = 109 - base
            val scaled = length * 4
            var index = 3 - start * 4
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            // With length 0, last is 0, so this null-table adjustment adds nothing and the null
            // table is never dereferenced.
            if (table == null) {
                position = 0
                value += -last
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                position++
                value += -table!![index]
            }
        }

        /**
         * Public and JvmStatic, so calling it again reinstalls the table that decodeA reads.
         */
        @JvmStatic
        fun initBytesA() {
            bytesA = byteArrayOf()
            offsetA = 185
        }

        /**
         * Public and JvmStatic, so calling it again reinstalls the table that decodeD reads.
         */
        @JvmStatic
        fun initBytesD() {
            bytesD = byteArrayOf()
            offsetD = 34
        }

        // Compares the app's signing certificates with the two expected ones and
        // returns the state arrays together with the code computed for the outcome.
        @JvmStatic
        fun checkSignature(context: Context?, seed: Int, token: Int): Array<Any?> {
            // Every result path calls the same reflected (int, int, int) method under this key,
            // passing token, a flag and a seed-derived code, and stores its return in slot 3 of
            // the result.
            val resultMethodKey = -1816184617
            // Flag sent on the null-context and no-match paths; a match sends 16 instead.
            val noMatch = 0
            if (context == null) {
                // Result layout shared by all paths: slot 0 holds seed, slot 1 holds seed unless a
                // match flips its low bit, slot 2 stays null and slot 3 receives the reflected
                // return value.
                val result = arrayOf<Any?>(intArrayOf(seed), intArrayOf(seed), null, IntArray(1))
                val notSeed = seed.inv()
                // The code is a fixed function of seed alone, with no platform input, so the same
                // seed always yields the same code on this path.
                val code = 1839475706 +
                    ((0xf1a3dac7.toInt() or notSeed).inv() or (0x1efe2f3d or seed).inv()) * -831 +
                    (0xf7e7dadf.toInt() or seed).inv() * -1662 +
                    ((seed or 0xe5c2538).inv() or ((notSeed or 0xe919f5e2.toInt()).inv() or (0x16e60a1d or seed).inv())) * 831
                val intValue: Int
                try {
                    val args = arrayOf<Any?>(token, noMatch, code)
                    val d = ReflectionCache.methodCache
                    var method = d[resultMethodKey]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val owner = ReflectionCache.resolveClass(
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 34,
                            1873 - View.combineMeasuredStates(0, 0)) as Class<*>
                        val start: Byte = 0
                        val size: Byte = start
                        val name = arrayOfNulls<Any>(1)
                        // decodeA with all-zero arguments builds the same name for the same table,
                        // so all three result lookups ask for one member name; only the owner
                        // arguments are computed differently on each path.
                        decodeA(start.toShort(), size.toInt(), size.toInt(), name)
                        val intType = Int::class.javaPrimitiveType
                        method = owner.getMethod(name[0] as String, intType, intType, intType)
                        d[resultMethodKey] = method
                    }
                    // A missing method, wrong arity or non-Int return fails here and is rethrown.
                    // Nothing on this path catches it, so checkSignature throws.
                    intValue = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = intValue
                return result
            }
            // Any Throwable inside this block ends the search and leads to the default result
            // after the catch. That includes failed class or member lookups, failed casts and
            // exceptions from reflected calls.
            try {
                // expected is a two-slot array of the class named by decryptReflective, so storing
                // an object of another type throws ArrayStoreException and falls through to the
                // default result.
                val expected = run {
                    val mode = -View.MeasureSpec.getMode(0)
                    val className = arrayOfNulls<Any>(1)
                    // Selectors here and below use identities that each equal a + b: (a xor b) +
                    // ((a and b) shl 1), ((a or b) shl 1) - (a xor b), and (a and b) + (a or b);
                    // -(-x) is x. MeasureSpec.getMode(0) is 0, so this one works out to 0 + 1 = 1.
                    decryptReflective("", (mode xor 1) + ((mode and 1) shl 1), className)
                    java.lang.reflect.Array.newInstance(Class.forName(className[0] as String), 2) as Array<Any?>
                }
                val firstText = run {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val sign = -(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    val decoded = arrayOfNulls<Any>(1)
                    decryptReflective("", ((sign or 1) shl 1) - (sign xor 1), decoded)
                    decoded[0] as String
                }
                val firstExpected = run {
                    val args = arrayOf<Any?>(firstText)
                    val size = -(-(ViewConfiguration.getScrollBarSize() shr 8))
                    val className = arrayOfNulls<Any>(1)
                    decryptReflective("", ((size or 1) shl 1) - (size xor 1), className)
                    // Each expected object comes from a declared one-String constructor, given the
                    // decoded text.
                    Class.forName(className[0] as String).getDeclaredConstructor(String::class.java).newInstance(*args)
                }
                expected[0] = firstExpected
                val secondText = run {
                    val selector = 0 - (-(ViewConfiguration.getWindowTouchSlop() shr 8)).inv()
                    val decoded = arrayOfNulls<Any>(1)
                    decryptReflective("", selector, decoded)
                    decoded[0] as String
                }
                val secondExpected = run {
                    val args = arrayOf<Any?>(secondText)
                    val selector = -TextUtils.indexOf("", '0', 0)
                    val className = arrayOfNulls<Any>(1)
                    decryptReflective("", selector, className)
                    Class.forName(className[0] as String).getDeclaredConstructor(String::class.java).newInstance(*args)
                }
                expected[1] = secondExpected
                val provider = run {
                    val bits = -ImageFormat.getBitsPerPixel(0)
                    val className = arrayOfNulls<Any>(1)
                    decryptReflective("", bits, className)
                    val owner = Class.forName(className[0] as String)
                    val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                    val selector = 1 - (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1)
                    val memberName = arrayOfNulls<Any>(1)
                    decryptReflective("", selector, memberName)
                    // Calls a no-argument method on context; its return becomes the receiver of
                    // the (String, int) call in the info block.
                    owner.getMethod(memberName[0] as String).invoke(context)
                }
                val notSeed: Int
                // notSeed is assigned inside this inline run block and read later by the entries
                // and loop blocks, so this block must run before them.
                val identity = run {
                    val selector = 0 - (-(ViewConfiguration.getEdgeSlop() shr 16)).inv()
                    val className = arrayOfNulls<Any>(1)
                    decryptReflective("", selector, className)
                    val owner = Class.forName(className[0] as String)
                    val capsMode = TextUtils.getCapsMode("", 0, 0)
                    val scaled = capsMode * 860
                    notSeed = seed.inv()
                    val low = (notSeed or capsMode).inv()
                    val capsInverse = capsMode.inv()
                    val high = ((capsInverse xor 0xfffffff1.toInt()) or (capsInverse and 0xe.inv()) or seed).inv()
                    val partial = (scaled xor 0xffffd114.toInt()) + ((scaled and 0x2eeb.inv()) shl 1) +
                        ((capsMode xor seed) or (capsMode and seed)) * -859 +
                        ((low xor high) or (low and high)) * 859
                    val seedTerm = ((0xe.inv() and notSeed) or (0xfffffff1.toInt() xor notSeed)).inv()
                    val capsTerm = ((0xe.inv() and capsMode) or (0xfffffff1.toInt() xor capsMode)).inv()
                    val extra = -(-(((capsTerm and seedTerm) or (seedTerm xor capsTerm)) * 859))
                    val memberName = arrayOfNulls<Any>(1)
                    // The length passed to decryptHashed is partial + extra, by the a + b
                    // identity.
                    decryptHashed("", ((partial or extra) shl 1) - (partial xor extra), memberName)
                    owner.getMethod(memberName[0] as String).invoke(context)
                }
                // seedComplement and seedMask get their values inside the info block and are read
                // by the factory, encoded and parsed blocks, so info must run first.
                val seedComplement: Int
                val seedMask: Int
                val info = run {
                    // Passes the identity from the previous block and the int 64 to a (String,
                    // int) method on provider. Its result is the object whose field supplies
                    // entries.
                    val args = arrayOf<Any?>(identity, 64)
                    val slop = ViewConfiguration.getWindowTouchSlop() shr 8
                    val className = arrayOfNulls<Any>(1)
                    decryptReflective("", ((slop or 1) shl 1) - (slop xor 1), className)
                    val owner = Class.forName(className[0] as String)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val sign = -(if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1)
                    val scaled = sign * -575
                    val base = (scaled xor 0xfffffdc1.toInt()) + ((scaled and 0x23e.inv()) shl 1)
                    val signInverse = sign.inv()
                    val signTerm = ((signInverse xor 0xfffffffe.toInt()) or (signInverse and 1.inv())).inv()
                    val seedTerm = ((0xfffffffe.toInt() xor seed) or (1.inv() and seed)).inv()
                    val firstTerm = -(-(((signTerm xor seedTerm) or (signTerm and seedTerm)) * 576))
                    val step = ((base or firstTerm) shl 1) - (base xor firstTerm)
                    seedComplement = seed.inv()
                    seedMask = (0xfffffffe.toInt() xor seedComplement) or (1.inv() and seedComplement)
                    val secondTerm = -(-((((signInverse and 1) or (signInverse xor 1)).inv() or (seedMask or sign).inv()) * 576))
                    val total = (step xor secondTerm) + ((secondTerm and step) shl 1)
                    val signInverseAgain = sign.inv()
                    val thirdTerm = -(-(((signInverseAgain and 1.inv()) or (signInverseAgain xor 0xfffffffe.toInt())).inv() * 576))
                    val memberName = arrayOfNulls<Any>(1)
                    decryptReflective("", (total xor thirdTerm) + ((thirdTerm and total) shl 1), memberName)
                    owner.getMethod(memberName[0] as String, String::class.java, Int::class.javaPrimitiveType)
                        .invoke(provider, *args)
                }
                val entries = run {
                    val size = -View.MeasureSpec.getSize(0)
                    val className = arrayOfNulls<Any>(1)
                    decryptReflective("", (size xor 1) + ((size and 1) shl 1), className)
                    val owner = Class.forName(className[0] as String)
                    val delay = -(ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val scaled = delay * 592 - 5900
                    val delayInverse = delay.inv()
                    val weighted = ((delayInverse xor 0xa) or (delayInverse and 0xa)).inv() * -1182
                    val base = (scaled and weighted) + (scaled or weighted)
                    val widened = delayInverse or 0xfffffff5.toInt()
                    val seedTerm = ((widened and notSeed) or (widened xor notSeed)).inv()
                    val delayTerm = ((delay xor 0xa) or (delay and 0xa)).inv()
                    val middle = -(-(((seedTerm and delayTerm) or (seedTerm xor delayTerm)) * -591))
                    val delayInverseAgain = delay.inv()
                    val mixed = (delayInverseAgain and seed) or (seed xor delayInverseAgain)
                    val memberName = arrayOfNulls<Any>(1)
                    decryptHashed("", (base xor middle) + ((middle and base) shl 1) +
                        ((mixed and 0xa.inv()) or (mixed xor 0xfffffff5.toInt())) * 591, memberName)
                    // A null field value fails this cast, and the outer catch turns that into the
                    // default result.
                    owner.getField(memberName[0] as String).get(info) as Array<Any?>
                }
                // Entries are tried in order; an empty array skips the loop and leads to the
                // default result.
                for (entry in entries) {
                    val factoryArgument = run {
                        val blue = -Color.blue(0)
                        val scaled = blue * -375
                        val blueInverse = blue.inv()
                        val blueTerm = ((blueInverse xor 0xfffffffe.toInt()) or (blueInverse and 1.inv())).inv()
                        val blueBits = (blue xor 1) or (blue and 1)
                        val seedTerm = ((notSeed xor blue) or (notSeed and blue)).inv()
                        val blueBitsInverse = blueBits.inv()
                        val partial = ((scaled or 0xfffffe89.toInt()) shl 1) - (scaled xor 0xfffffe89.toInt()) +
                            ((seed xor blueTerm) or (blueTerm and seed) or blueBits.inv()) * 376 -
                            (((seedTerm and blueBitsInverse) or (seedTerm xor blueBitsInverse)) * -376).inv() - 1
                        val extra = ((blueInverse or seed).inv() or 1) * 376
                        val decoded = arrayOfNulls<Any>(1)
                        decryptReflective("", (partial and extra) + (extra or partial), decoded)
                        decoded[0] as String
                    }
                    // factory comes from a static one-String method, hence the null receiver, and
                    // then serves as the receiver of the InputStream method below.
                    val factory = run {
                        val args = arrayOf<Any?>(factoryArgument)
                        val selector = 36 - (ViewConfiguration.getScrollBarFadeDuration() shr 16).inv()
                        val className = arrayOfNulls<Any>(1)
                        decryptHashed("", selector, className)
                        val owner = Class.forName(className[0] as String)
                        val caps = -TextUtils.getCapsMode("", 0, 0)
                        val scaled = caps * -51
                        val union = seedComplement or caps
                        val base = (scaled and 0x35) + (scaled or 0x35) + ((union and 1) or (union xor 1)).inv() * 52
                        val maskInverse = seedMask.inv()
                        val capsTerm = ((0xfffffffe.toInt() xor caps) or (1.inv() and caps)).inv()
                        val middle = -(-(((maskInverse xor capsTerm) or (maskInverse and capsTerm) or
                            ((seedComplement xor caps) or (seedComplement and caps)).inv()) * -52))
                        val capsInverse = caps.inv()
                        val seedTerm = ((capsInverse and seedComplement) or (capsInverse xor seedComplement)).inv()
                        val lowBit = (caps.inv() or 1).inv()
                        val memberName = arrayOfNulls<Any>(1)
                        decryptReflective("", ((base or middle) shl 1) - (middle xor base) -
                            (((lowBit and seedTerm) or (seedTerm xor lowBit)) * 52).inv() - 1, memberName)
                        owner.getMethod(memberName[0] as String, String::class.java).invoke(null, *args)
                    }
                    val encoded = run {
                        val selector = -TextUtils.lastIndexOf("", '0')
                        val className = arrayOfNulls<Any>(1)
                        decryptReflective("", selector, className)
                        val owner = Class.forName(className[0] as String)
                        val timeout = ViewConfiguration.getLongPressTimeout() shr 16
                        val scaled = timeout * -919
                        val seedBits = (0xfffffffe.toInt() xor notSeed) or (1.inv() and notSeed)
                        val base = ((scaled or 0xfffffc69.toInt()) shl 1) - (scaled xor 0xfffffc69.toInt()) +
                            ((timeout.inv() or 0xfffffffe.toInt() or seed).inv() or
                                ((seedBits xor timeout) or (seedBits and timeout)).inv()) * 920
                        val timeoutInverse = timeout.inv()
                        val timeoutBits = (timeoutInverse xor 0xfffffffe.toInt()) or (timeoutInverse and 1.inv())
                        val secondTerm = -(-((timeoutBits.inv() or
                            ((timeoutInverse xor seedComplement) or (timeoutInverse and seedComplement)).inv()) * 920))
                        val sum = (base and secondTerm) + (secondTerm or base)
                        val left = ((timeoutBits xor seedComplement) or (timeoutBits and seedComplement)).inv()
                        val lowBits = (timeoutInverse and 1) or (timeoutInverse xor 1)
                        val right = ((lowBits and seed) or (lowBits xor seed)).inv()
                        val merged = (left and right) or (left xor right)
                        val timeoutMask = (1.inv() and timeout) or (0xfffffffe.toInt() xor timeout)
                        val masked = ((timeoutMask and seed) or (timeoutMask xor seed)).inv()
                        val thirdTerm = -(-(((merged and masked) or (merged xor masked)) * 920))
                        val memberName = arrayOfNulls<Any>(1)
                        decryptReflective("", (sum and thirdTerm) + (thirdTerm or sum), memberName)
                        // Each entry yields its bytes from a no-argument method; any return other
                        // than a ByteArray fails the cast.
                        owner.getMethod(memberName[0] as String).invoke(entry) as ByteArray
                    }
                    // Wraps the bytes so the parsing method can read them as an InputStream; each
                    // entry gets its own stream.
                    val stream = ByteArrayInputStream(encoded)
                    val parsed = run {
                        val args = arrayOf<Any?>(stream)
                        val size = -(ViewConfiguration.getScrollBarSize() shr 8)
                        val scaled = size * 569
                        val base = (scaled xor 0x523d) + ((scaled and 0x523d) shl 1)
                        val sizeInverse = size.inv()
                        val sizeTerm = (sizeInverse or 0xffffffda.toInt()).inv()
                        val seedTerm = ((sizeInverse and seedComplement) or (sizeInverse xor seedComplement)).inv()
                        val combined = (seedTerm and sizeTerm) or (sizeTerm xor seedTerm)
                        val notSeedTerm = ((0xffffffda.toInt() xor notSeed) or (0x25.inv() and notSeed)).inv()
                        val firstTerm = -(-(((combined and notSeedTerm) or (combined xor notSeedTerm)) * -1136))
                        val sizeInverseAgain = size.inv()
                        val left = ((sizeInverseAgain xor seed) or (sizeInverseAgain and seed)).inv()
                        val right = ((0xffffffda.toInt() xor seed) or (0x25.inv() and seed)).inv()
                        val union = seedComplement or size
                        val partial = (base xor firstTerm) + ((firstTerm and base) shl 1) +
                            ((left and right) or (left xor right) or ((union and 0x25) or (union xor 0x25)).inv()) * -568
                        val crossed = ((size and notSeed) or (notSeed xor size)).inv()
                        val complementTerm = ((seedComplement xor 0x25) or (seedComplement and 0x25)).inv()
                        val joined = (crossed and complementTerm) or (crossed xor complementTerm)
                        val widened = sizeInverseAgain or 0xffffffda.toInt()
                        val seedPart = ((widened and seed) or (widened xor seed)).inv()
                        val secondTerm = -(-(((joined and seedPart) or (joined xor seedPart)) * 568))
                        val className = arrayOfNulls<Any>(1)
                        decryptHashed("", (partial xor secondTerm) + ((secondTerm and partial) shl 1), className)
                        val owner = Class.forName(className[0] as String)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val sign = -(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        val scaledSign = sign * 450 - 8960
                        val signInverse = sign.inv()
                        val signTerm = ((signInverse xor 0x14) or (signInverse and 0x14)).inv()
                        val signBits = (0x14.inv() and sign) or (0xffffffeb.toInt() xor sign)
                        val signSeed = ((signBits and seed) or (signBits xor seed)).inv()
                        val weightedTerm = ((signTerm and signSeed) or (signTerm xor signSeed)) * 449
                        val partialSum = (scaledSign xor weightedTerm) + ((scaledSign and weightedTerm) shl 1)
                        val signWeight = -(-(((signInverse xor 0x14) or (signInverse and 0x14)).inv() * -1347))
                        val subtotal = (partialSum and signWeight) + (signWeight or partialSum)
                        val signInverseAgain = sign.inv()
                        val lowTerm = ((signInverseAgain and 0x14) or (signInverseAgain xor 0x14)).inv()
                        val complementBits = (0x14.inv() and seedComplement) or (0xffffffeb.toInt() xor seedComplement)
                        val crossTerm = ((sign and complementBits) or (complementBits xor sign)).inv()
                        val lastTerm = ((crossTerm and lowTerm) or (lowTerm xor crossTerm)) * 449
                        val memberName = arrayOfNulls<Any>(1)
                        decryptHashed("", ((subtotal or lastTerm) shl 1) - (lastTerm xor subtotal), memberName)
                        // Invokes the one-InputStream method on factory, so parsed is whatever
                        // that method returns for this entry.
                        owner.getMethod(memberName[0] as String, InputStream::class.java).invoke(factory, *args)
                    }
                    // Checks the parsed entry against both expected objects, slot 0 first, then
                    // slot 1.
                    for (slot in 0 until 2) {
                        val candidate = expected[slot]
                        val actual = run {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val selector = 33 - (-(-(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1))).inv()
                            val className = arrayOfNulls<Any>(1)
                            decryptHashed("", selector, className)
                            val owner = Class.forName(className[0] as String)
                            val keyCode = -(KeyEvent.getMaxKeyCode() shr 16)
                            val memberName = arrayOfNulls<Any>(1)
                            decryptHashed("", (keyCode and 0x17) + (keyCode or 0x17), memberName)
                            // A no-argument method on parsed gives the value compared with the
                            // expected object.
                            owner.getMethod(memberName[0] as String).invoke(parsed)
                        }
                        // equals is called on the expected object, so its class's equals decides
                        // the match. The first match returns at once, leaving later slots and
                        // entries unexamined.
                        if (!candidate!!.equals(actual)) {
                            continue
                        }
                        // On a match, slot 1 gets seed xor 1: seed 6 gives [6] and [7], while the
                        // other paths give [6] and [6].
                        val result = arrayOf<Any?>(intArrayOf(seed), intArrayOf(seed xor 1), null, IntArray(1))
                        val mixedSeed = 0xddf55e9 or seedComplement
                        // Match code, again a fixed function of seed; the flag sent with it is 16
                        // instead of 0.
                        val code = -100218580 + mixedSeed * 495 + (mixedSeed.inv() or 0x5425168) * 495
                        val args = arrayOf<Any?>(token, 16, code)
                        val d = ReflectionCache.methodCache
                        var method = d[resultMethodKey]
                        if (method == null) {
                            val c = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = ReflectionCache.resolveClass(c,
                                35 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                1873 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
                            val start: Byte = 0
                            val size: Byte = start
                            val name = arrayOfNulls<Any>(1)
                            decodeA(start.toShort(), size.toInt(), size.toInt(), name)
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(name[0] as String, intType, intType, intType)
                            d[resultMethodKey] = method
                        }
                        // A failure here has no local catch, so it reaches the outer catch and the
                        // method returns the default result instead of the match result.
                        val intValue = (method as Method).invoke(null, *args) as Int
                        (result[3] as IntArray)[0] = intValue
                        return result
                    }
                }
            } catch (ignored: Throwable) {
                // any failure falls through to the default result below
            }
            // Default result for a non-null context with no match or with any failure: slot 1
            // keeps seed and the flag is 0.
            val result = arrayOf<Any?>(intArrayOf(seed), intArrayOf(seed), null, IntArray(1))
            // Computed from seed only, with masks different from those on the null-context path.
            val code = 2098039582 + (0x3fcef8fe or seed).inv() * 623 + (seed.inv() or 0x100cc848) * -623 +
                ((seed or 0x3a8ef84e).inv() or ((0x154cc8f8 or seed).inv() or 0xc0310701.toInt())) * 623
            val intValue: Int
            try {
                val args = arrayOf<Any?>(token, noMatch, code)
                val d = ReflectionCache.methodCache
                var method = d[resultMethodKey]
                if (method == null) {
                    val c = (MotionEvent.axisFromString("") + 1).toChar()
                    val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                    val length = PointF.length(0.0F, 0.0F)
                    val owner = ReflectionCache.resolveClass(c,
                        34 - (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1),
                        1873 - (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1)) as Class<*>
                    val start: Byte = 0
                    val size: Byte = start
                    val name = arrayOfNulls<Any>(1)
                    decodeA(start.toShort(), size.toInt(), size.toInt(), name)
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(name[0] as String, intType, intType, intType)
                    d[resultMethodKey] = method
                }
                intValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Unlike the search above, this call sits outside the outer try, so a failure here
                // propagates to the caller.
                throw e.cause ?: e
            }
            (result[3] as IntArray)[0] = intValue
            return result
        }
    }


    /**
     * Two FlowType values are equal when their beaconId strings match and their values lists are
     * equal, with null equal only to null. Each call also moves the shared counters.
     */
    override fun equals(other: Any?): Boolean {
        val counter = counterA + 1
        var next = counter % 128
        counterB = next
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        // The identity shortcut returns true before any type or field check.
        if (this === other) {
            next += 81
            counterA = next % 128
            return true
        }
        // Null and every non-FlowType object return false here; FlowType is final, so no subclass
        // reaches the field checks.
        if (other !is FlowType) return false
        if (beaconId != other.beaconId) return false
        if (values != other.values) return false
        return true
    }

    /**
     * Combines as 31 * beaconId.hashCode() + values hash, with a null list counting as 0, so
     * objects that are equal under equals get the same hash. For a beaconId hash of 2 and null
     * values, the result is 62.
     */
    override fun hashCode(): Int {
        val base = beaconId.hashCode() * 31
        val values = this.values
        val valuesHash: Int
        if (values == null) {
            // Only the null branch updates counterA; both branches then set counterB.
            counterA = (counterB + 77) % 128
            valuesHash = 0
        } else {
            valuesHash = values.hashCode()
        }
        val result = base + valuesHash
        counterB = (counterA + 47) % 128
        return result
    }

    /**
     * The text is beaconId, then the list's toString, then a closing ')'. A null list appends the
     * text null, as StringBuilder.append(Object) does.
     */
    override fun toString(): String {
        val result = StringBuilder("").append(beaconId).append("").append(values)
            .append(')').toString()
        val counter = counterB + 67
        counterA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

}
