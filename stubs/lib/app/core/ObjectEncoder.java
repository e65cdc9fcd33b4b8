// Stand-in for the encoder of Firebase's encoders library (not served), which app.core's
// IdentifiedLanguagesEncoder implements, and for the field descriptor it builds with. The
// descriptor is nested here because app.core's own FieldDescriptor is a Kotlin-reflection
// stand-in; inside an encoder the nested one is meant.
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;

    final class FieldDescriptor {
        private final String name;
        private final List<Object> properties;

        private FieldDescriptor(String name, List<Object> properties) {
            this.name = name;
            this.properties = properties;
        }

        public static Builder builder(String name) {
            return new Builder(name);
        }

        public static final class Builder {
            private final String name;
            private final List<Object> properties = new ArrayList<>();

            private Builder(String name) {
                this.name = name;
            }

            public Builder withProperty(Object property) {
                properties.add(property);
                return this;
            }

            public FieldDescriptor build() {
                return new FieldDescriptor(name, properties);
            }
        }
    }
}
