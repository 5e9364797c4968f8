package com.obretro.contracts.elements.invoice.line_items.mvp;

import com.obretro.data.remote.dto.certificates.InvoiceItem;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records the invoice element's commands; only the latest lines and totals are replayed.
 */
public class LineItemsView$$State extends MvpViewState<LineItemsView> implements LineItemsView {

    @Override
    public void showItems(List<InvoiceItem> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (LineItemsView view : views) {
            view.showItems(items);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTotals(double total, double vatTotal, double totalExcludingVat) {
        ShowTotalsCommand command = new ShowTotalsCommand(total, vatTotal, totalExcludingVat);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (LineItemsView view : views) {
            view.showTotals(total, vatTotal, totalExcludingVat);
        }
        viewCommands.afterApply(command);
    }

    public class ShowItemsCommand extends ViewCommand<LineItemsView> {
        public final List<InvoiceItem> items;

        ShowItemsCommand(List<InvoiceItem> items) {
            super("showItems", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(LineItemsView mvpView) {
            mvpView.showItems(items);
        }
    }

    public class ShowTotalsCommand extends ViewCommand<LineItemsView> {
        public final double total;
        public final double vatTotal;
        public final double totalExcludingVat;

        ShowTotalsCommand(double total, double vatTotal, double totalExcludingVat) {
            super("showTotals", AddToEndSingleStrategy.class);
            this.total = total;
            this.vatTotal = vatTotal;
            this.totalExcludingVat = totalExcludingVat;
        }

        @Override
        public void apply(LineItemsView mvpView) {
            mvpView.showTotals(total, vatTotal, totalExcludingVat);
        }
    }
}
