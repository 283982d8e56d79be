package com.melretor.rocky.util

import android.net.Uri
import java.io.File

/**
 * The composited video: its content Uri, to share, and its file, to save.
 */
class VideoUtilCompositeResult(val uri: Uri, val file: File)
