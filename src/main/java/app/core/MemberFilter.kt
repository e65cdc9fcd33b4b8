/*
 * Closed set of three filter values, compared by identity as enum constants.
 */
package app.core

enum class MemberFilter {

    ALL,

    ONLY_NON_SYNTHESIZED,

    NONE;
}
