// Stand-in for the company's backend (not its code): the GraphQL operations the app sends, answered from StandInStore.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

/** One part of a multipart request. */
class MultipartPart(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)

/** A GraphQL request: Apollo's {operationName, variables, query}, its Authorization header and, for a multipart request, the files by variable path ("variables.file"). */
internal class GraphQlCall(
    val operation: String?,
    val variables: JsonObject,
    val authorization: String?,
    val uploads: Map<String, MultipartPart>
)

/** A failure result: an ErrorCode name, the statusCode and a message. */
private class Failure(val code: String, val status: Int, message: String) : Exception(message)

/**
 * Dispatches on operationName. Every result is `{"data":{"result":{...}}}` whose `__typename` is `<Result>Success`
 * or `<Result>Failure` (Result = the union the operation's root field returns) with code, statusCode, message and
 * alerts (a certificate's save alerts its empty required elements); a success carries the operation's data (and
 * amount for lists), every object with its `__typename`.
 * All operations but Login, LoginGoogle, SignUp, SignUpGoogle, RefreshToken and RestorePassword need the
 * Authorization header to hold a valid access token, else ACCESS_TOKEN_EXPIRED (401).
 */
internal class StandInOperations(
    private val store: StandInStore,
    private val tokens: StandInTokens,
    private val signedUrl: (String) -> String
) {
    private class Session(val user: JsonObject) {
        val companyId: Int? get() = user.int("company_id")
    }

    private class Op(val result: String, val open: Boolean, val run: (GraphQlCall, Session?) -> JsonObject)

    private fun open(result: String, run: (GraphQlCall) -> JsonObject) = Op(result, true) { c, _ -> run(c) }
    private fun auth(result: String, run: (GraphQlCall, Session) -> JsonObject) = Op(result, false) { c, s -> run(c, s!!) }

    private val ops: Map<String, Op> = mapOf(
        "Login" to open("Login", ::login),
        "LoginGoogle" to open("GoogleLogin", ::loginGoogle),
        "SignUp" to open("SignUp", ::signUp),
        "SignUpGoogle" to open("GoogleSignUp", ::signUpGoogle),
        "RefreshToken" to open("Refresh", ::refreshToken),
        "RestorePassword" to open("RestorePassword", ::restorePassword),
        "UpdatePassword" to auth("UpdateUserPassword", ::updatePassword),
        "GetUser" to auth("GetCurrentUser") { _, s -> data(view("User", s.user)) },
        "UpdateUser" to auth("UpdateUser", ::updateUser),
        "GetCompany" to auth("GetCompany") { _, s -> data(view("Company", company(s))) },
        "UpdateCompany" to auth("UpdateCompany", ::updateCompany),
        "GetUIs" to auth("GetUIs") { c, _ -> list(store.uis, c.variables, "UI") },
        "GetUI" to auth("GetUI") { c, _ -> data(view("UI", find(store.uis, c.int("id"), "UI_NOT_FOUND_EXCEPTION"))) },
        "GetFormCategories" to auth("GetFormCategories") { c, _ -> list(store.formCategories, c.variables, "FormCategory") },
        "GetForms" to auth("GetForms") { c, _ -> list(store.forms.map(::withCategory), c.variables, "Form") },
        "GetFormById" to auth("GetForm") { c, _ -> getFormById(c) },
        "GetDataListDefaults" to auth("GetDataListDefaults") { c, _ -> list(store.dataListDefaults, c.variables, "DataListDefault") },
        "GetDataListGroups" to auth("GetDataGroups") { c, _ -> list(store.dataGroups, c.variables, "DataGroup") },
        "GetLookupsByDataList" to auth("GetLookupsByDataList", ::getLookupsByDataList),
        "GetLookups" to auth("GetLookups", ::getLookups),
        "GetRecordLookupsSystem" to auth("GetLookupsSystem") { c, _ -> list(store.lookupsSystem, c.variables, "LookupSystem") },
        "GetRecordLookupsCustom" to auth("GetLookupsCustom") { c, s -> list(own(store.lookupsCustom, s), c.variables, "LookupCustom") },
        "GetRecordLookupCustom" to auth("GetLookupCustom") { c, s ->
            data(view("LookupCustom", find(own(store.lookupsCustom, s), c.int("id"), "CUSTOM_LOOKUP_NOT_FOUND_EXCEPTION")))
        },
        "CreateRecordLookup" to auth("CreateRecordLookup", ::createRecordLookup),
        "UpdateRecordLookup" to auth("UpdateRecordLookup", ::updateRecordLookup),
        "DeleteRecordLookups" to auth("DeleteRecordLookup") { c, s ->
            delete(find(own(store.lookupsCustom, s), c.int("id"), "CUSTOM_LOOKUP_NOT_FOUND_EXCEPTION"))
        },
        "GetRecordGroups" to auth("GetRecordGroups") { c, s -> list(own(store.recordGroups, s), c.variables, "RecordGroup") },
        "CreateRecordGroup" to auth("CreateRecordGroup", ::createRecordGroup),
        "UpdateRecordGroup" to auth("UpdateRecordGroup", ::updateRecordGroup),
        "DeleteRecordGroup" to auth("DeleteRecordGroup") { c, s ->
            delete(find(own(store.recordGroups, s), c.int("id"), "RECORD_NOT_FOUND_EXCEPTION"))
        },
        "GetCertificates" to auth("GetCertificates") { c, s ->
            list(own(store.certificates, s).map { row -> row.deepCopy().apply { remove("sections") } }, c.variables, "Certificate")
        },
        "GetCertificate" to auth("GetCertificate") { c, s ->
            data(view("Certificate", find(own(store.certificates, s), c.int("id"), "CERTIFICATE_NOT_FOUND")))
        },
        "CreateCertificate" to auth("UpdateCertificate") { c, s -> mutateCertificate(c, s, null) },
        "UpdateCertificate" to auth("UpdateCertificate") { c, s -> mutateCertificate(c, s, c.int("id")) },
        "DeleteCertificate" to auth("DeleteCertificate") { c, s ->
            delete(find(own(store.certificates, s), c.int("id"), "CERTIFICATE_NOT_FOUND"))
        },
        "UploadFile" to auth("UploadFile", ::uploadFile),
        "GetFile" to auth("GetFiles") { c, s ->
            val file = store.files[c.str("hash")]?.takeIf { it.public || it.companyId == s.companyId }
                ?: throw Failure("FILE_NOT_FOUND_EXCEPTION", 404, "No file with this hash")
            data(fileModel("FileModel", file))
        },
        "GetPublicFile" to auth("GetPublicFiles") { c, _ ->
            val file = store.files[c.str("hash")]?.takeIf { it.public }
                ?: throw Failure("FILE_NOT_FOUND_EXCEPTION", 404, "No public file with this hash")
            data(fileModel("PublicFileModel", file))
        }
    )

    /** The response body for a call: {"data":{"result":…}}, or {"errors":[…]} for an unknown operation. */
    fun execute(call: GraphQlCall): JsonObject = store.locked {
        // Dispatch goes by operationName alone and the query text is never read, unlike a GraphQL
        // server, which resolves the query document's selection set and returns only the fields it
        // asks for; here every result carries the fixed fields that SHAPES lists for its type,
        // whatever the query selects.
        val op = ops[call.operation]
        if (op == null) {
            JsonObject().apply {
                add("errors", JsonArray().apply { add(JsonObject().apply { put("message", "Unknown operation ${call.operation}") }) })
                add("data", JsonNull.INSTANCE)
            }
        } else {
            val result = try {
                val session = if (op.open) null else session(call.authorization)
                    ?: throw Failure("ACCESS_TOKEN_EXPIRED", 401, "The access token has expired or is not valid")
                val fields = op.run(call, session)
                JsonObject().apply {
                    put("__typename", op.result + "Success")
                    put("code", "SUCCESS")
                    put("statusCode", 200)
                    put("message", null)
                    add("alerts", JsonArray())
                    fields.entrySet().forEach { add(it.key, it.value) }
                }
            } catch (f: Failure) {
                JsonObject().apply {
                    put("__typename", op.result + "Failure")
                    put("code", f.code)
                    put("statusCode", f.status)
                    put("message", f.message)
                    add("alerts", JsonArray())
                }
            }
            JsonObject().apply { add("data", JsonObject().apply { add("result", result) }) }
        }
    }

    private fun session(authorization: String?): Session? {
        val userId = tokens.accessUserId(authorization) ?: return null
        return store.users.firstOrNull { it.int("id") == userId }?.let(::Session)
    }

    // ---- auth ----

    private fun login(c: GraphQlCall): JsonObject {
        val user = store.user(c.str("email"))
        val password = user?.str("password")
        if (password == null || password != c.str("password")) {
            throw Failure("LOGIN_FAILED", 401, "The email or the password is not correct")
        }
        return tokensFor(user)
    }

    private fun loginGoogle(c: GraphQlCall): JsonObject {
        val user = store.user(googleEmail(c))
            ?: throw Failure("USER_NOT_FOUND", 404, "No user with this Google account's email; sign up first")
        return tokensFor(user)
    }

    private fun signUp(c: GraphQlCall): JsonObject {
        val email = c.str("email")
        val password = c.str("password")
        if (!EMAIL.matches(email)) throw Failure("FAILED_VALIDATION", 400, "The email is not valid")
        if (password.isBlank()) throw Failure("FAILED_VALIDATION", 400, "The password is empty")
        return tokensFor(createUser(email, password))
    }

    private fun signUpGoogle(c: GraphQlCall): JsonObject = tokensFor(createUser(googleEmail(c), null))

    private fun refreshToken(c: GraphQlCall): JsonObject {
        val userId = tokens.redeem(c.str("accessToken"), c.str("refreshToken")).getOrElse {
            if (it.message == StandInTokens.TOKEN_NOT_VALID) {
                throw Failure(StandInTokens.TOKEN_NOT_VALID, 401, "The access token was not issued with this refresh token")
            }
            throw Failure(StandInTokens.REFRESH_TOKEN_EXPIRED, 401, "The refresh token has expired or is not valid")
        }
        val user = store.users.firstOrNull { it.int("id") == userId }
            ?: throw Failure(StandInTokens.REFRESH_TOKEN_EXPIRED, 401, "The refresh token's user no longer exists")
        return tokensFor(user, login = false)
    }

    private fun restorePassword(c: GraphQlCall): JsonObject {
        val user = store.user(c.str("email")) ?: throw Failure("USER_NOT_FOUND", 404, "No user with this email")
        return data("Instructions to reset the password were sent to ${user.str("email")}")
    }

    private fun updatePassword(c: GraphQlCall, s: Session): JsonObject {
        if (s.user.str("password") != c.str("oldPassword")) {
            throw Failure("FAILED_VALIDATION", 400, "The current password is not correct")
        }
        val password = c.str("password")
        if (password.isBlank()) throw Failure("FAILED_VALIDATION", 400, "The new password is empty")
        s.user.put("password", password)
        store.touch(s.user)
        return data("The password was changed")
    }

    private fun googleEmail(c: GraphQlCall): String = StandInTokens.googleEmail(c.str("idToken"))
        ?: throw Failure("TOKEN_NOT_VALID", 401, "The Google id token carries no email")

    private fun createUser(email: String, password: String?): JsonObject {
        if (store.user(email) != null) throw Failure("USER_EXISTS", 400, "A user with this email already exists")
        val company = JsonObject().apply {
            put("id", store.newId("companies"))
            add("properties", JsonObject())
            add("company_form_properties", JsonArray())
            put("deleted_at", null)
            store.touch(this, created = true)
        }
        store.companies.add(company)
        val user = JsonObject().apply {
            put("id", store.newId("users"))
            put("company_id", company.int("id"))
            put("email", email)
            put("password", password)
            put("lastlogin", null)
            add("properties", JsonObject().apply { add("hidden_forms", JsonArray()); add("favourite_forms", JsonArray()) })
            put("deleted_at", null)
            store.touch(this, created = true)
        }
        store.users.add(user)
        return user
    }

    private fun tokensFor(user: JsonObject, login: Boolean = true): JsonObject {
        if (login) user.put("lastlogin", store.now())
        val pair = tokens.issue(user)
        return data(JsonObject().apply {
            put("__typename", "TokenDto")
            put("token", pair.token)
            put("refreshToken", pair.refreshToken)
        })
    }

    // ---- user and company ----

    private fun updateUser(c: GraphQlCall, s: Session): JsonObject {
        c.variables.str("email")?.let { email ->
            if (store.users.any { it !== s.user && it.str("email").equals(email, ignoreCase = true) }) {
                throw Failure("USER_EXISTS", 400, "A user with this email already exists")
            }
            s.user.put("email", email)
        }
        c.variables.obj("properties")?.let { merge(properties(s.user), it) }
        store.touch(s.user)
        return data(view("User", s.user))
    }

    private fun company(s: Session): JsonObject = store.companies.firstOrNull { it.int("id") == s.companyId }
        ?: throw Failure("COMPANY_NOT_FOUND", 404, "The user's company does not exist")

    private fun updateCompany(c: GraphQlCall, s: Session): JsonObject {
        val company = company(s)
        val properties = c.variables.obj("properties")
            ?: throw Failure("FAILED_VALIDATION", 400, "Variable \$properties is required")
        merge(properties(company), properties)
        val stored = company.value("company_form_properties")?.asJsonArray
            ?: JsonArray().also { company.add("company_form_properties", it) }
        for (input in c.variables.objects("companyFormProperties")) {
            val id = input.int("id")
            val formId = input.int("form_id")
            val row = stored.map { it.asJsonObject }.firstOrNull { id != null && it.int("id") == id }
                ?: stored.map { it.asJsonObject }.firstOrNull { formId != null && it.int("form_id") == formId && it.value("deleted_at") == null }
                ?: JsonObject().apply {
                    put("id", store.newId("company_form_properties"))
                    put("form_id", formId)
                    add("properties", JsonObject())
                    put("deleted_at", null)
                    store.touch(this, created = true)
                    stored.add(this)
                }
            if (input.has("form_id")) row.put("form_id", formId)
            if (input.has("properties")) row.put("properties", json(input.get("properties")))
            store.touch(row)
        }
        store.touch(company)
        return data(view("Company", company))
    }

    /** Sets each given key; a key given as null is removed. */
    private fun merge(target: JsonObject, changes: JsonObject) {
        for ((key, value) in changes.entrySet()) {
            if (value.isJsonNull) target.remove(key) else target.add(key, value.deepCopy())
        }
    }

    private fun properties(row: JsonObject): JsonObject = row.obj("properties") ?: JsonObject().also { row.add("properties", it) }

    // ---- forms ----

    private fun withCategory(form: JsonObject): JsonObject = form.deepCopy().apply {
        put("form_category", store.formCategories.firstOrNull { it.int("id") == form.int("form_category_id") })
    }

    private fun getFormById(c: GraphQlCall): JsonObject {
        val form = find(live(store.forms), c.int("id"), "FORM_NOT_FOUND")
        val version = c.variables.int("version")
        val next = form.int("next_version") ?: 2
        if (version != null && version != next && version != next - 1) {
            throw Failure("FORM_NOT_FOUND", 404, "Form ${form.int("id")} has no version $version")
        }
        return data(form.deepCopy())
    }

    // ---- lookups ----

    private fun lookupsOf(dataListDefaultId: Int?, from: Long?, to: Long?, s: Session): List<kotlin.Pair<String, JsonObject>> {
        fun pick(rows: List<JsonObject>) = live(rows)
            .filter { dataListDefaultId == null || it.int("data_list_default_id") == dataListDefaultId }
            .filter { inWindow(it, from, to) }
            .sortedBy { it.int("id") }
        return pick(store.lookupsSystem).map { "LookupSystem" to it } + pick(own(store.lookupsCustom, s)).map { "LookupCustom" to it }
    }

    private fun lookups(pages: List<List<kotlin.Pair<String, JsonObject>>>, amount: Int): JsonObject {
        val system = JsonArray()
        val custom = JsonArray()
        pages.flatten().forEach { (type, row) -> (if (type == "LookupSystem") system else custom).add(view(type, row)) }
        return JsonObject().apply {
            put("amount", amount)
            add("data", JsonObject().apply { put("__typename", "Lookups"); add("system", system); add("custom", custom) })
        }
    }

    /** Per data list: its system lookups then the company's custom ones, windowed and paged; amount is the longest list's length. */
    private fun getLookupsByDataList(c: GraphQlCall, s: Session): JsonObject {
        var amount = 0
        val pages = c.variables.objects("data_list").map { entry ->
            val rows = lookupsOf(entry.int("data_list_default_id"), entry.long("from"), entry.long("to"), s)
            amount = maxOf(amount, rows.size)
            page(rows, entry)
        }
        return lookups(pages, amount)
    }

    private fun getLookups(c: GraphQlCall, s: Session): JsonObject {
        val v = c.variables
        val rows = lookupsOf(v.int("dataListDefaultId"), v.long("from"), v.long("to"), s)
        return lookups(listOf(page(rows, v)), rows.size)
    }

    private fun createRecordLookup(c: GraphQlCall, s: Session): JsonObject {
        val row = JsonObject().apply {
            put("id", store.newId("lookups_custom"))
            put("company_id", s.companyId)
            put("deleted_at", null)
        }
        fillLookup(row, c, s)
        row.put("record_lookup_id", c.variables.int("record_lookup_id"))
        row.put("record_lookup_type", parentType(c.variables.int("record_lookup_id"), s))
        store.touch(row, created = true)
        store.lookupsCustom.add(row)
        return data(view("LookupCustom", row))
    }

    private fun updateRecordLookup(c: GraphQlCall, s: Session): JsonObject {
        val row = find(live(own(store.lookupsCustom, s)), c.int("id"), "CUSTOM_LOOKUP_NOT_FOUND_EXCEPTION")
        fillLookup(row, c, s)
        store.touch(row)
        return data(view("LookupCustom", row))
    }

    private fun fillLookup(row: JsonObject, c: GraphQlCall, s: Session) {
        val dataListDefaultId = c.int("data_list_default_id")
        if (store.dataListDefaults.none { it.int("id") == dataListDefaultId }) {
            throw Failure("DATA_DEFAULT_EXCEPTION", 404, "No data list default $dataListDefaultId")
        }
        row.put("data_list_default_id", dataListDefaultId)
        row.put("title", c.str("title"))
        row.put("data", c.str("data"))
    }

    /** "custom" or "system" by which kind of lookup the parent id names (custom ids are kept apart from system ids). */
    private fun parentType(parentId: Int?, s: Session): String? = when {
        parentId == null -> null
        own(store.lookupsCustom, s).any { it.int("id") == parentId } -> "custom"
        store.lookupsSystem.any { it.int("id") == parentId } -> "system"
        else -> throw Failure("FAILED_VALIDATION", 400, "No lookup $parentId to put this one under")
    }

    // ---- record groups ----

    private fun createRecordGroup(c: GraphQlCall, s: Session): JsonObject {
        val groupId = c.variables.int("dataListGroupId")
        if (groupId != null && store.dataGroups.none { it.int("id") == groupId }) {
            throw Failure("DATA_GROUP_EXCEPTION", 404, "No data list group $groupId")
        }
        val parentId = c.variables.int("recordGroupId")
        if (parentId != null) find(live(own(store.recordGroups, s)), parentId, "RECORD_NOT_FOUND_EXCEPTION")
        val row = JsonObject().apply {
            put("id", store.newId("record_groups"))
            put("company_id", s.companyId)
            put("data_list_group_id", groupId)
            put("record_group_id", parentId)
            put("archive", false)
            put("accept", true)
            put("data", json(c.variables.get("data")) ?: JsonObject())
            add("record_lookups_system", JsonArray())
            add("record_lookups_custom", JsonArray())
            put("deleted_at", null)
            store.touch(this, created = true)
        }
        store.recordGroups.add(row)
        return data(view("RecordGroup", row))
    }

    private fun updateRecordGroup(c: GraphQlCall, s: Session): JsonObject {
        val row = find(live(own(store.recordGroups, s)), c.int("id"), "RECORD_NOT_FOUND_EXCEPTION")
        json(c.variables.get("data"))?.let { row.put("data", it) }
        c.variables.bool("archive")?.let { row.put("archive", it) }
        c.variables.bool("accept")?.let { row.put("accept", it) }
        store.touch(row)
        return data(view("RecordGroup", row))
    }

    // ---- certificates ----

    /** Create (id null) or update: sections and elements are merged by id (new ones get ids), an element's invoice items and lookups are replaced by the given ones. */
    private fun mutateCertificate(c: GraphQlCall, s: Session, id: Int?): JsonObject {
        val form = find(live(store.forms), c.int("formId"), "FORM_NOT_FOUND")
        val name = c.str("name")
        val version = c.int("formVersion")
        val formSections = form.objects("sections").mapNotNull { it.int("id") }.toSet()
        val sections = c.variables.objects("sections")
        sections.firstOrNull { it.int("form_section_id") !in formSections }?.let {
            throw Failure("FAILED_VALIDATION", 400, "Form ${form.int("id")} has no section ${it.int("form_section_id")}")
        }
        val certificate = if (id == null) {
            JsonObject().apply {
                put("id", store.newId("certificates"))
                put("company_id", s.companyId)
                put("user_id", s.user.int("id"))
                put("issued_at", null)
                add("sections", JsonArray())
                put("deleted_at", null)
                store.touch(this, created = true)
                store.certificates.add(this)
            }
        } else {
            find(live(own(store.certificates, s)), id, "CERTIFICATE_NOT_FOUND")
        }
        certificate.put("name", name)
        certificate.put("form_id", form.int("id"))
        certificate.put("form_version", version)
        if (c.variables.has("issuedAt")) certificate.put("issued_at", c.variables.str("issuedAt"))
        sections.forEach { mergeSection(certificate, it, s) }
        store.touch(certificate)
        return data(view("Certificate", certificate)).apply { put("alerts", alerts(form, certificate)) }
    }

    /** An Alert (id = the form element's id) for each element whose rules say required that the certificate holds no value (data or invoice lines) for. */
    private fun alerts(form: JsonObject, certificate: JsonObject): List<JsonObject> {
        val filled = live(certificate.objects("sections")).flatMap { live(it.objects("elements")) }
            .filter { !it.str("data").isNullOrEmpty() || live(it.objects("invoice_items")).isNotEmpty() }
            .map { it.int("form_section_element_id") }
        return form.objects("sections").flatMap { it.objects("elements") }
            .filter { it.obj("rules")?.bool("required") == true && it.int("id") !in filled }
            .map { JsonObject().apply { put("__typename", "Alert"); put("id", it.int("id")); put("name", it.str("key")); put("message", "${it.str("name")} is required") } }
    }

    private fun mergeSection(certificate: JsonObject, input: JsonObject, s: Session) {
        val sections = certificate.value("sections")?.asJsonArray ?: JsonArray().also { certificate.add("sections", it) }
        val section = byId(sections, input.int("id")) ?: JsonObject().apply {
            put("id", store.newId("certificate_sections"))
            put("certificate_id", certificate.int("id"))
            put("record_group_id", null)
            add("elements", JsonArray())
            put("deleted_at", null)
            store.touch(this, created = true)
            sections.add(this)
        }
        section.put("form_section_id", input.int("form_section_id"))
        if (input.has("record_group_id")) section.put("record_group_id", input.int("record_group_id"))
        input.objects("elements").forEach { mergeElement(section, it, s) }
        done(section, input)
    }

    private fun mergeElement(section: JsonObject, input: JsonObject, s: Session) {
        val elements = section.value("elements")?.asJsonArray ?: JsonArray().also { section.add("elements", it) }
        val element = byId(elements, input.int("id")) ?: JsonObject().apply {
            put("id", store.newId("certificate_elements"))
            put("certificate_section_id", section.int("id"))
            put("data", null)
            put("autoincrement", false)
            put("form_section_element_id", null)
            put("record_group_id", null)
            add("invoice_items", JsonArray())
            add("record_lookups_system", JsonArray())
            add("record_lookups_custom", JsonArray())
            put("deleted_at", null)
            store.touch(this, created = true)
            elements.add(this)
        }
        for (field in listOf("data", "autoincrement", "form_section_element_id", "record_group_id")) {
            if (input.has(field)) element.add(field, input.get(field).deepCopy())
        }
        if (input.has("invoice_items")) {
            val old = element.value("invoice_items")?.asJsonArray ?: JsonArray()
            element.put("invoice_items", input.objects("invoice_items").map { invoiceItem(element, byId(old, it.int("id")), it) })
        }
        if (input.has("record_lookups_system")) {
            element.put("record_lookups_system", input.objects("record_lookups_system").map { lookup(store.lookupsSystem, it) })
        }
        if (input.has("record_lookups_custom")) {
            element.put("record_lookups_custom", input.objects("record_lookups_custom").map { lookup(own(store.lookupsCustom, s), it) })
        }
        done(element, input)
    }

    private fun invoiceItem(element: JsonObject, existing: JsonObject?, input: JsonObject): JsonObject {
        val item = existing ?: JsonObject().apply {
            put("id", store.newId("invoice_items"))
            put("deleted_at", null)
            store.touch(this, created = true)
        }
        item.put("certificate_section_element_id", element.int("id"))
        item.put("description", input.str("description") ?: item.str("description") ?: "")
        val units = input.double("units") ?: item.double("units") ?: 0.0
        val price = input.double("price") ?: item.double("price") ?: 0.0
        item.put("units", units)
        item.put("price", price)
        item.put("vat", input.double("vat") ?: item.double("vat") ?: 0.0)
        item.put("amount", input.double("amount") ?: units * price)
        done(item, input)
        return item
    }

    /** The stored lookup the input's id names, as it is now; else the input's own fields. */
    private fun lookup(rows: List<JsonObject>, input: JsonObject): JsonObject =
        rows.firstOrNull { it.int("id") == input.int("id") }?.deepCopy() ?: input.deepCopy()

    /** Stamps a changed row: deleted when the input gives a deleted_at, else updated. */
    private fun done(row: JsonObject, input: JsonObject) {
        if (input.value("deleted_at") != null && row.value("deleted_at") == null) store.markDeleted(row) else store.touch(row)
    }

    private fun byId(rows: JsonArray, id: Int?): JsonObject? =
        if (id == null) null else rows.map { it.asJsonObject }.firstOrNull { it.int("id") == id }

    // ---- files ----

    private fun uploadFile(c: GraphQlCall, s: Session): JsonObject {
        val part = c.uploads["variables.file"] ?: throw Failure("FILE_EXCEPTION", 400, "The request carries no file")
        val file = store.addFile(part.bytes, part.contentType ?: "application/octet-stream", part.fileName, s.companyId, false)
        return data(fileModel("FileModel", file))
    }

    private fun fileModel(type: String, file: StoredFile) = JsonObject().apply {
        put("__typename", type)
        put("id", file.id)
        put("hash", file.hash)
        put("signed_url", signedUrl(file.hash))
    }

    // ---- lists and shapes ----

    /** skip/take paging of the rows that match archive (true: deleted rows, else live ones) and the from/to window (Unix seconds, inclusive) on updated_at. */
    private fun list(rows: List<JsonObject>, v: JsonObject, type: String): JsonObject {
        val archive = v.bool("archive") == true
        val matching = rows
            .filter { (it.value("deleted_at") != null) == archive && inWindow(it, v.long("from"), v.long("to")) }
            .sortedBy { it.int("id") }
        return JsonObject().apply {
            put("amount", matching.size)
            put("data", page(matching, v).map { view(type, it) })
        }
    }

    private fun <T> page(rows: List<T>, v: JsonObject): List<T> =
        rows.drop(maxOf(0, v.int("skip") ?: 0)).take(maxOf(0, v.int("take") ?: rows.size))

    private fun inWindow(row: JsonObject, from: Long?, to: Long?): Boolean {
        val time = StandInStore.seconds(row.str("updated_at")) ?: StandInStore.seconds(row.str("created_at")) ?: 0
        return (from == null || time >= from) && (to == null || time <= to)
    }

    private fun live(rows: List<JsonObject>) = rows.filter { it.value("deleted_at") == null }

    private fun own(rows: List<JsonObject>, s: Session) = rows.filter { it.int("company_id") == s.companyId }

    private fun find(rows: List<JsonObject>, id: Int?, code: String): JsonObject =
        rows.firstOrNull { it.int("id") == id } ?: throw Failure(code, 404, "Nothing with id $id")

    private fun delete(row: JsonObject): JsonObject {
        if (row.value("deleted_at") == null) store.markDeleted(row)
        return JsonObject()
    }

    private fun data(value: Any): JsonObject = JsonObject().apply { put("data", value) }

    /** A JSON scalar as given: an object, or a string holding JSON. */
    private fun json(value: JsonElement?): JsonElement? = when {
        value == null || value.isJsonNull -> null
        value.isJsonPrimitive && value.asJsonPrimitive.isString -> try {
            JsonParser.parseString(value.asString)
        } catch (e: Exception) {
            value
        }
        else -> value.deepCopy()
    }

    /** A stored "yyyy-MM-dd HH:mm:ss" (UTC) time as the GraphQL Date fields carry it: "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'". */
    private fun iso(date: String): String =
        if (STORED_DATE.matches(date)) date.replace(' ', 'T') + ".000Z" else date

    /** The row's fields of a GraphQL type (as in the app's fragments), each object with its __typename; dates in ISO form. */
    private fun view(type: String, row: JsonObject?): JsonElement {
        if (row == null) return JsonNull.INSTANCE
        val out = JsonObject().apply { put("__typename", type) }
        for (spec in SHAPES.getValue(type)) {
            val name = spec.substringBefore(':')
            val nested = spec.substringAfter(':', "")
            val value = row.value(name)
            out.add(name, when {
                value == null -> JsonNull.INSTANCE
                name in DATES || name == "issued_at" -> JsonPrimitive(iso(value.asString))
                nested.isEmpty() -> value.deepCopy()
                value.isJsonArray -> JsonArray().also { array -> value.asJsonArray.forEach { array.add(view(nested, it.asJsonObject)) } }
                else -> view(nested, value.asJsonObject)
            })
        }
        return out
    }

    private fun GraphQlCall.int(name: String): Int =
        variables.int(name) ?: throw Failure("FAILED_VALIDATION", 400, "Variable \$$name is required")

    private fun GraphQlCall.str(name: String): String =
        variables.str(name) ?: throw Failure("FAILED_VALIDATION", 400, "Variable \$$name is required")

    companion object {
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
        private val DATES = arrayOf("created_at", "updated_at", "deleted_at")
        private val STORED_DATE = Regex("^\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}$")
        private val SHAPES: Map<String, Array<String>> = mapOf(
            "Certificate" to arrayOf("id", "name", "form_id", "issued_at", "form_version", "sections:CertificateSection", *DATES),
            "CertificateSection" to arrayOf("id", "form_section_id", "record_group_id", "elements:CertificateSectionElement", *DATES),
            "CertificateSectionElement" to arrayOf("id", "data", "autoincrement", "form_section_element_id", "record_group_id",
                "invoice_items:InvoiceItem", "record_lookups_system:LookupSystem", "record_lookups_custom:LookupCustom", *DATES),
            "InvoiceItem" to arrayOf("id", "certificate_section_element_id", "amount", "description", "price", "units", "vat", *DATES),
            "LookupSystem" to arrayOf("id", "data_list_default_id", "record_lookup_system_id", "data", "title", *DATES),
            "LookupCustom" to arrayOf("id", "data_list_default_id", "record_lookup_id", "record_lookup_type", "data", "title", *DATES),
            "RecordGroup" to arrayOf("id", "archive", "record_group_id", "data", "data_list_group_id",
                "record_lookups_system:LookupSystem", "record_lookups_custom:LookupCustom", *DATES),
            "Company" to arrayOf("id", "properties", "company_form_properties:CompanyFormProperties", *DATES),
            "CompanyFormProperties" to arrayOf("id", "form_id", "properties", *DATES),
            "DataListDefault" to arrayOf("id", "name", "data_list_default_id", *DATES),
            "DataGroup" to arrayOf("id", "data_list_group_id", "schema", *DATES),
            "FormCategory" to arrayOf("id", "name", "sequence_order", *DATES),
            "Form" to arrayOf("id", "pages", "properties", "next_version", "form_category:FormCategory", "name", "sequence_order", *DATES),
            "UI" to arrayOf("id", "name", "sequence_order", "properties", *DATES),
            "User" to arrayOf("id", "email", "lastlogin", "properties", *DATES)
        )
    }
}
