// Stand-in for the top-level okio.toOkioPath that app.core's DiskCache imports: okio 3 serves
// File.toOkioPath() only inside Path's companion, which this calls.
package okio

import java.io.File

fun File.toOkioPath(normalize: Boolean = false): Path = with(Path) { this@toOkioPath.toOkioPath(normalize) }
