package com.obretro.repositories

import com.obretro.data.remote.dto.form.FormDto
import java.io.File
import unnamed.OptionalValue
import unnamed.ReactiveSingle
import unnamed.ReactiveSingleTransformer

interface PdfDownloader {

    /**
     * Downloads PDF file and returns it
     * @return single with the downloaded file, or an empty value if an error occurred
     */
    fun downloadPDF(hash: String,
                    formId: Long,
                    version: Int,
                    appDirectory: File): ReactiveSingle<OptionalValue<File>>

    fun downloadPdfTransformer(): ReactiveSingleTransformer<OptionalValue<FormDto?>, FormDto?>

}
