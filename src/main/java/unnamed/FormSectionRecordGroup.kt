/*
 * Pairs a form section with an optional record group, forming a value whose equality and hash
 * cover both fields. A record group can be supplied only through the secondary constructor and
 * cannot be changed afterwards.
 */
package unnamed

import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.form.sections.FormSection

internal class FormSectionRecordGroup(val formSection : FormSection) {

    constructor(formSection: FormSection, recordGroup: RecordGroup?) : this(formSection) {
        this.recordGroup = recordGroup
    }
    var recordGroup: RecordGroup? = null
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FormSectionRecordGroup


        if (formSection != other.formSection) return false
        if (recordGroup != other.recordGroup) return false

        return true
    }

    override fun hashCode(): Int {
        var result = formSection.hashCode()
        // Uses the usual 31-multiplier combination. A null record group contributes 0, which
        // matches equals treating two null groups as equal.
        result = 31 * result + (recordGroup?.hashCode() ?: 0)
        return result
    }
}
