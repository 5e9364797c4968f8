/*
 * Builds a SectionFragment for each ViewPager2 page from the form id, the form version and that
 * page's section. It records each fragment in fragments, so getFragment can hand it back later.
 */
package unnamed

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obretro.contracts.detail.section_fragment.SectionFragment
import com.obretro.data.remote.dto.form.sections.FormSection

/**
 * The pages of the form screen: one SectionFragment for each section the drawer lists. The
 * callbacks are read each time, so the adapter follows the screen's current sections.
 */
class SectionPagerAdapter(activity: FragmentActivity, private val callbacks: Callbacks) : FragmentStateAdapter(activity) {

    /**
     * sectionCount alone sets how many pages exist. sections is indexed by page and may be null or
     * shorter than that count, which leaves the page without a section id.
     */
    interface Callbacks {
        val formId: Long
        val sectionCount: Int
        val formVersion: Int
        val sections: List<FormSection?>?
    }

    /**
     * The fragments made so far, by page.
     */
    val fragments = SparseArray<SectionFragment>()

    override fun getItemCount(): Int = callbacks.sectionCount

    override fun createFragment(position: Int): Fragment {
        // getOrNull yields null past the end of the list. With sectionCount 3 and two sections,
        // page 2 gets a null section id.
        val section = callbacks.sections?.getOrNull(position)
        val fragment = SectionFragment.newInstance(callbacks.formId, callbacks.formVersion, section?.id, position)
        fragments.put(position, fragment)
        return fragment
    }

    /**
     * Null for a page whose fragment this adapter has not built yet.
     */
    fun getFragment(position: Int): SectionFragment? = fragments.get(position)

    /**
     * The page of the section, or -1 when no listed section has the id.
     */
    fun indexOfSection(sectionId: Long): Int = callbacks.sections?.indexOfFirst { it?.id == sectionId } ?: -1
}
