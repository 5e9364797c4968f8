/*
 * Gives Room access to image_table. It writes rows with REPLACE semantics and reads a row by id,
 * including a variant that returns the row only when its file_path is set.
 */
package com.obretro.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update
import com.obretro.data.db.tables.ImageTable

@Dao
interface ImageDao {

    @Insert(onConflict = REPLACE)
    fun insert(table: ImageTable)

    @Update(onConflict = REPLACE)
    fun update(table: ImageTable)

    @Query("SELECT * FROM image_table where id = :id")
    fun getById(id: Long): ImageTable?

    @Query("SELECT * FROM image_table where id = :id AND file_path IS NOT NULL")
    fun getByIdFilePathNotNull(id: Long, hash: String?): ImageTable?
}
