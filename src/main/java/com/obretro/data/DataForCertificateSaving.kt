/*
 * Immutable carrier for one value to be saved into a certificate: the section id, the form
 * element, an image flag and the data string, plus optional invoice items, local and server record
 * group ids and record lookups. Every field has a default, so callers pass only what applies.
 */
package com.obretro.data

import com.obretro.data.remote.dto.certificates.InvoiceItem
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.records_lookups.RecordLookup

data class DataForCertificateSaving(val sectionId: Long = 0L,
                                    val element: FormElement? = null,
                                    val isImage: Boolean = false,
                                    val data: String? = null,
                                    val invoiceItems: List<InvoiceItem>? = null,
                                    val localRecordGroupId: Long? = null,
                                    val serverRecordGroupId: Long? = null,
                                    val recordLookup: List<RecordLookup>? = null)
