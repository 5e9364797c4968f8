/*
 * Drives the lookup picker. search runs a one-shot query against LookupsRepository, toggles
 * progress and the empty state on the view, and when text was typed starts a count query whose
 * result decides whether the save button appears. deleteLookup and createLookup change stored
 * records and then call updateList so the view refreshes or returns the new record. The two
 * Disposable fields hold only the latest search and count so that a new search cancels both, and
 * every subscription is also added to disposables().
 */
package com.obretro.contracts.lookups;

import android.text.TextUtils;

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter;
import com.obretro.data.remote.dto.records_lookups.RecordLookup;

import java.util.List;

import moxy.InjectViewState;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Publisher;

import unnamed.ErrorLogger;
import unnamed.LookupsRepository;
import unnamed.RxUtils;
import unnamed.SchedulerProvider;

@InjectViewState
public class LookupsPresenter extends BaseMvpPresenter<LookupsView> {

    private final LookupsRepository repository;
    private Disposable searchDisposable;
    private Disposable countDisposable;

    LookupsPresenter(LookupsRepository repository, SchedulerProvider provider) {
        super(provider);
        this.repository = repository;
    }

    /**
     * Loads lookups for the system id and parents; each call cancels the earlier search and its
     * count query.
     */
    public void search(long defaultSystemId, long[] parentsIds, String searchText) {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        if (countDisposable != null) {
            countDisposable.dispose();
        }
        // defer builds the source only on subscription, and firstOrError takes just the first
        // emitted list, so each search yields a single result; doFinally hides progress on
        // success, error and dispose alike.
        searchDisposable = Flowable.defer(() -> loadLookups(parentsIds, defaultSystemId, searchText))
                .firstOrError()
                .compose(singleSchedulers())
                .doOnSubscribe(this::onLoadStart)
                .doFinally(this::onLoadFinish)
                .doOnSuccess(this::updateEmptyState)
                .subscribe(lookups -> onLookupsLoaded(searchText, defaultSystemId, parentsIds, lookups), ErrorLogger::log);
        disposables().add(searchDisposable);
    }

    private Publisher<List<RecordLookup>> loadLookups(long[] parentId, long defaultSystemId, String searchText) throws Exception {
        // A null parent array means no parent filter; only this branch adds an observeOn to the
        // main thread before the schedulers composed in search.
        if (parentId == null) {
            return repository.loadByDataListDefaultId(defaultSystemId, searchText).observeOn(getSchedulerProvider().mainThreadScheduler());
        } else {
            return repository.loadByDataListDefaultIdAndParentId(defaultSystemId, parentId, searchText);
        }
    }

    private void onLoadStart(Disposable disposable) throws Exception {
        getViewState().showProgress();
    }

    private void onLoadFinish() throws Exception {
        getViewState().hideProgress();
    }

    private void updateEmptyState(List<RecordLookup> data) throws Exception {
        // Rx never emits null, so data is a list; a size of zero shows the empty view.
        if (data.isEmpty()) {
            getViewState().showEmptyState();
        } else {
            getViewState().hideEmptyState();
        }
    }

    private void onLookupsLoaded(String searchText, long defaultSystemId, long[] parentIds, List<RecordLookup> lookups) throws Exception {
        // With empty text no count is requested and save stays hidden; otherwise the button waits
        // for the count result, while the list is shown right away.
        if (!TextUtils.isEmpty(searchText)) {
            loadRecordCount(defaultSystemId, parentIds, searchText);
        } else {
            getViewState().hideSaveButton();
        }
        getViewState().setRecordLookups(lookups);
    }

    private void loadRecordCount(long defaultSystemId, long[] parentIds, String searchText) {
        countDisposable = repository.loadCountRecordsByText(defaultSystemId, parentIds, searchText)
                .compose(RxUtils.applySchedulers(getSchedulerProvider()))
                .subscribe(this::showCount, ErrorLogger::log);
        disposables().add(countDisposable);
    }

    // The save button is offered only when no record matches the typed text exactly
    private void showCount(Integer realTextNumber) throws Exception {
        // A null count leaves the button as it was; a count of 0 shows it and a count of 3 hides
        // it.
        if (realTextNumber != null) {
            if (realTextNumber.equals(0)) {
                getViewState().showSaveButton();
            } else {
                getViewState().hideSaveButton();
            }
        }
    }

    public void deleteLookup(RecordLookup lookupToDelete) {
        // markDeleted runs only on subscription, setting the delete flag on the record in memory
        // before the repository persists it.
        disposables().add(Observable.defer(() -> markDeleted(lookupToDelete))
                .firstOrError()
                .compose(singleSchedulers())
                .subscribe(this::onDeleteDone, ErrorLogger::log));
    }

    private ObservableSource<Boolean> markDeleted(RecordLookup record) throws Exception {
        record.setNeedToDelete(true);
        return repository.markAsDelete(record);
    }

    private void onDeleteDone(Boolean aBoolean) throws Exception {
        // updateList(null) leaves the pending id untouched and just reruns the current search.
        if (aBoolean) {
            getViewState().updateList(null);
        }
    }

    public void createLookup(String searchText, long defaultDataListId, Long parentId, long[] parentIds, unnamed.LookupTarget selectionMode) {
        // In multi selection, creation is refused while parent ids exist but no parent was picked;
        // in single selection a null parentId still goes ahead.
        if (parentId == null && parentIds != null && parentIds.length > 0 && selectionMode.equals(unnamed.LookupTarget.MULTI_SELECTION)) {
            getViewState().needChooseParent();
        } else {
            // Creation runs on the computation scheduler and reports back on the main thread.
            disposables().add(repository.createRecordLookup(searchText, defaultDataListId, parentId)
                    .subscribeOn(getSchedulerProvider().computationScheduler())
                    .observeOn(getSchedulerProvider().mainThreadScheduler())
                    .subscribe(this::onLookupCreated, ErrorLogger::log));
        }
    }

    private void onLookupCreated(RecordLookup recordLookup) throws Exception {
        // Clearing the box fires the activity's text watcher, which starts a search; updateList
        // then either finishes with the record or starts another search that cancels the first.
        getViewState().clearSearchView();
        getViewState().updateList(recordLookup);
    }
}
