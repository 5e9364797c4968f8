/*
 * Sits in front of NavigationDrawerView instances using Moxy's view state. Each view method wraps
 * its arguments in a command, records it in viewCommands, forwards the call to every attached
 * view, then reports it applied. When no view is attached the command stays recorded, so a view
 * that attaches later gets the recorded commands replayed through each command's apply. All seven
 * commands use AddToEndSingleStrategy, which keeps only the latest command of each class in the
 * queue.
 */
package com.obretro.contracts.detail.navigation_drawer;

import com.obretro.data.remote.dto.form.sections.FormSection;

import java.util.List;
import java.util.Map;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import unnamed.NavigationDrawerView;

public class NavigationDrawerViewState extends MvpViewState<NavigationDrawerView> implements NavigationDrawerView {

    @Override
    public void saveCertificateName(String certificateName) {
        SaveCertificateNameCommand command = new SaveCertificateNameCommand(certificateName);
        // Recording comes first, so the command is kept even when no view is attached and the
        // method returns early below.
        viewCommands.beforeApply(command);
        // With no view attached, only the recorded command remains, to be replayed when a view
        // attaches.
        if (hasNotView()) {
            return;
        }
        // Each currently attached view gets the call directly, not through the command's apply.
        for (NavigationDrawerView view : views) {
            view.saveCertificateName(certificateName);
        }
        // Runs only after every view has handled the call, and is skipped on the early return
        // above.
        viewCommands.afterApply(command);
    }

    @Override
    public void setSectionColors(Map<Long, NavigationDrawerFragment.SectionStatus> sectionColors) {
        SetSectionColorsCommand command = new SetSectionColorsCommand(sectionColors);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NavigationDrawerView view : views) {
            view.setSectionColors(sectionColors);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setSections(List<FormSection> sections) {
        SetSectionsCommand command = new SetSectionsCommand(sections);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NavigationDrawerView view : views) {
            view.setSections(sections);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Show and hide progress are separate command classes, so both stay queued. After show, hide,
     * show, the queue holds hide then show, and a newly attached view ends with progress shown.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NavigationDrawerView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NavigationDrawerView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showEmptyState() {
        ShowEmptyStateCommand command = new ShowEmptyStateCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NavigationDrawerView view : views) {
            view.showEmptyState();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showEditNameField() {
        ShowEditNameFieldCommand command = new ShowEditNameFieldCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NavigationDrawerView view : views) {
            view.showEditNameField();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Keeps the certificate name so apply can repeat the call on a view that attaches after the
     * call was made.
     */
    public class SaveCertificateNameCommand extends ViewCommand<NavigationDrawerView> {
        public final String certificateName;

        SaveCertificateNameCommand(String certificateName) {
            // The string is the command tag and the class is the queue strategy; a second name
            // save replaces the first in the queue rather than adding to it.
            super("saveCertificateName", AddToEndSingleStrategy.class);
            this.certificateName = certificateName;
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.saveCertificateName(certificateName);
        }
    }

    public class SetSectionColorsCommand extends ViewCommand<NavigationDrawerView> {
        public final Map<Long, NavigationDrawerFragment.SectionStatus> sectionColors;

        SetSectionColorsCommand(Map<Long, NavigationDrawerFragment.SectionStatus> sectionColors) {
            super("setSectionColors", AddToEndSingleStrategy.class);
            // Stores the map reference as passed, so edits to that map after this call are what a
            // replay delivers.
            this.sectionColors = sectionColors;
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.setSectionColors(sectionColors);
        }
    }

    public class SetSectionsCommand extends ViewCommand<NavigationDrawerView> {
        public final List<FormSection> sections;

        SetSectionsCommand(List<FormSection> sections) {
            super("setSections", AddToEndSingleStrategy.class);
            this.sections = sections;
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.setSections(sections);
        }
    }

    /**
     * Carries no data; replay only repeats the call.
     */
    public class ShowProgressCommand extends ViewCommand<NavigationDrawerView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<NavigationDrawerView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowEmptyStateCommand extends ViewCommand<NavigationDrawerView> {
        ShowEmptyStateCommand() {
            super("showEmptyState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.showEmptyState();
        }
    }

    public class ShowEditNameFieldCommand extends ViewCommand<NavigationDrawerView> {
        ShowEditNameFieldCommand() {
            super("showEditNameField", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationDrawerView mvpView) {
            mvpView.showEditNameField();
        }
    }
}
