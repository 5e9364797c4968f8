/*
 * Applies record-group changes and a certificate, carried as JSON extras on an incoming Intent, to
 * local storage. onHandleIntent first handles either one record-group deletion or a batch of
 * parsed record groups. Then, separately, it parses a certificate, writes it through the
 * certificate repository, re-reads the stored entity and posts the certificate on the default
 * EventBus. Only the certificate write runs as a subscription, which is held in the composite
 * disposable.
 */
package com.obretro.services;

import android.content.Intent;
import android.text.TextUtils;

import com.obretro.data.remote.dto.certificates.new_response.CertificateDto;
import com.obretro.data.remote.dto.certificates.response.RecordGroup;
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.obretro.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl;
import com.obretro.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import unnamed.ErrorLogger;
import unnamed.EventBusUtil;
import unnamed.InjectingApplication;
import unnamed.RecordGroupChecker;
import unnamed.SchedulerProvider;
import unnamed.SchedulerUtil;

/**
 * Saves the data in CertificateDto to the database
 */

public class CertificateDataStorageService extends InjectingApplication {

    @Inject
    CertRepositoryImpl certRepository;
    @Inject
    RecordGroupsRepository recordGroupsRepository;
    @Inject
    SchedulerProvider scheduler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;

        // A value of -1 means no deletion was requested. When a deletion extra is present, the
        // record_groups branch is skipped entirely.
        final long localId = intent.getLongExtra("delete_record_group", -1);
        if (localId != -1) {
            recordGroupsRepository.deleteByLocalId(localId);
        } else if (intent.getStringExtra("record_groups") != null) {
            final String recordGroups = intent.getStringExtra("record_groups");
            if (!TextUtils.isEmpty(recordGroups)) {
                final RecordGroup[] dtos = JsonUtil.parseRecordGroups(recordGroups);
                List<RecordGroup> saveRecordGroups = null;
                if (dtos != null && dtos.length > 0) {
                    for (RecordGroup dto : dtos) {
                        // A group marked deleted is removed by its local id, or ignored if it has
                        // none. All other groups are collected so they can be saved in a single
                        // updateNewRecordGroup call.
                        if (RecordGroupChecker.isDeleted(dto)) {
                            if (dto.getLocalId() != null) {
                                recordGroupsRepository.deleteByLocalId(dto.getLocalId());
                            }
                        } else {
                            if (saveRecordGroups == null) {
                                saveRecordGroups = new ArrayList<>();
                            }

                            if (!RecordGroupChecker.isDeleted(dto)) {
                                saveRecordGroups.add(dto);
                            }
                        }
                    }

                    if (saveRecordGroups != null && !saveRecordGroups.isEmpty()) {
                        recordGroupsRepository.updateNewRecordGroup(saveRecordGroups.toArray(new RecordGroup[0]));
                    }
                }
            }
        }

        // This point is reached whichever record-group branch ran, so one intent can carry both
        // record-group changes and a certificate.
        if (intent.getStringExtra("certificate") == null) return;

        final CertificateDto certificate = JsonUtil.parseCertificate(intent.getStringExtra("certificate"));
        if (certificate == null) return;

        if (certificate.getCertificateData() == null || certificate.getCertificateData().isEmpty()) {
            // A missing or empty certificate payload is posted as the integer -15 instead of the
            // certificate, and nothing is stored.
            EventBus.getDefault().post(-15);
            return;
        }

        if (certificate.getLocalId() == null) return;

        // The lambda parameter is named localId1 because Java does not allow it to shadow the
        // local variable localId. Its value is ignored, and the entity is looked up by the
        // certificate's own local id.
        getCompositeDisposable().add(certRepository.updateCertificateWithoutUpdateAt(certificate)
                .map(localId1 -> certRepository.getCertificateByLocalId(certificate.getLocalId()))
                .compose(SchedulerUtil.ioOrMain(scheduler))
                .subscribe(entity -> {
                    // Logging requires the issue time, form id and certificate name to all be
                    // present. Subscribers receive the parsed DTO, not the re-read entity.
                    if (certificate.getIssuedAt() != null && certificate.getFormId() != null && certificate.getCertificateName() != null) {
                        ErrorLogger.logCertificate(certificate.getFormId(), certificate.getFormVersion(), certificate.getCertificateName());
                    }
                    EventBus.getDefault().post(certificate);
                }, ErrorLogger::logError));
    }
}
