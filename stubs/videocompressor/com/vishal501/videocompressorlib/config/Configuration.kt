// Stand-in for the com.vishal501.videocompressorlib video compressor, which no registry here serves:
// the compression settings.
package com.vishal501.videocompressorlib.config

/**
 * The output's base names, [videoNames], one per input. The bitrate, size and audio settings are
 * taken but not applied: with no video codec here the output is a copy of the input.
 */
@Suppress("UNUSED_PARAMETER")
class Configuration(
    isMinBitrateCheckEnabled: Boolean = true,
    videoBitrateInMbps: Int? = null,
    videoBitrate: Int? = null,
    disableAudio: Boolean = false,
    keepOriginalResolution: Boolean = false,
    videoWidth: Double? = null,
    videoHeight: Double? = null,
    val videoNames: List<String>
)
