/*
 * Both tests use the manager helper's four-section tree, which lists child section 2 ahead of its
 * parent 1. Record groups are put at sections and read back through findRecordGroup,
 * getRecordGroups, isEnabled and recordRanges. The second test also turns the manager into JSON
 * and back, then checks that the copy matches and that it reports a replaced group to its
 * listener.
 */
package unnamed

import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.data_list_groups.DataListGroup
import com.obretro.util.JsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sections given as (section id, parent section id, DataListGroup) form one node per root section;
 * a record group put at a section is found again there, also after the JSON round trip that
 * passes the manager between screens.
 */
@RunWith(RobolectricTestRunner::class)
class RecordGroupManagerTest {

    private fun dataListGroup(id: Long) = DataListGroup().apply { dataListGroupId = id; name = "group $id" }

    private fun recordGroup(id: Long, dataListGroupId: Long) = RecordGroup().apply {
        recordGroupId = id
        this.dataListGroupId = dataListGroupId
        data = hashMapOf("name" to "record $id")
    }

    // customer (1) > job address (2) > appliance (3), and a second appliance section (4) on its own
    private fun manager(listener: RecordGroupManager.RecordGroupListener? = null) = RecordGroupManager(
        mutableListOf(
            Triple(2L, 1L, dataListGroup(20)),
            Triple(1L, null, dataListGroup(10)),
            Triple(3L, 2L, dataListGroup(30)),
            Triple(4L, null, dataListGroup(30))
        ), listener)

    @Test
    fun recordGroupsAreKeptPerSectionAndChainedFromTheRootSection() {
        val manager = manager()
        val customer = recordGroup(101, 10)
        val appliance = recordGroup(103, 30)
        val otherAppliance = recordGroup(104, 30)

        assertEquals(30L, manager.findDataListGroup(3).dataListGroupId)
        // isEnabled gives true for 99, a section the tree does not hold, and false for root 1
        // until a group is put there.
        assertFalse(manager.isEnabled(1))
        assertTrue(manager.isEnabled(99))

        manager.putRecordGroup(1, customer, false)
        manager.putRecordGroup(3, appliance, false)
        manager.putRecordGroup(4, otherAppliance, false)
        // The group put at the unknown section 99 appears nowhere in recordRanges below.
        manager.putRecordGroup(99, recordGroup(199, 10), false)

        assertEquals(customer, manager.findRecordGroup(1, 10))
        assertNull(manager.findRecordGroup(1, 20))
        assertTrue(manager.isEnabled(1))
        // Section 2 stays disabled even though its parent 1 now holds a group.
        assertFalse(manager.isEnabled(2))
        assertEquals(listOf(appliance, otherAppliance), manager.getRecordGroups(30))
        // There is one list per root section: root 1's chain runs 1 then 3, skipping 2, which
        // holds no group, and root 4's list holds 4 alone; each Triple is section, parent section,
        // group.
        assertEquals(
            listOf(listOf(Triple(1L, null, customer), Triple(3L, 2L, appliance)), listOf(Triple(4L, null, otherAppliance))),
            manager.recordRanges)

        // After select(3, 30), section 3 no longer gives back the appliance group.
        manager.select(3, 30)
        assertNull(manager.findRecordGroup(3, 30))
    }

    @Test
    fun theTreeSurvivesJsonAndNotifiesTheListenerSetAfterwards() {
        val events = mutableListOf<String>()
        val listener = object : RecordGroupManager.RecordGroupListener {
            override fun onGroupRemoved(dateStamp: Long, group: RecordGroup) { events.add("removed $dateStamp ${group.recordGroupId}") }
            override fun onGroupAdded(dateStamp: Long, group: RecordGroup) { events.add("added $dateStamp ${group.recordGroupId}") }
        }
        val manager = manager(listener)
        manager.putRecordGroup(1, recordGroup(101, 10), false)
        manager.putRecordGroup(3, recordGroup(103, 30), false)

        val copy = JsonUtil.parseApiResponse(JsonUtil.toJson2(manager))!!

        assertEquals(manager.recordRanges, copy.recordRanges)
        assertEquals(manager.findDataListGroup(2), copy.findDataListGroup(2))
        // The copy gets the listener through setListener before any event is expected from it.
        copy.setListener(listener)
        // Section 1 already holds 101, so adding 111 there reports 101 removed and then 111 added,
        // both with 1 as the first argument.
        copy.addRecordGroup(1, recordGroup(111, 10))
        assertEquals(listOf("removed 1 101", "added 1 111"), events)
    }
}
