/*
 * Room callback that clears stored preferences when a destructive migration recreates the
 * database. On each open from schema version 5 onward, it moves rows from the old certificate
 * table into the current one. The move runs asynchronously in the given scope, and both DAOs come
 * from getters that are first invoked inside that coroutine.
 */
package com.obretro.data.db

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obretro.data.db.dao.CertificateDao
import com.obretro.data.db.dao.certificates.OldCertificateDao
import com.obretro.data.preferences.PreferencesHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WatDbCallback(private val instance: Context, private val scope: CoroutineScope, oldCertificateDaoGetter: () -> OldCertificateDao, certificateDaoGetter: () -> CertificateDao) : RoomDatabase.Callback() {

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        PreferencesHelper.getSharedPrefs(instance).edit()?.clear()?.apply()
    }


    override fun onOpen(db: SupportSQLiteDatabase) {
        if (db.version >= 5) {
            // Move certificates left in the old table into the current one
            scope.launch {
                val oldCertificates = oldCertificateDao.getAllOldCertificates()
                // A null or empty result skips the work, so the old table is cleared only after
                // its rows were inserted.
                if (oldCertificates != null && oldCertificates.isNotEmpty()) {
                    certificateDao.insert(*oldCertificates.toTypedArray())
                    oldCertificateDao.clearTable()
                }
            }
        }
    }

    private val certificateDao by lazy { certificateDaoGetter.invoke() }

    private val oldCertificateDao: OldCertificateDao by lazy { oldCertificateDaoGetter.invoke() }


}
