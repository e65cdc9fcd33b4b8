// Stand-in for a renamed image-loader type (app.core's PackageResourceInfo extends it): a resource
// an image is loaded from.
package app.core

abstract class ResourceInfo
