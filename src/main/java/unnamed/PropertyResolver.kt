package unnamed

import com.google.gson.JsonElement

/**
 * Reads the value a holder names from a company's or user's record.
 */
object PropertyResolver {

    /**
     * The values of the named fields, joined with ", " when there are several; a field with a
     * downloaded image gives the image's local path, any other field its property's text. Fields
     * without a value are left out; null when none has one.
     */
    @JvmStatic
    fun resolve(fields: Array<String>, properties: Map<String, JsonElement>?, images: Map<String, String>?): String? {
        val values = fields.mapNotNull { field ->
            images?.get(field)?.takeIf { it.isNotBlank() }
                ?: properties?.get(field)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
        }
        return if (values.isEmpty()) null else values.joinToString(", ")
    }
}
