/*
 * Wraps an InputConnection so that deletions an input method asks for are first offered to a
 * DeleteHandler, which works on the TextView's editable text. They reach the wrapped connection
 * only when the handler returns false. Both deleteSurroundingText variants take that path and
 * differ only in the inCodePoints flag they pass. The constructor stores the view and handler
 * before calling the handler's initialize with the editor attributes.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

final class DeleteAwareInputConnection extends InputConnectionWrapper {
  private final TextView view;
  private final DeleteHandler deleteHandler;

  public static class DeleteHandler {
    /**
     * Called in {@link InputConnection#deleteSurroundingText(int, int)} and {@link
     * InputConnection#deleteSurroundingTextInCodePoints(int, int)}; returns whether the helper
     * handled the deletion.
     */
    public boolean handleDelete(InputConnection inputConnection, Editable editable,
        int beforeLength, int afterLength, boolean inCodePoints) {
      return InputConnectionHelper.deleteSurroundingText(inputConnection, editable, beforeLength,
          afterLength, inCodePoints);
    }

    public void initialize(EditorInfo outAttrs) {
      if (InputConnectionHelper.isSupported()) {
        InputConnectionHelper.unsupported();
        throw null;
      }
    }
  }

  DeleteAwareInputConnection(TextView view, InputConnection target, EditorInfo outAttrs) {
    this(view, target, outAttrs, new DeleteHandler());
  }

  DeleteAwareInputConnection(
      TextView view, InputConnection target, EditorInfo outAttrs, DeleteHandler deleteHandler) {
    // Passing false makes the wrapper immutable, so the target given here cannot be replaced later
    // through setTarget.
    super(target, false);
    this.view = view;
    this.deleteHandler = deleteHandler;
    deleteHandler.initialize(outAttrs);
  }

  private Editable getEditable() {
    return view.getEditableText();
  }

  @Override
  public boolean deleteSurroundingText(int beforeLength, int afterLength) {
    // Short-circuit or: the wrapped connection's delete runs only if handleDelete returned false,
    // so a handled deletion is not applied a second time.
    return deleteHandler.handleDelete(
            this, getEditable(), beforeLength, afterLength, /* inCodePoints= */ false)
        || super.deleteSurroundingText(beforeLength, afterLength);
  }

  @Override
  public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
    return deleteHandler.handleDelete(
            this, getEditable(), beforeLength, afterLength, /* inCodePoints= */ true)
        || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
  }
}
