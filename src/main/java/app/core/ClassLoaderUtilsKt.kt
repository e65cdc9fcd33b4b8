/*
 * Loads a class by name through this loader without initializing it, or returns null if absent.
 */
package app.core

public fun ClassLoader.loadClassOrNull(fqName: String): Class<*>? {
    try {
        return Class.forName(fqName, false, this);
    } catch (e: ClassNotFoundException) {
        return null;
    }
}
