// Stand-in for the context an encoder of Firebase's encoders library (not served) writes to, as
// app.core's IdentifiedLanguagesEncoder names it; no member is called.
package app.core;

public interface ObjectEncoderContext {
}
