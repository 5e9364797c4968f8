/*
 * Stores and reads form categories for one user in the form_category table, and reads matching
 * rows from the form and user tables. All writes go through objects built once in the constructor:
 * an insert-or-replace adapter, an update adapter keyed on category id plus user id, and a
 * reusable statement that soft-deletes a row by stamping deletedAt. Read methods bind arguments
 * into a pooled RoomSQLiteQuery and walk the cursor, copying each column into a new object using
 * column indexes looked up once per query. The form queries build their SQL at call time, because
 * the number of IN placeholders follows the length of the id array, and they bind values in the
 * exact order of the question marks. Overrides whose work lives in the superclass run that work
 * inside one database transaction here.
 */
package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.obretro.data.db.converters.Conv;
import com.obretro.data.db.converters.Converter;
import com.obretro.data.db.tables.FormCategory;
import com.obretro.data.remote.dto.form.FormEntity;
import com.obretro.data.remote.dto.form_category.FormCategoryDto;
import com.obretro.data.remote.dto.get_user_data.User;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormCategoryDao_Impl extends FormCategoryDao {
  // Database every statement and cursor in this class is compiled or opened against, and on which
  // every transaction here is begun and ended.
  private final RoomDatabase __db;

  // Built once and reused for each insert call. Its bind method must fill the eight placeholders
  // in the same order as the column list in its SQL.
  private final EntityInsertionAdapter<FormCategoryDto> __insertionAdapterOfFormCategoryDto;

  // Used only to turn the text of the form table's pages column into the map set on each
  // FormEntity. It is created with this object, so every query here shares one instance.
  private final Converter __converter = new Converter();

  // Decodes the form properties column for the form queries and the properties and images columns
  // for getUserById. It is one instance shared by all those reads.
  private final Conv __conv = new Conv();

  // Reused by update for each DTO passed in. Its bind method fills ten placeholders: eight SET
  // values, then the two key values for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<FormCategoryDto> __updateAdapterOfFormCategoryDto;

  // One compiled soft-delete statement reused across delete calls. Because it is shared, each
  // acquire must be matched by a release, or later calls cannot get it back.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Nothing here touches the database. The SQL strings returned by createQuery are only compiled
  // when an adapter or the shared statement is first used.
  public FormCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormCategoryDto = new EntityInsertionAdapter<FormCategoryDto>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique constraint is deleted, and this one is
        // inserted in its place, instead of the insert failing. Placeholder n takes column n of
        // the list, so reordering columns here needs the same change in bind.
        return "INSERT OR REPLACE INTO `form_category` (`form_category_id`,`createdAt`,`formCategoryName`,`sequenceOrder`,`updatedAt`,`deletedAt`,`serverUpdatedAt`,`user_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormCategoryDto value) {
        // Each nullable field binds SQL NULL when unset rather than throwing, so a DTO built from
        // a partial server response can still be written.
        if (value.getFormCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFormCategoryId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        if (value.getFormCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormCategoryName());
        }
        if (value.getSequenceOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequenceOrder());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeletedAt());
        }
        if (value.getServerUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          // serverUpdatedAt goes in as an integer, while createdAt, updatedAt and deletedAt go in
          // as strings. getNewFormCategory compares this stored number with ==, so it must be
          // written as a number.
          stmt.bindLong(7, value.getServerUpdatedAt());
        }
        // user_id has no null branch and is bound as a long, unlike the seven columns before it.
        stmt.bindLong(8, value.getUserId());
      }
    };
    this.__updateAdapterOfFormCategoryDto = new EntityDeletionOrUpdateAdapter<FormCategoryDto>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes this statement's change and throws if a constraint is broken. SET and
        // WHERE take the id and user id from the same object, so this statement cannot change a
        // row's key. A DTO whose pair is not stored updates no row and inserts nothing.
        return "UPDATE OR ABORT `form_category` SET `form_category_id` = ?,`createdAt` = ?,`formCategoryName` = ?,`sequenceOrder` = ?,`updatedAt` = ?,`deletedAt` = ?,`serverUpdatedAt` = ?,`user_id` = ? WHERE `form_category_id` = ? AND `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormCategoryDto value) {
        if (value.getFormCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFormCategoryId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        if (value.getFormCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormCategoryName());
        }
        if (value.getSequenceOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequenceOrder());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeletedAt());
        }
        if (value.getServerUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getServerUpdatedAt());
        }
        stmt.bindLong(8, value.getUserId());
        // Placeholders 9 and 10 repeat the id and user id for the WHERE clause. With a null id the
        // clause compares form_category_id = NULL, which matches no row, so the update has no
        // effect.
        if (value.getFormCategoryId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFormCategoryId());
        }
        stmt.bindLong(10, value.getUserId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run deletedAt, then user_id, then form_category_id. delete takes userId
        // before formCategoryId, and binds them at positions 2 and 3 to match this SQL, not the
        // parameter order.
        final String _query = "UPDATE form_category SET deletedAt = ? WHERE user_id = ? AND form_category_id = ?";
        return _query;
      }
    };
  }

  // Empty because the converters this class needs are created as its own fields, so the database
  // does not have to supply any converter instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  void insertFormCategories(final FormCategoryDto... formCategories) {
    // Room check that throws if this blocking call is made from inside a coroutine-based
    // transaction on a thread that does not own it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the adapter's statement once per element. Since all of it runs inside
      // the transaction, a failure on a later element also discards the earlier ones. An empty
      // array inserts nothing and still commits.
      __insertionAdapterOfFormCategoryDto.insert(formCategories);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally either commits, if setTransactionSuccessful was reached, or
      // rolls back if anything above threw.
      __db.endTransaction();
    }
  }

  @Override
  void update(final FormCategoryDto... formCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per DTO. The returned count of changed rows is dropped, so callers
      // cannot tell whether any row matched.
      __updateAdapterOfFormCategoryDto.handleMultiple(formCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long userId, final long formCategoryId, final String currentDate) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement before the transaction starts. The release in the finally block
    // gives it back even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Passing null writes NULL into deletedAt. Because getAllFormCategories keeps only rows where
    // deletedAt IS NULL, a null date makes a soft-deleted row visible again rather than hiding it.
    if (currentDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentDate);
    }
    _argIndex = 2;
    // The user id goes to position 2 and the category id to 3, following the WHERE clause. For
    // example, delete(4, 17, d) sets deletedAt = d on the row with user_id 4 and form_category_id
    // 17.
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, formCategoryId);
    __db.beginTransaction();
    try {
      // If no row has that user and category pair, the update changes nothing and no error is
      // raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction, so the statement goes back into the shared slot
      // only once the transaction is closed.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Soft-deletes every category of the user whose id is not listed by stamping deletedAt. An empty
  // array yields "not in ()", which is true for all the user's rows.
  @Override
  public void deleteAllExcept(final long[] formCategories, final String currentDate, final long userId) {
    // Same thread guard as the other blocking calls. The category ids are bound one per
    // placeholder rather than joined into the SQL text.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE form_category SET deletedAt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE form_category_id not in (");
    // A null array throws NullPointerException here, before any SQL is built or run.
    final int _inputSize = formCategories.length;
    // Adds one ? per id, separated by commas. For ids {3, 5} the SQL becomes "UPDATE form_category
    // SET deletedAt = ? WHERE form_category_id not in (?,?) AND user_id = ?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND user_id = ?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count changes with the array length, so
    // the shared prepared statement used by delete cannot serve here. A very long array can exceed
    // SQLite's limit on host parameters, and compiling then fails.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (currentDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentDate);
    }
    // The ids take positions 2 onward. In the {3, 5} example, 3 goes to 2 and 5 to 3, leaving
    // _argIndex at 4 for the user id after the loop.
    _argIndex = 2;
    for (long _item : formCategories) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // _argIndex already points past the last id, so the user id lands on the final placeholder
    // whatever the array length.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  List<FormCategoryDto> getAllFormCategories(final long userId) {
    // Only rows not soft-deleted are returned. With no ORDER BY, the list order is whatever SQLite
    // produces and is not sorted by sequenceOrder.
    final String _sql = "SELECT * FROM form_category WHERE user_id=? AND deletedAt IS NULL";
    // Takes a pooled query object sized for one argument. The release in finally returns it to the
    // pool, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as-is rather than a copy, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, by name. A renamed or missing column
      // throws IllegalArgumentException here rather than silently reading the wrong data.
      final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfFormCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "formCategoryName");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUpdatedAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // The list is sized from the row count up front. An empty result gives an empty list, never
      // null.
      final List<FormCategoryDto> _result = new ArrayList<FormCategoryDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormCategoryDto _item;
        _item = new FormCategoryDto();
        final Long _tmpFormCategoryId;
        // SQL NULL stays null in the DTO instead of becoming 0, which a bare getLong could give.
        if (_cursor.isNull(_cursorIndexOfFormCategoryId)) {
          _tmpFormCategoryId = null;
        } else {
          _tmpFormCategoryId = _cursor.getLong(_cursorIndexOfFormCategoryId);
        }
        _item.setFormCategoryId(_tmpFormCategoryId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpFormCategoryName;
        if (_cursor.isNull(_cursorIndexOfFormCategoryName)) {
          _tmpFormCategoryName = null;
        } else {
          _tmpFormCategoryName = _cursor.getString(_cursorIndexOfFormCategoryName);
        }
        _item.setFormCategoryName(_tmpFormCategoryName);
        final Long _tmpSequenceOrder;
        if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
          _tmpSequenceOrder = null;
        } else {
          _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
        }
        _item.setSequenceOrder(_tmpSequenceOrder);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.setDeletedAt(_tmpDeletedAt);
        final Long _tmpServerUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
          _tmpServerUpdatedAt = null;
        } else {
          _tmpServerUpdatedAt = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        }
        _item.setServerUpdatedAt(_tmpServerUpdatedAt);
        // user_id is read as a primitive with no isNull check, matching how the insert and update
        // adapters bind it.
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, both in finally, so they are
      // freed on an early return or an exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<FormCategory> getFormCategoriesWithForms(final long formCategoryId, final String table) {
    // Whatever reads the inherited method makes all run in one transaction and so see the same
    // snapshot of the data. An exception skips setTransactionSuccessful, and endTransaction then
    // rolls back.
    __db.beginTransaction();
    try {
      List<FormCategory> _result = super.getFormCategoriesWithForms(formCategoryId,table);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FormCategoryDto getFormCategoryById(final long formCategoryId, final long userId) {
    // There is no deletedAt filter, so this can return a category that has been soft-deleted.
    // Check getDeletedAt on the result if that matters.
    final String _sql = "SELECT * FROM form_category WHERE form_category_id = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formCategoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfFormCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "formCategoryName");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUpdatedAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final FormCategoryDto _result;
      // Only the first matching row is read. When nothing matches, the method returns null rather
      // than an empty DTO.
      if (_cursor.moveToFirst()) {
        _result = new FormCategoryDto();
        final Long _tmpFormCategoryId;
        if (_cursor.isNull(_cursorIndexOfFormCategoryId)) {
          _tmpFormCategoryId = null;
        } else {
          _tmpFormCategoryId = _cursor.getLong(_cursorIndexOfFormCategoryId);
        }
        _result.setFormCategoryId(_tmpFormCategoryId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpFormCategoryName;
        if (_cursor.isNull(_cursorIndexOfFormCategoryName)) {
          _tmpFormCategoryName = null;
        } else {
          _tmpFormCategoryName = _cursor.getString(_cursorIndexOfFormCategoryName);
        }
        _result.setFormCategoryName(_tmpFormCategoryName);
        final Long _tmpSequenceOrder;
        if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
          _tmpSequenceOrder = null;
        } else {
          _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
        }
        _result.setSequenceOrder(_tmpSequenceOrder);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
        final Long _tmpServerUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
          _tmpServerUpdatedAt = null;
        } else {
          _tmpServerUpdatedAt = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        }
        _result.setServerUpdatedAt(_tmpServerUpdatedAt);
        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<FormEntity> getFormsWithFavorites(final Long[] formIds, final long userId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Forms are selected only by id list and user, with no category filter, unlike
    // getFormsWithHidden. For ids {7, 9} the inner query reads "form_id IN(?,?) AND user_id =? AND
    // deletedAt IS NULL". An empty array gives IN(), which matches no row.
    _stringBuilder.append("SELECT * FROM(SELECT * FROM form WHERE form_id IN(");
    final int _inputSize = formIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND user_id =");
    _stringBuilder.append("?");
    // The outer GROUP BY form_id leaves one row per form_id. The inner ORDER BY sequenceOrder,
    // next_version is applied before that grouping, and the outer query has no ORDER BY of its
    // own.
    _stringBuilder.append(" AND deletedAt IS NULL ORDER BY sequenceOrder ASC, next_version ASC) GROUP BY form_id");
    final String _sql = _stringBuilder.toString();
    // There is one slot per id plus one for the user id: {7, 9} gives 3.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : formIds) {
      // A null element binds NULL. NULL never equals anything in an IN list, so that entry matches
      // no form.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // After the loop, the user id goes one past the last id. For {7, 9} that is 1 + 2 = 3.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes for the form table's columns, looked up once. The row mapping below fills a
      // FormEntity, not the category DTO.
      final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndexOrThrow(_cursor, "blankPath");
      final int _cursorIndexOfBlank = CursorUtil.getColumnIndexOrThrow(_cursor, "blank");
      final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blank_hash");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final List<FormEntity> _result = new ArrayList<FormEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormEntity _item_1;
        _item_1 = new FormEntity();
        final Long _tmpFormCategoryId;
        if (_cursor.isNull(_cursorIndexOfFormCategoryId)) {
          _tmpFormCategoryId = null;
        } else {
          _tmpFormCategoryId = _cursor.getLong(_cursorIndexOfFormCategoryId);
        }
        _item_1.setFormCategoryId(_tmpFormCategoryId);
        final String _tmpFormName;
        if (_cursor.isNull(_cursorIndexOfFormName)) {
          _tmpFormName = null;
        } else {
          _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
        }
        _item_1.setFormName(_tmpFormName);
        // The form table's sequenceOrder is read as an Integer here, while the category's
        // sequenceOrder above is read as a Long.
        final Integer _tmpSequenceOrder;
        if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
          _tmpSequenceOrder = null;
        } else {
          _tmpSequenceOrder = _cursor.getInt(_cursorIndexOfSequenceOrder);
        }
        _item_1.setSequenceOrder(_tmpSequenceOrder);
        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        final Long _tmpLocaleUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLocaleUpdatedAt)) {
          _tmpLocaleUpdatedAt = null;
        } else {
          _tmpLocaleUpdatedAt = _cursor.getLong(_cursorIndexOfLocaleUpdatedAt);
        }
        _item_1.setLocaleUpdatedAt(_tmpLocaleUpdatedAt);
        _item_1.setFormId(_cursor.getLong(_cursorIndexOfFormId));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPages);
        }
        // The stored pages text is passed to the converter even when the column is NULL, so the
        // converter's own null handling decides what map, if any, the entity gets.
        _item_1.setPages(__converter.toMap(_tmp));
        final String _tmpBlankPath;
        if (_cursor.isNull(_cursorIndexOfBlankPath)) {
          _tmpBlankPath = null;
        } else {
          _tmpBlankPath = _cursor.getString(_cursorIndexOfBlankPath);
        }
        _item_1.setBlankPath(_tmpBlankPath);
        final String _tmpBlank;
        if (_cursor.isNull(_cursorIndexOfBlank)) {
          _tmpBlank = null;
        } else {
          _tmpBlank = _cursor.getString(_cursorIndexOfBlank);
        }
        _item_1.setBlank(_tmpBlank);
        final String _tmpBlankHash;
        if (_cursor.isNull(_cursorIndexOfBlankHash)) {
          _tmpBlankHash = null;
        } else {
          _tmpBlankHash = _cursor.getString(_cursorIndexOfBlankHash);
        }
        _item_1.setBlankHash(_tmpBlankHash);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProperties);
        }
        // properties is decoded the same way as pages: a NULL column is still passed to
        // convertProperties, not stopped here.
        _item_1.setProperties(__conv.convertProperties(_tmp_1));
        // next_version is read as a primitive int with no isNull check.
        _item_1.setNextVersion(_cursor.getInt(_cursorIndexOfNextVersion));
        final boolean _tmpIsDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        // The flag is stored as an integer, and any non-zero value counts as true: 1 reads as
        // downloaded, 0 as not.
        _tmpIsDownloaded = _tmp_2 != 0;
        _item_1.setDownloaded(_tmpIsDownloaded);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item_1.setDeletedAt(_tmpDeletedAt);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<FormEntity> getFormsWithHidden(final long formCategoryId, final Long[] formIds,
      final long userId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Keeps only forms in one category whose ids are in the list. For category 2 and ids {7, 9}
    // the placeholders are category, 7, 9, user, in that order.
    _stringBuilder.append("SELECT * FROM (SELECT * FROM form WHERE form_category_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND form_id IN(");
    final int _inputSize = formIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND user_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND deletedAt IS NULL ORDER BY sequenceOrder ASC, next_version ASC) GROUP BY form_id");
    final String _sql = _stringBuilder.toString();
    // Category, one slot per id, then user: ids {7, 9} give 1 + 2 + 1 = 4.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formCategoryId);
    // The ids start at position 2, right after the category id at 1.
    _argIndex = 1 + 1;
    for (Long _item : formIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The user id goes to the last slot, 1 + 1 + idCount. That is 4 for two ids.
    _argIndex = 1 + 1 + _inputSize;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndexOrThrow(_cursor, "blankPath");
      final int _cursorIndexOfBlank = CursorUtil.getColumnIndexOrThrow(_cursor, "blank");
      final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blank_hash");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final List<FormEntity> _result = new ArrayList<FormEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormEntity _item_1;
        _item_1 = new FormEntity();
        final Long _tmpFormCategoryId;
        if (_cursor.isNull(_cursorIndexOfFormCategoryId)) {
          _tmpFormCategoryId = null;
        } else {
          _tmpFormCategoryId = _cursor.getLong(_cursorIndexOfFormCategoryId);
        }
        _item_1.setFormCategoryId(_tmpFormCategoryId);
        final String _tmpFormName;
        if (_cursor.isNull(_cursorIndexOfFormName)) {
          _tmpFormName = null;
        } else {
          _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
        }
        _item_1.setFormName(_tmpFormName);
        final Integer _tmpSequenceOrder;
        if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
          _tmpSequenceOrder = null;
        } else {
          _tmpSequenceOrder = _cursor.getInt(_cursorIndexOfSequenceOrder);
        }
        _item_1.setSequenceOrder(_tmpSequenceOrder);
        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        final Long _tmpLocaleUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLocaleUpdatedAt)) {
          _tmpLocaleUpdatedAt = null;
        } else {
          _tmpLocaleUpdatedAt = _cursor.getLong(_cursorIndexOfLocaleUpdatedAt);
        }
        _item_1.setLocaleUpdatedAt(_tmpLocaleUpdatedAt);
        _item_1.setFormId(_cursor.getLong(_cursorIndexOfFormId));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPages);
        }
        _item_1.setPages(__converter.toMap(_tmp));
        final String _tmpBlankPath;
        if (_cursor.isNull(_cursorIndexOfBlankPath)) {
          _tmpBlankPath = null;
        } else {
          _tmpBlankPath = _cursor.getString(_cursorIndexOfBlankPath);
        }
        _item_1.setBlankPath(_tmpBlankPath);
        final String _tmpBlank;
        if (_cursor.isNull(_cursorIndexOfBlank)) {
          _tmpBlank = null;
        } else {
          _tmpBlank = _cursor.getString(_cursorIndexOfBlank);
        }
        _item_1.setBlank(_tmpBlank);
        final String _tmpBlankHash;
        if (_cursor.isNull(_cursorIndexOfBlankHash)) {
          _tmpBlankHash = null;
        } else {
          _tmpBlankHash = _cursor.getString(_cursorIndexOfBlankHash);
        }
        _item_1.setBlankHash(_tmpBlankHash);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProperties);
        }
        _item_1.setProperties(__conv.convertProperties(_tmp_1));
        _item_1.setNextVersion(_cursor.getInt(_cursorIndexOfNextVersion));
        final boolean _tmpIsDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_2 != 0;
        _item_1.setDownloaded(_tmpIsDownloaded);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item_1.setDeletedAt(_tmpDeletedAt);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<FormEntity> getFormsWithoutFavorites(final long formCategoryId, final Long[] formIds,
      final long userId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // NOT IN keeps the category's forms whose ids are absent from the list. An empty array makes
    // NOT IN () true, so every live form in the category is returned. A null element makes NOT IN
    // yield NULL for forms not in the list, so no rows come back.
    _stringBuilder.append("SELECT * from (SELECT * FROM form WHERE  form_category_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND form_id NOT IN(");
    final int _inputSize = formIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND user_id =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND deletedAt IS NULL ORDER BY sequenceOrder ASC, next_version ASC) GROUP BY form_id");
    final String _sql = _stringBuilder.toString();
    // The count is the same as getFormsWithHidden: category, ids, user. Only the IN changes to NOT
    // IN.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formCategoryId);
    _argIndex = 1 + 1;
    for (Long _item : formIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + 1 + _inputSize;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndexOrThrow(_cursor, "blankPath");
      final int _cursorIndexOfBlank = CursorUtil.getColumnIndexOrThrow(_cursor, "blank");
      final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blank_hash");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final List<FormEntity> _result = new ArrayList<FormEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormEntity _item_1;
        _item_1 = new FormEntity();
        final Long _tmpFormCategoryId;
        if (_cursor.isNull(_cursorIndexOfFormCategoryId)) {
          _tmpFormCategoryId = null;
        } else {
          _tmpFormCategoryId = _cursor.getLong(_cursorIndexOfFormCategoryId);
        }
        _item_1.setFormCategoryId(_tmpFormCategoryId);
        final String _tmpFormName;
        if (_cursor.isNull(_cursorIndexOfFormName)) {
          _tmpFormName = null;
        } else {
          _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
        }
        _item_1.setFormName(_tmpFormName);
        final Integer _tmpSequenceOrder;
        if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
          _tmpSequenceOrder = null;
        } else {
          _tmpSequenceOrder = _cursor.getInt(_cursorIndexOfSequenceOrder);
        }
        _item_1.setSequenceOrder(_tmpSequenceOrder);
        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        final Long _tmpLocaleUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLocaleUpdatedAt)) {
          _tmpLocaleUpdatedAt = null;
        } else {
          _tmpLocaleUpdatedAt = _cursor.getLong(_cursorIndexOfLocaleUpdatedAt);
        }
        _item_1.setLocaleUpdatedAt(_tmpLocaleUpdatedAt);
        _item_1.setFormId(_cursor.getLong(_cursorIndexOfFormId));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPages);
        }
        _item_1.setPages(__converter.toMap(_tmp));
        final String _tmpBlankPath;
        if (_cursor.isNull(_cursorIndexOfBlankPath)) {
          _tmpBlankPath = null;
        } else {
          _tmpBlankPath = _cursor.getString(_cursorIndexOfBlankPath);
        }
        _item_1.setBlankPath(_tmpBlankPath);
        final String _tmpBlank;
        if (_cursor.isNull(_cursorIndexOfBlank)) {
          _tmpBlank = null;
        } else {
          _tmpBlank = _cursor.getString(_cursorIndexOfBlank);
        }
        _item_1.setBlank(_tmpBlank);
        final String _tmpBlankHash;
        if (_cursor.isNull(_cursorIndexOfBlankHash)) {
          _tmpBlankHash = null;
        } else {
          _tmpBlankHash = _cursor.getString(_cursorIndexOfBlankHash);
        }
        _item_1.setBlankHash(_tmpBlankHash);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProperties);
        }
        _item_1.setProperties(__conv.convertProperties(_tmp_1));
        _item_1.setNextVersion(_cursor.getInt(_cursorIndexOfNextVersion));
        final boolean _tmpIsDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_2 != 0;
        _item_1.setDownloaded(_tmpIsDownloaded);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item_1.setDeletedAt(_tmpDeletedAt);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<FormCategory> getHiddenFormCategories(final long userId, final String table) {
    // Same transaction wrapper as getFormCategoriesWithForms, here around the inherited lookup of
    // hidden categories for a user.
    __db.beginTransaction();
    try {
      List<FormCategory> _result = super.getHiddenFormCategories(userId,table);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FormCategoryDto getNewFormCategory(final long formCategoryId,
      final long serverUpdatedAt, final long userId) {
    // Matches only a row whose stored serverUpdatedAt equals the given number exactly. A row
    // holding a different timestamp, or NULL, gives a null result, because NULL == ? is never
    // true.
    final String _sql = "SELECT * FROM form_category WHERE form_category_id = ? AND serverUpdatedAt == ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formCategoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, serverUpdatedAt);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfFormCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "formCategoryName");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUpdatedAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final FormCategoryDto _result;
      // A non-null result means the stored category carries exactly that server timestamp for this
      // user. Only the first matching row is read.
      if (_cursor.moveToFirst()) {
        _result = new FormCategoryDto();
        final Long _tmpFormCategoryId;
        if (_cursor.isNull(_cursorIndexOfFormCategoryId)) {
          _tmpFormCategoryId = null;
        } else {
          _tmpFormCategoryId = _cursor.getLong(_cursorIndexOfFormCategoryId);
        }
        _result.setFormCategoryId(_tmpFormCategoryId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpFormCategoryName;
        if (_cursor.isNull(_cursorIndexOfFormCategoryName)) {
          _tmpFormCategoryName = null;
        } else {
          _tmpFormCategoryName = _cursor.getString(_cursorIndexOfFormCategoryName);
        }
        _result.setFormCategoryName(_tmpFormCategoryName);
        final Long _tmpSequenceOrder;
        if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
          _tmpSequenceOrder = null;
        } else {
          _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
        }
        _result.setSequenceOrder(_tmpSequenceOrder);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
        final Long _tmpServerUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
          _tmpServerUpdatedAt = null;
        } else {
          _tmpServerUpdatedAt = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        }
        _result.setServerUpdatedAt(_tmpServerUpdatedAt);
        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  User getUserById(final long userId) {
    // Reads the user table, not form_category. The result is null when no user has this id.
    final String _sql = "SELECT * FROM user WHERE userId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
      final int _cursorIndexOfLoginCount = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCount");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = new User();
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpLastLogin;
        if (_cursor.isNull(_cursorIndexOfLastLogin)) {
          _tmpLastLogin = null;
        } else {
          _tmpLastLogin = _cursor.getString(_cursorIndexOfLastLogin);
        }
        _result.setLastLogin(_tmpLastLogin);
        final Integer _tmpLoginCount;
        if (_cursor.isNull(_cursorIndexOfLoginCount)) {
          _tmpLoginCount = null;
        } else {
          _tmpLoginCount = _cursor.getInt(_cursorIndexOfLoginCount);
        }
        _result.setLoginCount(_tmpLoginCount);
        final Map<String, JsonElement> _tmpProperties;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProperties);
        }
        // Unlike the form queries, NULL is checked here first, and the converter is only called on
        // real text, so a NULL column gives null properties.
        if (_tmp == null) {
          _tmpProperties = null;
        } else {
          _tmpProperties = __conv.convertMap(_tmp);
        }
        _result.setProperties(_tmpProperties);
        final Map<String, String> _tmpImages;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImages);
        }
        if (_tmp_1 == null) {
          _tmpImages = null;
        } else {
          // The images column is decoded into a string-to-string map by Conv, with the same null
          // check first.
          _tmpImages = __conv.convertMapTypeStringString(_tmp_1);
        }
        _result.setImages(_tmpImages);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        // localUpdatedAt is read as a primitive with no isNull check, unlike the nullable columns
        // around it.
        _result.setLocalUpdatedAt(_cursor.getLong(_cursorIndexOfLocalUpdatedAt));
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<FormEntity> searchFormsWithFavorites(final Long[] formIds, final String value,
      final long userId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The bound value is wrapped as '%' || ? || '%', so it matches anywhere in formName. For
    // "tax", the name "Annual Tax Form" matches, since SQLite's LIKE ignores ASCII case by
    // default. A % or _ inside the value acts as a wildcard.
    _stringBuilder.append("SELECT * FROM (SELECT * FROM form WHERE formName LIKE   '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' AND form_id IN(");
    final int _inputSize = formIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND user_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND deletedAt IS NULL ORDER BY sequenceOrder ASC, next_version ASC) GROUP BY form_id");
    final String _sql = _stringBuilder.toString();
    // Search text, ids, user: ids {7, 9} give 1 + 2 + 1 = 4.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null search value makes the whole pattern NULL, and LIKE NULL is never true, so the query
    // returns no rows.
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    // The ids follow the search text, starting at position 2.
    _argIndex = 1 + 1;
    for (Long _item : formIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The user id takes the last slot, after the search text and all ids.
    _argIndex = 1 + 1 + _inputSize;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndexOrThrow(_cursor, "blankPath");
      final int _cursorIndexOfBlank = CursorUtil.getColumnIndexOrThrow(_cursor, "blank");
      final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blank_hash");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final List<FormEntity> _result = new ArrayList<FormEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormEntity _item_1;
        _item_1 = new FormEntity();
        final Long _tmpFormCategoryId;
        if (_cursor.isNull(_cursorIndexOfFormCategoryId)) {
          _tmpFormCategoryId = null;
        } else {
          _tmpFormCategoryId = _cursor.getLong(_cursorIndexOfFormCategoryId);
        }
        _item_1.setFormCategoryId(_tmpFormCategoryId);
        final String _tmpFormName;
        if (_cursor.isNull(_cursorIndexOfFormName)) {
          _tmpFormName = null;
        } else {
          _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
        }
        _item_1.setFormName(_tmpFormName);
        final Integer _tmpSequenceOrder;
        if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
          _tmpSequenceOrder = null;
        } else {
          _tmpSequenceOrder = _cursor.getInt(_cursorIndexOfSequenceOrder);
        }
        _item_1.setSequenceOrder(_tmpSequenceOrder);
        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        final Long _tmpLocaleUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLocaleUpdatedAt)) {
          _tmpLocaleUpdatedAt = null;
        } else {
          _tmpLocaleUpdatedAt = _cursor.getLong(_cursorIndexOfLocaleUpdatedAt);
        }
        _item_1.setLocaleUpdatedAt(_tmpLocaleUpdatedAt);
        _item_1.setFormId(_cursor.getLong(_cursorIndexOfFormId));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPages);
        }
        _item_1.setPages(__converter.toMap(_tmp));
        final String _tmpBlankPath;
        if (_cursor.isNull(_cursorIndexOfBlankPath)) {
          _tmpBlankPath = null;
        } else {
          _tmpBlankPath = _cursor.getString(_cursorIndexOfBlankPath);
        }
        _item_1.setBlankPath(_tmpBlankPath);
        final String _tmpBlank;
        if (_cursor.isNull(_cursorIndexOfBlank)) {
          _tmpBlank = null;
        } else {
          _tmpBlank = _cursor.getString(_cursorIndexOfBlank);
        }
        _item_1.setBlank(_tmpBlank);
        final String _tmpBlankHash;
        if (_cursor.isNull(_cursorIndexOfBlankHash)) {
          _tmpBlankHash = null;
        } else {
          _tmpBlankHash = _cursor.getString(_cursorIndexOfBlankHash);
        }
        _item_1.setBlankHash(_tmpBlankHash);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProperties);
        }
        _item_1.setProperties(__conv.convertProperties(_tmp_1));
        _item_1.setNextVersion(_cursor.getInt(_cursorIndexOfNextVersion));
        final boolean _tmpIsDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_2 != 0;
        _item_1.setDownloaded(_tmpIsDownloaded);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item_1.setDeletedAt(_tmpDeletedAt);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<FormEntity> searchFormsWithHidden(final long formCategoryId, final Long[] formIds,
      final String value, final long userId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Combines the name search, a category filter and the id list. The placeholders run: search
    // text, category, ids, user.
    _stringBuilder.append("SELECT * FROM (SELECT * FROM form WHERE formName LIKE   '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' AND form_category_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND form_id IN(");
    final int _inputSize = formIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND user_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND deletedAt IS NULL ORDER BY sequenceOrder ASC, next_version ASC) GROUP BY form_id");
    final String _sql = _stringBuilder.toString();
    // Search text, category, ids, user: ids {7, 9} give 1 + 1 + 2 + 1 = 5.
    final int _argCount = 1 + 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    // The category id goes to position 2, between the search text and the ids.
    _argIndex = 1 + 1;
    _statement.bindLong(_argIndex, formCategoryId);
    _argIndex = 1 + 1 + 1;
    for (Long _item : formIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The user id comes after search text, category and all ids. For two ids that is 5.
    _argIndex = 1 + 1 + 1 + _inputSize;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndexOrThrow(_cursor, "blankPath");
      final int _cursorIndexOfBlank = CursorUtil.getColumnIndexOrThrow(_cursor, "blank");
      final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blank_hash");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final List<FormEntity> _result = new ArrayList<FormEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormEntity _item_1;
        _item_1 = new FormEntity();
        final Long _tmpFormCategoryId;
        if (_cursor.isNull(_cursorIndexOfFormCategoryId)) {
          _tmpFormCategoryId = null;
        } else {
          _tmpFormCategoryId = _cursor.getLong(_cursorIndexOfFormCategoryId);
        }
        _item_1.setFormCategoryId(_tmpFormCategoryId);
        final String _tmpFormName;
        if (_cursor.isNull(_cursorIndexOfFormName)) {
          _tmpFormName = null;
        } else {
          _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
        }
        _item_1.setFormName(_tmpFormName);
        final Integer _tmpSequenceOrder;
        if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
          _tmpSequenceOrder = null;
        } else {
          _tmpSequenceOrder = _cursor.getInt(_cursorIndexOfSequenceOrder);
        }
        _item_1.setSequenceOrder(_tmpSequenceOrder);
        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        final Long _tmpLocaleUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLocaleUpdatedAt)) {
          _tmpLocaleUpdatedAt = null;
        } else {
          _tmpLocaleUpdatedAt = _cursor.getLong(_cursorIndexOfLocaleUpdatedAt);
        }
        _item_1.setLocaleUpdatedAt(_tmpLocaleUpdatedAt);
        _item_1.setFormId(_cursor.getLong(_cursorIndexOfFormId));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPages);
        }
        _item_1.setPages(__converter.toMap(_tmp));
        final String _tmpBlankPath;
        if (_cursor.isNull(_cursorIndexOfBlankPath)) {
          _tmpBlankPath = null;
        } else {
          _tmpBlankPath = _cursor.getString(_cursorIndexOfBlankPath);
        }
        _item_1.setBlankPath(_tmpBlankPath);
        final String _tmpBlank;
        if (_cursor.isNull(_cursorIndexOfBlank)) {
          _tmpBlank = null;
        } else {
          _tmpBlank = _cursor.getString(_cursorIndexOfBlank);
        }
        _item_1.setBlank(_tmpBlank);
        final String _tmpBlankHash;
        if (_cursor.isNull(_cursorIndexOfBlankHash)) {
          _tmpBlankHash = null;
        } else {
          _tmpBlankHash = _cursor.getString(_cursorIndexOfBlankHash);
        }
        _item_1.setBlankHash(_tmpBlankHash);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProperties);
        }
        _item_1.setProperties(__conv.convertProperties(_tmp_1));
        _item_1.setNextVersion(_cursor.getInt(_cursorIndexOfNextVersion));
        final boolean _tmpIsDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_2 != 0;
        _item_1.setDownloaded(_tmpIsDownloaded);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item_1.setDeletedAt(_tmpDeletedAt);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<FormEntity> searchFormsWithoutFavorites(final long formCategoryId, final Long[] formIds,
      final String table, final long userId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The first placeholder is the LIKE search text, and the parameter named table is what gets
    // bound there. The rest mirrors getFormsWithoutFavorites, with the same NOT IN behaviour for
    // empty arrays and null elements.
    _stringBuilder.append("SELECT * FROM (SELECT * FROM form WHERE  formName LIKE  '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' AND form_category_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND form_id NOT IN(");
    final int _inputSize = formIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND user_id =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND deletedAt IS NULL ORDER BY sequenceOrder ASC, next_version ASC) GROUP BY form_id ");
    final String _sql = _stringBuilder.toString();
    // Search text, category, ids, user: with no ids this is 3, and the NOT IN () then excludes
    // nothing.
    final int _argCount = 1 + 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null table value makes the LIKE pattern NULL, so no forms are returned.
    if (table == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, table);
    }
    _argIndex = 1 + 1;
    _statement.bindLong(_argIndex, formCategoryId);
    // The ids start at position 3, after the search text and the category id.
    _argIndex = 1 + 1 + 1;
    for (Long _item : formIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + 1 + 1 + _inputSize;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndexOrThrow(_cursor, "blankPath");
      final int _cursorIndexOfBlank = CursorUtil.getColumnIndexOrThrow(_cursor, "blank");
      final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blank_hash");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final List<FormEntity> _result = new ArrayList<FormEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormEntity _item_1;
        _item_1 = new FormEntity();
        final Long _tmpFormCategoryId;
        if (_cursor.isNull(_cursorIndexOfFormCategoryId)) {
          _tmpFormCategoryId = null;
        } else {
          _tmpFormCategoryId = _cursor.getLong(_cursorIndexOfFormCategoryId);
        }
        _item_1.setFormCategoryId(_tmpFormCategoryId);
        final String _tmpFormName;
        if (_cursor.isNull(_cursorIndexOfFormName)) {
          _tmpFormName = null;
        } else {
          _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
        }
        _item_1.setFormName(_tmpFormName);
        final Integer _tmpSequenceOrder;
        if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
          _tmpSequenceOrder = null;
        } else {
          _tmpSequenceOrder = _cursor.getInt(_cursorIndexOfSequenceOrder);
        }
        _item_1.setSequenceOrder(_tmpSequenceOrder);
        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        final Long _tmpLocaleUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLocaleUpdatedAt)) {
          _tmpLocaleUpdatedAt = null;
        } else {
          _tmpLocaleUpdatedAt = _cursor.getLong(_cursorIndexOfLocaleUpdatedAt);
        }
        _item_1.setLocaleUpdatedAt(_tmpLocaleUpdatedAt);
        _item_1.setFormId(_cursor.getLong(_cursorIndexOfFormId));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPages);
        }
        _item_1.setPages(__converter.toMap(_tmp));
        final String _tmpBlankPath;
        if (_cursor.isNull(_cursorIndexOfBlankPath)) {
          _tmpBlankPath = null;
        } else {
          _tmpBlankPath = _cursor.getString(_cursorIndexOfBlankPath);
        }
        _item_1.setBlankPath(_tmpBlankPath);
        final String _tmpBlank;
        if (_cursor.isNull(_cursorIndexOfBlank)) {
          _tmpBlank = null;
        } else {
          _tmpBlank = _cursor.getString(_cursorIndexOfBlank);
        }
        _item_1.setBlank(_tmpBlank);
        final String _tmpBlankHash;
        if (_cursor.isNull(_cursorIndexOfBlankHash)) {
          _tmpBlankHash = null;
        } else {
          _tmpBlankHash = _cursor.getString(_cursorIndexOfBlankHash);
        }
        _item_1.setBlankHash(_tmpBlankHash);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProperties);
        }
        _item_1.setProperties(__conv.convertProperties(_tmp_1));
        _item_1.setNextVersion(_cursor.getInt(_cursorIndexOfNextVersion));
        final boolean _tmpIsDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_2 != 0;
        _item_1.setDownloaded(_tmpIsDownloaded);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item_1.setDeletedAt(_tmpDeletedAt);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertFormCategories(final long userId, final FormCategoryDto... formCategories) {
    // The inherited version of this overload runs inside one transaction. Anything it writes
    // either all commits or, if it throws, all rolls back.
    __db.beginTransaction();
    try {
      super.insertFormCategories(userId,formCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final long userId, final FormCategoryDto... formCategories) {
    // Same wrapper for the inherited update overload: its writes commit together only if it
    // returns normally.
    __db.beginTransaction();
    try {
      super.update(userId,formCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
