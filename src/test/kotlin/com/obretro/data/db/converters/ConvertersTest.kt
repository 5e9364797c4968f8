/*
 * Checks the database column converters by reading JSON in the server's field shape into objects,
 * checking chosen fields, and writing the objects back. Conv, RulesConverter, Converter and
 * CertificateElementConverter are called directly, with no database involved. Written JSON is
 * compared with the input through JsonParser, so key order and spacing don't matter but a dropped
 * or extra key does. One malformed string drives every tested reader down its error path: all give
 * null except the string map, which gives an empty map, and the location list, which gives an
 * empty list.
 */
package com.obretro.data.db.converters

import com.google.gson.JsonParser
import com.obretro.data.db.tables.ImgData
import com.obretro.data.db.tables.ValidationWarning
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.body.Body
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.total.Total
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The columns in which the database keeps a form section's nested JSON: read from the server's
 * shape, written back, and a malformed value taking the converters' own error path.
 */
@RunWith(RobolectricTestRunner::class)
class ConvertersTest {
    private val conv = Conv()
    private val rules = RulesConverter()

    /**
     * Snake-case keys such as text_format, vat_total and total_exclude_vat are read into
     * textFormat, vatTotal and totalExcludeVat, so the round trip also checks that the written key
     * names match.
     */
    private val totalJson = """{"width":3,"margin":{"top":2,"left":1},
        "total":{"text":{"text":"Total","text_format":{"font_weight":"1","text_align":"right"}},
                 "data":{"holder":{"who":"invoice","field":["total"],"where":"items"},"width":2},
                 "border":{"top":{"width":1,"color":"#000000"}}},
        "vat_total":{"text":{"text":"VAT"}},
        "total_exclude_vat":{"text":{"text":"Net"}}}"""

    /**
     * The padded first label checks that label gives trimmed text, while the round trip below must
     * still match this exact input, padding included.
     */
    private val optionsJson = """[{"label":"  Pass ","value":"pass","sequence_order":1,"selected":true,"color":"#00ff00"},
        {"label":"Fail","value":"fail","sequence_order":2,"selected":false}]"""

    /**
     * The column keys are built from the Body constants, so this input follows whatever keys those
     * constants hold.
     */
    private val bodyJson = """{"columns":{"${Body.AMOUNT}":{"width":2,"holder":{"who":"invoice","field":["amount"]}},
        "${Body.DESCRIPTION}":{"text":"Description","text_format":{"alignment":"left","font_size":"9"}}}}"""

    @Test
    fun totalsOfAnInvoiceElementGoInAndComeBack() {
        // The non-null assertion fails the test at once if the reader gives null instead of a
        // Total.
        val total = conv.convertTotal(totalJson)!!
        assertEquals(3, total.width)
        assertEquals("Total", total.total!!.text!!.text)
        assertEquals("right", total.total!!.text!!.textFormat!!.textAlign)
        // field is an array, so assertArrayEquals compares its contents, which assertEquals would
        // not do for arrays.
        assertArrayEquals(arrayOf("total"), total.total!!.data!!.holder!!.field)
        assertEquals("VAT", total.vatTotal!!.text!!.text)
        assertEquals("Net", total.totalExcludeVat!!.text!!.text)
        assertEquals(JsonParser.parseString(totalJson), JsonParser.parseString(conv.convertTotal(total)))
        // read twice, the totals are equal, as an element's rules compare them
        assertEquals(total, conv.convertTotal(totalJson))
    }

    @Test
    fun optionsAndInvoiceColumnsGoInAndComeBack() {
        val options = rules.convertOptions(optionsJson)!!
        assertEquals(listOf("pass", "fail"), options.map { it.value })
        assertEquals("Pass", options[0].label)
        assertTrue(options[0].isSelected)
        // sequenceOrder is a Long, so the expected value needs the L suffix for assertEquals to
        // match.
        assertEquals(2L, options[1].sequenceOrder)
        assertEquals(JsonParser.parseString(optionsJson), JsonParser.parseString(rules.convertOptions(options)))

        val body = conv.convertBody(bodyJson)!!
        assertEquals("invoice", body.columns!![Body.AMOUNT]!!.holder!!.who)
        assertEquals("9", body.columns!![Body.DESCRIPTION]!!.textFormat!!.fontSize)
        assertEquals(JsonParser.parseString(bodyJson), JsonParser.parseString(conv.convertBody(body)))
        assertEquals(body, conv.convertBody(bodyJson))
    }

