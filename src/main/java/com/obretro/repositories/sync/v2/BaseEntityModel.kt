/*
 * Keeps one entity of type T in step between the server and the local database, with subclasses
 * supplying storage, ids, timestamps, properties and images through the abstract hooks. A sync
 * fetches with getData and hands the result to handleDataFromServer, which compares the stored
 * copy's local updated-at with the server's updatedAt. When there is no stored copy or the server
 * is newer, image fields are downloaded to files and the server data is inserted. When the stored
 * copy is newer, its images are uploaded, it is pushed with updateData, and a non-empty reply is
 * written back through updateDb. Warnings for a run collect in warningsList.
 */
package com.obretro.repositories.sync.v2

import android.text.TextUtils
import com.apollographql.apollo.ApolloClient
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.remote.entities.sync_warnings.SyncWarning
import com.obretro.repositories.sync.v2.list_entities.ui.UIRepository
import io.reactivex.Completable
import unnamed.Observable
import io.reactivex.Single
import java.io.File
import unnamed.CollectionsUtil
import unnamed.DateParser
import unnamed.ImageEntry
import unnamed.OptionalValue

abstract class BaseEntityModel<T> : BaseFileUploadModel, IBaseSync<T>, ISyncWarnings, ISync {

    private val uiRepository: UIRepository
    val userId : Long

    /**
     * Shared across runs: sync() clears it when a run starts, and getWarnings returns this same
     * list, so a list handed out earlier is emptied by the next run.
     */
    protected val warningsList: MutableList<SyncWarning> by lazy {
        ArrayList<SyncWarning>()
    }

    constructor(
            loginPreferences: LoginPreferences,
            uiRepository: UIRepository,
            apolloClient: ApolloClient
    ) : super(apolloClient) {
        this.uiRepository = uiRepository
        this.userId = loginPreferences.userId
    }

    protected abstract fun insertToDb(value: T?)

    protected abstract fun getLocalUpdatedAt(value: T?): Long

    protected abstract fun getById(id: Long): T?

    protected abstract fun setLocalUpdatedAt(value: T?, timestamp: Long)

    protected abstract fun getUpdatedAt(value: T?): String?

    protected abstract fun getProperties(value: T?): MutableMap<String, JsonElement>?

    protected abstract fun setProperties(value: T?, properties: MutableMap<String, JsonElement>?)

    protected abstract fun getId(value: T?): Long?

    protected abstract fun setImages(value: T?, map: HashMap<String, String>?)

    protected abstract fun getImages(value: T?): Map<String, String>?

    protected abstract fun createNameForFile(filedName: String?, id: Long): String

    abstract override fun getType(): Class<*>

