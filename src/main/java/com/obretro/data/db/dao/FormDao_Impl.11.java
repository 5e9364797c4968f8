package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.n0;

import com.obretro.data.db.converters.Conv;
import com.obretro.data.db.converters.Converter;
import com.obretro.data.remote.dto.form.FormDto;
import com.obretro.data.remote.dto.form.FormEntity;
import com.obretro.data.remote.dto.form.sections.FormSection;
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.CursorUtil;
import unnamed.DbUtil;
import unnamed.QueryStream;
import unnamed.RoomQuery;

/**
 * Room-style data access implementation for forms, sections and elements. Each read builds its
 * query from a pooled statement, maps cursor columns by name onto entity setters, and always
 * closes the cursor and releases the statement. Each write runs inside a database transaction.
 */
@SuppressWarnings("unchecked")
public final class FormDao_Impl extends FormDao {

    /**
     * Converter instances are created per DAO and are used only for the properties and
     * childFormSections text columns.
     */
    private final Converter __converter = new Converter();

    private final Conv __conv = new Conv();

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<FormEntity> __insertionAdapterOfFormEntity;

    private final EntityInsertionAdapter<FormSection> __insertionAdapterOfFormSection;

    private final EntityInsertionAdapter<FormElement> __insertionAdapterOfFormElement;

