package app.display

import app.util.AppUtils

// Pixels of a length in dp on this device, rounded (for layout sizes)
fun dpToPixels(dp: Float): Int = AppUtils.dpToPixelsInt(dp)
