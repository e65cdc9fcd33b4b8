// Stand-in for the debug-menu library's gallery screen (com.pandulapeter.beagle, not served), which
// app.core's MediaCaptureHelper opens; it shows nothing.
package com.pandulapeter.beagle.core.view.gallery

import androidx.appcompat.app.AppCompatActivity

class GalleryActivity : AppCompatActivity()
