/*
 * Downloads form blank PDFs. A GraphQL query turns the blank hash into a signed URL, the file at
 * that URL is streamed into a wwt folder under the app directory, and the transformer sets the
 * resulting path on the form as blankPath. Lookup and download errors become an empty
 * OptionalValue, so a failed download leaves the form without a new path instead of failing the
 * chain.
 */
package com.obretro.repositories

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.remote.dto.form.FormDto
import com.obretro.generated.graphql.GetPublicFileQuery
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import unnamed.FormUtils
import unnamed.OptionalValue
import unnamed.TimeUtils
import unnamed.toTransformedObservable
import io.reactivex.Single
import com.apollographql.apollo.rx2.Rx2Apollo
import com.apollographql.apollo.ApolloClient
import io.reactivex.SingleTransformer

class PdfRepository(
        private val appDirectory: File,
        private val apolloClient: ApolloClient,
        loginPreferences: LoginPreferences
) : PdfDownloader {

    private val userId = loginPreferences.userId

    override fun downloadPdfTransformer(): SingleTransformer<OptionalValue<FormDto?>, FormDto?> {
        return SingleTransformer { global: Single<OptionalValue<FormDto?>> ->
            global.flatMap { res: OptionalValue<FormDto?> ->
                val form = res.value
                // A null form fails the Single with a RuntimeException; a form whose blank
                // download is skipped, or that has no blank hash, is passed on untouched.
                if (form == null || FormUtils.isBlankDownloadSkipped(form) || form.blankHash == null || form.blankHash!!.isEmpty()) {
                    if (form != null) {
                        Single.just(form)
                    } else {
                        Single.error<FormDto?>(RuntimeException("Form is null"))
                    }
                } else {
                    downloadPDF(form.blankHash
                            ?: "", form.formId, form.currentVersion, appDirectory)
                            .map { filePaths ->
                                if (filePaths.value?.absolutePath?.isNotEmpty() == true) {
                                    form.blankPath = filePaths.value?.absolutePath
                                }
                                form
                            }
                }
            }
        }
    }

    /**
     * Download and save pdf form
     * @param formId id of form
     * @return single with the downloaded file, or an empty value on error
     * @param version version of current form
     */
    override fun downloadPDF(hash: String, formId: Long, version: Int, appDirectory: File): Single<OptionalValue<File>> {
        // Builds formId_version_time.pdf; for example, formId 42, version 3 and a now() of 1700
        // give 42_3_1700.pdf, so downloads of the same version at different times get different
        // names.
        var fileName = formId.toString()
        val syncTime = TimeUtils.now()
        fileName = fileName + "_" + version + "_" + syncTime + PDF

        return Rx2Apollo.from(apolloClient.query(GetPublicFileQuery(hash))).toTransformedObservable()
                .map { data ->
                    val success = data.data?.result?.asGetPublicFilesSuccess
                    val signed_url = success?.data?.fragments?.publicFileFragment?.signed_url
                    if (signed_url != null) {
                        return@map download(signed_url, fileName, appDirectory)
                    }
                    // A response without a signed URL yields an empty value rather than an error.
                    OptionalValue<File>(null)
                }
                .onErrorReturn { OptionalValue(null) }
                .firstOrError()
    }

    private fun download(pdfUrl: String, fileName: String, pdfDir: File): OptionalValue<File> {
        val myDir = File(pdfDir.absolutePath + "/wwt")
        // mkdir's result is ignored, so an existing folder is reused, and FileOutputStream
        // overwrites any file of the same name.
        myDir.mkdir()
        val myFile = File(myDir, fileName)
        val url = URL(pdfUrl)
        val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        urlConnection.connect()

        val inputStream = urlConnection.inputStream
        val fileOutputStream = FileOutputStream(myFile)

        val targetBuffer = ByteArray(MEGABYTE)
        // Copies in chunks of up to one MiB until read returns 0, or -1 at end of stream.
        do {
            val bufferLength = inputStream.read(targetBuffer)
            if (bufferLength <= 0) {
                break
            }
            fileOutputStream.write(targetBuffer, 0, bufferLength)
        } while (true)
        fileOutputStream.close()

        return OptionalValue(myFile)
    }

    companion object {

        private val PDF = ".pdf"
        private val TAG = "Dir for Pdf blanks"
        /**
         * 1024 * 1024 = 1,048,576 bytes, the size of the copy buffer.
         */
        private val MEGABYTE = 1024 * 1024
    }

}
