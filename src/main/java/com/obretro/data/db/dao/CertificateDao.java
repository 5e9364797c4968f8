/*
 * Adds user-scoped logic on top of the certificate table access, preparing CertificateDto records
 * before they reach the abstract queries and filtering what those queries return.
 * getUpdatedCertificates finds rows outside a given id set whose local edit time is later than
 * their server timestamp, then reloads them as DTOs. update and updateCertificates copy ids
 * between stored rows and incoming DTOs and set the local time according to UpdateTime before
 * writing. The insert helpers set the user id or save invoices first, then call the parent's
 * insert. The lookups themselves are abstract and left to a subclass.
 */
package com.obretro.data.db.dao;

import com.obretro.data.db.dao.certificates.CertificateTableDao;
import com.obretro.data.db.tables.certificate.tables.CertificateEntity;
import com.obretro.data.db.tables.certificate.tables.CertificateSectionTable;
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DateParser;
import unnamed.TimeUtils;

public abstract class CertificateDao extends CertificateTableDao {

    /**
     * Chooses what updateCertificates writes into each DTO's local update time. It can write the
     * parsed server updatedAt or the current time from TimeUtils.now(). For NOTHING, or a null
     * argument, the DTO keeps whatever value it already has.
     */
    public enum UpdateTime {
        LIKE_SERVER_TIME,
        NEW_LOCAL_TIME,
        NOTHING,

    }

    /**
     * Keeps only rows whose local time is strictly greater than the parsed server updatedAt.
     * Example: a local time of 1500 against a server time of 1000 is kept, and equal values are
     * dropped. Rows missing either timestamp or a local id are skipped. The returned list is
     * always a new list, empty when nothing qualifies. Null ids are queried as an empty array.
     */
    public List<CertificateDto> getUpdatedCertificates(long userId, Long... ids) {
        List<CertificateEntity> certificateEntityList = getCertificatesNotInIds(userId, ids != null ? ids : new Long[]{});
        // Created only on the first matching row, so it can still be null when the loop ends.
        List<CertificateEntity> rightEntities = null;
        if (certificateEntityList != null) {
            for (CertificateEntity entity : certificateEntityList) {
                if (entity != null) {
                    if (entity.getUpdatedAt() != null && entity.getLocaleUpdatedAt() != null) {
                        if (entity.getLocaleUpdatedAt() > DateParser.parseToEpochMillis(entity.getUpdatedAt())) {
                            if (rightEntities == null) {
                                rightEntities = new ArrayList<>();
                            }
                            rightEntities.add(entity);
                        }
                    }
                }
            }
        }
        List<CertificateDto> certificateDtoList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(rightEntities)) {
            for (CertificateEntity entity : rightEntities) {
                if (entity != null) {
                    if (entity.getLocalId() != null) {
                        // Each qualifying row is reloaded as a full DTO by local id; a null lookup
                        // result is left out of the list.
                        CertificateDto certificateDto = getCertificateDtoByLocalId(entity.getLocalId(), userId);
                        if (certificateDto != null) {
                            certificateDtoList.add(certificateDto);
                        }
                    }
                }
            }
        }

        return certificateDtoList;
    }

    public long insertCertificate(CertificateDto certificateDto) {
        return insert(certificateDto);
    }

    /**
     * Saves each DTO's invoices one at a time, then inserts all certificates in one call. Nothing
     * is written when CollectionUtils.isEmpty reports the array empty.
     */
    public void insertCertificates(CertificateDto... certificateDtoList) {
        if (!CollectionUtils.isEmpty(certificateDtoList)) {
            for (CertificateDto certificateDto : certificateDtoList) {
                saveInvoices(certificateDto);
            }
            insert(certificateDtoList);
        }
    }

    /**
     * The answer depends only on whether getByServerIdWhereLocalTimeMore finds a row for these
     * three arguments.
     */
    public boolean isLocalTimeMore(long serverId, long localTime, long userId) {
        return getByServerIdWhereLocalTimeMore(serverId, localTime, userId) != null;
    }


    @Override
    public abstract List<CertificateEntity> getCertificatesForDeleting(long userId);

    public abstract CertificateEntity getByIdAndLocalTime(long id, long localTime, long userId);

    abstract CertificateEntity getByServerIdWhereLocalTimeMore(long serverId, long localTime, long userId);

    abstract List<CertificateEntity> getCertificatesNotInIds(long userId, Long... serverId);

    public abstract void deleteByServerIds(long userId, Long... serverId);

    /**
     * The DTOs are modified in place, so callers also see any server id filled in here. DTOs
     * without a local id or user id pass through unchanged.
     */
    @Override
    public int update(CertificateDto... certificate) {
        if (!CollectionUtils.isEmpty(certificate)) {

            for (CertificateDto certificateDto : certificate) {
                // Carry over the server id of the stored row when the dto has none
                if (certificateDto.getServerId() == null
                        && certificateDto.getLocalId() != null
                        && certificateDto.getUserId() != null) {
                    CertificateEntity certificateEntity = getById(certificateDto.getLocalId(), certificateDto.getUserId());
                    if (certificateEntity != null && certificateEntity.getServerId() != null) {
                        certificateDto.setServerId(certificateEntity.getServerId());
                    }
                }
            }
        }
        return updateCertificates(certificate);
    }

    /**
     * Copies the stored row's local id onto each DTO that has a server id, so the update addresses
     * the existing row. It then sets the local time per updateTime. Null DTOs are dropped. When
     * none remain, -1 is returned and nothing is written.
     */
    public int updateCertificates(long userId, UpdateTime updateTime, CertificateDto... dtos) {
        List<CertificateDto> certificateDtoList = new ArrayList<>();
        for (CertificateDto dto : dtos) {
            if (dto != null) {
                if (dto.getServerId() != null) {
                    CertificateEntity certificateEntity = this.getCertificateByServerId(dto.getServerId(), userId);
                    if (certificateEntity != null && certificateEntity.getLocalId() != null) {
                        dto.setLocalId(certificateEntity.getLocalId());
                    }
                }
                if (updateTime != null) {
                    if (updateTime == UpdateTime.LIKE_SERVER_TIME) {
                        // After this, local and server time are equal, so getUpdatedCertificates
                        // no longer selects the row because its test is strictly greater.
                        dto.setLocaleUpdatedAt(DateParser.parseToEpochMillis(dto.getUpdatedAt()));
                    } else if (updateTime == UpdateTime.NEW_LOCAL_TIME) {
                        // While the current time is past the server timestamp, this makes
                        // getUpdatedCertificates pick the row up.
                        dto.setLocaleUpdatedAt(TimeUtils.now());
                    }
                }
                certificateDtoList.add(dto);
            }
        }
        if (!certificateDtoList.isEmpty()) {

            return update(certificateDtoList.toArray(new CertificateDto[0]));
        }
        return -1;
    }

    /**
     * Sets the owner on the caller's DTO object itself before inserting it.
     */
    public long insertCertificate(long userId, CertificateDto certificateDto) {
        certificateDto.setUserId(userId);
        return insertCertificate(certificateDto);
    }

    public abstract List<CertificateSectionTable> getSections(long certificateId);

    public abstract CertificateEntity getCertificateByServerId(long serverId, long userId);

    public abstract void deleteByServerId(Long serverId, long userId);
}
