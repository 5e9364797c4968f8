/*
 * Progress of a sync step, with warnings and the entity class it synced. The with* calls change
 * this same object, and setters are private, so only they set values; an entity shared between
 * callers changes for all of them. toBuilder gives a separate object to change instead.
 */
package com.obretro.services

import com.obretro.data.remote.entities.sync_warnings.SyncWarning

/**
 * One step of a sync as SyncRepository reports it: the progress reached, the warnings the step
 * collected and the class of the entities it synced. The with* calls set a value and return the
 * same entity; toBuilder() starts a copy.
 */
class SyncEntity {
    var progress: Int? = null
        private set
    var warnings: List<SyncWarning>? = null
        private set
    var type: Class<*>? = null
        private set

    fun withProgress(progress: Int?): SyncEntity = apply { this.progress = progress }

    fun withWarnings(warnings: List<SyncWarning>?): SyncEntity = apply { this.warnings = warnings }

    fun withType(type: Class<*>?): SyncEntity = apply { this.type = type }

    /**
     * The copy holds the same warnings list object, not a copy of the list; type is never counted
     * by hasMessages.
     */
    fun toBuilder(): SyncEntity = SyncEntity().withProgress(progress).withWarnings(warnings).withType(type)

    /**
     * False only for an entity nothing was set on, such as the seed a scan starts from.
     */
    fun hasMessages(): Boolean = progress != null || !warnings.isNullOrEmpty()
}
