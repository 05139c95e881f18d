/*
 * Wraps a LinkedHashMap built in access order, so each get or put of a key moves it last and
 * entries iterate from least recently used.
 */
package app.collections2

class LruMap(initialCapacity: Int, loadFactor: Float) {
    
    @JvmField
    val map: LinkedHashMap<Any, Any> = LinkedHashMap(initialCapacity, loadFactor, true)
    
    /**
     * A hit reorders the map, so even reads change the map.
     */
    operator fun get(key: Any): Any? {
        return map[key]
    }
    
    val entries: MutableSet<MutableMap.MutableEntry<Any, Any>>
        get() = map.entries
    
    val isEmpty: Boolean
        get() = map.isEmpty()
    
    fun put(key: Any, value: Any): Any? {
        return map.put(key, value)
    }
    
    fun remove(key: Any): Any? {
        return map.remove(key)
    }
}
