package unnamed

import com.obretro.data.remote.dto.form.FormEntity

/**
 * The forms the signed-in user has hidden from the forms list.
 */
interface SyncableRepository {
    fun getHiddenForms(): ReactiveSingle<List<FormEntity>>
}