    @Test
    fun sectionsAndElementLocationsGoInAndComeBack() {
        val converter = Converter()
        // name is read into sectionTitle and data_list_group_id into dataListGroupId, so the
        // asserts below check the key mapping as well as the values.
        val sectionsJson = """[{"id":7,"form_id":3,"name":"Appliance","sequence_order":2,"autoload":true,
            "data_list_group_id":11,"properties":{"columns":2,"margin":{"top":4}}}]"""
        val section = converter.toSections(sectionsJson).single()
        assertEquals(7L, section.id)
        assertEquals("Appliance", section.sectionTitle)
        assertEquals(11L, section.dataListGroupId)
        assertEquals(2, section.properties!!.columns)
        // This round trip compares objects, not JSON trees, so it relies on the section's equals.
        assertEquals(section, converter.toSections(converter.fromSections(listOf(section))).single())
        // equal sections hash alike, so sets and maps of sections find them
        assertEquals(section.hashCode(), converter.toSections(sectionsJson).single().hashCode())

        val locationsJson = """[{"position":{"page":1,"x":10.5,"y":20.0,"width":100.0,"height":12.0},
            "text_format":{"font_size":"8","alignment":"center"}}]"""
        val location = converter.toListLocation1(locationsJson).single()
        assertEquals(10.5f, location.position!!.x)
        assertEquals("center", location.textFormat!!.alignment)
        assertEquals(JsonParser.parseString(locationsJson), JsonParser.parseString(converter.fromListLocation1(listOf(location))))
        // A truncated array gives an empty list, not null and not an exception.
        assertTrue(converter.toListLocation1("[{").isEmpty())
    }

    @Test
    fun nullValuesAndWarningTypesKeepTheirColumnForm() {
        // A null Total is written as the JSON literal null, and reading that literal gives null,
        // so an empty column survives a write and a read.
        assertEquals("null", conv.convertTotal(null as Total?))
        assertNull(conv.convertTotal("null"))
        // Every enum constant must map to its column form and back to the same constant.
        for (type in ValidationWarning.Type.values()) {
            assertEquals(type, conv.convertWarningType(conv.convertWarningType(type)))
        }
        // Unlike the server-shaped columns, this one uses camelCase keys.
        val image = CertificateElementConverter().convertImgData("""{"updateTime":5,"filePath":"/a.png"}""")!!
        assertEquals("/a.png", image.filePath)
        assertEquals(5L, image.updateTime)
    }

    @Test
    fun malformedColumnsAreLoggedAndReadAsNothing() {
        // The unclosed array makes every reader below meet a syntax error rather than a missing
        // field.
        val broken = "{\"width\": [1,"
        assertNull(conv.convertTotal(broken))
        assertNull(conv.convertBody(broken))
        assertNull(conv.convertSectionProperties(broken))
        assertNull(rules.convertOptions(broken))
        assertNull(CertificateElementConverter().convertImgData(broken))
        assertNull(CertificateElementConverter().convertListRecordCustomLookupType(broken))
        // this column alone falls back to an empty map instead of null
        assertEquals(emptyMap<String, String>(), conv.convertMapTypeStringString(broken))
    }

    @Test
    fun settingTheImagePathStampsTheUpdateTime() {
        // The constructor sets updateTime as given; only assigning filePath afterwards stamps a
        // new time.
        val image = ImgData(updateTime = 1L, filePath = "/a.png")
        assertEquals(1L, image.updateTime)
        image.filePath = "/b.png"
        // Only a rise above the constructor value is checked, since the stamped time is not fixed.
        assertTrue(image.updateTime!! > 1L)
    }
}
