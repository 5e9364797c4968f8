/*
 * Builds generated Apollo operations with fixed arguments, calls composeRequestBody, and parses
 * the UTF-8 bytes back into a Gson object. It then checks three top-level members: operationName,
 * query (equal to the operation's QUERY_DOCUMENT constant) and variables. Variables are compared
 * as JSON trees, so member order is free, but a missing, extra or renamed variable fails. Optional
 * arguments that were not given must not appear at all.
 */
package com.obretro.generated.graphql

import com.apollographql.apollo.api.Input
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import type.CertificateSectionElementInput
import type.CertificateSectionInput
import type.InvoiceItemInput

/**
 * The JSON body an operation composes for the server: its operation name, its document and the
 * variables it was built with; absent optional variables are left out.
 */
@RunWith(RobolectricTestRunner::class)
class OperationRequestBodyTest {

    /**
     * Each test parses the body once and reads its members by name from this object.
     */
    private fun body(json: String): JsonObject = JsonParser.parseString(json).asJsonObject

    @Test
    fun loginSendsItsEmailAndPassword() {
        val login = LoginMutation("user@example.com", "secret")
        val body = body(login.composeRequestBody().utf8())

        assertEquals("Login", body["operationName"].asString)
        assertEquals(LoginMutation.QUERY_DOCUMENT, body["query"].asString)
        assertEquals(
            JsonParser.parseString("""{"email":"user@example.com","password":"secret"}"""),
            body["variables"]
        )
    }

    @Test
    fun certificatesPageSendsOnlyTheDefinedPagingVariables() {
        // skip and take are plain arguments, while to and archive are wrapped with Input.optional.
        // from is not given, so it has to be absent rather than sent as null.
        val query = GetCertificatesQuery(skip = 200, take = 100, to = Input.optional(1700000000),
            archive = Input.optional(true))
        val body = body(query.composeRequestBody().utf8())

        assertEquals("GetCertificates", body["operationName"].asString)
        assertEquals(GetCertificatesQuery.QUERY_DOCUMENT, body["query"].asString)
        val variables = body["variables"].asJsonObject
        assertEquals(JsonParser.parseString("""{"skip":200,"take":100,"to":1700000000,"archive":true}"""),
            variables)
        // The whole-object comparison above already excludes from; this line checks for it by
        // name.
        assertFalse(variables.has("from"))
    }

    @Test
    fun certificateCreationSendsItsSectionsAsInputObjects() {
        // All five invoice fields are wrapped as defined, so each one must appear in the nested
        // object.
        val item = InvoiceItemInput(description = Input.optional("Boiler service"), price = Input.optional(80.0),
            units = Input.optional(2.0), amount = Input.optional(160.0), vat = Input.optional(20.0))
        val element = CertificateSectionElementInput(data = Input.optional("OK"),
            form_section_element_id = Input.optional(31), invoice_items = Input.optional(listOf(item)))
        // form_section_id is a plain argument and always present; elements is wrapped with
        // Input.optional.
        val section = CertificateSectionInput(form_section_id = 7, elements = Input.optional(listOf(element)))
        // The positional arguments are formId 12, formVersion 3, name, issuedAt and sections. In
        // the body, the top-level variables use camelCase while the nested input objects keep
        // their snake_case field names.
        val mutation = CreateCertificateMutation(12, 3, "Gas safety", Input.optional("2024-02-06 20:50:00"),
            Input.optional(listOf(section)))
        val body = body(mutation.composeRequestBody().utf8())

        assertEquals("CreateCertificate", body["operationName"].asString)
        assertEquals(CreateCertificateMutation.QUERY_DOCUMENT, body["query"].asString)
        assertEquals(JsonParser.parseString("""{"formId":12,"formVersion":3,"name":"Gas safety",
            "issuedAt":"2024-02-06 20:50:00",
            "sections":[{"form_section_id":7,"elements":[{"data":"OK",
              "form_section_element_id":31,"invoice_items":[{"description":"Boiler service","price":80.0,
              "units":2.0,"amount":160.0,"vat":20.0}]}]}]}"""), body["variables"])
    }
}
