/*
 * Holds one sync warning record: a numeric id plus three message lists, for certificate warnings,
 * general warnings and plain strings. Each setter returns the same instance, so calls can be
 * chained. Equality and hashing cover all four fields, so two instances with the same id but
 * different lists are not equal.
 */
package com.obretro.data.remote.entities.sync_warnings;

import java.util.List;
import java.util.Objects;

public class SyncWarning {

    private long id;
    private List<CertificateWarningMessage> certificateWarningMessages;
    private List<WarningMessages> warningMessages;
    private List<String> otherMessages;


    public long getId() {
        return id;
    }

    public SyncWarning setId(long id) {
        this.id = id;
        return this;
    }

    public List<CertificateWarningMessage> getCertificateWarningMessages() {
        return certificateWarningMessages;
    }

    public SyncWarning setCertificateWarningMessages(List<CertificateWarningMessage> certificateWarningMessages) {
        this.certificateWarningMessages = certificateWarningMessages;
        return this;
    }

    public List<WarningMessages> getWarningMessages() {
        return warningMessages;
    }

    public SyncWarning setWarningMessages(List<WarningMessages> warningMessages) {
        this.warningMessages = warningMessages;
        return this;
    }

    public List<String> getOtherMessages() {
        return otherMessages;
    }

    public SyncWarning setOtherMessages(List<String> otherMessages) {
        this.otherMessages = otherMessages;
        return this;
    }

    @Override
    public boolean equals(Object has) {
        if (this == has) return true;
        // The instanceof test also rejects null, so equals(null) returns false, and a subclass
        // instance can still compare equal here.
        if (!(has instanceof SyncWarning)) return false;
        SyncWarning that = (SyncWarning) has;
        return id == that.id &&
                Objects.equals(certificateWarningMessages, that.certificateWarningMessages) &&
                Objects.equals(warningMessages, that.warningMessages) &&
                Objects.equals(otherMessages, that.otherMessages);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects hash alike.
        // Objects.hash accepts null lists without throwing.
        return Objects.hash(id, certificateWarningMessages, warningMessages, otherMessages);
    }
}
