/*
 * Each test starts from a fresh CertificateDto or LookupManager, changes it through
 * CertificateSaver, CertificateLookups or the manager's own calls, and reads the result back by
 * section id and element id. The element helper fixes the ids and the numeric field type that the
 * assertions later tie to a kind of stored value. No state is shared between tests, so they can
 * run in any order, but within a test each assertion depends on every save made before it.
 */
package unnamed

import com.obretro.data.DataForCertificateSaving
import com.obretro.data.LookupType
import com.obretro.data.remote.dto.certificates.InvoiceItem
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.data_list_defaults.DataListDefault
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.form.sections.common.elements.Rules
import com.obretro.data.remote.dto.records_lookups.RecordLookup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the user enters while filling a certificate lands in the certificate being edited: values,
 * photos, tick boxes, invoice lines, lookups and record group links; the completeness check and
 * the lookups of dependent elements follow it.
 */
@RunWith(RobolectricTestRunner::class)
class CertificateEditingTest {

    /**
     * Only the id, the section id and the three Rules fields are set; every other FormElement
     * property stays at its default for the code under test.
     */
    private fun element(id: Long, sectionId: Long, fieldType: Int, required: Boolean = false, validate: String? = null) =
        FormElement().apply {
            this.id = id
            formSectionId = sectionId
            rules = Rules().apply {
                this.fieldType = fieldType
                this.required = required
                this.validate = validate
            }
        }

    /**
     * The section is found first and the element is then looked for inside it; callers follow with
     * !!, so a missing value fails the test with a NullPointerException.
     */
    private fun valueOf(certificate: CertificateDto, sectionId: Long, elementId: Long) =
        CertificateUtils.findElement(elementId, CertificateUtils.findSection(sectionId, certificate))

    @Test
    fun valuesPhotosTickBoxesAndInvoiceLinesAreWrittenIntoTheirSection() {
        val certificate = CertificateDto()
        val name = element(1, 10, 1)
        val photo = element(2, 10, 10)
        val tick = element(3, 20, 8)
        val invoice = element(4, 20, 11)

        CertificateSaver.saveData(certificate, DataForCertificateSaving(10, name, false, "Alex Morgan", localRecordGroupId = 7))
        CertificateSaver.saveData(certificate, DataForCertificateSaving(10, photo, false, "/files/photo.jpg"))
        CertificateSaver.saveBoolean(certificate, 20, tick, true)
        CertificateSaver.saveData(certificate, DataForCertificateSaving(20, invoice, invoiceItems = listOf(InvoiceItem())))

        // Four elements spread over sections 10 and 20 yield two entries, so values are grouped by
        // section rather than stored as one entry per save.
        assertEquals(2, certificate.certificateData!!.size)
        assertEquals("Alex Morgan", valueOf(certificate, 10, 1)!!.data)
        assertEquals(7L, valueOf(certificate, 10, 1)!!.localRecordGroupId)
        // The photo's path lands in imageTable.filePath while data stays null, unlike the name,
        // whose text is in data.
        assertEquals("/files/photo.jpg", valueOf(certificate, 10, 2)!!.imageTable!!.filePath)
        assertNull(valueOf(certificate, 10, 2)!!.data)
        assertEquals("true", valueOf(certificate, 20, 3)!!.data)
        assertEquals(1, valueOf(certificate, 20, 4)!!.invoiceItems!!.size)

        // Saving element 1 again must replace its value in place: exactly one entry for it
        // remains, and that entry holds the new name.
        CertificateSaver.saveData(certificate, DataForCertificateSaving(10, name, false, "Sam Patel"))
        assertEquals(1, CertificateUtils.findSection(10, certificate)!!.elements!!.count { it.formSectionElementId == 1L })
        assertEquals("Sam Patel", valueOf(certificate, 10, 1)!!.data)
    }

