/*
 * Checks Android runtime permissions, either against the names and codes returned by a permission
 * request or by querying the current grant state.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import java.util.Locale

object PermissionUtils {
    /**
     * Zip pairs names and results by index and drops any extras, and toMap keeps the last result
     * for a repeated name.
     */
    @JvmStatic
    fun areAllPermissionsGranted(expectedPermissions: Array<String>, grantedPermissions: Array<out String>, grandResults: IntArray): Boolean = grantedPermissions.map { it.lowercase(Locale.getDefault()) }
            .zip(grandResults.toList())
            .toMap().let {
                // Names are lowercased on both sides, so any expected name that is absent or not
                // granted returns false, and an empty expected array returns true.
                expectedPermissions.map { it.lowercase(Locale.getDefault()) }.forEach { exp ->
                    if (!(it.containsKey(exp) && it[exp] == PackageManager.PERMISSION_GRANTED)) return@let false
                }
                return@let true
            }

    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

}
