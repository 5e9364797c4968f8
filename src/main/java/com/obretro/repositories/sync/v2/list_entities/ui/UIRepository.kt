/*
 * Declares the UI lookups callers use: one record by module, one fetched from the API by id, a
 * filtered list from the database, and per-module sections and title as Rx sources.
 */
package com.obretro.repositories.sync.v2.list_entities.ui

import com.obretro.data.remote.dto.ui_response.UiEntity
import com.obretro.data.remote.dto.ui_response.UiSection
import io.reactivex.Maybe
import unnamed.Observable
import io.reactivex.Single

interface UIRepository {

    fun getByModule(module: String?): UiEntity?

    fun requestById(id: Long): Observable<UiEntity?>

    fun getAllUisFromDb(): Single<List<UiEntity>>

    fun loadAddSections(module: String?): Single<HashMap<String, UiSection>>

    fun loadSections(module: String?): Single<HashMap<String, UiSection>>

    fun loadTitle(module: String?): Maybe<String>
}
