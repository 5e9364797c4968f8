/*
 * Bridges KClass and Class: javaObjectType swaps a primitive Java class for its wrapper class, and
 * kotlinClass gets the KClass for a Class through Reflection.
 */
package unnamed

/**
 * Returns the Java class for this [KClass], with the wrapper class in place of a primitive type.
 */
val <T: Any> KClass<T>.javaObjectType: Class<T>
    get() {
        val result: Class<*> = (this as ClassBasedDeclarationContainer).jClass
        if (!result.isPrimitive) return result as Class<T>

        // A primitive's Class.name is its keyword, so "int" maps to java.lang.Integer; any
        // unlisted name falls back to the class itself.
        return when (result.name) {
            "boolean" -> java.lang.Boolean::class.java
            "char" -> java.lang.Character::class.java
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> result
        } as Class<T>
    }

@Suppress("UNCHECKED_CAST")
fun <T: Any> Class<T>.kotlinClass(): KClass<T> = Reflection.getOrCreateKotlinClass(this) as KClass<T>
