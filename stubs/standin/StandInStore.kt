// Stand-in for the company's backend (not its code): the in-memory store behind StandInServer, seeded from seed.json.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.itextpdf.text.Document
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

/** A file kept by the store: an upload (companyId set) or a form's blank PDF (public). */
class StoredFile(
    val id: Int,
    val hash: String,
    val bytes: ByteArray,
    val contentType: String,
    val name: String?,
    val companyId: Int?,
    val public: Boolean
)

/** One POST to the backup service: its text parts and its file part. */
class BackupUpload(val fields: Map<String, String>, val fileName: String?, val file: ByteArray, val receivedAt: String)

/**
 * The rows the stand-in serves, as Gson objects in the server's own field names (snake_case, dates as
 * "yyyy-MM-dd HH:mm:ss" UTC). Tests may read or change them; wrap changes in [locked] and call [touch]
 * so that the change is seen by the app's next from/to window.
 */
class StandInStore(seed: JsonObject) {
    val companies = rows(seed, "companies")
    val users = rows(seed, "users")
    val uis = rows(seed, "uis")
    val formCategories = rows(seed, "form_categories")
    val forms = rows(seed, "forms")
    val dataListDefaults = rows(seed, "data_list_defaults")
    val dataGroups = rows(seed, "data_groups")
    val lookupsSystem = rows(seed, "lookups_system")
    val lookupsCustom = rows(seed, "lookups_custom")
    val recordGroups = rows(seed, "record_groups")
    val certificates = rows(seed, "certificates")

    /** Files by hash. */
    val files = LinkedHashMap<String, StoredFile>()
    val backups: MutableList<BackupUpload> = ArrayList()

    private val lastIds = HashMap<String, Int>()

    init {
        val sections = certificates.flatMap { it.objects("sections") }
        val elements = sections.flatMap { it.objects("elements") }
        for ((kind, list) in listOf(
            "companies" to companies, "users" to users, "lookups_custom" to lookupsCustom,
            "record_groups" to recordGroups, "certificates" to certificates,
            "certificate_sections" to sections, "certificate_elements" to elements,
            "invoice_items" to elements.flatMap { it.objects("invoice_items") },
            "company_form_properties" to companies.flatMap { it.objects("company_form_properties") }
        )) lastIds[kind] = list.maxOfOrNull { it.int("id") ?: 0 } ?: 0
        for (form in forms) {
            val bytes = blankPdf(form.str("name") ?: "Form ${form.int("id")}")
            val file = addFile(bytes, "application/pdf", form.str("blank"), null, true)
            form.addProperty("blank_hash", file.hash)
        }
    }

    /** The next id of a kind: a table name, or certificate_sections / certificate_elements / invoice_items / company_form_properties / files. */
    fun newId(kind: String): Int = synchronized(this) {
        val id = (lastIds[kind] ?: 0) + 1
        lastIds[kind] = id
        id
    }

    fun <T> locked(block: () -> T): T = synchronized(this) { block() }

    fun now(): String = FORMAT.format(Instant.now())

    /** Stamps updated_at (and created_at when new). */
    @JvmOverloads
    fun touch(row: JsonObject, created: Boolean = false) {
        val now = now()
        if (created) row.addProperty("created_at", now)
        row.addProperty("updated_at", now)
    }

    fun markDeleted(row: JsonObject) {
        touch(row)
        row.addProperty("deleted_at", row.str("updated_at"))
    }

    fun certificate(id: Int): JsonObject? = certificates.firstOrNull { it.int("id") == id }

    fun user(email: String): JsonObject? = users.firstOrNull { it.str("email").equals(email, ignoreCase = true) }

    fun addFile(bytes: ByteArray, contentType: String, name: String?, companyId: Int?, public: Boolean): StoredFile {
        val hash = if (public) hex(MessageDigest.getInstance("SHA-256").digest(bytes))
        else UUID.randomUUID().toString().replace("-", "")
        return StoredFile(newId("files"), hash, bytes, contentType, name, companyId, public).also { files[hash] = it }
    }

    companion object {
        const val SEED = "/standin/seed.json"
        private val FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)

        fun load(resource: String = SEED): StandInStore {
            val stream = StandInStore::class.java.getResourceAsStream(resource)
                ?: throw IllegalStateException("seed $resource is not on the class path")
            return StandInStore(stream.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject })
        }

        /** Unix seconds of a stored date, or null. */
        fun seconds(date: String?): Long? = try {
            date?.let { LocalDateTime.parse(it, FORMAT).toEpochSecond(ZoneOffset.UTC) }
        } catch (e: Exception) {
            null
        }

        private fun rows(seed: JsonObject, name: String): MutableList<JsonObject> =
            seed.getAsJsonArray(name)?.map { it.asJsonObject }?.toMutableList() ?: ArrayList()

        private fun blankPdf(title: String): ByteArray {
            val out = ByteArrayOutputStream()
            val document = Document(PageSize.A4)
            PdfWriter.getInstance(document, out)
            document.open()
            document.add(Paragraph(title))
            document.close()
            return out.toByteArray()
        }

        fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
    }
}

// ---- small Gson helpers shared by the stand-in ----

internal fun JsonObject.value(name: String): JsonElement? = get(name)?.takeUnless { it.isJsonNull }

internal fun JsonObject.int(name: String): Int? = value(name)?.let { if (it.isJsonPrimitive) it.asInt else null }

internal fun JsonObject.long(name: String): Long? = value(name)?.let { if (it.isJsonPrimitive) it.asLong else null }

internal fun JsonObject.double(name: String): Double? = value(name)?.let { if (it.isJsonPrimitive) it.asDouble else null }

internal fun JsonObject.bool(name: String): Boolean? = value(name)?.let { if (it.isJsonPrimitive) it.asBoolean else null }

internal fun JsonObject.str(name: String): String? = value(name)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

internal fun JsonObject.obj(name: String): JsonObject? = value(name)?.takeIf { it.isJsonObject }?.asJsonObject

internal fun JsonObject.objects(name: String): List<JsonObject> =
    value(name)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: emptyList()

internal fun JsonObject.put(name: String, value: Any?) {
    add(name, when (value) {
        null -> JsonNull.INSTANCE
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is List<*> -> JsonArray().also { array -> value.forEach { array.add(it as JsonElement) } }
        else -> throw IllegalArgumentException(value.javaClass.name)
    })
}