    /**
     * Searches the sections of the "settings" and "settings_app" UI modules for an element named
     * fieldName, returning true at the first such element whose fieldType is 10 or 5 and false
     * when none matches. Both modules are looked up again on every call, once per candidate
     * property.
     */
    private fun isImageField(fieldName: String): Boolean {

        uiRepository.run {
            val contactSettings = getByModule("settings")
            val contactAppSettings = getByModule("settings_app")

            for (uiEntity in listOf(contactSettings, contactAppSettings)) {
                uiEntity?.let {
                    if (uiEntity.properties?.sections != null && !uiEntity.properties.sections.isEmpty()) {
                        for (section in uiEntity.properties.sections.values) {
                            if (!section.elements.isNullOrEmpty()) {
                                if (section.elements!!.containsKey(fieldName)) {
                                    val uiElement = section.elements!![fieldName]
                                    uiElement?.fieldType?.let {
                                        // Field types 10 and 5 hold image values
                                        if (uiElement.fieldType == 10L || uiElement.fieldType == 5L) {
                                            return true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Resolves to a map from property key to the absolute path of the downloaded file. A property
     * is downloaded when it is a non-empty JSON primitive whose key passes isImageField; its
     * string is the file reference for downloadImage and the local name is key plus "_" plus the
     * id, so key "photo" on id 42 gives "photo_42". Downloads are merged with flatMap, so they may
     * overlap and finish in any order, and one that fails or returns no file adds no entry. A null
     * value, no properties or no image fields give the empty map through last's default.
     */
    protected fun getImagesFromUrls(value: T?): Single<HashMap<String, String>> {
        val keys = HashMap<String, String>()
        return Observable.fromCallable {
            val urlList = ArrayList<ImageEntry>()
            val data: MutableMap<String, JsonElement>? = if (value == null) null else getProperties(value)
            val valueId: Long? = if (value == null) null else getId(value)

            data?.let {
                if (it.isNotEmpty()) {
                    for (key in data.keys) {
                        val jsonElement = data[key]

                        if (jsonElement == null || jsonElement.isJsonNull) {
                            continue
                        }

                        if (jsonElement.isJsonPrimitive) {
                            val value = jsonElement.asString

                            if (!TextUtils.isEmpty(value) && isImageField(key)) {

                                val fileName = key + "_" + valueId
                                // The name is relative, so it resolves against the working
                                // directory; an existing file there is only scheduled for deletion
                                // when the JVM exits.
                                val file = File(fileName)

                                if (file.exists()) {
                                    file.deleteOnExit()
                                }

                                urlList.add(ImageEntry(key, fileName, value))
                            }
                        }
                    }
                }
            }
            urlList
        }.flatMapIterable { entry -> entry }.flatMap { entry ->
            downloadImage(entry.fileName, entry.value).map { pair ->
                Pair(pair, entry.key)
            }
        }.map { pair ->
            pair.first?.value?.let {file ->
                file.createNewFile()
                // The same map instance is returned for every download, and last(keys) waits for
                // the final emission, so the map handed on holds every downloaded field.
                if (pair.second != null) {
                    // Keys come from one property map and are distinct, so each download fills its
                    // own entry.
                    keys[pair.second!!] = file.absolutePath
                }
            }
            keys
        }.last(keys)
    }

    override fun getWarnings() = warningsList

    override fun clearWarnings() {
        warningsList.clear()
    }

    override fun addWarning(syncWarning: SyncWarning) {
        warningsList.add(syncWarning)
    }

    /**
     * Stores server data locally: attaches the downloaded image paths, copies the parsed server
     * updatedAt into the local updated-at so a later comparison of the same data finds them equal,
     * then inserts. It emits true on success, and a failure in any hook fails the Single.
     */
    private fun setData(value: T?): Single<Boolean> {
        return getImagesFromUrls(value).map {
            setImages(value, it)
            val timeStamp = DateParser.parseToEpochMillis(getUpdatedAt(value))
            setLocalUpdatedAt(value, timeStamp)
            insertToDb(value)
        }.map {
            true
        }
    }

    /**
     * Returns an empty OptionalValue whenever server data is stored, when the id is null, and when
     * both timestamps are equal. A push returns the updateData reply, and a newer stored copy that
     * equals data is returned unchanged without a push. In epoch millis, local 2000 against server
     * 1000 pushes, while local 1000 against server 2000 stores the server copy.
     */
    override fun handleDataFromServer(data: T?): Single<OptionalValue<T>> {
        val valueId = getId(data)

        valueId?.let {
            val entity = getById(valueId)

            if (entity == null) {
                return setData(data).map {
                    OptionalValue<T>(null)
                }
            }

            entity.let {
                val localUpdatedAt = getLocalUpdatedAt(entity)
                val localTimeStamp = DateParser.parseToEpochMillis(getUpdatedAt(data))

                if (localUpdatedAt > localTimeStamp) {
                    if (entity != data) {
                        val images = getImages(entity)

                        // Uploads every non-empty image value, merged with flatMap, and writes
                        // each reply value into the entity's properties under the same key; an
                        // empty reply value blanks the property and a null one leaves it as it
                        // was.
                        val uploadImagesList = if (!CollectionsUtil.isEmpty(images)) {
                            Observable.fromIterable(images!!.keys).flatMap { key ->
                                val value = images[key]

                                if (value != null && !TextUtils.isEmpty(value)) {
                                    uploadImage(value).map { response ->
                                        Pair(key, response.value)
                                    }
                                } else {
                                    Observable.empty<Pair<String, String>>()
                                }
                            }.toList().map {
                                for (pair in it) {
                                    val key = pair.first
                                    val value = pair.second

                                    value?.let {
                                        if (!TextUtils.isEmpty(value)) {
                                            val properties = getProperties(entity)
                                            // A null or empty property map is replaced first and
                                            // the map is then read again, so the write lands in
                                            // whatever map setProperties installed.
                                            if (properties == null || properties.isEmpty()) {
                                                setProperties(entity, HashMap())
                                            }

                                            val data: MutableMap<String, JsonElement>? = getProperties(entity)
                                            if (data != null) {
                                                data[key!!] = JsonPrimitive(value)
                                            }
                                        } else {
                                            val data: MutableMap<String, JsonElement>? = getProperties(entity)
                                            if (data != null) {
                                                data[key!!] = JsonPrimitive("")
                                            }
                                        }
                                    }
                                }
                                entity
                            }
                        } else {
                            Single.just(entity)
                        }

                        // The reply is passed on whether or not it was empty; only a non-empty
                        // reply reaches updateDb.
                        return uploadImagesList.flatMap { valueL ->
                            if (valueL != null) {
                                updateData(valueL).map { value ->
                                    if (value != null && !value.isEmpty()) {
                                        updateDb(value.value)
                                    }
                                    value
                                }
                            } else {
                                Single.just(OptionalValue<T>(null))
                            }
                        }
                    } else {
                        return Single.just(OptionalValue(entity))
                    }
                } else if (localUpdatedAt < localTimeStamp) {
                    return setData(data).map {
                        OptionalValue<T>(null)
                    }
                }
            }
        }

        return Single.just(OptionalValue<T>(null))
    }

    override fun sync(): Single<List<SyncWarning>> {
        // Deferred so the warnings are cleared when the Single is subscribed rather than when
        // sync() is called, and again on each resubscription.
        return Single.defer {

            clearWarnings()

            syncEntity().toSingle {
                getWarnings()
            }

        }
    }

    /**
     * Delegates to IBaseSync's default: getData followed by handleDataFromServer.
     */
    override fun syncEntity(): Completable {
        return super<IBaseSync>.syncEntity()
    }


}
