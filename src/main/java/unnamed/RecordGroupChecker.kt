/*
 * Holds one rule for treating a record group as deleted, where either of two flags is enough.
 */
package unnamed

import com.obretro.data.remote.dto.certificates.response.RecordGroup

object RecordGroupChecker {

    /**
     * A group is deleted once it is marked for deletion here or the server gave it a deletion time.
     */
    @JvmStatic
    fun isDeleted(group: RecordGroup): Boolean = group.needToDelete || group.deletedAt != null
}
