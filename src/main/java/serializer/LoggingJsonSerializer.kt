/*
 * Wraps another JsonSerializer and sends each of its nine operations to impl through invokeLogged.
 * Results pass back unchanged. A failure gets one log entry and is then rethrown as is.
 */
package serializer

import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type

class LoggingJsonSerializer(
    private val impl: JsonSerializer,
    private val logger: Logger2,
) : JsonSerializer {
    override fun <T : Any> fromJson(json: String, clz: Class<T>): T {
        return invokeLogged { impl.fromJson(json, clz) }
    }

    override fun <T : Any> fromJsonStream(inputStream: InputStream, clz: Class<T>): T {
        return invokeLogged { impl.fromJsonStream(inputStream, clz) }
    }

    override fun toJson(obj: Any?, clz: Class<*>): String {
        return invokeLogged { impl.toJson(obj, clz) }
    }

    override fun toJson(obj: Any?): String {
        return invokeLogged { impl.toJson(obj) }
    }

    override fun writeJson(obj: Any?, clazz: Class<*>, outputStream: OutputStream) {
        invokeLogged { impl.writeJson(obj, clazz, outputStream) }
    }

    override fun <T : Any> fromJson(json: String, type: Type): T {
        return invokeLogged { impl.fromJson(json, type) }
    }

    override fun <T : Any> fromJsonStream(inputStream: InputStream, type: Type): T {
        return invokeLogged { impl.fromJsonStream(inputStream, type) }
    }

    override fun toJson(obj: Any?, type: Type): String {
        return invokeLogged { impl.toJson(obj, type) }
    }

    override fun writeJson(obj: Any?, type: Type, outputStream: OutputStream) {
        invokeLogged { impl.writeJson(obj, type, outputStream) }
    }

    /**
     * Returns the result of block. An Exception is logged with a fixed message plus the exception
     * itself, then rethrown, so callers see the same failure that impl raised. Throwables that are
     * not Exception, such as Error, pass through without being logged.
     */
    fun <T> invokeLogged(block: () -> T): T {
        try {
            return block()
        } catch (e: Exception) {
            logger.error("JSON serializer failed", e)
            throw e
        }
    }
}
