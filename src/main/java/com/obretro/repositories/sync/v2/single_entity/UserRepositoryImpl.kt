/*
 * Keeps the signed-in user's record in step between a GraphQL server and the local user table.
 * Reads fetch the current user from the server, while updates send a mutation, record any returned
 * alerts as a sync warning, fill in images through getImagesFromUrls and then store the result in
 * the database. Local edits go through the DAO and stamp localUpdatedAt first. The remaining
 * overrides give the base model access to a User's id, timestamps, properties and images. A
 * password change and re-encrypting the stored login data are handled separately.
 */
package com.obretro.repositories.sync.v2.single_entity

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.obretro.data.toMutateUser
import com.obretro.data.toUser
import com.obretro.data.db.dao.UserDao
import com.obretro.data.preferences.IAuthDataStorage
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.remote.dto.get_user_data.User
import com.obretro.data.remote.entities.ElementAdapter.PasswordType
import com.obretro.data.remote.entities.sync_warnings.SyncWarning
import com.obretro.generated.graphql.GetUserQuery
import com.obretro.generated.graphql.UpdatePasswordMutation
import com.obretro.generated.graphql.UpdateUserMutation
import com.obretro.repositories.sync.v2.BaseEntityModel
import com.obretro.repositories.sync.v2.list_entities.ui.UIRepository

import fragment.AlertFragment
import fragment.Failure
import fragment.Success

import unnamed.ApolloClient
import unnamed.DateTimeUtils
import unnamed.Encipher
import unnamed.Flowable
import unnamed.Input
import unnamed.OptionalValue
import unnamed.SchedulerProvider
import unnamed.toTransformedSingle
import io.reactivex.Single
import com.apollographql.apollo.rx2.Rx2Apollo

