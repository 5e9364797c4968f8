package unnamed

import com.obretro.data.remote.dto.form.FormDto

/**
 * Downloads one form with its sections and elements from the server.
 */
interface FormDownloader {

    fun getById(id: Long): ReactiveObservable<OptionalValue<FormDto>>

    fun getById(id: Long, version: Int): ReactiveObservable<OptionalValue<FormDto>>
}
