/*
 * Receives the field names and the record groups together, as one nullable pair.
 */
package unnamed

import com.obretro.data.remote.dto.certificates.response.RecordGroup

/**
 * An element that lists record groups: the field names to show and the groups found.
 */
interface DataListElement {
    fun setData(records: Pair<List<String>, List<RecordGroup>>?)
}
