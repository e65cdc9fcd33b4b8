/*
 * Identifies a resource by package name, resource id and density, as a ResourceInfo.
 */
package app.core

class PackageResourceInfo(val packageName: String, val resId: Int, val density : Int) : ResourceInfo()
