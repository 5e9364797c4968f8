/*
 * Abstract activity that shows the contacts fragment once the read-contacts permission is held,
 * and asks for that permission when it is missing. The check runs when loading is hidden. If the
 * user then grants the request, the permission callback shows the fragment, so both paths end in
 * the same display. Sync requests and contact selection are left empty here.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.obretro.contracts.base.syncable.SyncableMvpActivity
import com.obretro.contracts.contacts.view.ContactsFragment

abstract class ContactsActivity : SyncableMvpActivity(), ContactsCallbacks {
    protected var syncState: Int = 0
    protected var lastSyncTime: Long = 0

    override fun onSyncRequested() {

    }

    companion object {
        private const val CONTACTS_REQUEST_CODE = 10
    }

    private fun showContactsFragment() {
        ContactsFragment.show(this.supportFragmentManager)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        val permissions = arrayOf(Manifest.permission.READ_CONTACTS)
        // With one entry in the array, all() is true just when the helper reports READ_CONTACTS as
        // granted.
        if (permissions.all { PermissionUtils.isPermissionGranted(this, it) }) {
            showContactsFragment()
        } else {
            ActivityCompat.requestPermissions(
                /* activity = */ this,
                /* permissions = */ permissions,
                /* requestCode = */ CONTACTS_REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CONTACTS_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                // Only the first result is read, which matches the single permission requested in
                // hideLoading.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showContactsFragment()
                }
            }
        }
    }

    override fun onContactSelected(contact: Contact) {
    }

}
