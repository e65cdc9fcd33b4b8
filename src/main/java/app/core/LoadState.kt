/*
 * Lists the stages a load can be in, including failure.
 */
package app.core

enum class LoadState {
    Ready,
    NotReady,
    Done,
    Failed
}
