/*
 * The strategy annotation on the interface covers every method, so when a view reattaches Moxy
 * replays only the latest call of each command, such as the most recent setSections, instead of
 * every call made.
 */
package unnamed

import com.obretro.contracts.detail.navigation_drawer.NavigationDrawerFragment
import com.obretro.data.remote.dto.form.sections.FormSection
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The form screen's navigation drawer: the form's sections with their fill status, and the
 * certificate's name, shown or edited.
 */
@JvmSuppressWildcards
@StateStrategyType(AddToEndSingleStrategy::class)
interface NavigationDrawerView : MvpView {
    fun saveCertificateName(certificateName: String)
    fun setSectionColors(sectionColors: Map<Long, NavigationDrawerFragment.SectionStatus>)
    fun setSections(sections: List<FormSection>?)
    fun showProgress()
    fun hideProgress()
    fun showEmptyState()
    fun showEditNameField()
}
