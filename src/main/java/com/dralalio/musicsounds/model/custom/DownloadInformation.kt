package com.dralalio.musicsounds.model.custom

/**
 * Progress of a running download for its notification: percent done and sizes in MB.
 */
class DownloadInformation(
        var progress: Int = 0,
        var currentFileSize: Int = 0,
        var totalFileSize: Int = 0
)
