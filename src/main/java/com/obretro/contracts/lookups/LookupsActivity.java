/*
 * Shows a searchable list of lookup records for one data list and returns the chosen ones to the
 * caller in the result intent, under "lookups". onCreate reads the system id, selection mode,
 * parent lookups and prior selection from the launching intent, wires adapters and listeners, and
 * starts the first search. Each edit of the search box reruns presenter.search, whose results come
 * back through setRecordLookups. selectedLookups is the shared selection state: adapter callbacks,
 * menu actions and buildSelectableItems all edit it and refresh emptyStateListener and the options
 * menu. Creating a record goes through the presenter and back through updateList, which in single
 * selection returns the record at once and otherwise stores pendingLocalId so the next list load
 * marks and scrolls to it.
 */
package com.obretro.contracts.lookups;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obretro.R;
import com.obretro.data.remote.dto.records_lookups.RecordLookup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import unnamed.ActivityLookupsBinding;
import unnamed.BaseActivity;
import unnamed.CollectionUtils;
import unnamed.DividerDecoration;
import unnamed.LookupsAdapter;
import unnamed.ParentLookupsAdapter;
import unnamed.SelectableItem;
import unnamed.SelectableViewHolder;

public class LookupsActivity extends BaseActivity implements LookupsView {

    @InjectPresenter
    LookupsPresenter presenter;

    /**
     * Must be set before Moxy asks createPresenter for a presenter, since that method calls get()
     * on it.
     */
    Provider<LookupsPresenter> presenterProvider;
    private ActivityLookupsBinding binding;
    private LookupsAdapter adapter;
    /**
     * Null when the intent has no id or carries -1; onCreate then starts no initial search.
     */
    private Long defaultSystemId;
    /**
     * Parent used when creating a record: the first parent's local id in single selection, or the
     * chip picked through setParentId in multi selection.
     */
    private Long parentId;
    /**
     * Local ids of all parents, used to filter every search; it stays null when no parent lookups
     * arrive, and a parent without a local id leaves 0 in its slot.
     */
    private long[] parentIds;
    /**
     * Selection returned on save; null until the intent supplies one or something is selected.
     */
    private ArrayList<RecordLookup> selectedLookups;

    /**
     * Null when the intent has no choice_type; buildSelectableItems then selects nothing from the
     * previous selection.
     */
    private unnamed.LookupTarget selectionMode;

    // Local id of a freshly created lookup that should be selected once the list reloads
    private Long pendingLocalId;
    /**
     * Index recorded in buildSelectableItems when the pending record is found; nothing resets it,
     * so later loads keep scrolling to that index and, in single selection, selecting the item
     * there.
     */
    private Integer pendingPosition;

    /**
     * Taken from the adapter in onCreate, so it is null before the adapter exists.
     */
    private LookupsAdapter.SelectionStateListener emptyStateListener;

