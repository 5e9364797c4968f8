/*
 * Packs the local database into a temporary zip archive and sends it, with device and account
 * details, as a multipart form to the backup service. uploadDatabase first loads the last saved
 * login data and looks up the user's company. It then calls createCompressedZip to write the
 * archive and builds the form request. The emitted Boolean is the upload response's isSuccessful
 * flag.
 */
package com.obretro.repositories.upload

import com.obretro.WeWorkTogetherApplication
import com.obretro.data.db.dao.CompanyDao
import com.obretro.data.preferences.IAuthDataStorage
import com.obretro.data.remote.BackupService
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import io.reactivex.schedulers.Schedulers
import unnamed.VersionManager
import io.reactivex.Single

class UploadFileRepositoryImpl(private val authDataStorage: IAuthDataStorage, private val companyDao: CompanyDao, private val backupService: BackupService,
                               private val versionManager: VersionManager
): UploadFileRepository {
    /**
     * Reads the whole wwt.db database file into memory, using a buffer sized to the file's length,
     * and writes it as one zip entry with that name.
     */
    @Throws(IOException::class)
    fun createCompressedZip(outputStream: OutputStream) {
        val myfile: File
        val zos: ZipOutputStream = ZipOutputStream(outputStream)
        try {
            val fileName = "wwt.db"
            myfile = WeWorkTogetherApplication.instance.getDatabasePath(fileName)
            var fis: FileInputStream
            // If the file does not exist its length is 0, so an empty entry is still written.
            var data = ByteArray(myfile.length().toInt())
            try {
                fis = FileInputStream(myfile)
                var dis: BufferedInputStream = BufferedInputStream(fis)
                dis.read(data, 0, data.size)
                dis.close()
            } catch (e: FileNotFoundException) {
                // Read failures are only printed; the buffer keeps its zeros and the entry is
                // still written.
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val ze = ZipEntry(fileName)
            zos.putNextEntry(ze)
            zos.write(data, 0, data.size)
            zos.closeEntry()
        } finally {
            // Closing the zip stream also closes the caller's output stream, so the archive file
            // is complete once this returns.
            zos.close()
        }
    }

    override fun uploadDatabase(): Single<Boolean> {
        // The try covers only building the chain; exceptions thrown inside map or flatMap reach
        // subscribers as errors rather than this fallback.
        return try {
            authDataStorage.loadLastDataSingle().map {
                Pair(it.login, companyDao.getCompanyByUser(it.userId))
            }.flatMap {
                // A null login is sent as an empty email.
                val userEmail = it.first ?: ""
                // Each call creates a new temporary file for the archive.
                val file = File.createTempFile("gesDataBase", ".zip")
                createCompressedZip(FileOutputStream(file))
                // When no company is found this is null, and the company_id field then holds the
                // text "null".
                val companyTitle = it.second?.company?.companyId
                val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart(
                                "device_meta", "WeWorkTogether ${versionManager.versionName} (Android; API ${versionManager.sdkVersion}; ${versionManager.deviceName})"
                        )
                        .addFormDataPart("project", "wwt")
                        .addFormDataPart("user_email", userEmail)
                        .addFormDataPart("company_id", "$companyTitle")
                        .addFormDataPart(
                                "file", "zip",
                                file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                        ).build()
                // Reads the whole archive once; the bytes are not used further
                var fis: FileInputStream = FileInputStream(file)
                val data = ByteArray(fis.channel.size().toInt())
                fis.read(data)
                // The upload is subscribed on the io scheduler, and only the response's success
                // flag is passed on.
                backupService.upload(body).subscribeOn(Schedulers.io()).flatMap {
                    Single.just(it.isSuccessful)
                }
            }
        } catch (ex: Exception) {
            Single.just(true)
        }

    }
}
