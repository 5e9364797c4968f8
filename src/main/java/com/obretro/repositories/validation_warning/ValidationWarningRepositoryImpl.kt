/*
 * Passes warning queries straight through to the DAO and keeps the show-warning flag in memory.
 * enableShowWarning and disableShowWarning push true or false into a BehaviorSubject. That subject
 * gives each new subscriber the latest value, which is false until one of them is called.
 */
package com.obretro.repositories.validation_warning

import com.obretro.data.db.dao.ValidationWarningDao
import com.obretro.data.db.tables.ValidationWarning
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Single

class ValidationWarningRepositoryImpl(
        private val validationWarningDao: ValidationWarningDao
): ValidationWarningRepository {
    @Suppress("MemberVisibilityCanBePrivate")
    private val showWarningSubject = BehaviorSubject.createDefault<Boolean>(false)

    override fun disableShowWarning() {
        getShowWarningSubject().onNext(false)
    }

    override fun enableShowWarning() {
        getShowWarningSubject().onNext(true)
    }

    override fun getAll(): Single<List<ValidationWarning>> {
        return validationWarningDao.getAll()
    }

    override fun getWarningsCount(): Flowable<Int> {
        return validationWarningDao.getWarningsCount()
    }

    override fun listenWarningsCount(): Observable<Int> {
        // Converts the DAO stream to an Observable to match the interface.
        return validationWarningDao.listenWarningsCount().toObservable()
    }

    /**
     * Returns the subject itself, so callers can also emit into it directly.
     */
    override fun getShowWarningSubject() = showWarningSubject
}
