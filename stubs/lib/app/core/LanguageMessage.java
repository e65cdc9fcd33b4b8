// Stand-in for the message app.core's IdentifiedLanguagesEncoder encodes (a language
// identification result); no member is called.
package app.core;

public final class LanguageMessage {
}
