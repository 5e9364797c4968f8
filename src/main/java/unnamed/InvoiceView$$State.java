package unnamed;

import com.obretro.data.remote.dto.certificates.InvoiceItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records the invoice line editor's commands: the field texts are replayed to a recreated view,
 * the saved or deleted line and the commit are delivered once.
 */
public class InvoiceView$$State extends MvpViewState<InvoiceView> implements InvoiceView {

    @Override
    public void setDescription(String value) {
        SetDescriptionCommand command = new SetDescriptionCommand(value);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InvoiceView view : views) {
            view.setDescription(value);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setPrice(String value) {
        SetPriceCommand command = new SetPriceCommand(value);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InvoiceView view : views) {
            view.setPrice(value);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setUnits(String value) {
        SetUnitsCommand command = new SetUnitsCommand(value);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InvoiceView view : views) {
            view.setUnits(value);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setVat(String value) {
        SetVatCommand command = new SetVatCommand(value);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InvoiceView view : views) {
            view.setVat(value);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAmount(String value) {
        SetAmountCommand command = new SetAmountCommand(value);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InvoiceView view : views) {
            view.setAmount(value);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void commitEdits() {
        CommitEditsCommand command = new CommitEditsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InvoiceView view : views) {
            view.commitEdits();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showNewItem(InvoiceItem invoiceItem) {
        ShowNewItemCommand command = new ShowNewItemCommand(invoiceItem);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InvoiceView view : views) {
            view.showNewItem(invoiceItem);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showUpdatedItem(InvoiceItem invoiceItem) {
        ShowUpdatedItemCommand command = new ShowUpdatedItemCommand(invoiceItem);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InvoiceView view : views) {
            view.showUpdatedItem(invoiceItem);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showItemDeleted(InvoiceItem invoiceItem) {
        ShowItemDeletedCommand command = new ShowItemDeletedCommand(invoiceItem);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InvoiceView view : views) {
            view.showItemDeleted(invoiceItem);
        }
        viewCommands.afterApply(command);
    }

    public class SetDescriptionCommand extends ViewCommand<InvoiceView> {
        public final String value;

        SetDescriptionCommand(String value) {
            super("setDescription", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setDescription(value);
        }
    }

    public class SetPriceCommand extends ViewCommand<InvoiceView> {
        public final String value;

        SetPriceCommand(String value) {
            super("setPrice", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setPrice(value);
        }
    }

    public class SetUnitsCommand extends ViewCommand<InvoiceView> {
        public final String value;

        SetUnitsCommand(String value) {
            super("setUnits", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setUnits(value);
        }
    }

    public class SetVatCommand extends ViewCommand<InvoiceView> {
        public final String value;

        SetVatCommand(String value) {
            super("setVat", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setVat(value);
        }
    }

    public class SetAmountCommand extends ViewCommand<InvoiceView> {
        public final String value;

        SetAmountCommand(String value) {
            super("setAmount", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setAmount(value);
        }
    }

    public class CommitEditsCommand extends ViewCommand<InvoiceView> {
        CommitEditsCommand() {
            super("commitEdits", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.commitEdits();
        }
    }

    public class ShowNewItemCommand extends ViewCommand<InvoiceView> {
        public final InvoiceItem invoiceItem;

        ShowNewItemCommand(InvoiceItem invoiceItem) {
            super("showNewItem", OneExecutionStateStrategy.class);
            this.invoiceItem = invoiceItem;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.showNewItem(invoiceItem);
        }
    }

    public class ShowUpdatedItemCommand extends ViewCommand<InvoiceView> {
        public final InvoiceItem invoiceItem;

        ShowUpdatedItemCommand(InvoiceItem invoiceItem) {
            super("showUpdatedItem", OneExecutionStateStrategy.class);
            this.invoiceItem = invoiceItem;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.showUpdatedItem(invoiceItem);
        }
    }

    public class ShowItemDeletedCommand extends ViewCommand<InvoiceView> {
        public final InvoiceItem invoiceItem;

        ShowItemDeletedCommand(InvoiceItem invoiceItem) {
            super("showItemDeleted", OneExecutionStateStrategy.class);
            this.invoiceItem = invoiceItem;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.showItemDeleted(invoiceItem);
        }
    }
}
