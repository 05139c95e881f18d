package app.collections2

object ArrayHelpers {
    @JvmField
    val EMPTY_INTS = IntArray(0)
    @JvmField
    val EMPTY_LONGS = LongArray(0)
    @JvmField
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    // Returns the index of value, or the bitwise complement of its insertion point.
    @JvmStatic
    fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
        // Only the first size elements are searched and must be sorted ascending; size 0 returns
        // -1.
        var hi = size - 1
        var lo = 0
        while (lo <= hi) {
            // Unsigned shift keeps the midpoint correct even if lo + hi overflows Int.
            val mid = (lo + hi) ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                lo = mid + 1
            } else {
                if (midValue <= value) return mid
                hi = mid - 1
            }
        }
        // Always negative here: for [1, 3, 5] and value 4, lo is 2 and this returns -3.
        return lo.inv()
    }

    // Returns the index of value, or the bitwise complement of its insertion point.
    @JvmStatic
    fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
        var hi = size - 1
        var lo = 0
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                lo = mid + 1
            } else {
                if (midValue <= value) return mid
                hi = mid - 1
            }
        }
        return lo.inv()
    }

    @JvmStatic
    fun equalObjects(first: Any?, second: Any?): Boolean {
        return first == second
    }

    // Rounds a byte count up to the next power of two minus 12.
    @JvmStatic
    fun idealIntArraySize(size: Int): Int {
        // Example: 20 stays 20 (32 - 12); 21 becomes 52 (64 - 12).
        for (shift in 4..31) {
            val candidate = (1 shl shift) - 12
            if (size <= candidate) {
                return candidate
            }
        }
        return size
    }

    @JvmStatic
    fun idealReferenceArraySize(size: Int): Int {
        // Treats each reference as 4 bytes: 5 references become 20 bytes, which stays 20, giving
        // 5.
        return idealIntArraySize(size * 4) / 4
    }

    @JvmStatic
    fun idealLongArraySize(size: Int): Int {
        return idealIntArraySize(size * 8) / 8
    }
}
