/*
 * Declares read-only queries for form categories, each filtered by search text and returned as an
 * RxJava Single.
 */
package com.obretro.repositories.sync.v2.list_entities.form

import com.obretro.data.db.tables.FormCategory
import io.reactivex.Single

interface FormCategoriesRepository {
    fun getAllCategoryWithFormsFromDb(searchText: String): Single<List<FormCategory>>

    fun getHiddenFormCategories(searchText: String): Single<List<FormCategory>>
}
