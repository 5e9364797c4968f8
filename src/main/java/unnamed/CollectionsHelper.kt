package unnamed

import com.obretro.data.remote.dto.form.FormEntity

/**
 * List helpers of the screens' adapters.
 */
object CollectionsHelper {

    @JvmStatic
    fun <T> copyOf(items: List<T>): List<T> = ArrayList(items)

    /**
     * Forms in their sequence order.
     */
    @JvmStatic
    fun toSortedList(forms: List<FormEntity>): List<FormEntity> = forms.sortedBy { it.sequenceOrder }
}
