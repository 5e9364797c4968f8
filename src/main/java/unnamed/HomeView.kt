package unnamed

import com.obretro.data.remote.dto.ui_response.UiEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Keeps one call per method, the latest, and replays them in call order on re-attach. For example,
 * showPage is replayed once with the last page.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface HomeView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun showEmpty()
    fun showEntities(entities: kotlin.collections.List<UiEntity>)
    fun showRetry()
    fun showPage(page: Int)
}
