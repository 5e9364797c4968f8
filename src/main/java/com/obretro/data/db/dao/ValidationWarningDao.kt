/*
 * Keeps validation warnings keyed by certificate. It offers a one-shot list, live counts of
 * distinct certificates, and deletion of all warnings for one certificate.
 */
package com.obretro.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.obretro.data.db.tables.ValidationWarning
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface ValidationWarningDao {

    @Query("SELECT * FROM validation_warnings_table")
    fun getAll(): Single<List<ValidationWarning>>

    @Insert(onConflict = REPLACE)
    fun insert(warning: ValidationWarning): Long

    /**
     * SQLite column names ignore case, so this and listenWarningsCount run the same count. Each
     * re-emits when the table changes.
     */
    @Query("SELECT COUNT(DISTINCT CERTIFICATE_ID)  FROM validation_warnings_table")
    fun getWarningsCount(): Flowable<Int>


    @Query("SELECT COUNT(DISTINCT certificate_id)  FROM validation_warnings_table")
    fun listenWarningsCount(): Flowable<Int>

    @Query("DELETE FROM validation_warnings_table WHERE certificate_id = :certificateId")
    fun deleteByCertificateId(certificateId: Long)
}