    @Test
    fun lookupsAreSplitByTypeAndRemovedGroupsAreUnlinked() {
        val certificate = CertificateDto()
        val manufacturer = element(5, 30, 21)
        val lookups = listOf(
            RecordLookup().apply { type = LookupType.SYSTEM; localId = 1; data = "Worcester" },
            RecordLookup().apply { type = LookupType.CUSTOM; localId = 2; data = "Vaillant" })

        // The 9 given here is the same number later passed to removeRecordGroups, which then
        // clears both group ids of element 5.
        CertificateSaver.saveData(certificate, DataForCertificateSaving(30, manufacturer, false, "Worcester, Vaillant", null, 9, 90, lookups))
        val value = valueOf(certificate, 30, 5)!!
        // The one lookups list is split by type: Worcester, the SYSTEM lookup, goes to
        // lookupsSystem, and Vaillant, the CUSTOM one, goes to lookupsCustom.
        assertEquals(listOf("Worcester"), value.lookupsSystem!!.map { it.data })
        assertEquals(listOf("Vaillant"), value.lookupsCustom!!.map { it.data })

        // Removing by 2, the CUSTOM lookup's localId, leaves lookupsCustom as an empty list rather
        // than null.
        CertificateLookups.remove(certificate, 2)
        assertTrue(valueOf(certificate, 30, 5)!!.lookupsCustom!!.isEmpty())

        CertificateSaver.removeRecordGroups(certificate, setOf(5L), 9L)
        assertNull(valueOf(certificate, 30, 5)!!.localRecordGroupId)
        assertNull(valueOf(certificate, 30, 5)!!.recordGroupId)
    }

    @Test
    fun aCertificateIsCompleteWhenRequiredValuesAreThereAndRulesPass() {
        val certificate = CertificateDto()
        val email = element(1, 10, 1, required = true, validate = "email")
        val phone = element(2, 10, 1, validate = "phone")
        val elements = listOf(email, phone)

        // With nothing saved, the required email makes the certificate incomplete, yet it is still
        // valid: an absent value fails neither the email rule nor the phone rule.
        assertFalse(CertificateValidator.isComplete(certificate, elements))
        assertTrue(CertificateValidator.isValid(certificate, elements))

        CertificateSaver.saveData(certificate, DataForCertificateSaving(10, email, false, "not an address"))
        assertFalse(CertificateValidator.isValid(certificate, elements))

        CertificateSaver.saveData(certificate, DataForCertificateSaving(10, email, false, "alex.morgan@example.net"))
        assertTrue(CertificateValidator.isComplete(certificate, elements))
        // Only the email has a value, so one of the two elements counts as filled.
        assertEquals(1, CertificateUtils.countFilledElements(certificate, elements, 0, true))
        assertEquals(2, CertificateUtils.countElements(elements, 0))
    }

    @Test
    fun changingAParentLookupClearsTheLookupsChosenBelowIt() {
        val cleared = mutableListOf<Long>()
        val updated = mutableListOf<Long>()
        // The second Triple names 1 as its parent, so the lookups held for 2 with default 200 sit
        // below those of 1 with default 100.
        val manager = LookupManager(
            listOf(Triple(1L, null, DataListDefault().apply { dataListDefaultId = 100 }),
                Triple(2L, 1L, DataListDefault().apply { dataListDefaultId = 200 })),
            object : LookupManager.Listener {
                override fun onLookupsCleared(dataListGroupId: Long, fieldDdId: Long, lookups: List<RecordLookup>) {
                    cleared.add(dataListGroupId)
                }

                override fun onLookupsUpdated(recordGroupId: Long, dataListDefaultId: Long, lookups: List<RecordLookup>) {
                    updated.add(recordGroupId)
                }
            })

        manager.applyLookups(2, 200, arrayListOf(RecordLookup().apply { localId = 20 }), false)
        // Setting the parent's lookups reports 1 as updated and 2 as cleared, drops what 2 held,
        // and keeps for 1 the one lookup just set.
        manager.setLookups(1, 100, arrayListOf(RecordLookup().apply { localId = 10 }))

        assertEquals(listOf(1L), updated)
        assertEquals(listOf(2L), cleared)
        assertNull(manager.getRecordLookups(2, 200))
        assertEquals(10L, manager.getRecordLookups(1, 100)!!.single().localId)
    }
}
