/*
 * Wraps the two file calls made through the Apollo client. downloadImage fetches a file's signed
 * URL with GetFileQuery and hands it to ImageSaver under a local name, and uploadImageRequest
 * sends a file as UploadFileMutation and exposes the single result. BaseEntityModel builds its
 * image download and upload on these.
 */
package com.obretro.repositories.sync.v2

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.obretro.data.remote.entities.TransformedData
import com.obretro.generated.graphql.GetFileQuery
import com.obretro.generated.graphql.UploadFileMutation
import com.obretro.repositories.sync.BaseRepository
import com.obretro.util.ImageSaver
import unnamed.Observable
import io.reactivex.Single
import java.io.File
import unnamed.OptionalValue
import unnamed.toTransformedObservable
import unnamed.toTransformedSingle
import com.apollographql.apollo.api.FileUpload

open class BaseFileUploadModel : BaseRepository, IPhotoUpload {


    private val apolloClient: ApolloClient

    constructor(apolloClient: ApolloClient) {
        this.apolloClient = apolloClient
    }


    /**
     * Emits an empty OptionalValue instead of an error when the query fails or the response lacks
     * a signed URL, so one missing image does not fail the surrounding download chain.
     */
    fun downloadImage(fileName: String, value: String): Observable<OptionalValue<File>> {
        val apolloQuery = apolloClient.query(GetFileQuery(value))

        return Rx2Apollo.from(apolloQuery).toTransformedObservable()
                .map { response ->
                    val queryData = response.data
                    val fileInfo = queryData?.result?.asGetFilesSuccess?.data?.fragments?.fileFragment
                    val fileUrl = fileInfo?.signed_url
                    if (fileUrl != null) {
                        OptionalValue(ImageSaver.getFile(fileUrl, fileName))
                    } else {
                        OptionalValue<File>(null)
                    }
                }
                .onErrorReturn {
                    OptionalValue<File>(null)
                }
    }

    override fun uploadImageRequest(value: String, mimeType: String): Single<TransformedData<UploadFileMutation.Data>> {
        val apolloQuery = apolloClient.mutate(UploadFileMutation(
                FileUpload(
                        mimeType,
                        value
                )
        ))

        // singleOrError fails if the mutation emits no response or more than one.
        return Rx2Apollo.from(apolloQuery)
                        .singleOrError()
                        .toTransformedSingle()
    }




}
