/*
 * Marker interface with no members; SessionFactory takes one to create a Session.
 */
package app.core

interface Tag
