/*
 * Tests whether a form's blank PDF path names an existing file.
 */
package unnamed

import com.obretro.data.remote.dto.form.FormDto
import java.io.File

/**
 * Checks on a form's blank PDF.
 */
object FormUtils {

    /**
     * True when the form's blank is already stored on the phone, so it need not be downloaded
     * again.
     */
    @JvmStatic
    fun isBlankDownloadSkipped(form: FormDto): Boolean {
        val path = form.blankPath
        // A null or empty path returns false without any file system check.
        return !path.isNullOrEmpty() && File(path).exists()
    }
}
