/*
 * Groups one form category's DTO with its forms, the adapter that lists them, and a visibility
 * flag that starts false.
 */
package com.obretro.data.db.tables

import com.obretro.data.remote.dto.form.FormEntity
import com.obretro.data.remote.dto.form_category.FormCategoryDto
import unnamed.FormListAdapter

class FormCategory {
    var formCategory: FormCategoryDto? = null
    var formAdapter: FormListAdapter? = null
    var forms: List<FormEntity>? = null
    var isVisible = false
}
