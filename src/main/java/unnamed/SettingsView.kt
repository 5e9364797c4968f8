/*
 * Declares what can be shown on the settings screen and how Moxy keeps each call for views that
 * attach later. onSyncEvent is inherited from ProgressView.
 */
package unnamed

import com.obretro.data.remote.dto.company.CompanyDto
import com.obretro.data.remote.dto.get_user_data.User
import com.obretro.data.remote.dto.ui_response.UiSection
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The settings screen's content (SettingsFragment), driven by SettingsPresenter: the sections of
 * the module, the user and company shown in them, and the answers to a save or a back press.
 */
interface SettingsView : ProgressView<Boolean> {
    /**
     * AddToEndSingle keeps only the latest call of each of these four methods. A view that
     * attaches later sees just the newest sections, title, user and company.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSections(sections: List<Pair<String, UiSection>>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTitle(title: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUser(user: User)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCompany(company: CompanyDto)

    /**
     * These five run once: each is queued until a view takes it, then dropped. A recreated screen
     * therefore does not repeat a dialog or close a second time.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoChanges()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPasswordConfirmation()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUnsavedChangesDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finish()
}
