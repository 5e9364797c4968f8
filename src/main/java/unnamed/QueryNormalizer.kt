package unnamed

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

object QueryDocumentMinifier {
    // Replaces each whitespace character and the spaces following it with a single space
    @JvmStatic
    fun normalizeQuery(queryDocument: String): String {
        // Only spaces after the first whitespace are folded; a tab or newline following it stays.
        val regex = Regex("\\s *")
        return regex.replace(queryDocument, " ")
    }
}
