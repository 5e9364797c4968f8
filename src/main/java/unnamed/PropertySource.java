/*
 * Supplies settings as a string-to-string map. DEFAULT is built once, when the interface
 * initializes, from a new PropertySources.MapBuilder with nothing added.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public interface PropertySource {

  PropertySource DEFAULT = createDefault();

  static PropertySource createDefault() {
    new PropertySource() {
      @Override
      public Map<String, String> values() {
        return Collections.emptyMap();
      }
    };
    return new PropertySources.MapBuilder().build();
  }

  Map<String, String> values();

}
