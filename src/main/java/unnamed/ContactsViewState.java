/*
 * Records each ContactsView call as a Moxy command and forwards the call to every attached view.
 * Each method builds a command and hands it to viewCommands.beforeApply. It returns early when no
 * view is attached; otherwise it calls each view in turn and then afterApply. All three commands
 * use AddToEndSingleStrategy, so the queue keeps only the newest command of each type, and a view
 * attaching later is replayed the latest setContacts and the latest enable and disable calls.
 */
package unnamed;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ContactsViewState extends MvpViewState<ContactsView> implements ContactsView {
    @Override
    public void setContacts(List<Contact> list) {
        unnamed.ContactsViewState.SetContactsCommand command = new unnamed.ContactsViewState.SetContactsCommand(list);
        // Queued before the no-view check, so a call made while nothing is attached is still
        // replayed when a view attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
          return;
        }

        for (ContactsView view : views) {
          view.setContacts(list);
        }

        // Skipped when no view is attached, because the early return comes first.
        viewCommands.afterApply(command);
    }

    @Override
    public void disableSearch() {
        unnamed.ContactsViewState.DisableSearchCommand command = new unnamed.ContactsViewState.DisableSearchCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
          return;
        }

        for (ContactsView view : views) {
          view.disableSearch();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void enableSearch() {
        unnamed.ContactsViewState.EnableSearchCommand command = new unnamed.ContactsViewState.EnableSearchCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
          return;
        }

        for (ContactsView view : views) {
          view.enableSearch();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The tag string passed to super matches the view method that apply invokes.
     */
    public class DisableSearchCommand extends ViewCommand<ContactsView> {
        DisableSearchCommand() {
            super("disableSearch", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.disableSearch();
        }
    }

    public class EnableSearchCommand extends ViewCommand<ContactsView> {
        EnableSearchCommand() {
            super("enableSearch", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.enableSearch();
        }
    }

    public class SetContactsCommand extends ViewCommand<ContactsView> {
        /**
         * The constructor stores the caller's list reference without copying it, so changes made
         * to that list later show up when the command is replayed.
         */
        public final List<Contact> contacts;

        SetContactsCommand(List<Contact> contacts) {
            super("setContacts", AddToEndSingleStrategy.class);
            this.contacts = contacts;
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.setContacts(contacts);
        }
    }
}
