/*
 * Moxy view that receives a data list's defaults, its display text and its record lookups.
 */
package unnamed

import com.obretro.data.remote.dto.data_list_defaults.DataListDefault
import com.obretro.data.remote.dto.records_lookups.RecordLookup
import moxy.MvpView
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * SingleStateStrategy keeps only the latest command, so a reattached view replays just the most
 * recent call among these three methods.
 */
@StateStrategyType(SingleStateStrategy::class)
interface DataListDefaultsView : MvpView {
    fun setDataListDefaults(dataListDefaults: DataListDefault?)

    fun setDisplayText(displayText: String?)

    fun setLookups(recordLookups: ArrayList<RecordLookup>)
}
