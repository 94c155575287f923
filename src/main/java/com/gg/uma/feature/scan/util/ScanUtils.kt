package com.gg.uma.feature.scan.util

object ScanUtils {

    // Maps a detected barcode format flag to the scanner's symbology type; unknown formats give 0.
    fun getBarcodeType(barcodeFormat: Int): Int {
        return when (barcodeFormat) {
            1 -> 32
            2 -> 64
            4 -> 512
            8 -> 2048
            16 -> 128
            // Inputs 32 and 512 both map to 1, so this mapping cannot be reversed.
            32, 512 -> 1
            64 -> 4
            128 -> 256
            256 -> 16
            1024 -> 2
            2048 -> 16384
            else -> 0
        }
    }
}
