/*
 * Parses one JSON server answer with GetCertificateQuery and maps its certificate fragment through
 * toCertificateDto. It then checks every level of the result: certificate, section, element,
 * system lookup and invoice item. The checks cover id widening, time reformatting, and ids that
 * nested objects take from their parents.
 */
package com.obretro.data

import com.obretro.generated.graphql.GetCertificateQuery
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A certificate as GetCertificateQuery parses it from a server answer, mapped into the DTO that
 * the app stores: ids widened to Long, the server's ISO times as yyyy-MM-dd HH:mm:ss.
 */
@RunWith(RobolectricTestRunner::class)
class DataExtensionsTest {

    @Test
    fun certificateFragmentMapsIntoItsDto() {
        // The navigation throws if the answer is not a GetCertificateSuccess, since
        // asGetCertificateSuccess is null in that case.
        val fragment = GetCertificateQuery(501).parse("""{"data":{"result":{"__typename":"GetCertificateSuccess",
            "data":{"__typename":"Certificate","id":501,"name":"Gas safety","form_id":12,"form_version":3,
              "issued_at":"2024-02-06T20:50:00.000Z","created_at":"2024-02-06T20:50:00.000Z",
              "updated_at":"2024-02-07T08:00:00.000Z","deleted_at":null,
              "sections":[{"__typename":"CertificateSection","id":61,"form_section_id":7,"record_group_id":91,
                "created_at":"2024-02-06T20:51:00.000Z","updated_at":null,"deleted_at":null,
                "elements":[{"__typename":"CertificateSectionElement","id":71,"data":"OK","autoincrement":false,
                  "form_section_element_id":31,"record_group_id":91,"created_at":null,"updated_at":null,
                  "deleted_at":null,"record_lookups_custom":[],
                  "record_lookups_system":[{"__typename":"LookupSystem","id":41,"data_list_default_id":5,
                    "record_lookup_system_id":6,"data":"Combi","title":"Boiler type",
                    "created_at":"2024-01-01T10:00:00.000Z","updated_at":null,"deleted_at":null}],
                  "invoice_items":[{"__typename":"InvoiceItem","id":81,"certificate_section_element_id":71,
                    "amount":160.0,"description":"Boiler service","price":80.0,"units":2.0,"vat":20.0,
                    "created_at":null,"updated_at":null,"deleted_at":null}]}]}]},
            "code":"SUCCESS","statusCode":200,"message":null,"alerts":[]}}}""".encodeUtf8())
            .data!!.result.asGetCertificateSuccess!!.data.fragments.certificateFragment

        // The user id is not in the server answer, so the caller supplies it; the result is
        // nullable, hence `!!`.
        val certificate = fragment.toCertificateDto(userId = 3)!!

        // The server's integer 501 comes out as a Long.
        assertEquals(501L, certificate.serverId)
        assertEquals(3L, certificate.userId)
        assertEquals(12L, certificate.formId)
        assertEquals("Gas safety", certificate.certificateName)
        // The ISO time loses its T separator, milliseconds and Z suffix, keeping the same clock
        // time.
        assertEquals("2024-02-06 20:50:00", certificate.issuedAt)
        assertEquals("2024-02-07 08:00:00", certificate.updatedAt)
        // A null deleted_at stays null instead of becoming a formatted string.
        assertNull(certificate.deletedAt)

        val section = certificate.certificateData!!.single()
        assertEquals(61L, section.id)
        assertEquals(7L, section.formSectionId)
        // The section has no certificate id in the JSON; it takes the parent certificate's 501.
        assertEquals(501L, section.certificateId)
        assertEquals(91L, section.recordGroupId)
        assertEquals("2024-02-06 20:51:00", section.createdAt)

        val element = section.elements!!.single()
        assertEquals(71L, element.id)
        // Element ids the JSON lacks come from the parent section: its id 61 and its form section
        // 7.
        assertEquals(61L, element.certificateSectionId)
        assertEquals(7L, element.formSectionId)
        assertEquals(31L, element.formSectionElementId)
        assertEquals("OK", element.data)
        // An empty list in the answer maps to an empty list, not to null.
        assertTrue(element.lookupsCustom!!.isEmpty())

        val lookup = element.lookupsSystem!!.single()
        assertEquals(41L, lookup.id)
        assertEquals(5L, lookup.dataListDefaultId)
        assertEquals(6L, lookup.recordLookupSystemId)
        assertEquals("Boiler type", lookup.title)
        assertEquals("2024-01-01 10:00:00", lookup.createdAt)

        val item = element.invoiceItems!!.single()
        assertEquals(81L, item.id)
        // A delta of 0.0 demands exact doubles; amount 160 is taken as sent, not recomputed from
        // price and units.
        assertEquals(160.0, item.amount, 0.0)
        assertEquals(2.0, item.units, 0.0)
        assertEquals("Boiler service", item.description)
    }
}
