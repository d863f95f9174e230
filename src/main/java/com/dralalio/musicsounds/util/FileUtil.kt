package com.dralalio.musicsounds.util

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.crypto.AesCipherDataSink
import com.google.android.exoplayer2.util.Util
import java.io.File
import java.io.IOException

/**
 * File helpers. Shared file: members are added in place by the code that needs them.
 */
object FileUtil {

    /** The key downloaded audios are stored with: the one AudioUtil plays them back with. */
    private const val CIPHER_KEY = "YOUR_CIPHER_KEY!"

    /**
     * Writes dir/outName as the AES-CTR encryption of dir/inName (the form AudioUtil's
     * AesCipherDataSource reads), then deletes dir/inName.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun encryptFile(dir: String, inName: String, outName: String) {
        val input = File(dir, inName)
        val output = File(dir, outName)
        val sink = AesCipherDataSink(Util.getUtf8Bytes(CIPHER_KEY), FileSink())
        sink.open(DataSpec(Uri.fromFile(output)))
        // The finally block closes the sink even when reading or writing throws.
        try {
            input.inputStream().use { stream ->
                val buffer = ByteArray(8192)
                while (true) {
                    val count = stream.read(buffer)
                    // read returns -1 at the end of the file.
                    if (count < 0) break
                    sink.write(buffer, 0, count)
                }
            }
        } finally {
            sink.close()
        }
        // The plain file is deleted only after the whole encrypted file was written and the sink
        // closed. An exception before this line leaves it in place.
        input.delete()
    }

    /** A DataSink writing the DataSpec's file. */
    private class FileSink : com.google.android.exoplayer2.upstream.DataSink {
        private var stream: java.io.OutputStream? = null

        override fun open(dataSpec: DataSpec) {
            stream = File(dataSpec.uri.path!!).outputStream()
        }

        override fun write(buffer: ByteArray, offset: Int, length: Int) {
            stream!!.write(buffer, offset, length)
        }

        override fun close() {
            stream?.close()
            // Cleared so that a second close does nothing.
            stream = null
        }
    }
}
