/*
 * A sync step's warnings, with its entity class kept only as a name; a null class gives a null
 * typeName.
 */
package unnamed

import com.obretro.data.remote.entities.sync_warnings.SyncWarning

/**
 * The warnings one sync step collected. The class of the entities it synced is kept by name, so
 * the item survives the JSON it travels in from the sync worker to the screens.
 */
class SyncItem(type: Class<*>?, val warnings: List<SyncWarning>?) {
    val typeName: String? = type?.name
}
