/*
 * Supplies a StyledDialog built with the fragment's theme in place of the default dialog, then
 * maps the fragment's style onto it. The no-input style adds window flags that block focus and
 * touch. The no-input, no-frame and no-title styles all request STYLE_NO_TITLE as a window
 * feature.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * Dialog fragment that creates a {@link StyledDialog} and applies the fragment's
 * dialog style to it.
 */
public class AlertDialogFragment extends androidx.fragment.app.DialogFragment {

    public AlertDialogFragment() {
        super();
    }

    public AlertDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new StyledDialog(getContext(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof StyledDialog) {
            // STYLE_NORMAL and any other unmatched style leave a StyledDialog unchanged.
            switch (style) {
                case STYLE_NO_INPUT:
                    dialog.getWindow().addFlags(
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // falls through: no-input dialogs have no title either
                case STYLE_NO_FRAME:
                case STYLE_NO_TITLE:
                    ((StyledDialog) dialog).supportRequestWindowFeature(
                        STYLE_NO_TITLE);
                    break;
            }
        } else {
            // Dialogs of any other class get the standard DialogFragment handling.
            super.setupDialog(dialog, style);
        }
    }
}
