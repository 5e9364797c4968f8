package unnamed

import com.obretro.data.remote.dto.ui_response.UiEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Keeps one call per method, the latest, and replays them in call order on re-attach. For example,
 * showCounter is replayed once with the last count.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface HomeView : MvpView {
    fun resetCounter()
    fun showCounter(count: Int)
    fun showEntities(entities: kotlin.collections.List<UiEntity>)
    fun handlePushMessage()
}
