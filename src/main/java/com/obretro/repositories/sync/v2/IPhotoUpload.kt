/*
 * Uploads an image file and reduces the server reply to the uploaded file's hash, leaving only the
 * transport request to implementers.
 */
package com.obretro.repositories.sync.v2

import com.obretro.data.remote.entities.TransformedData
import com.obretro.generated.graphql.UploadFileMutation
import com.obretro.util.ImageSaver
import unnamed.Observable
import unnamed.OptionalValue
import io.reactivex.Single

interface IPhotoUpload {

    fun uploadImage(path: String): Observable<OptionalValue<String>> {
        val mimetype = ImageSaver.getMimeType(path)

        // A path with no resolvable MIME type skips the request entirely and yields an empty
        // stream instead.
        return mimetype?.let { type ->
            uploadImageRequest(path, type)
                .map {
                    OptionalValue(it.data?.result?.asUploadFileSuccess?.data?.fragments?.fileFragment?.hash)
                }
                .toObservable()
        } ?: Observable.empty()
    }

    fun uploadImageRequest(imagePath: String, mimeType: String): Single<TransformedData<UploadFileMutation.Data>>

}
