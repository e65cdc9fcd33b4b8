/*
 * Marker interface that adds no members beyond those of CapturedType.
 */
package app.core

interface ContentMarker : CapturedType
