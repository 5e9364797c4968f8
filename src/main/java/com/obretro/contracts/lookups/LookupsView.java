/*
 * Moxy view contract for the lookups screen, covering the record list, progress, empty state, the
 * save button and the search reset.
 */
package com.obretro.contracts.lookups;

import com.obretro.data.remote.dto.records_lookups.RecordLookup;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Only the latest call of each command stays queued for replay; show and hide calls are separate
 * commands, so both stay queued.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
interface LookupsView extends MvpView {
    void clearSearchView();

    void needChooseParent();

    void showProgress();

    void setRecordLookups(List<RecordLookup> lookupList);

    void hideProgress();

    void showEmptyState();

    void hideEmptyState();

    void updateList(RecordLookup recordLookup);

    void hideSaveButton();

    void showSaveButton();
}
