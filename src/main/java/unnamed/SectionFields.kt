/*
 * Reads the company through a function, so it is only fetched when a section is present.
 */
package unnamed

import com.obretro.data.remote.dto.company.CompanyDto
import com.obretro.data.remote.dto.ui_response.UiSection

/**
 * Fills the fields an added settings section shows on screen from the stored company.
 */
object SectionFields {

    /**
     * An added section lists the company's per-form settings; with no company stored it lists none.
     */
    fun onScreenField(company: () -> CompanyDto?, section: UiSection?) {
        // A null company sets forms to null, clearing any earlier value.
        section?.forms = company()?.formProperties
    }
}
