// Stand-in for the company's GraphQL backend, which cannot be had here: a small working server on a loopback port.
// Seed user (stubs/standin/seed.json): demo@example.com, password Demo1234!
package standin

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.util.concurrent.CountDownLatch
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * The backend stand-in: okhttp's MockWebServer does the HTTP on 127.0.0.1 and a free port, this class routes.
 *
 * - POST [graphqlUrl]: Apollo's JSON {operationName, variables, query}, or a GraphQL multipart request (parts
 *   `operations`, `map`, `0`) for UploadFile; answered by [StandInOperations] from [store].
 * - GET /files/<hash>?expires=…&signature=…: the signed_url that GetFile / GetPublicFile / UploadFile give.
 * - POST [backupUrl]`upload`: the backup service's multipart upload (device_meta, project, user_email, company_id,
 *   file); kept in [StandInStore.backups], answered {"meta":{"code":200}}.
 *
 * The seed (stubs/standin/seed.json) has one company and its user demo@example.com, password Demo1234!.
 * Access tokens live one hour, or `-Dstandin.accessTokenMillis=<ms>` (read when a token is issued).
 *
 * On its own: `mvn -B -q compile exec:java -Dexec.mainClass=standin.StandInServer` prints the URLs and serves
 * until stopped. In a test: `val server = StandInServer().start()`, then `server.graphqlUrl`, `server.store`,
 * `server.shutdown()`.
 */
class StandInServer @JvmOverloads constructor(seed: String = StandInStore.SEED) {
    val store: StandInStore = StandInStore.load(seed)
    private val tokens = StandInTokens()
    private val operations = StandInOperations(store, tokens, ::signedUrl)
    private val server = MockWebServer()
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    val port: Int get() = server.port
    val baseUrl: String get() = "http://127.0.0.1:$port"
    val graphqlUrl: String get() = "$baseUrl/graphql"

    /** The backup service's base URL (Remote Config db_dump_live_url); the app posts to `${backupUrl}upload`. */
    val backupUrl: String get() = "$baseUrl/backup/"

    fun start(): StandInServer {
        MOCK_WEB_SERVER_LOG.level = Level.WARNING
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = try {
                route(request)
            } catch (e: Exception) {
                json(500, JsonObject().apply { put("errors", listOf(JsonObject().apply { put("message", e.toString()) })) })
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    fun shutdown() = server.shutdown()

    private fun route(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return status(400)
        return when {
            url.encodedPath == "/graphql" && request.method == "POST" -> graphql(request)
            url.encodedPath.startsWith("/files/") && request.method == "GET" -> file(url)
            url.encodedPath == "/backup/upload" && request.method == "POST" -> backup(request)
            else -> status(404)
        }
    }

    private fun graphql(request: RecordedRequest): MockResponse {
        val parts = multipart(request)
        val uploads = HashMap<String, MultipartPart>()
        val body = if (parts == null) {
            JsonParser.parseString(request.body.clone().readUtf8())
        } else {
            val byName = parts.associateBy { it.name }
            val map = byName["map"]?.let { JsonParser.parseString(String(it.bytes, Charsets.UTF_8)).asJsonObject }
            map?.entrySet()?.forEach { (key, paths) -> byName[key]?.let { part -> paths.asJsonArray.forEach { uploads[it.asString] = part } } }
            JsonParser.parseString(byName["operations"]?.bytes?.let { String(it, Charsets.UTF_8) } ?: "null")
        }
        if (!body.isJsonObject) return json(400, JsonObject().apply { put("errors", listOf(JsonObject().apply { put("message", "not a GraphQL request") })) })
        val call = GraphQlCall(
            body.asJsonObject.str("operationName"),
            body.asJsonObject.obj("variables") ?: JsonObject(),
            request.getHeader("Authorization"),
            uploads
        )
        return json(200, operations.execute(call))
    }

    private fun signedUrl(hash: String): String {
        val expires = System.currentTimeMillis() + URL_LIFE
        return "$baseUrl/files/$hash?expires=$expires&signature=${tokens.signature("$hash:$expires")}"
    }

    private fun file(url: HttpUrl): MockResponse {
        val hash = url.encodedPath.removePrefix("/files/")
        val expires = url.queryParameter("expires")?.toLongOrNull() ?: 0
        if (url.queryParameter("signature") != tokens.signature("$hash:$expires") || expires < System.currentTimeMillis()) {
            return status(403)
        }
        val file = store.locked { store.files[hash] } ?: return status(404)
        return MockResponse().setResponseCode(200).setHeader("Content-Type", file.contentType).setBody(Buffer().write(file.bytes))
    }

    private fun backup(request: RecordedRequest): MockResponse {
        val parts = multipart(request)
        val file = parts?.firstOrNull { it.name == "file" }
            ?: return json(400, JsonObject().apply { put("meta", JsonObject().apply { put("code", 400); put("error", "no file part") }) })
        val fields = parts.filter { it.fileName == null }.associate { it.name to String(it.bytes, Charsets.UTF_8) }
        store.locked { store.backups.add(BackupUpload(fields, file.fileName, file.bytes, store.now())) }
        return json(200, JsonObject().apply { put("meta", JsonObject().apply { put("code", 200) }) })
    }

    private fun multipart(request: RecordedRequest): List<MultipartPart>? {
        val type = request.getHeader("Content-Type")?.toMediaTypeOrNull() ?: return null
        val boundary = type.parameter("boundary")
        if (type.type != "multipart" || boundary == null) return null
        val parts = ArrayList<MultipartPart>()
        MultipartReader(request.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: ""
                val name = NAME.find(disposition)?.groupValues?.get(1) ?: continue
                parts += MultipartPart(name, FILE_NAME.find(disposition)?.groupValues?.get(1), part.headers["Content-Type"], part.body.readByteArray())
            }
        }
        return parts
    }

    private fun json(code: Int, body: JsonObject) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    private fun status(code: Int) = MockResponse().setResponseCode(code)

    companion object {
        private const val URL_LIFE = 60 * 60 * 1000L
        /** Held so that its level stays set: MockWebServer logs every request at INFO. */
        private val MOCK_WEB_SERVER_LOG: Logger = Logger.getLogger(MockWebServer::class.java.name)
        private val NAME = Regex("(?:^|;)\\s*name=\"([^\"]*)\"")
        private val FILE_NAME = Regex("filename=\"([^\"]*)\"")

        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer().start()
            Runtime.getRuntime().addShutdownHook(Thread { server.shutdown() })
            println("Backend stand-in: GraphQL ${server.graphqlUrl}  backup ${server.backupUrl}  (user demo@example.com / Demo1234!)")
            CountDownLatch(1).await()
        }
    }
}
