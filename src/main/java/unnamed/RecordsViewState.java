/*
 * Sits between a presenter and its RecordsView screens: each interface call is recorded as a
 * command and then forwarded to every attached view. Every command here uses SingleStateStrategy,
 * which clears the stored queue and keeps only the newest command. A view that attaches later is
 * therefore replayed just the last call made, not the whole history. Each method follows one
 * order: build the command, pass it to viewCommands.beforeApply, return early when no view is
 * attached, call each view, then viewCommands.afterApply.
 */
package unnamed;

import com.obretro.contracts.detail.navigation_drawer.NavigationDrawerFragment;
import com.obretro.data.remote.dto.certificates.response.RecordGroup;
import com.obretro.data.remote.dto.form.sections.FormSection;
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement;
import com.obretro.data.remote.dto.records_lookups.RecordLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SingleStateStrategy;

public class RecordsViewState extends MvpViewState<RecordsView> implements RecordsView {

    @Override
    public void setHasParent(boolean hasParent) {
        // The command is built and stored before the view check, so a call made while no view is
        // attached still reaches a view that attaches afterwards.
        hasParentCommand command = new hasParentCommand(hasParent);
        viewCommands.beforeApply(command);

        // With no views, afterApply is skipped as well, and the stored command waits in the queue
        // to be applied on the next attach.
        if (hasNotView()) {
            return;
        }

        // views is the collection of currently attached views kept by MvpViewState; each one
        // receives the same arguments.
        for (RecordsView view : views) {
            view.setHasParent(hasParent);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setRecordData(Pair<List<String>, List<RecordGroup>> listListValuePair) {
        // Recording this pair under the single-state strategy discards any earlier command, for
        // example a pending setHasParent, from the replay queue.
        setRecordDataCommand command = new setRecordDataCommand(listListValuePair);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecordsView view : views) {
            view.setRecordData(listListValuePair);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void fillData(Long aLong, String s, Boolean aBoolean) {
        // The three arguments are stored in the command as id, name and isAllowedMove, the order
        // apply passes them back.
        fillDataCommand command = new fillDataCommand(aLong, s, aBoolean);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecordsView view : views) {
            view.fillData(aLong, s, aBoolean);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setLookupToCertificate(long appliance_id, List<? extends RecordLookup> lookups) {
        // The lookups list is held by reference in the command, so changes the caller makes to it
        // later show up when the command is replayed.
        setLookupToCertificateCommand command = new setLookupToCertificateCommand(appliance_id, lookups);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecordsView view : views) {
            view.setLookupToCertificate(appliance_id, lookups);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void goToApplianceActivity(FormSection section, RecordGroupManager recordGroupManager) {
        // Navigation calls are queued like any other state: a view that attaches before any newer
        // command is issued receives goToApplianceActivity again on attach.
        goToApplianceCommand command = new goToApplianceCommand(section, recordGroupManager);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecordsView view : views) {
            view.goToApplianceActivity(section, recordGroupManager);
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void saveEverything(FormElement formElement, String value, Long aLong, Long aLong2, List<? extends RecordLookup> lookups, Long aLong3) {
        // All six arguments are captured, as element, value, recordID, appliance_id,
        // selectedLookups and fuel_id, and apply passes them back in that same order.
        saveEverythingCommand command = new saveEverythingCommand(formElement, value, aLong, aLong2, lookups, aLong3);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecordsView view : views) {
            view.saveEverything(formElement, value, aLong, aLong2, lookups, aLong3);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setSectionColors(HashMap<Long, NavigationDrawerFragment.SectionStatus> hashMap) {
        // The status map is held by reference in the command, so the map a later view receives is
        // the same map instance the caller passed.
        setSectionColorsCommand command = new setSectionColorsCommand(hashMap);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecordsView view : views) {
            view.setSectionColors(hashMap);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setElements(List<FormElement> elements) {
        // Like setSection, this replaces whatever command was queued before it.
        setElementsCommand command = new setElementsCommand(elements);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecordsView view : views) {
            view.setElements(elements);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showDialogNeedChooseLookup(String lookupTitle) {
        // Dialog requests are stored too, so a view that reattaches before any newer command is
        // issued shows the dialog again.
        showNeedLookupDialogCommand command = new showNeedLookupDialogCommand(lookupTitle);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecordsView view : views) {
            view.showDialogNeedChooseLookup(lookupTitle);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setSection(FormSection formSection) {
        // The section is stored as is and handed to each view unchanged.
        setSectionCommand command = new setSectionCommand(formSection);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecordsView view : views) {
            view.setSection(formSection);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAlertNeedToChooseRecord(long sectionId, String sectionTitle) {
        // sectionId and sectionTitle are stored as id and title and replayed in that order.
        showAlertNeedRecordCommand command = new showAlertNeedRecordCommand(sectionId, sectionTitle);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecordsView view : views) {
            view.showAlertNeedToChooseRecord(sectionId, sectionTitle);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setNewLookups(ArrayList<RecordLookup> lookups) {
        // The list type here is ArrayList, unlike the List parameters of the other lookup calls.
        setNewLookupsCommand command = new setNewLookupsCommand(lookups);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecordsView view : views) {
            view.setNewLookups(lookups);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void goToLookupActivity(LookupTarget mode, long appliance_id, ArrayList<RecordLookup> selectedLookups, ArrayList<RecordLookup> allLookups) {
        // The mode, appliance id and both lookup lists are forwarded in the same order the
        // command's apply uses.
        goToLookupCommand command = new goToLookupCommand(mode, appliance_id, selectedLookups, allLookups);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecordsView view : views) {
            view.goToLookupActivity(mode, appliance_id, selectedLookups, allLookups);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showRecordsDialog() {
        // The command carries no data; it only marks that the records dialog was the latest
        // request.
        showRecordsDialogCommand command = new showRecordsDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecordsView view : views) {
            view.showRecordsDialog();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Command classes are inner, non-static classes, so each instance holds a reference to this
     * view state.
     */
    public class setRecordDataCommand extends ViewCommand<RecordsView> {

        public final Pair<List<String>, List<RecordGroup>> data;

        setRecordDataCommand(Pair<List<String>, List<RecordGroup>> pair) {
            // The first constructor argument is the command tag, and the second is the strategy
            // class Moxy uses to update its stored queue.
            super("setRecordData", SingleStateStrategy.class);
            data = pair;
        }

        @Override
        public void apply(RecordsView mvpView) {
            mvpView.setRecordData(data);
        }
    }

    public class fillDataCommand extends ViewCommand<RecordsView> {

        public final Long id;

        public final String name;

        public final Boolean isAllowedMove;

        fillDataCommand(Long id, String name, Boolean isAllowedMove) {
            super("fillData", SingleStateStrategy.class);
            this.id = id;
            this.name = name;
            this.isAllowedMove = isAllowedMove;
        }

        @Override
        public void apply(RecordsView mvpView) {
            mvpView.fillData(id, name, isAllowedMove);
        }
    }

    public class setLookupToCertificateCommand extends ViewCommand<RecordsView> {

        public final long id;

        public final List<? extends RecordLookup> lookups;

        setLookupToCertificateCommand(long id, List<? extends RecordLookup> lookups) {
            super("setLookupToCertificate", SingleStateStrategy.class);
            this.id = id;
            this.lookups = lookups;
        }

        @Override
        public void apply(RecordsView mvpView) {
            mvpView.setLookupToCertificate(id, lookups);
        }
    }

    /**
     * The manager is kept by reference along with the section, so a replay hands views the same
     * manager instance.
     */
    public class goToApplianceCommand extends ViewCommand<RecordsView> {

        public final FormSection section;

        public final RecordGroupManager manager;

        goToApplianceCommand(FormSection section, RecordGroupManager manager) {
            super("goToApplianceActivity", SingleStateStrategy.class);
            this.section = section;
            this.manager = manager;
        }

        @Override
        public void apply(RecordsView mvpView) {
            mvpView.goToApplianceActivity(section, manager);
        }
    }

    public class setSectionColorsCommand extends ViewCommand<RecordsView> {

        public final HashMap<Long, NavigationDrawerFragment.SectionStatus> sectionStatusHashMap;

        setSectionColorsCommand(HashMap<Long, NavigationDrawerFragment.SectionStatus> statusHashMap) {
            super("setSectionColors", SingleStateStrategy.class);
            sectionStatusHashMap = statusHashMap;
        }

        @Override
        public void apply(RecordsView mvpView) {
            mvpView.setSectionColors(sectionStatusHashMap);
        }
    }

    public class setElementsCommand extends ViewCommand<RecordsView> {

        public final List<FormElement> elements;

        setElementsCommand(List<FormElement> formElements) {
            super("setElements", SingleStateStrategy.class);
            elements = formElements;
        }

        @Override
        public void apply(RecordsView mvpView) {
            mvpView.setElements(elements);
        }
    }

    public class showNeedLookupDialogCommand extends ViewCommand<RecordsView> {

        public final String lookupTitle;

        showNeedLookupDialogCommand(String lookupTitle) {
            super("showDialogNeedChooseLookup", SingleStateStrategy.class);
            this.lookupTitle = lookupTitle;
        }

        @Override
        public void apply(RecordsView mvpView) {
            mvpView.showDialogNeedChooseLookup(lookupTitle);
        }
    }

    public class setSectionCommand extends ViewCommand<RecordsView> {

        public final FormSection section;

        setSectionCommand(FormSection section) {
            super("setSection", SingleStateStrategy.class);
            this.section = section;
        }

        @Override
        public void apply(RecordsView mvpView) {
            mvpView.setSection(section);
        }
    }

    public class saveEverythingCommand extends ViewCommand<RecordsView> {

        public final FormElement element;

        public final String value;

        public final Long recordID;

        public final Long appliance_id;

        public final List<? extends RecordLookup> selectedLookups;

        public final Long fuel_id;

        saveEverythingCommand(FormElement element, String value, Long recordID, Long appliance_id, List<? extends RecordLookup> lookups, Long fuel_id) {
            super("saveEverything", SingleStateStrategy.class);
            this.element = element;
            this.value = value;
            this.recordID = recordID;
            this.appliance_id = appliance_id;
            this.selectedLookups = lookups;
            this.fuel_id = fuel_id;
        }

        @Override
        public void apply(RecordsView mvpView) {
            mvpView.saveEverything(element, value, recordID, appliance_id, selectedLookups, fuel_id);
        }
    }

    public class showAlertNeedRecordCommand extends ViewCommand<RecordsView> {

        public final long id;

        public final String title;

        showAlertNeedRecordCommand(long id, String title) {
            super("showAlertNeedToChooseRecord", SingleStateStrategy.class);
            this.id = id;
            this.title = title;
        }

        @Override
        public void apply(RecordsView mvpView) {
            mvpView.showAlertNeedToChooseRecord(id, title);
        }
    }

    /**
     * Stores the new lookups list that apply later hands to setNewLookups.
     */
    public class setNewLookupsCommand extends ViewCommand<RecordsView> {

        public final ArrayList<RecordLookup> lookups;

        setNewLookupsCommand(ArrayList<RecordLookup> lookups) {
            super("setNewLookups", SingleStateStrategy.class);
            this.lookups = lookups;
        }

        @Override
        public void apply(RecordsView mvpView) {
            mvpView.setNewLookups(lookups);
        }
    }

    public class goToLookupCommand extends ViewCommand<RecordsView> {

        public final LookupTarget mode;

        public final long appliance_id;

        public final ArrayList<RecordLookup> selectedLookups;

        public final ArrayList<RecordLookup> allLookups;

        goToLookupCommand(LookupTarget mode, long appliance_id, ArrayList<RecordLookup> selectedLookups, ArrayList<RecordLookup> allLookups) {
            super("goToLookupActivity", SingleStateStrategy.class);
            this.mode = mode;
            this.appliance_id = appliance_id;
            this.selectedLookups = selectedLookups;
            this.allLookups = allLookups;
        }

        @Override
        public void apply(RecordsView mvpView) {
            mvpView.goToLookupActivity(mode, appliance_id, selectedLookups, allLookups);
        }
    }

    public class showRecordsDialogCommand extends ViewCommand<RecordsView> {

        showRecordsDialogCommand() {
            super("showRecordsDialog", SingleStateStrategy.class);
        }

        @Override
        public void apply(RecordsView mvpView) {
            mvpView.showRecordsDialog();
        }
    }

    /**
     * Command for updateAppliance; the method that creates it is declared further down.
     */
    public class updateApplianceCommand extends ViewCommand<RecordsView> {

        public final long id;

        public final RecordGroup group;

        updateApplianceCommand(long id, RecordGroup group) {
            super("updateAppliance", SingleStateStrategy.class);
            this.id = id;
            this.group = group;
        }

        @Override
        public void apply(RecordsView mvpView) {
            mvpView.updateAppliance(id, group);
        }
    }

    public class recordsTreeUpdatedCommand extends ViewCommand<RecordsView> {

        recordsTreeUpdatedCommand() {
            // The tag recordsTreeWasUpdated matches the view method this command replays.
            super("recordsTreeWasUpdated", SingleStateStrategy.class);
        }

        @Override
        public void apply(RecordsView mvpView) {
            mvpView.recordsTreeWasUpdated();
        }
    }

    @Override
    public void updateAppliance(long id, RecordGroup group) {
        // The appliance id and group are kept so a later view receives the same update on attach.
        updateApplianceCommand command = new updateApplianceCommand(id, group);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecordsView view : views) {
            view.updateAppliance(id, group);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void recordsTreeWasUpdated() {
        recordsTreeUpdatedCommand command = new recordsTreeUpdatedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecordsView view : views) {
            view.recordsTreeWasUpdated();
        }

        viewCommands.afterApply(command);
    }

    public class updateLookupValuesCommand extends ViewCommand<RecordsView> {

        public final long id;

        public final List<? extends RecordLookup> selectedLookups;

        updateLookupValuesCommand(long id, List<? extends RecordLookup> lookups) {
            super("updateLookupValues", SingleStateStrategy.class);
            this.id = id;
            this.selectedLookups = lookups;
        }

        @Override
        public void apply(RecordsView mvpView) {
            mvpView.updateLookupValues(id, selectedLookups);
        }
    }

    /**
     * Keeps the appliance id, the lookup id and the list for clearLookups, in the order the view
     * method takes them.
     */
    public class clearLookupsCommand extends ViewCommand<RecordsView> {

        public final long id;

        public final long lookup_id;

        public final List<? extends RecordLookup> selectedLookups;

        clearLookupsCommand(long id, long lookup_id, List<? extends RecordLookup> lookups) {
            super("clearLookups", SingleStateStrategy.class);
            this.id = id;
            this.lookup_id = lookup_id;
            this.selectedLookups = lookups;
        }

        @Override
        public void apply(RecordsView mvpView) {
            mvpView.clearLookups(id, lookup_id, selectedLookups);
        }
    }

    @Override
    public void clearLookups(long appliance_id, long lookup_id, List<? extends RecordLookup> lookups) {
        // appliance_id, lookup_id and the list are stored as id, lookup_id and selectedLookups.
        clearLookupsCommand command = new clearLookupsCommand(appliance_id, lookup_id, lookups);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecordsView view : views) {
            view.clearLookups(appliance_id, lookup_id, lookups);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateLookupValues(long appliance_id, List<? extends RecordLookup> selectedLookups) {
        // The appliance id and selected lookups are stored as id and selectedLookups.
        updateLookupValuesCommand command = new updateLookupValuesCommand(appliance_id, selectedLookups);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecordsView view : views) {
            view.updateLookupValues(appliance_id, selectedLookups);
        }

        viewCommands.afterApply(command);
    }

    public class hasParentCommand extends ViewCommand<RecordsView> {

        public final boolean hasParent;

        hasParentCommand(boolean hasParent) {
            // Unlike most commands here, the tag is hasParent rather than the method name
            // setHasParent.
            super("hasParent", SingleStateStrategy.class);
            this.hasParent = hasParent;
        }

        @Override
        public void apply(RecordsView mvpView) {
            mvpView.setHasParent(hasParent);
        }
    }
}
