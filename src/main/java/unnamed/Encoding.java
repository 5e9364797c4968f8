/*
 * Immutable value type that names an encoding; of is the only way to build one, and equality and
 * hashing go by the name string alone.
 */
package unnamed;

import java.util.Objects;

/**
 * Names an encoding.
 */
public final class Encoding {

  private final String name;

  private Encoding(String name) {
    // A null name fails here with NullPointerException, so equals and hashCode never meet a null
    // name.
    Objects.requireNonNull(name, "name is null");
    this.name = name;
  }

  /**
   * Build an {@link Encoding} from its name.
   */
  public static Encoding of(String name) {
    return new Encoding(name);
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Encoding)) {
      return false;
    }
    return name.equals(((Encoding) o).name);
  }

  @Override
  public int hashCode() {
    return name.hashCode() ^ 0xf4243;
  }

  @Override
  public String toString() {
    return "Encoding{name=\"" + name + "\"}";
  }
}
