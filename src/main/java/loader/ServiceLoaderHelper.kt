package loader

import java.util.ServiceLoader

/**
 * Finds a module's implementation of a service interface through java.util.ServiceLoader
 * (registered in META-INF/services); null when no module provides one.
 */
object ServiceLoaderHelper {
    @JvmStatic
    fun <T> load(cls: Class<T>): T? = ServiceLoader.load(cls, cls.classLoader).firstOrNull()
}
