/*
 * Extends FormDownloader with one query that emits the hidden forms once, or an error, as an Rx
 * Single.
 */
package unnamed

import com.obretro.data.remote.dto.form.FormEntity
import io.reactivex.Single

/**
 * The forms repository as the form download screens see it, with the forms the user has hidden
 * from the forms list.
 */
interface SyncableRepository : FormDownloader {
    fun getHiddenForms(): Single<List<FormEntity>>
}