class UserRepositoryImpl(
    private val userDao: UserDao,
    private val loginPreferences: LoginPreferences,
    private val schedulerProvider: SchedulerProvider,
    private val authDataStorage: IAuthDataStorage,
    private val encipher: Encipher,
    uiRepository: UIRepository,
    private val apolloClient: ApolloClient
) : BaseEntityModel<User>(loginPreferences, uiRepository, apolloClient), UserRepository {

    companion object {
        const val USER = "user"
        const val BLANK = "_"
        const val EMAIL = "email"
    }

    /**
     * Cached empty result that getNullOptional creates on first use, so every "no user" answer is
     * the same instance.
     */
    private var nullOptional: OptionalValue<User>? = null

    /**
     * Collects the alert fragments from both lists and keeps the messages of alerts that have an
     * id. It files them as one SyncWarning under the user's id, and records nothing when there are
     * no messages or the user or its id is null.
     */
    private fun addWarning(
        successAlerts: List<Success.Alert>?,
        failureAlerts: List<Failure.Alert>?,
        user: User?
    ) {
        //add new user warnings
        val alerts = mutableListOf<AlertFragment>()
        successAlerts?.forEach {
            alerts.add(it.fragments.alertFragment)
        }
        failureAlerts?.forEach {
            alerts.add(it.fragments.alertFragment)
        }

        val warnings = alerts
            .filter { it.id != null }
            .map { it.message }

        if (warnings.isNotEmpty() && user != null && user.userId != null) {
            val warning = SyncWarning()
                .setId(user.userId!!)
                .setOtherMessages(warnings)

            // Calls the single-argument addWarning that takes a SyncWarning, not this
            // three-argument overload.
            addWarning(warning)
        }
    }

    // Shared empty result, created on first use
    private fun getNullOptional(): OptionalValue<User> {
        if (nullOptional == null) nullOptional = OptionalValue(null)

        return nullOptional!!
    }

    /**
     * Builds a new query on every read. Only a GetCurrentUserSuccess result carrying a user
     * fragment yields a user; any other result shape gives the shared empty optional. Unlike
     * updateUserData, nothing is written to the database here.
     */
    private val userData: Single<OptionalValue<User>>
        get() {
            val query = GetUserQuery()
            val call = apolloClient.query(query)
            return Rx2Apollo.from(call)
                .firstOrError()
                .toTransformedSingle()
                .map {
                    it.data
                        ?.result
                        ?.asGetCurrentUserSuccess
                        ?.data
                        ?.fragments
                        ?.userFragment
                        ?.let { userFragment ->
                            val user = userFragment.toUser()
                            OptionalValue(user)
                        }
                        ?: getNullOptional()
                }
        }

    /**
     * Returns null for a null or empty map. Otherwise it returns a copy without the three password
     * keys, leaving the caller's map untouched, so {email, password} becomes {email}.
     */
    private fun removePasswordFields(map: MutableMap<String, JsonElement>?): MutableMap<String, JsonElement>? {
        return when {
            map?.any() != true -> null
            else -> {
                val result = HashMap(map)
                result.remove(PasswordType.OLD_PASSWORD.type)
                result.remove(PasswordType.PASSWORD.type)
                result.remove(PasswordType.PASSWORD_CONFIRMATION.type)
                result
            }
        }
    }

    /**
     * Alerts are recorded before the result is read, so warnings are kept even when the update
     * fails. A successful update then has its images resolved and attached before the user is
     * inserted into the database and emitted.
     */
    private fun updateUserData(user: User?) : Single<OptionalValue<User>> {
        val input = UpdateUserMutation(properties = Input.optional(user?.toMutateUser()))
        val call = apolloClient.mutate(input)
        return Rx2Apollo.from(call)
            .singleOrError()
            .toTransformedSingle()
            .map {
                addWarning(it.success?.alerts, it.failure?.alerts, user)
                it.data?.result?.asUpdateUserSuccess?.data?.fragments?.userFragment?.toUser()
                    ?.let { user ->
                        OptionalValue(user)
                    } ?: this@UserRepositoryImpl.getNullOptional()
            }
            .flatMap {
                getImagesFromUrls(it.value)
                    .map { images ->
                        it.value?.images = images
                        insertToDb(it.value)
                        OptionalValue(it.value)
                    }
            }
    }

    /**
     * Emits true once the mutation's Single succeeds. The payload extracted in the first map is
     * not used, and errors reach the subscriber as Single errors.
     */
    override fun changePassword(oldPassword: String, password: String): Single<Boolean> {
        val call = apolloClient.mutate(
            UpdatePasswordMutation(
                oldPassword,
                password
            )
        )
        return Rx2Apollo.from(call)
            .singleOrError()
            .toTransformedSingle()
            .map { it.data?.result?.asUpdateUserPasswordSuccess?.data }
            .map { true }
    }

    /**
     * For data "avatar" and time 1000 this gives "user_avatar_1000". A null data appears as "null"
     * in the name.
     */
    override fun createNameForFile(data: String?, time: Long): String {
        return USER +
                BLANK +
                data +
                BLANK +
                time
    }

    override fun getData(): Single<OptionalValue<User>>
        = userData

    override fun getById(id: Long): User? {
        return userDao.getUserById(id)
    }

    override fun getId(data: User?): Long?
    {
        return data?.userId
    }

    override fun getImages(data: User?): MutableMap<String, String>? = data?.images

    /**
     * Falls back to 0 when the user or its local timestamp is missing.
     */
    override fun getLocalUpdatedAt(data: User?): Long = data?.localUpdatedAt ?: 0

    /**
     * Mutates the passed user. When an email is set, it is copied into properties under "email",
     * replacing a null or empty map with a new one. The returned map is the user's own map, not a
     * copy.
     */
    override fun getProperties(data: User?): MutableMap<String, JsonElement>? {
        if (data == null) return null

        if (data.email != null) {
            if (data.properties.isNullOrEmpty()) {
                data.properties = HashMap(1)
            }

            data.properties!![EMAIL] = JsonPrimitive(data.email)
        }

        return data.properties
    }

    override fun getUpdatedAt(data: User?) = data?.updatedAt

    /**
     * userId is inherited from the base model. The DAO query is subscribed on the io scheduler.
     */
    override fun getUserById(): Single<User> = userDao
            .getUserByIdSingle(userId)
            .subscribeOn(schedulerProvider.io())

    override fun getUserByIdFlowable(): Flowable<User> = userDao
            .getUserByIdFlowable(userId)
            .subscribeOn(schedulerProvider.io())

    /**
     * Synchronous lookup that runs on the caller's thread.
     */
    override fun getUser(): User?
        = userDao.getUserById(userId)

    override fun insertToDb(update: User?) {
        userDao.insert(update)
    }

    /**
     * Takes the last stored auth entry and replaces its combination with the encryption of login
     * plus the new password. It then stamps the save time and stores the entry again, and does
     * nothing when no entry exists.
     */
    override fun saveAuthData(dataPassword: String) {
        val authData = authDataStorage.getLastData()
        authData?.let {
            it.loginPasswordCombination = encipher.encrypt(it.login + dataPassword)
            it.saveTime = DateTimeUtils.now()
            authDataStorage.insert(it)
        }
    }

    override fun setImages(data: User?, images: HashMap<String, String>?) {
        data?.let { it.images = images }
    }

    override fun setLocalUpdatedAt(data: User?, localUpdatedAt: Long) {
        data?.let { it.localUpdatedAt = localUpdatedAt }
    }

    override fun setProperties(data: User?, properties: MutableMap<String, JsonElement>?) {
        data?.let { it.properties = properties }
    }

    /**
     * The timestamp is set before the write so the stored row carries the time of this local
     * change.
     */
    override fun update(user: User) {
        user.localUpdatedAt = DateTimeUtils.now()
        userDao.update(user)
    }

    override fun updateData(data: User) = updateUserData(data)

    /**
     * Same work as update, but deferred until subscription and run on the io scheduler. It emits
     * the same user instance it was given.
     */
    override fun updateUserDb(user: User): Single<User> = Single
        .fromCallable {
            user.localUpdatedAt = DateTimeUtils.now()
            userDao.update(user)
            return@fromCallable user
        }
        .subscribeOn(schedulerProvider.io())

    /**
     * A null user is ignored.
     */
    override fun updateDb(data: User?) {
        data?.let { update(it) }
    }

    override fun getType(): Class<*> = User::class.java
}
