/*
 * Builds a cache key string for a response field. With no arguments the key is just the field
 * name. Otherwise it is the field name followed by the arguments written as JSON inside
 * parentheses. Before writing, the argument tree is resolved recursively: variable references are
 * replaced by values from the operation's variables, lists are resolved item by item, and map
 * entries are sorted by key. Because of the sorting, the same arguments given in any order produce
 * the same key.
 */
package unnamed

import java.io.IOException
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.ResponseField

internal class FieldKeyFormatter : CacheKeyFormatter {

    /**
     * Looks up the referenced variable by its name. A InputType value is first marshalled into
     * a writer and the writer's output is used instead.
     */
    private fun resolveVariable(entry: Map<String, Any?>, variables: Operation.Variables): Any? {
        val variableName = entry["variableName"]
        val value = variables.valueMap()[variableName]
        // An input object is marshalled first, so it can be serialised like any other resolved
        // value.
        return if (value is InputType) {
            val writer = com.apollographql.apollo.cache.normalized.internal.a()
            value.marshaller().marshal(writer)
            writer.i()
        } else {
            value
        }
    }

    private fun resolveValue(value: Any?, variables: Operation.Variables): Any? {
        if (value is Map<*, *>) {
            // A map that is a variable reference is replaced whole by the variable's value and is
            // not walked any further.
            if (ResponseField.Companion.isVariableReference(value)) {
                return resolveVariable(value as Map<String, Any?>, variables)
            }
            val buf = LinkedHashMap<Any?, Any?>(value.size)
            for (element in value.entries) {
                buf[element.key] = resolveValue(element.value, variables)
            }
            // Sorting makes the key independent of argument order: for example, {b:1, a:2} becomes
            // {a:2, b:1}. KeyComparator casts keys to String, so a non-string key fails with a
            // cast exception.
            return buf.toList().sortedWith(KeyComparator<Pair<Any?, Any?>>()).toMap()
        }
        if (value is List<*>) {
            return value.map { resolveValue(it, variables) }
        }
        return value
    }


    override fun format(field: ResponseField, variables: Operation.Variables): String {
        // No arguments: the key is just the name, for example "user".
        if (field.arguments().isEmpty()) {
            return field.fieldName()
        }

        val resolvedValue = resolveValue(field.arguments(), variables)

        try {
            val buffer = Buffer()
            val jsonWriter = com.apollographql.apollo.api.internal.json.e.u.a(buffer)
            jsonWriter.J0(true)
            com.apollographql.apollo.api.internal.json.g.a(resolvedValue, jsonWriter)
            jsonWriter.close()
            return field.fieldName() + "(" + buffer.readUtf8() + ")"
        } catch (e: IOException) {
            throw RuntimeException(e)
        }

    }
}