    private final TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                final String text = s.toString();
                // The search icon shows only while the box is empty, and the clear button does the
                // opposite.
                binding.searchBar.searchIcon.setVisibility(text.isEmpty() ? View.VISIBLE : View.GONE);
                toggleClearButton(TextUtils.isEmpty(text));
                // Searches with trimmed text, so "  ab " is sent as "ab"; each call cancels the
                // presenter's previous search and count.
                presenter.search(defaultSystemId, parentIds, text.trim());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Any scroll state change, including the start of a drag, hides the keyboard.
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            hideKeyboard();
        }
    };

    private void toggleClearButton(boolean isEmpty) {
        binding.searchBar.clearButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void clearSearchView() {
        // Setting empty text fires searchWatcher, which reruns the search with an empty query.
        binding.searchBar.searchInput.setText("");
    }

    @Override
    public void needChooseParent() {
        Toast.makeText(LookupsActivity.this, R.string.lookups_need_to_choose_parent, Toast.LENGTH_LONG).show();
    }

    /**
     * Wraps one record in a list, since finishWithResult takes a list.
     */
    private void returnSingleLookup(RecordLookup newLookup){
        ArrayList<RecordLookup> foundLookup = new ArrayList<>();
        foundLookup.add(newLookup);
        finishWithResult(foundLookup);
    }

    @Override
    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRecordLookups(List<RecordLookup> recordLookups) {
        // A null list is ignored and leaves the adapter unchanged.
        if (recordLookups != null) {
            final List<SelectableItem<RecordLookup>> itemsToShow = buildSelectableItems(recordLookups, selectedLookups);
            adapter.setItems(itemsToShow);
            // buildSelectableItems sets pendingPosition when it finds the pending record, so the
            // scroll lands on the newly created row.
            if (pendingPosition != null) {
                binding.lookupsList.scrollToPosition(pendingPosition);
            }
        }
    }

    /**
     * Wraps each non-null record and decides which start selected, then brings selectedLookups in
     * line. A record whose local id equals pendingLocalId is handled first and uses up the pending
     * id. Otherwise single selection picks the item at pendingPosition, or else the first record
     * matching a previously selected local id. Multi selection marks every record that matches
     * one.
     */
    private List<SelectableItem<RecordLookup>> buildSelectableItems(List<RecordLookup> recordLookups, List<RecordLookup> previouslySelectedLookups) {
        List<SelectableItem<RecordLookup>> items = new ArrayList<>();
        RecordLookup foundLookup = null;
        boolean isSingleSelectionModeAlreadyProcessed = false;
        for (int i = 0; i < recordLookups.size(); i++) {
            RecordLookup recordLookup = recordLookups.get(i);
            if (recordLookup != null) {
                SelectableItem<RecordLookup> record = new SelectableItem<>(recordLookup);
                // While a created record is pending, each record's local id is compared with it; a
                // null local id never matches.
                if (pendingLocalId != null) {
                    if (selectedLookups == null) {
                        selectedLookups = new ArrayList<>();
                    }
                    if (recordLookup.getLocalId() != null && recordLookup.getLocalId().equals(pendingLocalId)) {
                        record.setSelected(true);
                        if (selectionMode == unnamed.LookupTarget.SINGLE_SELECTION) {
                            foundLookup = record.getItem();
                        }
                        else {
                            selectedLookups.add(record.getItem());
                        }

                        items.add(record);
                        // Clearing the pending id makes this match happen once per create;
                        // continue skips the normal selection checks for this record.
                        pendingLocalId = null;
                        pendingPosition = i;
                        continue;
                    }
                }

                if (selectionMode == unnamed.LookupTarget.SINGLE_SELECTION) {
                    // Once pendingPosition is set it replaces the previous selection: only the
                    // item at that index is selected, and only once. In the pass that finds the
                    // pending record, later indexes never equal it.
                    if (pendingPosition != null && !isSingleSelectionModeAlreadyProcessed) {
                        if (i == pendingPosition) {
                            record.setSelected(true);
                            foundLookup = record.getItem();
                            isSingleSelectionModeAlreadyProcessed = true;
                        }
                    } else if (!isSingleSelectionModeAlreadyProcessed) {
                        // Example: previous selection local ids [7] and records 3, 7, 9 with no
                        // pending position select record 7, and the loop stops at the first match.
                        if (previouslySelectedLookups != null && !previouslySelectedLookups.isEmpty()) {
                            for (RecordLookup selectedLookup : previouslySelectedLookups) {
                                if (selectedLookup != null) {
                                    final Long previousLocalId = selectedLookup.getLocalId();
                                    if (record.getItem() != null && record.getItem().getLocalId() != null && previousLocalId != null && previousLocalId.equals(record.getItem().getLocalId())) {
                                        record.setSelected(true);
                                        foundLookup = record.getItem();
                                        if (selectionMode == unnamed.LookupTarget.SINGLE_SELECTION) {
                                            isSingleSelectionModeAlreadyProcessed = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else if (selectionMode == unnamed.LookupTarget.MULTI_SELECTION) {
                    // Multi selection only marks the matching rows; selectedLookups already holds
                    // those records, so it is left as it is.
                    if (previouslySelectedLookups != null && !previouslySelectedLookups.isEmpty()) {
                        for (RecordLookup selectedLookup : previouslySelectedLookups) {
                            if (selectedLookup != null) {
                                final Long previousLocalId = selectedLookup.getLocalId();
                                if (record.getItem() != null && record.getItem().getLocalId() != null && previousLocalId != null && previousLocalId.equals(record.getItem().getLocalId())) {
                                    record.setSelected(true);
                                    break;
                                }
                            }
                        }
                    }
                }

                items.add(record);
            }
        }
        // Menu visibility depends on the selection, so the menu is rebuilt after every list build.
        invalidateOptionsMenu();
        // Only single selection sets foundLookup, and then that one record replaces the whole
        // selection.
        if (foundLookup != null) {
            if (selectedLookups == null) {
                selectedLookups = new ArrayList<>();
            }
            selectedLookups.clear();
            selectedLookups.add(foundLookup);
        }
        // Tells the adapter whether anything is selected after this load.
        emptyStateListener.setSelectionEmpty(selectedLookups == null || selectedLookups.isEmpty());

        return items;
    }

    @Override
    public void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        binding.emptyView.setVisibility(View.GONE);
    }

    @Override
    public void updateList(RecordLookup newRecordForExist) {
        if (newRecordForExist != null) {
            // Remembering the id lets the next list load select the record and scroll to it.
            pendingLocalId = newRecordForExist.getLocalId();
        }

        // In single selection a new record ends the screen at once; otherwise the current text is
        // searched again, untrimmed, unlike in the watcher.
        if (newRecordForExist != null && selectionMode != null && selectionMode.equals(unnamed.LookupTarget.SINGLE_SELECTION)) {
            returnSingleLookup(newRecordForExist);
        }
        else {
            presenter.search(defaultSystemId, parentIds, binding.searchBar.searchInput.getText().toString());
        }

        hideKeyboard();
    }

    @Override
    public void hideSaveButton() {
        binding.saveButton.setVisibility(View.GONE);
        // In multi selection the parent chip row is visible only while the save button is, that
        // is, only while creating a record is possible.
        if (selectionMode.equals(unnamed.LookupTarget.MULTI_SELECTION)) {
            binding.parentLookupsList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSaveButton() {
        binding.saveButton.setVisibility(View.VISIBLE);
        if (selectionMode.equals(unnamed.LookupTarget.MULTI_SELECTION)) {
            binding.parentLookupsList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLookupsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Creates a record from the raw, untrimmed search text; in multi selection the presenter
        // refuses it until a parent chip is picked.
        binding.saveButton.setOnClickListener(view -> {
            hideKeyboard();
            presenter.createLookup(binding.searchBar.searchInput.getText().toString(), defaultSystemId, parentId, parentIds, selectionMode);
        });

        binding.searchBar.clearButton.setOnClickListener(this::clearSearch);

        if (getIntent() != null) {
            // -1 marks a missing id, so an id of -1 itself is treated as absent.
            if (getIntent().getLongExtra("data_list_default_system_id", -1) != -1) {
                defaultSystemId = getIntent().getLongExtra("data_list_default_system_id", -1);
            }
            // choice_type holds a LookupTarget ordinal; any value other than SINGLE_SELECTION's
            // ordinal means multi selection, and a missing extra leaves selectionMode null.
            if(getIntent().getIntExtra("choice_type", -1) != -1){
                int choiceType=getIntent().getIntExtra("choice_type", -1);
                if(choiceType==unnamed.LookupTarget.SINGLE_SELECTION.ordinal()){
                    selectionMode=unnamed.LookupTarget.SINGLE_SELECTION;
                }else{
                    selectionMode=unnamed.LookupTarget.MULTI_SELECTION;
                }
            }
            if (getIntent().getParcelableArrayListExtra("parent_lookups") != null) {
                final List<RecordLookup> foundParentLookups = getIntent().getParcelableArrayListExtra("parent_lookups");
                if (foundParentLookups != null && !foundParentLookups.isEmpty()) {
                    // Single selection uses only the first parent, both as the create parent and
                    // as the only filter id.
                    if(selectionMode==unnamed.LookupTarget.SINGLE_SELECTION) {
                        RecordLookup parentRecordLookup = foundParentLookups.get(0);
                        if (parentRecordLookup != null) {
                            parentId = parentRecordLookup.getLocalId();
                            parentIds = new long[1];
                            if (parentId != null) {
                                parentIds[0] = parentId;
                            }
                        }
                    }else {
                        // Multi selection filters by every parent, so parents with ids 4 and 8
                        // give {4, 8}; parentId stays null until a chip is tapped.
                        parentIds = new long[foundParentLookups.size()];
                        for (int i = 0; i < foundParentLookups.size(); i++) {
                            RecordLookup parentRecordLookup = foundParentLookups.get(i);
                            if (parentRecordLookup != null && parentRecordLookup.getLocalId() != null) {
                                parentIds[i] = parentRecordLookup.getLocalId();
                            }
                        }

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                        binding.parentLookupsList.setLayoutManager(linearLayoutManager);
                        ParentLookupsAdapter tagsAdapter = new ParentLookupsAdapter(this::setParentId);
                        if (!foundParentLookups.isEmpty()) {
                            binding.parentLookupsList.setVisibility(View.VISIBLE);
                        }
                        tagsAdapter.setItems(foundParentLookups);
                        binding.parentLookupsList.setAdapter(tagsAdapter);
                    }
                }
            }
            // Prior selection from the caller, possibly null; buildSelectableItems matches it to
            // loaded records by local id.
            selectedLookups=getIntent().getParcelableArrayListExtra("selected_lookup");
        }
        binding.searchBar.searchInput.setHint(R.string.lookups_search_hint);
        binding.searchBar.searchInput.setClickable(true);

        binding.lookupsList.addOnScrollListener(scrollListener);


        binding.searchBar.searchInput.setFocusableInTouchMode(true);
        binding.searchBar.searchInput.setFocusable(true);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_nav);

            if (getIntent() != null && getIntent().getStringExtra("lookups_name") != null) {
                final String lookupsName = getIntent().getStringExtra("lookups_name");
                if (!TextUtils.isEmpty(lookupsName)) {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setTitle(lookupsName);
                    }
                }
            }
        }

        // selectionMode is read from the intent before this point because the adapter takes it at
        // construction.
        adapter = new LookupsAdapter(selectionMode);
        emptyStateListener = adapter.getSelectionStateListener();

        binding.lookupsList.setHasFixedSize(true);
        binding.lookupsList.addItemDecoration(new DividerDecoration());
        binding.lookupsList.setLayoutManager(new LinearLayoutManager(this));

        binding.lookupsList.setAdapter(adapter);
        // A selection passed in by the caller turns on the selection-dependent UI before any list
        // arrives.
        if(selectedLookups != null && !selectedLookups.isEmpty()) {
            emptyStateListener.setSelectionEmpty(false);
        }

        if (defaultSystemId != null) {
            presenter.search(defaultSystemId, parentIds, binding.searchBar.searchInput.getText().toString().trim());
        }

        binding.searchBar.searchInput.addTextChangedListener(searchWatcher);

        adapter.setLookupClickListener(new LookupsAdapter.LookupClickListener() {
            @Override
            public void onLookupClick(RecordLookup recordLookup) {
                final ArrayList<RecordLookup> foundLookups = new ArrayList<>();
                foundLookups.add(recordLookup);
                finishWithResult(foundLookups);
            }

            @Override
            public void onLookupDeleteClick(RecordLookup recordLookup) {
                presenter.deleteLookup(recordLookup);
            }
        });

        adapter.setSelectionListener(new SelectableViewHolder.SelectionListener<RecordLookup>() {

            private boolean isSameLookup(SelectableItem<RecordLookup> item, RecordLookup recordLookup) {
                // Matches by local id; an item without a local id never matches.
                return item != null && item.getItem() != null && item.getItem().getLocalId() != null && item.getItem().getLocalId().equals(recordLookup.getLocalId());
            }

            @Override
            public void onClearSelection() {
                if(selectedLookups != null && !selectedLookups.isEmpty()) {
                    selectedLookups.clear();
                    emptyStateListener.setSelectionEmpty(true);
                    invalidateOptionsMenu();
                }
            }

            @Override
            public void onDeselected(SelectableItem<RecordLookup> item) {
                hideKeyboard();
                if(!CollectionUtils.isEmpty(selectedLookups)){
                    // Removes every entry with the item's local id, so any duplicates added by
                    // onSelected are removed as well.
                    selectedLookups.removeIf(currentData -> isSameLookup(item, currentData));
                    if(selectedLookups.isEmpty()) {
                        emptyStateListener.setSelectionEmpty(true);
                        invalidateOptionsMenu();
                    }
                }
            }

            @Override
            public void onSelected(SelectableItem<RecordLookup> item) {
                hideKeyboard();
                if(selectedLookups==null){
                    selectedLookups=new ArrayList<>();
                }
                selectedLookups.add(item.getItem());
                // Only the change from empty to one item needs to update the empty state and the
                // menu.
                if(selectedLookups.size() == 1) {
                    emptyStateListener.setSelectionEmpty(false);
                    invalidateOptionsMenu();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        if (selectionMode != null && selectionMode.equals(unnamed.LookupTarget.SINGLE_SELECTION)) {
            MenuItem selectAllMenuItem = menu.findItem(R.id.selectAll);
            MenuItem reset = menu.findItem(R.id.reset);
            MenuItem save = menu.findItem(R.id.save);
            if (selectAllMenuItem != null) {
                selectAllMenuItem.setVisible(false);
            }
            if (reset != null) {
                reset.setVisible(false);
            }
            if (save != null) {
                save.setVisible(false);
            }
        }
        return selectedLookups != null && !selectedLookups.isEmpty();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the listeners that capture this activity.
        adapter.setLookupClickListener(null);
        adapter.setSelectionListener(null);
        binding.searchBar.searchInput.removeTextChangedListener(searchWatcher);
        binding.lookupsList.removeOnScrollListener(scrollListener);
        binding.saveButton.setOnClickListener(null);
        binding.searchBar.clearButton.setOnClickListener(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.save) {
            // Returns the whole selection, which may be null.
            finishWithResult(selectedLookups);
        }else if (item.getItemId() == R.id.reset) {
            // Reset does nothing when the selection is already empty; otherwise it rebuilds the
            // rows from the adapter's own items with nothing previously selected.
            if(!CollectionUtils.isEmpty(selectedLookups)) {
                selectedLookups.clear();
                emptyStateListener.setSelectionEmpty(true);
                setRecordLookups(SelectableItem.unwrap(adapter.getItems()));
                invalidateOptionsMenu();
            }
        }else if (item.getItemId() == R.id.selectAll) {
            // Select all acts only when something is already selected; it copies every shown
            // record into the selection, then rebuilds the list so that each row with a local id
            // shows as selected.
            if(!CollectionUtils.isEmpty(selectedLookups)) {
                selectedLookups.clear();
                emptyStateListener.setSelectionEmpty(false);
                List<RecordLookup> adapterList = SelectableItem.unwrap(adapter.getItems());
                selectedLookups=new ArrayList<>(adapterList);
                setRecordLookups(adapterList);
                invalidateOptionsMenu();
            }
        }

        // Save, reset and select all still fall through to the superclass result.
        return super.onOptionsItemSelected(item);
    }

    private void clearSearch(View view) {
        binding.searchBar.searchInput.setText("");
    }

    private void setParentId(Long id) {
        parentId = id;
    }

    private void finishWithResult(ArrayList<RecordLookup> foundLookups) {
        setResult(RESULT_OK, new Intent()
                .putParcelableArrayListExtra("lookups", foundLookups));
        finish();
    }

    @ProvidePresenter
    LookupsPresenter createPresenter() {
        return presenterProvider.get();
    }
}
