/*
 * Declares lookups of one server form by id, or by id and version, emitted as optional values.
 */
package unnamed

import com.obretro.data.remote.dto.form.FormDto
import io.reactivex.Observable

/**
 * Downloads one form with its sections and elements from the server.
 */
interface FormDownloader {

    fun getById(id: Long): Observable<OptionalValue<FormDto>>

    fun getById(id: Long, version: Int): Observable<OptionalValue<FormDto>>
}
