/*
 * Implements ObjectEncoder for LanguageMessage values, sharing one static encoder instance and a
 * field descriptor.
 */
package app.core;

import java.io.IOException;

public final class IdentifiedLanguagesEncoder implements ObjectEncoder {
    public static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();
    /**
     * Names the identifiedLanguages field and tags it 1 through a proto annotation, built once at
     * class load.
     */
    public static final FieldDescriptor identifiedLanguagesDescriptor = FieldDescriptor.builder("identifiedLanguages").withProperty(new ProtoAnnotationBuilder().tag(1).build()).build();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value or context of another type fails here with ClassCastException.
        LanguageMessage languageMessage = (LanguageMessage) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

}
