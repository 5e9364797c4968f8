/*
 * Delegates a TransformationMethod to an optional wrapped one. Focus changes are forwarded when a
 * wrapped method exists, and the text transform first runs through it before the result is handled
 * here.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

class TransformationWrapper implements TransformationMethod
{

    private final TransformationMethod wrapped;

    TransformationWrapper(TransformationMethod wrapped)
    {
        this.wrapped = wrapped;
    }

    public TransformationMethod getWrapped()
    {
        return wrapped;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view)
    {
        // The layout editor's preview gets the source untouched, before any delegation.
        if(view.isInEditMode())
        {
            return source;
        }


        CharSequence transformed = source;

        if(wrapped != null)
        {
            transformed = wrapped.getTransformation(source, view);

        }

        if(transformed != null)
        {
            TransformationHelper.unsupported();
            throw null;

        }
        return transformed;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect)
    {
        // With no wrapped method, focus changes are ignored.
        if(wrapped != null)
        {
            wrapped.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
