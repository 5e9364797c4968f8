/*
 * Declares the Dagger Android injector type for PhotoEditorActivity and the Factory interface the
 * graph binds to create it.
 */
package unnamed;

import com.obretro.contracts.photo_editor.PhotoEditorActivity;
import dagger.android.AndroidInjector;

/**
 * Injector of one PhotoEditorActivity, built by its factory for that instance.
 */
public interface PhotoEditorSubcomponent extends AndroidInjector<PhotoEditorActivity> {

  interface Factory extends AndroidInjector.Factory<PhotoEditorActivity> {
  }
}