    /**
     * Looks up one section by id, owner and version. Returns null when no row matches. LIMIT 1
     * means that if duplicates exist, only an unspecified one of them is returned.
     */
    @Override
    public FormSection getSectionById(long sectionId, int nextVersion, long user_id) {
        final String _sql = "SELECT * FROM section WHERE id = ? AND user_id = ? " +
                "  AND next_version =? LIMIT 1";
        final RoomQuery _statement = RoomQuery.acquire(_sql, 3);
        // Placeholder order is id, user_id, next_version, which differs from the parameter order
        // (sectionId, nextVersion, user_id). Each index below is chosen to match the SQL, not the
        // signature.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, user_id);
        _argIndex = 3;
        _statement.bindLong(_argIndex, nextVersion);
        // Runs on the calling thread, so it must not be called while a suspending transaction is
        // open; the assertion fails fast in that case.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
        try {
            // Columns are resolved by name, so reordering columns in the table does not affect
            // mapping. Renaming a column does, and every query block here repeats the same list.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(_cursor, "form_id");
            final int _cursorIndexOfAutoload = CursorUtil.getColumnIndex(_cursor, "autoload");
            final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndex(_cursor, "sectionHeader");
            final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndex(_cursor, "sectionLabel");
            final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndex(_cursor, "sectionTitle");
            final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(_cursor, "sequenceOrder");
            final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndex(_cursor, "formSectionId");
            final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndex(_cursor, "data_list_group_section_id");
            final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndex(_cursor, "data_list_group_id");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndex(_cursor, "properties");
            final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndex(_cursor, "next_version");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
            final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndex(_cursor, "childFormSections");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
            final FormSection _result;
            // An empty result yields null rather than an empty section.
            if (_cursor.moveToFirst()) {
                _result = new FormSection();
                final long _tmpId;
                // id, sequenceOrder, next_version and user_id are read as primitives with no null
                // check. A NULL in those columns would come back as 0.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final Long _tmpFormId;
                // Nullable columns are null-checked first so that a NULL stays null in the boxed
                // Long or String, instead of turning into 0 or an empty value.
                if (_cursor.isNull(_cursorIndexOfFormId)) {
                    _tmpFormId = null;
                }
                else {
                    _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
                }
                _result.setFormId(_tmpFormId);
                final boolean _tmpAutoload;
                final int _tmp;
                // autoload is stored as an integer. Any nonzero value counts as true, for example
                // 1 maps to true and 0 maps to false.
                _tmp = _cursor.getInt(_cursorIndexOfAutoload);
                _tmpAutoload = _tmp != 0;
                _result.setAutoload(_tmpAutoload);
                final String _tmpSectionHeader;
                if (_cursor.isNull(_cursorIndexOfSectionHeader)) {
                    _tmpSectionHeader = null;
                }
                else {
                    _tmpSectionHeader = _cursor.getString(_cursorIndexOfSectionHeader);
                }
                _result.setSectionHeader(_tmpSectionHeader);
                final String _tmpSectionLabel;
                if (_cursor.isNull(_cursorIndexOfSectionLabel)) {
                    _tmpSectionLabel = null;
                }
                else {
                    _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);
                }
                _result.setSectionLabel(_tmpSectionLabel);
                final String _tmpSectionTitle;
                if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
                    _tmpSectionTitle = null;
                }
                else {
                    _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
                }
                _result.setSectionTitle(_tmpSectionTitle);
                final long _tmpSequenceOrder;
                _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
                _result.setSequenceOrder(_tmpSequenceOrder);
                final Long _tmpFormSectionId;
                if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
                    _tmpFormSectionId = null;
                }
                else {
                    _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
                }
                _result.setFormSectionId(_tmpFormSectionId);
                final Long _tmpDataListGroupSectionId;
                if (_cursor.isNull(_cursorIndexOfDataListGroupSectionId)) {
                    _tmpDataListGroupSectionId = null;
                }
                else {
                    _tmpDataListGroupSectionId = _cursor.getLong(_cursorIndexOfDataListGroupSectionId);
                }
                _result.setDataListGroupSectionId(_tmpDataListGroupSectionId);
                final Long _tmpDataListGroupId;
                if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
                    _tmpDataListGroupId = null;
                }
                else {
                    _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
                }
                _result.setDataListGroupId(_tmpDataListGroupId);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfProperties)) {
                    _tmp_2 = null;
                }
                else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfProperties);
                }
                // The raw text, possibly null, is handed to the converter as-is, so the converter
                // decides what a missing properties value becomes.
                _result.setProperties(__conv.convertSectionProperties(_tmp_2));
                final int _tmpNextVersion;
                _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
                _result.setNextVersion(_tmpNextVersion);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
                    _tmp_3 = null;
                }
                else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfChildFormSections);
                }
                // childFormSections goes through a different converter instance than properties.
                // The two fields must keep the converters they were written with.
                _result.setChildFormSections(__converter.toSections(_tmp_3));
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                }
                else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _result.setCreatedAt(_tmpCreatedAt);
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                }
                else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _result.setUpdatedAt(_tmpUpdatedAt);
                final String _tmpDeletedAt;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null;
                }
                else {
                    _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _result.setDeletedAt(_tmpDeletedAt);
            }
            else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns only the ids of a form's sections for one version and user. The array is empty,
     * never null, when nothing matches.
     */
    @Override
    public long[] getSectionDtosIds(long user_id, int nextVersion, long formId) {
        // Unlike the other section queries, the placeholders here run form_id, next_version,
        // user_id. The binds below follow that order, so editing the WHERE clause means
        // re-checking every index.
        final String _sql = "SELECT id FROM section WHERE form_id = ? " +
                "  AND next_version = ? AND user_id = ?";
        final RoomQuery _statement = RoomQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, formId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, nextVersion);
        _argIndex = 3;
        _statement.bindLong(_argIndex, user_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
        try {
            // The array is sized from the row count before iterating, so each row fills exactly
            // one slot. For example, 3 matching rows give a length-3 array filled at indexes 0, 1
            // and 2.
            final long[] _result = new long[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final long _item;
                // Column 0 is used directly because the query selects only id.
                _item = _cursor.getLong(0);
                _result[_index] = _item;
                _index ++;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a form's sections for one version and user, ordered by sequenceOrder. Unlike the
     * stream query, this includes soft-deleted and autoload sections. The list is empty when
     * nothing matches.
     */
    @Override
    public List<FormSection> getSections(long formId, int nextVersion, long user_id) {
        final String _sql = "SELECT * FROM section WHERE form_id = ? AND user_id = ?" +
                "  AND next_version =? order by sequenceOrder";
        final RoomQuery _statement = RoomQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Bound in SQL order: form_id, user_id, next_version.
        _statement.bindLong(_argIndex, formId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, user_id);
        _argIndex = 3;
        _statement.bindLong(_argIndex, nextVersion);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(_cursor, "form_id");
            final int _cursorIndexOfAutoload = CursorUtil.getColumnIndex(_cursor, "autoload");
            final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndex(_cursor, "sectionHeader");
            final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndex(_cursor, "sectionLabel");
            final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndex(_cursor, "sectionTitle");
            final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(_cursor, "sequenceOrder");
            final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndex(_cursor, "formSectionId");
            final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndex(_cursor, "data_list_group_section_id");
            final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndex(_cursor, "data_list_group_id");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndex(_cursor, "properties");
            final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndex(_cursor, "next_version");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
            final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndex(_cursor, "childFormSections");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
            // Preallocated to the row count so that adding rows does not cause the list to grow.
            final List<FormSection> _result = new ArrayList<FormSection>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FormSection _item1;
                _item1 = new FormSection();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item1.setId(_tmpId);
                final Long _tmpFormId;
                if (_cursor.isNull(_cursorIndexOfFormId)) {
                    _tmpFormId = null;
                }
                else {
                    _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
                }
                _item1.setFormId(_tmpFormId);
                final boolean _tmpAutoload;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAutoload);
                _tmpAutoload = _tmp != 0;
                _item1.setAutoload(_tmpAutoload);
                final String _tmpSectionHeader;
                if (_cursor.isNull(_cursorIndexOfSectionHeader)) {
                    _tmpSectionHeader = null;
                }
                else {
                    _tmpSectionHeader = _cursor.getString(_cursorIndexOfSectionHeader);
                }
                _item1.setSectionHeader(_tmpSectionHeader);
                final String _tmpSectionLabel;
                if (_cursor.isNull(_cursorIndexOfSectionLabel)) {
                    _tmpSectionLabel = null;
                }
                else {
                    _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);
                }
                _item1.setSectionLabel(_tmpSectionLabel);
                final String _tmpSectionTitle;
                if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
                    _tmpSectionTitle = null;
                }
                else {
                    _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
                }
                _item1.setSectionTitle(_tmpSectionTitle);
                final long _tmpSequenceOrder;
                _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
                _item1.setSequenceOrder(_tmpSequenceOrder);
                final Long _tmpFormSectionId;
                if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
                    _tmpFormSectionId = null;
                }
                else {
                    _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
                }
                _item1.setFormSectionId(_tmpFormSectionId);
                final Long _tmpDataListGroupSectionId;
                if (_cursor.isNull(_cursorIndexOfDataListGroupSectionId)) {
                    _tmpDataListGroupSectionId = null;
                }
                else {
                    _tmpDataListGroupSectionId = _cursor.getLong(_cursorIndexOfDataListGroupSectionId);
                }
                _item1.setDataListGroupSectionId(_tmpDataListGroupSectionId);
                final Long _tmpDataListGroupId;
                if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
                    _tmpDataListGroupId = null;
                }
                else {
                    _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
                }
                _item1.setDataListGroupId(_tmpDataListGroupId);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfProperties)) {
                    _tmp_2 = null;
                }
                else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfProperties);
                }
                _item1.setProperties(__conv.convertSectionProperties(_tmp_2));
                final int _tmpNextVersion;
                _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
                _item1.setNextVersion(_tmpNextVersion);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _item1.setUserId(_tmpUserId);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
                    _tmp_3 = null;
                }
                else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfChildFormSections);
                }
                _item1.setChildFormSections(__converter.toSections(_tmp_3));
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                }
                else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item1.setCreatedAt(_tmpCreatedAt);
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                }
                else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _item1.setUpdatedAt(_tmpUpdatedAt);
                final String _tmpDeletedAt;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null;
                }
                else {
                    _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _item1.setDeletedAt(_tmpDeletedAt);
                _result.add(_item1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public QueryStream<List<FormSection>> getSectionsWithoutAutoload(long formId, int nextVersion,
            long user_id) {
        // Soft-deleted rows (deletedAt set) and autoload sections are filtered out in SQL.
        // autoload is compared with 0 because it is stored as an integer, the same encoding the
        // mapping below reads back.
        final String _sql = "SELECT * FROM section WHERE form_id = ? AND user_id = ? " +
                "AND deletedAt is null AND autoload = 0  AND next_version =? order by " +
                "sequenceOrder";
        final RoomQuery _statement = RoomQuery.acquire(_sql, 3);
        // Binding order follows the placeholders in the SQL: form_id, then user_id, then
        // next_version. The method parameters come in a different order (formId, nextVersion,
        // user_id), so the bind indexes must not be matched to parameter position.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, formId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, user_id);
        _argIndex = 3;
        _statement.bindLong(_argIndex, nextVersion);
        // The statement is released only in finalize, not after each call, because call() reuses
        // the same bound statement every time it runs. Releasing it inside call() would leave
        // later runs with a returned statement. The table list must name every table the SQL
        // reads; here that is only "section".
        return n0.a(__db,false,new String[]{"section"},new Callable<List<FormSection>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            // Each run opens and closes its own cursor. The bound arguments stay fixed for the
            // life of this callable, so a different form, version or user needs a new call to
            // getSectionsWithoutAutoload.
            @Override
            public List<FormSection> call() throws Exception {
                final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(_cursor, "form_id");
                    final int _cursorIndexOfAutoload = CursorUtil.getColumnIndex(_cursor, "autoload");
                    final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndex(_cursor, "sectionHeader");
                    final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndex(_cursor, "sectionLabel");
                    final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndex(_cursor, "sectionTitle");
                    final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(_cursor, "sequenceOrder");
                    final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndex(_cursor, "formSectionId");
                    final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndex(_cursor, "data_list_group_section_id");
                    final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndex(_cursor, "data_list_group_id");
                    final int _cursorIndexOfProperties = CursorUtil.getColumnIndex(_cursor, "properties");
                    final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndex(_cursor, "next_version");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
                    final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndex(_cursor, "childFormSections");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
                    final List<FormSection> _result = new ArrayList<FormSection>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FormSection _item;
                        _item = new FormSection();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final Long _tmpFormId;
                        if (_cursor.isNull(_cursorIndexOfFormId)) {
                            _tmpFormId = null;
                        }
                        else {
                            _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
                        }
                        _item.setFormId(_tmpFormId);
                        final boolean _tmpAutoload;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfAutoload);
                        _tmpAutoload = _tmp != 0;
                        _item.setAutoload(_tmpAutoload);
                        final String _tmpSectionHeader;
                        if (_cursor.isNull(_cursorIndexOfSectionHeader)) {
                            _tmpSectionHeader = null;
                        }
                        else {
                            _tmpSectionHeader = _cursor.getString(_cursorIndexOfSectionHeader);
                        }
                        _item.setSectionHeader(_tmpSectionHeader);
                        final String _tmpSectionLabel;
                        if (_cursor.isNull(_cursorIndexOfSectionLabel)) {
                            _tmpSectionLabel = null;
                        }
                        else {
                            _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);
                        }
                        _item.setSectionLabel(_tmpSectionLabel);
                        final String _tmpSectionTitle;
                        if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
                            _tmpSectionTitle = null;
                        }
                        else {
                            _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
                        }
                        _item.setSectionTitle(_tmpSectionTitle);
                        final long _tmpSequenceOrder;
                        _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
                        _item.setSequenceOrder(_tmpSequenceOrder);
                        final Long _tmpFormSectionId;
                        if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
                            _tmpFormSectionId = null;
                        }
                        else {
                            _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
                        }
                        _item.setFormSectionId(_tmpFormSectionId);
                        final Long _tmpDataListGroupSectionId;
                        if (_cursor.isNull(_cursorIndexOfDataListGroupSectionId)) {
                            _tmpDataListGroupSectionId = null;
                        }
                        else {
                            _tmpDataListGroupSectionId = _cursor.getLong(_cursorIndexOfDataListGroupSectionId);
                        }
                        _item.setDataListGroupSectionId(_tmpDataListGroupSectionId);
                        final Long _tmpDataListGroupId;
                        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
                            _tmpDataListGroupId = null;
                        }
                        else {
                            _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
                        }
                        _item.setDataListGroupId(_tmpDataListGroupId);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfProperties)) {
                            _tmp_2 = null;
                        }
                        else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfProperties);
                        }
                        _item.setProperties(__conv.convertSectionProperties(_tmp_2));
                        final int _tmpNextVersion;
                        _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
                        _item.setNextVersion(_tmpNextVersion);
                        final long _tmpUserId;
                        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
                            _tmp_3 = null;
                        }
                        else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfChildFormSections);
                        }
                        _item.setChildFormSections(__converter.toSections(_tmp_3));
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        }
                        else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        _item.setCreatedAt(_tmpCreatedAt);
                        final String _tmpUpdatedAt;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null;
                        }
                        else {
                            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        _item.setUpdatedAt(_tmpUpdatedAt);
                        final String _tmpDeletedAt;
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeletedAt = null;
                        }
                        else {
                            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                        }
                        _item.setDeletedAt(_tmpDeletedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Wraps the base-class insert logic in a single transaction, so all rows written for these
     * forms commit together or not at all. If an exception is thrown, endTransaction runs without
     * the success flag and every write is rolled back.
     */
    @Override
    public void insertForm(long versionNo, FormDto... forms) {
        // There is no assertNotSuspendingTransaction here, unlike the single-table inserts below,
        // so this path does not perform that check itself.
        __db.beginTransaction();
        try {
            super.insertForm(versionNo, forms);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts all given forms in one transaction. A failure on any one rolls back the whole batch.
     * Conflict handling is whatever the insertion adapter was built with.
     */
    @Override
    public void insertFormDtos(FormEntity... forms) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFormEntity.insert(forms);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same all-or-nothing batch rule as insertFormDtos, applied to form elements.
     */
    @Override
    public void insertFormElements(FormElement... formElements) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFormElement.insert(formElements);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same all-or-nothing batch rule, applied to sections.
     */
    @Override
    public void insertSections(FormSection... sectionDtos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFormSection.insert(sectionDtos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the base-class load inside one transaction, so its several queries read a consistent
     * state of the database. The result is returned only after the transaction is marked
     * successful.
     */
    @Override
    public FormDto loadFormById(long formId, int nextVersion, long user_id) {
        __db.beginTransaction();
        try {
            FormDto _result = super.loadFormById(formId, nextVersion, user_id);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

}
