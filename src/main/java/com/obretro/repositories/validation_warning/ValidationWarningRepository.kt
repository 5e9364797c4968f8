/*
 * Declares access to stored validation warnings and their count as Flowable and Observable
 * streams, plus a subject holding whether warnings should be shown.
 */
package com.obretro.repositories.validation_warning

import com.obretro.data.db.tables.ValidationWarning
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import io.reactivex.Single

interface ValidationWarningRepository {
    fun getAll(): Single<List<ValidationWarning>>
    fun getWarningsCount(): Flowable<Int>
    fun listenWarningsCount(): Observable<Int>
    fun getShowWarningSubject(): Subject<Boolean>
    fun disableShowWarning()
    fun enableShowWarning()
}
