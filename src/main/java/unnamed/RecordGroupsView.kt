/*
 * Callback contract for record group changes, keyed by the id of the section they affect.
 */
package unnamed

import com.obretro.data.remote.dto.certificates.response.RecordGroup

/**
 * A screen that follows the record groups of the certificate being edited: a group put into a
 * section, a group taken out of it, and the certificate values to unlink from removed groups.
 */
interface RecordGroupsView {
    fun onRecordGroupPut(sectionId: Long, group: RecordGroup?)
    fun onRecordGroupRemoved(sectionId: Long, group: RecordGroup?)
    /**
     * Takes a set of data list group ids and any number of local record group ids, each of which
     * may be null.
     */
    fun removeRecordGroupsFromCertificates(dataListGroupIds: Set<Long>?, vararg localRecordGroupIds: Long?)
}
