package unnamed;

import com.obretro.data.ErrorAlertDto;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LogoutViewState extends MvpViewState<LogoutView> implements LogoutView {
    @Override
    public void showError(ErrorAlertDto dto) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(dto);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (LogoutView view : views) {
            view.showError(dto);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<LogoutView> {
        public final ErrorAlertDto dto;

        ShowErrorCommand(ErrorAlertDto dto) {
            super("showError", OneExecutionStateStrategy.class);
            this.dto = dto;
        }

        @Override
        public void apply(LogoutView mvpView) {
            mvpView.showError(dto);
        }
    }
}
