/*
 * Carries everything one save operation needs in a single mutable bundle: a form element, its raw
 * data string, related record lookups, a certificate, invoice items, and both local and server
 * record-group ids. Every setter returns this, so a caller can fill the fields in one chained
 * expression. Any field left unset stays null.
 */
package com.obretro.data.remote.dto.record_groups;

import com.obretro.data.remote.dto.certificates.InvoiceItem;
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto;
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement;
import com.obretro.data.remote.dto.records_lookups.RecordLookup;

import java.util.List;

public class DataToSave {
    private FormElement formElement;
    private String data;
    private List<RecordLookup> recordLookups;
    private CertificateDto certificate;
    private List<InvoiceItem> invoiceItems;
    private Long localRecordGroupId;

    public Long getServerRecordGroupId() {
        return serverRecordGroupId;
    }

    public DataToSave setServerRecordGroupId(Long serverRecordGroupId) {
        this.serverRecordGroupId = serverRecordGroupId;
        return this;
    }

    /**
     * Server-side id of the record group. It is held apart from localRecordGroupId, so a
     * DataToSave can carry both ids at once. It is null until setServerRecordGroupId is called.
     */
    private Long serverRecordGroupId;

    public Long getLocalRecordGroupId() {
        return localRecordGroupId;
    }

    public DataToSave setLocalRecordGroupId(Long localRecordGroupId) {
        this.localRecordGroupId = localRecordGroupId;
        return this;
    }
    public List<InvoiceItem> getInvoiceItems() {
        return invoiceItems;
    }

    public DataToSave setInvoiceItems(List<InvoiceItem> invoiceItems) {
        this.invoiceItems = invoiceItems;
        return this;
    }

    public String getData() {
        return data;
    }

    public DataToSave setData(String data) {
        this.data = data;
        return this;
    }

    public List<RecordLookup> getRecordLookups() {
        return recordLookups;
    }

    public DataToSave setRecordLookups(List<RecordLookup> recordLookups) {
        this.recordLookups = recordLookups;
        return this;
    }

    public FormElement getFormElement() {
        return formElement;
    }

    public DataToSave setFormElement(FormElement formElement) {
        this.formElement = formElement;
        return this;
    }

    public CertificateDto getCertificate() {
        return certificate;
    }

    public DataToSave setCertificate(CertificateDto certificate) {
        this.certificate = certificate;
        return this;
    }

    /**
     * Prints only formElement, data, recordLookups and certificate. The invoice items and both
     * record-group ids do not appear in the output.
     */
    @Override
    public String toString() {
        return "DataToSave{" +
                "formElement=" + formElement +
                ", data='" + data + '\'' +
                ", recordLookups=" + recordLookups +
                ", certificate=" + certificate +
                '}';
    }
}
