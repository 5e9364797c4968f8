/*
 * The Factory builds the graph from the application instance, and onInject then fills that
 * application's injected members.
 */
package unnamed;

import com.obretro.WeWorkTogetherApplication;

/**
 * The root graph of the app, made once per process by WeWorkTogetherApplication.
 */
public interface AppComponent {
  void onInject(WeWorkTogetherApplication application);

  interface Factory {
    AppComponent create(WeWorkTogetherApplication application);
  }
}
