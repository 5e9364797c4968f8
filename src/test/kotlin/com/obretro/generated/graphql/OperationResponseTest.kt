/*
 * Feeds hand-written JSON answers to each operation's parse and checks the typed result. The
 * result's __typename decides which accessors are filled. For a success, the operation's own
 * success branch and asISuccess are set and asIFailure is null. For a failure, only asIFailure is
 * set. One failure body, with only the typename changed, serves every operation, and one
 * certificate object is reused inside two answers.
 */
package com.obretro.generated.graphql

import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import type.ErrorCode

/**
 * Server answers parsed by the operations themselves into what the repositories read: the
 * operation's own success branch and the ISuccess fields for a `<Op>Success`, only the IFailure
 * fields for a `<Op>Failure`.
 */
@RunWith(RobolectricTestRunner::class)
class OperationResponseTest {

    /**
     * The code is LOGIN_FAILED and the status 400 for every operation. The certificate failures
     * therefore also read LOGIN_FAILED, which shows that parsing does not tie the code to the
     * operation.
     */
    private fun failure(typename: String) = """{"data":{"result":{"__typename":"$typename","code":"LOGIN_FAILED",
        "statusCode":400,"message":"Wrong email or password",
        "alerts":[{"__typename":"Alert","id":null,"name":"password","message":"Wrong password"}]}}}"""

    /**
     * The object is left without its closing brace. Each answer that uses it appends the brace,
     * after adding members of its own such as sections.
     */
    private val certificate = """{"__typename":"Certificate","id":501,"name":"Gas safety","form_id":12,
        "form_version":3,"issued_at":"2024-02-06T20:50:00.000Z","created_at":"2024-02-06T20:50:00.000Z",
        "updated_at":"2024-02-07T08:00:00.000Z","deleted_at":null"""

    @Test
    fun loginSuccessCarriesTheTokens() {
        // parse takes the answer as a ByteString, so the JSON text is turned into UTF-8 bytes
        // first.
        val response = LoginMutation("user@example.com", "secret").parse("""{"data":{"result":{
            "__typename":"LoginSuccess","data":{"__typename":"TokenDto","token":"h.p.s","refreshToken":"r1"},
            "code":"SUCCESS","statusCode":200,"message":null,"alerts":null}}}""".encodeUtf8())

        // The answer has no errors member, so hasErrors is false.
        assertFalse(response.hasErrors())
        val result = response.data!!.result
        assertEquals("h.p.s", result.asLoginSuccess!!.data.token)
        assertEquals("r1", result.asLoginSuccess!!.data.refreshToken)
        // The shared success fields come through the ISuccess interface and its success fragment,
        // not through the LoginSuccess branch.
        assertEquals(ErrorCode.SUCCESS, result.asISuccess!!.fragments.success.code)
        assertNull(result.asIFailure)
    }

    @Test
    fun loginFailureCarriesOnlyTheFailure() {
        val result = LoginMutation("user@example.com", "bad").parse(failure("LoginFailure").encodeUtf8()).data!!.result

        assertNull(result.asLoginSuccess)
        assertNull(result.asISuccess)
        val failure = result.asIFailure!!.fragments.failure
        assertEquals(ErrorCode.LOGIN_FAILED, failure.code)
        assertEquals(400, failure.statusCode)
        assertEquals("Wrong password", failure.alerts!!.single().fragments.alertFragment.message)
    }

    @Test
    fun certificatesPageCarriesTheAmountAndTheCertificates() {
        // The skip and take arguments (0 and 100) do not affect how the answer is parsed.
        val result = GetCertificatesQuery(0, 100).parse("""{"data":{"result":{"__typename":"GetCertificatesSuccess",
            "amount":1,"data":[$certificate}],"code":"SUCCESS","statusCode":200,"message":null,"alerts":[]}}}"""
            .encodeUtf8()).data!!.result

        val success = result.asGetCertificatesSuccess!!
        assertEquals(1, success.amount)
        val fragment = success.data.single().fragments.certificatesFragment
        assertEquals(501, fragment.id)
        assertEquals("Gas safety", fragment.name)
        // Timestamps stay the strings the server sent; they are not parsed into dates.
        assertEquals("2024-02-07T08:00:00.000Z", fragment.updated_at)
        assertNull(fragment.deleted_at)
        assertEquals(ErrorCode.SUCCESS, result.asISuccess!!.fragments.success.code)
        assertNull(result.asIFailure)
    }

    @Test
    fun certificatesFailureCarriesOnlyTheFailure() {
        val result = GetCertificatesQuery(0, 100).parse(failure("GetCertificatesFailure").encodeUtf8()).data!!.result

        assertNull(result.asGetCertificatesSuccess)
        assertNull(result.asISuccess)
        assertEquals("Wrong email or password", result.asIFailure!!.fragments.failure.message)
    }

    @Test
    fun createdCertificateComesBackWithItsSectionsAndElements() {
        // The create mutation's success typename is UpdateCertificateSuccess, so the result is
        // read through asUpdateCertificateSuccess.
        val result = CreateCertificateMutation(12, 3, "Gas safety").parse("""{"data":{"result":{
            "__typename":"UpdateCertificateSuccess","data":$certificate,"sections":[{"__typename":"CertificateSection",
              "id":61,"form_section_id":7,"record_group_id":null,"created_at":null,"updated_at":null,"deleted_at":null,
              "elements":[{"__typename":"CertificateSectionElement","id":71,"data":"OK","autoincrement":false,
                "form_section_element_id":31,"record_group_id":null,"created_at":null,"updated_at":null,
                "deleted_at":null,"record_lookups_system":[],"record_lookups_custom":[],
                "invoice_items":[{"__typename":"InvoiceItem","id":81,"certificate_section_element_id":71,
                  "amount":160.0,"description":"Boiler service","price":80.0,"units":2.0,"vat":20.0,
                  "created_at":null,"updated_at":null,"deleted_at":null}]}]}]},
            "code":"SUCCESS","statusCode":200,"message":"Saved","alerts":[]}}}""".encodeUtf8()).data!!.result

        // Each level is reached through its own fragment. The certificate fragment wraps the
        // certificates fragment and adds sections; each section wraps its section fragment, and
        // each element wraps its element fragment.
        val certificate = result.asUpdateCertificateSuccess!!.data.fragments.certificateFragment
        assertEquals(501, certificate.fragments.certificatesFragment.id)
        val section = certificate.sections!!.single().fragments.certificateSectionsFragment
        assertEquals(7, section.form_section_id)
        val element = section.elements!!.single().fragments.certificateSectionElementsFragment
        assertEquals(31, element.form_section_element_id)
        assertEquals("Boiler service", element.invoice_items!!.single().fragments.invoiceItemsFragment.description)
        // The success message Saved is read from the shared success fragment, not from the
        // certificate data.
        assertEquals("Saved", result.asISuccess!!.fragments.success.message)
        assertNull(result.asIFailure)
    }

    @Test
    fun certificateCreationFailureCarriesOnlyTheFailure() {
        val result = CreateCertificateMutation(12, 3, "Gas safety").parse(failure("UpdateCertificateFailure")
            .encodeUtf8()).data!!.result

        assertNull(result.asUpdateCertificateSuccess)
        assertNull(result.asISuccess)
        assertEquals(ErrorCode.LOGIN_FAILED, result.asIFailure!!.fragments.failure.code)
    }
}
