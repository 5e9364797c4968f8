/*
 * Declares the lookups data access the picker uses: reads and counts come back as Flowable streams
 * that can emit more than once, while deleting and creating are Observable calls.
 */
package unnamed

import com.obretro.data.remote.dto.records_lookups.RecordLookup
import io.reactivex.Observable

/**
 * The lookups picker's view of the record lookups: reading a data list's lookups, counting those
 * that match a text, and creating and deleting custom ones.
 */
interface LookupsRepository {

    fun loadByDataListDefaultId(dataListDefaultId: Long, text: String?): Flowable<List<RecordLookup>>

    /**
     * Filters by several parent ids at once; the array may be null, like the text.
     */
    fun loadByDataListDefaultIdAndParentId(dataListDefaultId: Long, parentIds: LongArray?, text: String?): Flowable<List<RecordLookup>>

    fun loadCountRecordsByText(dataListDefaultId: Long, parentIds: LongArray?, text: String?): Flowable<Int>

    fun markAsDelete(lookup: RecordLookup?): Observable<Boolean>

    fun createRecordLookup(data: String?, dataListDefaultId: Long, clickedRowLocalId: Long?): Observable<RecordLookup?>
}
