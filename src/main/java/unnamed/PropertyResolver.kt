/*
 * Builds one display string for a holder from record properties and downloaded image paths.
 */
package unnamed

import com.google.gson.JsonElement

/**
 * Reads a holder's fields from a company's or user's record.
 */
object PropertyResolver {

    /**
     * The values of the named properties, joined by a space; an image property gives the local
     * path of its downloaded file. Null when none of the fields has a value.
     */
    @JvmStatic
    fun resolve(fields: Array<String>, properties: Map<String, JsonElement>?, images: Map<String, String>?): String? {
        // For each field, a non-empty image path wins over the property. Non-primitive or empty
        // properties are skipped. Fields [first, last] with first "Ann" and last absent give
        // "Ann".
        val values = fields.mapNotNull { field ->
            images?.get(field)?.takeIf { it.isNotEmpty() }
                ?: properties?.get(field)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }
        }
        return if (values.isEmpty()) null else values.joinToString(" ")
    }
}
