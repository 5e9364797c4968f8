package unnamed

import com.obretro.contracts.base.syncable.SyncableMvpActivity

/**
 * Base of the certificate form screen.
 */
abstract class BaseFormActivity : SyncableMvpActivity() {

    fun getActivityNavigator(): ActivityNavigator = activityNavigator()
}
