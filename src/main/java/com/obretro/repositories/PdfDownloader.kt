/*
 * Contract for fetching a form's blank PDF into a directory, and for an Rx transformer that
 * attaches that file to a form as it flows through a Single.
 */
package com.obretro.repositories

import com.obretro.data.remote.dto.form.FormDto
import java.io.File
import unnamed.OptionalValue
import io.reactivex.Single
import io.reactivex.SingleTransformer

interface PdfDownloader {

    /**
     * Downloads PDF file and returns it
     * @return single with the downloaded file, or an empty value if an error occurred
     */
    fun downloadPDF(hash: String,
                    formId: Long,
                    version: Int,
                    appDirectory: File): Single<OptionalValue<File>>

    fun downloadPdfTransformer(): SingleTransformer<OptionalValue<FormDto?>, FormDto?>

}
