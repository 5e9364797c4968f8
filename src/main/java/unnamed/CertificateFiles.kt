package unnamed

import com.obretro.data.remote.entities.BaseEntity

/**
 * The file an element's image is downloaded to, e.g. "certificate_7_31.png" for element 31 of the
 * certificate stored locally as 7. PNG is the form the photo editor saves in, so the name also
 * gives the MIME type when the file is uploaded again.
 */
fun getImageName(certificateLocalId: Long?, formSectionElementId: Long?): String =
    "certificate_${certificateLocalId}_${formSectionElementId}.png"

/**
 * The server's updatedAt as the local update time in millis, read as getUpdatedAtMillis reads it;
 * null without an updatedAt.
 */
fun BaseEntity.toLocaleUpdatedAt(): Long? = getUpdatedAtMillis(this)
