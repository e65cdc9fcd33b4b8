// Stand-in for the proto-tag builder of Firebase's encoders library (not served) that app.core's
// IdentifiedLanguagesEncoder gives its field: the tag the field is written under.
package app.core;

public final class ProtoAnnotationBuilder {
    private int tag;

    public ProtoAnnotationBuilder tag(int tag) {
        this.tag = tag;
        return this;
    }

    public Object build() {
        return tag;
    }
}
