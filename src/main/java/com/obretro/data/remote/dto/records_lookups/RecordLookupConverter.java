/*
 * Maps lookups in both directions between the local RecordLookup model and the two server shapes,
 * RecordSystemLookup and RecordCustomLookup. Each method returns null for a null input and
 * otherwise builds a new object field by field. Locally the parent link travels as a ParentLookup.
 * On the server side it is a flat parent id, plus a parent type string for custom lookups. The
 * userId argument is stamped onto the local objects these methods build.
 */
package com.obretro.data.remote.dto.records_lookups;

import android.text.TextUtils;

import com.obretro.data.LookupType;

import unnamed.OptionalValue;

public class RecordLookupConverter {
    public static RecordLookup convert(RecordSystemLookup recordSystemLookup, long userId) {
        if (recordSystemLookup != null) {
            RecordLookup serverLookup = new RecordLookup();
            // Local and server ids are copied only when the server object has an id. Otherwise
            // both stay unset on the result.
            if (recordSystemLookup.getId() != null) {
                serverLookup.setLocalId(recordSystemLookup.getLocalId());
                serverLookup.setServerId(recordSystemLookup.getId());
            }
            serverLookup.setDataListDefaultId(recordSystemLookup.getDataListDefaultId());
            serverLookup.setData(recordSystemLookup.getData());
            serverLookup.setType(LookupType.SYSTEM);
            serverLookup.setTitle(recordSystemLookup.getTitle());
            // The parent is always typed SYSTEM here, and only its server id is filled. The local
            // parent id stays null.
            ParentLookup parentLookup = new ParentLookup();
            parentLookup.setParentType(LookupType.SYSTEM);
            parentLookup.setServerParentLookupId(recordSystemLookup.getRecordLookupSystemId());
            serverLookup.setParentLookup(parentLookup);
            serverLookup.setUpdatedAt(recordSystemLookup.getUpdatedAt());
            serverLookup.setCreatedAt(recordSystemLookup.getCreatedAt());
            serverLookup.setDeletedAt(recordSystemLookup.getDeletedAt());
            serverLookup.setUserId(userId);
            return serverLookup;
        }
        return null;
    }

    /**
     * parent must not be null because it is dereferenced. Pass an empty OptionalValue when there
     * is no parent object.
     */
    public static RecordCustomLookup convertCustom(RecordLookup recordLookup, OptionalValue<RecordLookup> parent) {
        if (recordLookup != null) {
            RecordCustomLookup customLookup = new RecordCustomLookup();
            customLookup.setLocalId(recordLookup.getLocalId());
            customLookup.setTitle(recordLookup.getTitle());
            customLookup.setDataListDefaultId(recordLookup.getDataListDefaultId());
            customLookup.setId(recordLookup.getServerId());
            customLookup.setUpdatedAt(recordLookup.getUpdatedAt());
            customLookup.setCreatedAt(recordLookup.getCreatedAt());
            customLookup.setData(recordLookup.getData());
            // The parent type resolves in three steps, each overriding the last. First comes the
            // CUSTOM default, then the type stored in the lookup's own ParentLookup, then the type
            // of the parent argument when it holds a value. For example, a stored SYSTEM parent
            // with an empty argument yields SYSTEM's type string, while a CUSTOM parent argument
            // turns it back to CUSTOM.
            customLookup.setRecordLookupType(LookupType.CUSTOM.getType());
            if (recordLookup.getParentLookup() != null) {
                customLookup.setRecordLookupId(recordLookup.getParentLookup().getServerParentLookupId());
                if(recordLookup.getParentLookup() != null && recordLookup.getParentLookup().getParentType() != null) {
                    customLookup.setRecordLookupType(recordLookup.getParentLookup().getParentType().getType());
                }
            }
            RecordLookup parentLookup = parent.getValue();
            if( !parent.isEmpty() && parentLookup != null ) {
                // A supplied parent also replaces the parent id taken from ParentLookup, even when
                // its own server id is null.
                customLookup.setRecordLookupId(parentLookup.getServerId());
                if(parentLookup.getType() != null) {
                    customLookup.setRecordLookupType(parentLookup.getType().getType());
                }
            }
            return customLookup;
        }
        return null;
    }

    public static RecordSystemLookup convertSystem(RecordLookup recordLookup) {
        if (recordLookup != null) {
            RecordSystemLookup systemLookup = new RecordSystemLookup();
            systemLookup.setLocalId(recordLookup.getLocalId());
            systemLookup.setTitle(recordLookup.getTitle());
            systemLookup.setDataListDefaultId(recordLookup.getDataListDefaultId());
            systemLookup.setId(recordLookup.getServerId());
            systemLookup.setUpdatedAt(recordLookup.getUpdatedAt());
            systemLookup.setCreatedAt(recordLookup.getCreatedAt());
            systemLookup.setData(recordLookup.getData());
            // Only the parent's server id is carried over. Its local id and its type are dropped.
            if (recordLookup.getParentLookup() != null) {
                systemLookup.setRecordLookupSystemId(recordLookup.getParentLookup().getServerParentLookupId());
            }
            return systemLookup;
        }
        return null;
    }

    public static RecordLookup convert(RecordCustomLookup serverLookup, long userId) {
        if (serverLookup != null) {
            RecordLookup recordLookup = new RecordLookup();
            recordLookup.setUserId(userId);
            recordLookup.setType(LookupType.CUSTOM);
            recordLookup.setTitle(serverLookup.getTitle());
            recordLookup.setData(serverLookup.getData());
            recordLookup.setServerId(serverLookup.getId());
            recordLookup.setLocalId(serverLookup.getLocalId());
            recordLookup.setCreatedAt(serverLookup.getCreatedAt());
            recordLookup.setUpdatedAt(serverLookup.getUpdatedAt());
            recordLookup.setDeletedAt(serverLookup.getDeletedAt());
            recordLookup.setDataListDefaultId(serverLookup.getDataListDefaultId());
            ParentLookup parentLookup = new ParentLookup();
            // Any type string other than SYSTEM's, including a null or empty one, yields CUSTOM,
            // so the local parent type is never null.
            parentLookup.setParentType(
                    !TextUtils.isEmpty(serverLookup.getRecordLookupType())
                            && serverLookup.getRecordLookupType().equals(LookupType.SYSTEM.getType())
                            ? LookupType.SYSTEM : LookupType.CUSTOM
            );
            parentLookup.setServerParentLookupId(serverLookup.getRecordLookupId());
            recordLookup.setParentLookup(parentLookup);
            return recordLookup;
        }
        return null;
    }
}
