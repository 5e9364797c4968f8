package unnamed

import com.obretro.data.remote.dto.data_list_defaults.DataListDefault
import com.obretro.data.remote.dto.records_lookups.RecordLookup

/**
 * The lookups chosen for the lookup elements of one section, by element id and data list default
 * id. The triples give each element's parent element: when a parent's lookups change, the
 * lookups chosen below it no longer apply and are cleared.
 */
class LookupManager(
    private val triples: List<Triple<Long?, Long?, DataListDefault?>>,
    private val listener: Listener
) {

    interface Listener {
        fun onLookupsCleared(dataListGroupId: Long, fieldDdId: Long, lookups: List<RecordLookup>)
        fun onLookupsUpdated(recordGroupId: Long, dataListDefaultId: Long, lookups: List<RecordLookup>)
    }

    private val lookups = HashMap<Pair<Long, Long>, ArrayList<RecordLookup>>()

    fun getRecordLookups(elementId: Long, dataListDefaultId: Long): ArrayList<RecordLookup>? =
        lookups[Pair(elementId, dataListDefaultId)]

    /**
     * Stores what the screen loaded for the element; with update set the screen hears of it.
     */
    fun applyLookups(elementId: Long, dataListDefaultId: Long, recordLookups: ArrayList<RecordLookup>, update: Boolean) {
        lookups[Pair(elementId, dataListDefaultId)] = recordLookups
        if (update) {
            listener.onLookupsUpdated(elementId, dataListDefaultId, recordLookups)
        }
    }

    /**
     * The user's new choice for the element; the choices of the elements below it are cleared.
     */
    fun setLookups(elementId: Long, dataListDefaultId: Long, recordLookups: ArrayList<RecordLookup>?) {
        val chosen = recordLookups ?: ArrayList()
        lookups[Pair(elementId, dataListDefaultId)] = chosen
        listener.onLookupsUpdated(elementId, dataListDefaultId, chosen)
        clearChildren(elementId)
    }

    fun clearRecordLookup(elementId: Long, dataListDefaultId: Long) {
        val removed = lookups.remove(Pair(elementId, dataListDefaultId))
        if (removed != null) {
            listener.onLookupsCleared(elementId, dataListDefaultId, removed)
        }
        clearChildren(elementId)
    }

    private fun clearChildren(elementId: Long) {
        triples
            .filter { it.second == elementId && it.first != null && it.third?.dataListDefaultId != null }
            .forEach { clearRecordLookup(it.first!!, it.third!!.dataListDefaultId!!) }
    }
}
