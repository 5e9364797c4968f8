/*
 * Records every InvoiceItemView call as a Moxy command so it can be replayed to views that attach
 * later, and forwards it at once to each view already attached. Every method follows the same
 * order: build the command, call viewCommands.beforeApply, return if no view is attached, call
 * each view, then afterApply. Each of the eight commands uses AddToEndSingleStrategy, which drops
 * any queued command of the same class and appends the new one. The queue therefore holds at most
 * one of each type, ordered by when that type was last called.
 */
package unnamed;

import com.obretro.data.remote.dto.certificates.InvoiceItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class InvoiceItemViewState extends MvpViewState<InvoiceItemView> implements InvoiceItemView {
    @Override
    public void onRemoved(InvoiceItem invoiceItem) {
        unnamed.InvoiceItemViewState.OnRemovedCommand command = new unnamed.InvoiceItemViewState.OnRemovedCommand(invoiceItem);
        // Queued before the attachment check. If onRemoved runs while no view is attached, the
        // removal still reaches the next view that attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
          return;
        }

        for (InvoiceItemView view : views) {
          view.onRemoved(invoiceItem);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setVat(String formattedVat) {
        // The already formatted text is passed through unchanged; no formatting happens at this
        // layer.
        unnamed.InvoiceItemViewState.SetVatCommand command = new unnamed.InvoiceItemViewState.SetVatCommand(formattedVat);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
          return;
        }

        for (InvoiceItemView view : views) {
          view.setVat(formattedVat);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAmount(String amount) {
        unnamed.InvoiceItemViewState.SetAmountCommand command = new unnamed.InvoiceItemViewState.SetAmountCommand(amount);
        // Example: setAmount("10") and then setAmount("12") with no view attached leave only the
        // "12" command, so a later view sees 12 alone.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
          return;
        }

        for (InvoiceItemView view : views) {
          view.setAmount(amount);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onCreated(InvoiceItem invoiceItem) {
        // onCreated, onUpdated and onRemoved are separate command types, so one of each can sit in
        // the queue. After created, updated, removed, a new created moves to the end and is
        // replayed last.
        unnamed.InvoiceItemViewState.OnCreatedCommand command = new unnamed.InvoiceItemViewState.OnCreatedCommand(invoiceItem);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
          return;
        }

        for (InvoiceItemView view : views) {
          view.onCreated(invoiceItem);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void calculateAmount() {
        // Takes no arguments, so replay simply asks the view to run its own calculation again.
        unnamed.InvoiceItemViewState.CalculateAmountCommand command = new unnamed.InvoiceItemViewState.CalculateAmountCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
          return;
        }

        for (InvoiceItemView view : views) {
          view.calculateAmount();
        }

        // Reached only after every attached view has been called; the early return skips it when
        // none is attached.
        viewCommands.afterApply(command);
    }

    @Override
    public void onUpdated(InvoiceItem invoiceItem) {
        unnamed.InvoiceItemViewState.OnUpdatedCommand command = new unnamed.InvoiceItemViewState.OnUpdatedCommand(invoiceItem);
        // Each call replaces any earlier queued onUpdated, even one for a different invoice item.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
          return;
        }

        for (InvoiceItemView view : views) {
          view.onUpdated(invoiceItem);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setPrice(String price) {
        unnamed.InvoiceItemViewState.SetPriceCommand command = new unnamed.InvoiceItemViewState.SetPriceCommand(price);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
          return;
        }

        for (InvoiceItemView view : views) {
          view.setPrice(price);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setUnits(String invoiceItemUnits) {
        unnamed.InvoiceItemViewState.SetUnitsCommand command = new unnamed.InvoiceItemViewState.SetUnitsCommand(invoiceItemUnits);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
          return;
        }

        for (InvoiceItemView view : views) {
          view.setUnits(invoiceItemUnits);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setDescription(String descriptionText) {
        unnamed.InvoiceItemViewState.SetDescriptionCommand command = new unnamed.InvoiceItemViewState.SetDescriptionCommand(descriptionText);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
          return;
        }

        for (InvoiceItemView view : views) {
          view.setDescription(descriptionText);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Like the other command classes, apply calls the view method of the same name with the value
     * captured at construction.
     */
    public class CalculateAmountCommand extends ViewCommand<InvoiceItemView> {
        CalculateAmountCommand() {
            super("calculateAmount", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(InvoiceItemView mvpView) {
            mvpView.calculateAmount();
        }
    }

    public class OnUpdatedCommand extends ViewCommand<InvoiceItemView> {
        /**
         * The item is held by reference, so changes made to it after the call are visible at
         * replay.
         */
        public final InvoiceItem invoiceItem;

        OnUpdatedCommand(InvoiceItem invoiceItem) {
            super("onUpdated", AddToEndSingleStrategy.class);
            this.invoiceItem = invoiceItem;
        }

        @Override
        public void apply(InvoiceItemView mvpView) {
            mvpView.onUpdated(invoiceItem);
        }
    }

    public class OnCreatedCommand extends ViewCommand<InvoiceItemView> {
        public final InvoiceItem invoiceItem;

        OnCreatedCommand(InvoiceItem invoiceItem) {
            super("onCreated", AddToEndSingleStrategy.class);
            this.invoiceItem = invoiceItem;
        }

        @Override
        public void apply(InvoiceItemView mvpView) {
            mvpView.onCreated(invoiceItem);
        }
    }

    public class OnRemovedCommand extends ViewCommand<InvoiceItemView> {
        public final InvoiceItem invoiceItem;

        OnRemovedCommand(InvoiceItem invoiceItem) {
            super("onRemoved", AddToEndSingleStrategy.class);
            this.invoiceItem = invoiceItem;
        }

        @Override
        public void apply(InvoiceItemView mvpView) {
            mvpView.onRemoved(invoiceItem);
        }
    }

    public class SetPriceCommand extends ViewCommand<InvoiceItemView> {
        /**
         * The public final fields keep the captured argument readable, for example by code
         * inspecting the queued commands.
         */
        public final String price;

        SetPriceCommand(String price) {
            super("setPrice", AddToEndSingleStrategy.class);
            this.price = price;
        }

        @Override
        public void apply(InvoiceItemView mvpView) {
            mvpView.setPrice(price);
        }
    }

    public class SetUnitsCommand extends ViewCommand<InvoiceItemView> {
        public final String invoiceItemUnits;

        SetUnitsCommand(String invoiceItemUnits) {
            super("setUnits", AddToEndSingleStrategy.class);
            this.invoiceItemUnits = invoiceItemUnits;
        }

        @Override
        public void apply(InvoiceItemView mvpView) {
            mvpView.setUnits(invoiceItemUnits);
        }
    }

    public class SetAmountCommand extends ViewCommand<InvoiceItemView> {
        public final String amount;

        SetAmountCommand(String amount) {
            super("setAmount", AddToEndSingleStrategy.class);
            this.amount = amount;
        }

        @Override
        public void apply(InvoiceItemView mvpView) {
            mvpView.setAmount(amount);
        }
    }

    public class SetDescriptionCommand extends ViewCommand<InvoiceItemView> {
        public final String descriptionText;

        SetDescriptionCommand(String descriptionText) {
            super("setDescription", AddToEndSingleStrategy.class);
            this.descriptionText = descriptionText;
        }

        @Override
        public void apply(InvoiceItemView mvpView) {
            mvpView.setDescription(descriptionText);
        }
    }

    public class SetVatCommand extends ViewCommand<InvoiceItemView> {
        public final String formattedVat;

        SetVatCommand(String formattedVat) {
            super("setVat", AddToEndSingleStrategy.class);
            this.formattedVat = formattedVat;
        }

        @Override
        public void apply(InvoiceItemView mvpView) {
            mvpView.setVat(formattedVat);
        }
    }
}
