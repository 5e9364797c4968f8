/*
 * Declares the calls FormsPresenter makes on a form category list: progress, empty state, list
 * content, and opening or syncing one form.
 */
package unnamed

import com.obretro.data.db.tables.FormCategory
import com.obretro.data.remote.dto.form.FormEntity
import moxy.MvpView

/**
 * A list of form categories (FormsFragment), driven by FormsPresenter.
 */
interface FormsView : MvpView {
    /**
     * A form is addressed by id together with version, here and in openPreview and openForm.
     */
    fun startSync(formId: Long, version: Int)
    fun requestPermissions()
    fun openPreview(formId: Long, version: Int)
    fun showProgress()
    fun hideProgress()
    fun showEmptyState()
    fun hideEmptyState()
    fun setFormCategories(categories: List<FormCategory>)
    fun makeInstalled(categoryIndex: Int, formIndex: Int, form: FormEntity)
    fun showRecycler()
    fun hideRecycler()
    fun openForm(formId: Long, version: Int, formName: String)
}
