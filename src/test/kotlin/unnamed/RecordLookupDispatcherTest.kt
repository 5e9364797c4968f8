/*
 * One test builds a dispatcher over tab 2 under root tab 1, plus tab 3 on its own, and writes each
 * listener call as text so their order can be checked at the end. It keeps records for tab 2 under
 * parent record 7, replaces them and then removes them.
 */
package unnamed

import com.obretro.data.remote.dto.data_list_defaults.DataListDefault
import com.obretro.data.remote.dto.records_lookups.RecordLookup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Lookup tabs given as (tab id, parent tab id, DataListDefault) form one group per root tab;
 * records kept for a tab under a parent record are found again there and reported to the listener.
 */
class RecordLookupDispatcherTest {

    private fun dataListDefault(id: Long) = DataListDefault().apply { dataListDefaultId = id }

    private fun lookup(id: Long) = RecordLookup().apply { serverId = id; title = "lookup $id" }

    @Test
    fun recordsAreKeptPerTabAndParentRecordAndReported() {
        val events = mutableListOf<String>()
        val dispatcher = RecordLookupDispatcher(
            mutableListOf(
                Triple(2L, 1L, dataListDefault(20)),
                Triple(1L, null, dataListDefault(10)),
                Triple(3L, null, dataListDefault(30))
            ),
            object : RecordLookupDispatcher.RecordListener {
                override fun onLookupAdded(parentTabId: Long, parentRecordId: Long, records: List<RecordLookup>) {
                    events.add("added $parentTabId $parentRecordId ${records.map { it.serverId }}")
                }

                override fun onLookupRemoved(parentTabId: Long, parentRecordId: Long, records: List<RecordLookup>) {
                    events.add("removed $parentTabId $parentRecordId ${records.map { it.serverId }}")
                }
            })

        val first = arrayListOf(lookup(201))
        val second = arrayListOf(lookup(202), lookup(203))
        dispatcher.updateRecordsFlagged(2, 7, first, false)
        assertEquals(first, dispatcher.findRecords(2, 7))
        // Records are keyed by tab and parent record together: tab 2 under record 8, or the
        // unknown tab 99 under record 7, gives null.
        assertNull(dispatcher.findRecords(2, 8))
        assertNull(dispatcher.findRecords(99, 7))

        dispatcher.updateRecords(2, 7, second)
        // removeLookup takes the record id first and the tab id second, the reverse of
        // updateRecords.
        dispatcher.removeLookup(7, 2)
        assertNull(dispatcher.findRecords(2, 7))
        // There are three events in all: the old [201] is reported removed before the new [202,
        // 203] are added, and then those two are reported removed.
        assertEquals(listOf("removed 2 7 [201]", "added 2 7 [202, 203]", "removed 2 7 [202, 203]"), events)
    }
}
