/*
 * Value object pairing a field name with properties keyed by class. Equality and hashing use both
 * parts, so descriptors can be compared or used as map keys.
 */
package descriptors;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /** Creates a field descriptor which only holds a name. */
  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    // Two descriptors with the same name but different properties are not equal.
    return this.name.equals(that.name) && this.properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    return name.hashCode() * 31 + properties.hashCode();
  }

  @Override
  public String toString() {
    // Only the property values are printed, not their class keys.
    return new StringBuilder("FieldDescriptor{name=").append(name).append(", properties=")
        .append(properties.values()).append("}").toString();
  }
}
