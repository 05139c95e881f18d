package reflection

/**
 * Methods that the device-signals SDK looks up by reflection, cached by key, and the lookup of the classes
 * that hold them. Those classes are named in the SDK's hidden tables, which are not in the project and
 * are not decoded here: resolveClass finds none.
 */
object ReflectionCache {
    @JvmField
    val methodCache: MutableMap<Any?, Any?> = HashMap()

    @JvmStatic
    fun resolveClass(key: Char, start: Int, length: Int): Any =
        throw ClassNotFoundException("No hidden class table (key ${key.code}, $start, $length)")
}
