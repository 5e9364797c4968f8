/*
 * Moxy view state for the invoice items screen: every InvoiceItemsView call is wrapped in a
 * command, queued, and forwarded to each attached view. Each method follows the same order: create
 * the command, call beforeApply so the strategy updates the queue, return early if no view is
 * attached, otherwise call every view, then call afterApply. Because the command is queued before
 * the view check, a call made while no view is attached still reaches the next view that attaches.
 */
package unnamed;

import com.obretro.data.remote.dto.certificates.InvoiceItem;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;

/**
 * Every command except the item add uses the add-to-end-single strategy, so each of those kinds
 * keeps only its latest call; every item add is kept in order. All of them are replayed to a view
 * that attaches or reattaches.
 */
public class InvoiceViewState extends MvpViewState<InvoiceItemsView> implements InvoiceItemsView {

    @Override
    public void showTotals(double subTotal, double tax, double total) {
        UpdateTotalCommand totalCommand = new UpdateTotalCommand(subTotal, tax, total);
        // For example, with no view attached, the calls showLoading, showContent and then
        // showLoading again leave the queue holding showContent followed by showLoading. This is
        // because a repeated single-strategy command is removed and appended anew.
        viewCommands.beforeApply(totalCommand);

        // Returning here skips afterApply, so the command stays queued exactly as beforeApply left
        // it.
        if (hasNotView()) return;

        for (InvoiceItemsView v : views) {
            v.showTotals(subTotal, tax, total);
        }

        viewCommands.afterApply(totalCommand);
    }

    @Override
    public void showEmptyItems() {
        ShowLineItemsCommand emptyItemsCommand = new ShowLineItemsCommand();
        viewCommands.beforeApply(emptyItemsCommand);

        if (hasNotView()) return;

        for (InvoiceItemsView v : views) {
            v.showEmptyItems();
        }

        viewCommands.afterApply(emptyItemsCommand);
    }

    @Override
    public void showLoading() {
        HideLineItemsCommand loadingCommand = new HideLineItemsCommand();
        viewCommands.beforeApply(loadingCommand);

        if (hasNotView()) return;

        for (InvoiceItemsView v : views) {
            v.showLoading();
        }

        viewCommands.afterApply(loadingCommand);
    }

    @Override
    public void hideLoading() {
        ShowEmptyStateCommand hideLoadingCommand = new ShowEmptyStateCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (InvoiceItemsView v : views) {
            v.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showContent() {
        HideEmptyStateCommand contentCommand = new HideEmptyStateCommand();
        viewCommands.beforeApply(contentCommand);

        if (hasNotView()) return;

        for (InvoiceItemsView v : views) {
            v.showContent();
        }

        viewCommands.afterApply(contentCommand);
    }

    @Override
    public void addInvoiceItems(List<InvoiceItem> lineItems) {
        // Every add is kept for replay. After adding batch A and then batch B, a
        // reattached view receives addInvoiceItems(A) and then addInvoiceItems(B).
        SaveDataCommand invoiceCommand = new SaveDataCommand(lineItems);
        viewCommands.beforeApply(invoiceCommand);

        if (hasNotView()) return;

        for (InvoiceItemsView v : views) {
            v.addInvoiceItems(lineItems);
        }

        viewCommands.afterApply(invoiceCommand);
    }

    @Override
    public void setInvoiceItems(List<InvoiceItem> lineItems) {
        // Unlike addInvoiceItems, only the latest full list is kept for this kind of command.
        SetInvoiceItemsCommand invoiceCommand = new SetInvoiceItemsCommand(lineItems);
        viewCommands.beforeApply(invoiceCommand);

        if (hasNotView()) return;

        for (InvoiceItemsView v : views) {
            v.setInvoiceItems(lineItems);
        }

        viewCommands.afterApply(invoiceCommand);
    }

    /**
     * Holds the caller's list itself rather than a copy, so changes made to that list after the
     * call show up when the command is replayed.
     */
    public class SetInvoiceItemsCommand extends ViewCommand<InvoiceItemsView> {
        public final List<InvoiceItem> lineItems;

        SetInvoiceItemsCommand(List<InvoiceItem> lineItems) {
            super("setInvoiceItems", AddToEndSingleStrategy.class);
            this.lineItems = lineItems;
        }

        @Override
        public void apply(InvoiceItemsView view) {
            view.setInvoiceItems(lineItems);
        }
    }

    /**
     * Replays showEmptyItems under the showLineItems tag.
     */
    public class ShowLineItemsCommand extends ViewCommand<InvoiceItemsView> {

        ShowLineItemsCommand() {
            super("showLineItems", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(InvoiceItemsView view) {
            view.showEmptyItems();
        }
    }

    /**
     * Replays showLoading. It is a separate class from the hideLoading command, so both can sit in
     * the queue and are replayed in the order they were last issued.
     */
    public class HideLineItemsCommand extends ViewCommand<InvoiceItemsView> {

        HideLineItemsCommand() {
            super("hideLineItems", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(InvoiceItemsView view) {
            view.showLoading();
        }
    }

    /**
     * Replays hideLoading.
     */
    public class ShowEmptyStateCommand extends ViewCommand<InvoiceItemsView> {

        ShowEmptyStateCommand() {
            super("showEmptyState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(InvoiceItemsView view) {
            view.hideLoading();
        }
    }

    /**
     * Replays showContent.
     */
    public class HideEmptyStateCommand extends ViewCommand<InvoiceItemsView> {

        HideEmptyStateCommand() {
            super("hideEmptyState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(InvoiceItemsView view) {
            view.showContent();
        }
    }

    /**
     * The only AddToEndStrategy command, so a newer add does not displace it. Like
     * SetInvoiceItemsCommand, it keeps the list by reference.
     */
    public class SaveDataCommand extends ViewCommand<InvoiceItemsView> {
        public final List<InvoiceItem> lineItems;

        SaveDataCommand(List<InvoiceItem> lineItems) {
            super("saveData", AddToEndStrategy.class);
            this.lineItems = lineItems;
        }

        @Override
        public void apply(InvoiceItemsView view) {
            view.addInvoiceItems(lineItems);
        }
    }

    /**
     * Captures the three totals by value, so only the figures from the latest showTotals call are
     * replayed.
     */
    public class UpdateTotalCommand extends ViewCommand<InvoiceItemsView> {
        public final double subTotal;
        public final double tax;
        public final double total;

        UpdateTotalCommand(double subTotal, double tax, double total) {
            super("updateTotal", AddToEndSingleStrategy.class);
            this.subTotal = subTotal;
            this.tax = tax;
            this.total = total;
        }

        @Override
        public void apply(InvoiceItemsView view) {
            view.showTotals(subTotal, tax, total);
        }
    }

}
