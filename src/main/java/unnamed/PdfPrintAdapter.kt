/*
 * Prints an existing PDF through Android's print framework. onLayout checks that the file exists
 * and names the job, and onWrite copies the file's bytes unchanged to the destination. A missing
 * file fails the job at layout, before any write is asked for.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Hands a ready PDF file to the print framework as it is, under the certificate's name (or the
 * file's name when there is none).
 */
class PdfPrintAdapter(
    private val context: Context,
    private val file: File?,
    private val name: String?
) : PrintDocumentAdapter() {

    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback,
        extras: Bundle?
    ) {
        if (cancellationSignal?.isCanceled == true) {
            callback.onLayoutCancelled()
            return
        }
        if (file == null || !file.exists()) {
            callback.onLayoutFailed("No PDF to print")
            return
        }
        // A name of "Cert-12" gives the job name "Cert-12.pdf"; a null or empty name uses the
        // file's own name instead.
        val info = PrintDocumentInfo.Builder(if (name.isNullOrEmpty()) file.name else "$name.pdf")
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .build()
        // Reports a changed layout only when the attributes differ, so the framework can skip
        // rewriting when they match.
        callback.onLayoutFinished(info, oldAttributes != newAttributes)
    }

    override fun onWrite(
        pages: Array<out PageRange>?,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback
    ) {
        try {
            // The whole file is copied whatever pages were asked for, which is why ALL_PAGES is
            // reported. use closes both streams even if the copy throws.
            FileInputStream(file).use { input ->
                FileOutputStream(destination.fileDescriptor).use { output ->
                    input.copyTo(output)
                }
            }
            // Cancellation is checked only after the copy has finished.
            if (cancellationSignal?.isCanceled == true) {
                callback.onWriteCancelled()
            } else {
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }
        } catch (e: IOException) {
            // The IOException is logged and its message, which may be null, is reported as the
            // failure.
            ErrorLogger.logError(e)
            callback.onWriteFailed(e.message)
        }
    }
}
