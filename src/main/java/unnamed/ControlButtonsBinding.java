/*
 * Binds the back, finish and next buttons of a layout whose root is a ConstraintLayout, looking up
 * each child by id and throwing a NullPointerException that names the first id not found.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.obretro.R;

public final class ControlButtonsBinding {
    public final Button backButton;
    public final MaterialButton finishButton;
    public final Button nextButton;

    private ControlButtonsBinding(ConstraintLayout constraintLayout, Button button, MaterialButton materialButton, Button button2) {
        this.backButton = button;
        this.finishButton = materialButton;
        this.nextButton = button2;
    }

    public static ControlButtonsBinding bind(View view) {
        // i always holds the id being looked up, so the exception below can name the view that was
        // missing.
        int i = R.id.control_back_btn;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.control_back_btn);
        if (button != null) {
            i = R.id.control_finish_btn;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.control_finish_btn);
            if (materialButton != null) {
                i = R.id.control_next_btn;
                Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.control_next_btn);
                if (button2 != null) {
                    // The root cast happens only after all three buttons are found, and fails with
                    // a ClassCastException if the root is not a ConstraintLayout.
                    return new ControlButtonsBinding((ConstraintLayout) view, button, materialButton, button2);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the back button is found and
        // the finish button is not, i is control_finish_btn and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
