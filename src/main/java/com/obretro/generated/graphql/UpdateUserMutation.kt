/*
 * Describes one GraphQL mutation that updates a user's email and properties, and turns its JSON
 * response into typed Kotlin objects. The two constructor values become request variables through
 * the variables object, and the composeRequestBody overloads hand the operation to
 * RequestComposer. The parse overloads all end in ResponseParser, which reads the response through
 * responseFieldMapper. Parsing runs from Data to Result, which splits into the
 * AsUpdateUserSuccess, AsISuccess and AsIFailure branches, and on down to Data1 and the imported
 * fragment classes. Each nested class keeps its own RESPONSE_FIELDS table, and its invoke and
 * marshaller must visit that table in the same order.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.Success
import fragment.UserFragment
import java.io.IOException
import type.UserPropertiesInput
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import com.apollographql.apollo.api.ResponseField as Field2
import com.apollographql.apollo.api.internal.InputFieldMarshaller as Marshaller
import unnamed.Marshaller2
import unnamed.Mutation
import unnamed.OperationName
import com.apollographql.apollo.api.Operation
import unnamed.OptionalValue2
import unnamed.QueryNormalizer
import unnamed.RequestComposer
import unnamed.ResponseFieldMapper
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters

/**
 * Both inputs default to absent, so UpdateUserMutation() sends neither variable. Being a data
 * class, two instances with equal email and properties are equal, and copy(...) is the way to vary
 * one input.
 */
data class UpdateUserMutation(
    val email: OptionalValue2<String> = OptionalValue2.absent(),
    val properties: OptionalValue2<UserPropertiesInput> = OptionalValue2.absent(),
) : Mutation<UpdateUserMutation.Data, UpdateUserMutation.Data, Operation.Variables> {
    /**
     * Returns the OPERATION_ID constant unchanged; nothing here computes it or checks it against
     * QUERY_DOCUMENT.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): Marshaller {
            return Marshaller({ writer ->
                if (email.defined) {
                    writer.writeString("email", email.value)
                }

                if (properties.defined) {
                    // The safe call passes null to writeObject when the defined value is null,
                    // instead of calling marshaller() on it.
                    writer.writeObject("properties", properties.value?.let { it.marshaller() })
                }
            })
        }

        // Follows the same defined checks as marshaller(), so both views of the variables always
        // hold the same keys. For example, with only email defined the map has the single key
        // "email". These keys match the $email and $properties names in QUERY_DOCUMENT and the
        // variableName entries in Data.RESPONSE_FIELDS, so renaming one means renaming all three.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()

            if (email.defined) {
                result["email"] = email.value
            }
            if (properties.defined) {
                result["properties"] = properties.value
            }
            return result
        }
    }

    /**
     * Hands out the same cached object on every call rather than building a new one.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * The entry point ResponseParser uses to turn the root of the response into Data; all nested
     * reading starts from Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper.invoke({ Data.invoke(it) })

    /**
     * Identity: the data type and the wrapped type are both Data, so nothing needs converting.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Same as the three-argument overload with autoPersistQueries false and withQueryDocument
     * true, so the full query text is sent, using the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Same defaults as the no-argument overload, but with the caller's scalar adapters for custom
     * scalar types.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        RequestComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * The only overload that lets the caller choose whether to use persisted queries and whether
     * to include the query document.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)

    /**
     * Uses the default scalar adapters; may throw IOException while reading the source.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Every parse overload ends here. ResponseParser reads the source and builds Data with this
     * operation's responseFieldMapper.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data>
            = ResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Passes on to the ByteString overload with the default scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a new Buffer so they can be read as a BufferedSource by the overload
     * above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data>
            = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Fields from item(s) in a union condition
     */
    data class AsIFailure(
        val __typename: String = "IFailure",
        val fragments: Fragments,
    ) : ResultUpdateUser {
        // Writes __typename, then the fragment's fields into the same writer with no nested
        // object, which mirrors invoke reading both from one reader.
        override fun marshaller(): Marshaller2 {
            return Marshaller2( { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            })
        }

        /**
         * Compatible GraphQL fragments interface
         */
        data class Fragments(
            val failure: Failure,
        ) {
            /**
             * Writes the Failure fragment's fields at the current level of the output.
             */
            fun marshaller(): Marshaller2 {
                return Marshaller2( {
                    writer ->
                    writer.writeFragment(failure.marshaller())
                })
            }

            companion object {
                /**
                 * One fragment entry with no conditions, so the Failure fragment is read whenever
                 * this branch has been selected.
                 */
                private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                    Field2.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * The !! throws NullPointerException if the reader yields no Failure, so this
                 * branch is never built without one.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val failure = reader.readFragment(
                        field = RESPONSE_FIELDS[0],
                        block = {
                                responseReader ->
                            Failure.invoke(responseReader)
                        }
                    )

                    return Fragments(
                        failure = failure!!
                    )
                }

                /**
                 * A mapper that builds Fragments directly from a reader, for callers that read
                 * this fragment on its own.
                 */
                fun Mapper() = ResponseFieldMapper.invoke({
                    Fragments.invoke(it)
                })
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                Field2.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                Field2.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * Reads __typename first and throws if it is null. It then reads the fragment from the
             * same reader, because the Failure fields sit beside __typename rather than under a
             * nested key.
             */
            operator fun invoke(reader: ResponseReader): AsIFailure {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)

                return AsIFailure(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper() = ResponseFieldMapper.invoke({
                AsIFailure.invoke(it)
            })
        }
    }

    /**
     * Fields from item(s) in a union condition
     */
    data class AsISuccess(
        val __typename: String = "ISuccess",
        val fragments: Fragments,
    ) : ResultUpdateUser {
        /**
         * Same layout as AsIFailure: __typename, then the Success fragment written in place.
         */
        override fun marshaller(): Marshaller2 {
            return Marshaller2( { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            })
        }

        /**
         * Compatible GraphQL fragments interface
         */
        data class Fragments(
            val success: Success,
        ) {
            /**
             * Writes the Success fragment's fields at the current level.
             */
            fun marshaller(): Marshaller2 {
                return Marshaller2( {
                    writer ->
                    writer.writeFragment(success.marshaller())
                })
            }

            companion object {
                private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                    Field2.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * Throws NullPointerException through !! if the Success fragment cannot be read.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val success = reader.readFragment(
                        field = RESPONSE_FIELDS[0],
                        block = {
                                responseReader ->
                            Success.invoke(responseReader)
                        }
                    )

                    return Fragments(
                        success = success!!
                    )
                }

                fun Mapper() = ResponseFieldMapper.invoke({
                    Fragments.invoke(it)
                })
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                Field2.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                Field2.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * Reads __typename and the Success fragment from one reader; a null __typename throws.
             */
            operator fun invoke(reader: ResponseReader): AsISuccess {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)

                return AsISuccess(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper() = ResponseFieldMapper.invoke({
                AsISuccess.invoke(it)
            })
        }
    }

    /**
     * Fields from item(s) in a union condition
     */
    data class AsUpdateUserSuccess(
        val __typename: String = "UpdateUserSuccess",
        val data: Data1,
    ) : ResultUpdateUser {
        /**
         * Unlike the other branches, the user data is written as a nested object under the "data"
         * key at RESPONSE_FIELDS[1].
         */
        override fun marshaller(): Marshaller2 {
            return Marshaller2( { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
            })
        }

        companion object {
            /**
             * Index 0 is the non-optional __typename and index 1 is the non-optional "data"
             * object. invoke and marshaller use these two indexes.
             */
            private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                Field2.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                Field2.forObject(
                    responseName = "data",
                    fieldName = "data",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * readObject moves into the nested "data" object and builds Data1 from it. A null
             * __typename or a null data object makes !! throw.
             */
            operator fun invoke(reader: ResponseReader): AsUpdateUserSuccess {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val data = reader.readObject(
                    field = RESPONSE_FIELDS[1],
                    block = {
                            responseReader ->
                        Data1.invoke(responseReader)
                    }
                )

                return AsUpdateUserSuccess(
                    __typename = __typename,
                    data = data!!
                )
            }

            fun Mapper() = ResponseFieldMapper.invoke({
                AsUpdateUserSuccess.invoke(it)
            })
        }
    }

    /**
     * Result union for UpdateUser
     */
    interface ResultUpdateUser {
        /**
         * The common member of the three As* branch types. Result still stores each branch in its
         * own typed field, so callers check which field is non-null rather than testing the type
         * of one value.
         */
        fun marshaller(): Marshaller2
    }

    /**
     * The root of the response: it holds the single aliased updateUser result.
     */
    data class Data(
        val result: Result,
    ) : Operation.Data {
        override fun marshaller(): Marshaller2 {
            return Marshaller2( { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
            })
        }

        companion object {
            /**
             * The alias "result" is the key read from the JSON, while "updateUser" is the schema
             * field. The arguments point at the request variables by name, so the server fills
             * them from valueMap and not from literal values.
             */
            private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                Field2.forObject(
                    responseName = "result",
                    fieldName = "updateUser",
                    arguments = mapOf<String, Any>(
                        "email" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "email"),
                        "properties" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "properties")),
                    optional = false,
                    conditions = null
                )
            )

            /**
             * The !! makes a missing or null result throw NullPointerException instead of yielding
             * Data with no result.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val result = reader.readObject(
                    field = RESPONSE_FIELDS[0],
                    block = {
                            responseReader ->
                        Result.invoke(responseReader)
                    }
                )

                return Data(
                    result = result!!
                )
            }

            fun Mapper() = ResponseFieldMapper.invoke({
                Data.invoke(it)
            })
        }
    }

    /**
     * Which branch fields are filled depends on __typename and the type conditions in
     * RESPONSE_FIELDS. For example, "UpdateUserSuccess" is listed in both index 1 and index 2, so
     * asUpdateUserSuccess and asISuccess can both be non-null while asIFailure stays null.
     * "UpdateUserFailure" is listed only at index 3, so only asIFailure can be set.
     */
    data class Result(
        val __typename: String = "UpdateUser",
        val asUpdateUserSuccess: AsUpdateUserSuccess?,
        /**
         * Interface that represents a successful operation
         */
        val asISuccess: AsISuccess?,
        /**
         * Interface that represents Failure
         */
        val asIFailure: AsIFailure?,
    ) {
        /**
         * Branches that are null pass null to writeFragment. Non-null branches write their fields
         * in place after __typename, in the same order invoke reads them.
         */
        fun marshaller(): Marshaller2 {
            return Marshaller2( { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeFragment(asUpdateUserSuccess?.marshaller())
                writer.writeFragment(asISuccess?.marshaller())
                writer.writeFragment(asIFailure?.marshaller())
            })
        }

        companion object {
            /**
             * Index 0 is the plain __typename and indexes 1 to 3 are fragment entries keyed by
             * type conditions. invoke reads them by position, so adding or reordering an entry
             * means changing the indexes there and in marshaller.
             */
            private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                Field2.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                Field2.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions =
                    listOf(
                        Field2.Condition.typeCondition(arrayOf("UpdateUserSuccess"))
                    )
                ),
                Field2.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions =
                    listOf(
                        Field2.Condition.typeCondition(arrayOf("GetUIsSuccess", "GetUISuccess",
                                "GetUsersSuccess", "GetUserSuccess", "GetCurrentUserSuccess",
                                "GetCompanySuccess", "GetUserGroupsSuccess", "GetUserGroupSuccess",
                                "GetRolesSuccess", "GetRoleSuccess", "CreatePortalSessionSuccess",
                                "CreateCheckoutSuccess", "GetDataListDefaultsSuccess",
                                "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetFormsSuccess",
                                "GetFormSuccess", "GetFormCategoriesSuccess",
                                "GetLookupsSystemSuccess", "GetLookupSystemSuccess",
                                "GetLookupsCustomSuccess", "GetLookupCustomSuccess",
                                "GetCertificatesSuccess", "GetCertificateWithFormSuccess",
                                "GetCertificateSuccess", "GetFilesSuccess", "GetPublicFilesSuccess",
                                "GetRecordGroupsSuccess", "GetRecordGroupSuccess",
                                "GetLookupsSuccess", "GetLookupsByDataListSuccess",
                                "UpdateUserSuccess", "CreateUserSuccess", "DeleteUserSuccess",
                                "UpdateUserPasswordSuccess", "UpdateCompanySuccess",
                                "LoginSuccess", "RefreshSuccess", "SignUpSuccess",
                                "ResetPasswordSuccess", "RestorePasswordSuccess",
                                "DeleteUserGroupSuccess", "UpdateUserGroupSuccess",
                                "CreateUserGroupSuccess", "DeleteRoleSuccess", "UpdateRoleSuccess",
                                "CreateRoleSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess",
                                "CreateRecordLookupSuccess", "UpdateRecordLookupSuccess",
                                "DeleteRecordLookupSuccess", "UpdateCertificateSuccess",
                                "DuplicateCertificateSuccess", "CreateCertificateSuccess",
                                "DeleteCertificateSuccess", "UploadFileSuccess",
                                "UploadPublicFileSuccess", "UpdateRecordGroupSuccess",
                                "CreateRecordGroupSuccess", "DeleteRecordGroupSuccess",
                                "AppleLoginSuccess", "AppleSignUpSuccess"))
                    )
                ),
                Field2.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions =
                    listOf(
                        Field2.Condition.typeCondition(arrayOf("GetUIsFailure", "GetUIFailure",
                                "GetUsersFailure", "GetUserFailure", "GetCurrentUserFailure",
                                "GetCompanyFailure", "GetUserGroupsFailure", "GetUserGroupFailure",
                                "GetRolesFailure", "GetRoleFailure", "CreatePortalSessionFailure",
                                "CreateCheckoutFailure", "GetDataListDefaultsFailure",
                                "GetDataGroupsFailure", "GetDataGroupFailure", "GetFormsFailure",
                                "GetFormFailure", "GetFormCategoriesFailure",
                                "GetLookupsSystemFailure", "GetLookupSystemFailure", "Failure",
                                "GetLookupsCustomFailure", "GetLookupCustomFailure",
                                "GetCertificatesFailure", "GetCertificateWithFormFailure",
                                "GetCertificateFailure", "GetFilesFailure", "GetPublicFilesFailure",
                                "GetRecordGroupsFailure", "GetRecordGroupFailure",
                                "GetLookupsFailure", "GetLookupsByDataListFailure",
                                "UpdateUserFailure", "CreateUserFailure", "DeleteUserFailure",
                                "UpdateUserPasswordFailure", "UpdateCompanyFailure",
                                "LoginFailure", "RefreshFailure", "SignUpFailure",
                                "ResetPasswordFailure", "RestorePasswordFailure",
                                "DeleteUserGroupFailure", "UpdateUserGroupFailure",
                                "CreateUserGroupFailure", "DeleteRoleFailure", "UpdateRoleFailure",
                                "CreateRoleFailure", "GoogleLoginFailure", "GoogleSignUpFailure",
                                "CreateRecordLookupFailure", "UpdateRecordLookupFailure",
                                "DeleteRecordLookupFailure", "UpdateCertificateFailure",
                                "DuplicateCertificateFailure", "CreateCertificateFailure",
                                "DeleteCertificateFailure", "UploadFileFailure",
                                "UploadPublicFileFailure", "UpdateRecordGroupFailure",
                                "CreateRecordGroupFailure", "DeleteRecordGroupFailure",
                                "AppleLoginFailure", "AppleSignUpFailure"))
                    )
                )
            )

            /**
             * The three fragment reads have no !!, so any branch may be null. Only __typename is
             * required, and a null value there throws.
             */
            operator fun invoke(reader: ResponseReader): Result {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val asUpdateUserSuccess = reader.readFragment(
                    field = RESPONSE_FIELDS[1],
                    block = {
                            responseReader ->
                        AsUpdateUserSuccess.invoke(responseReader)
                    }
                )

                val asISuccess = reader.readFragment(
                    field = RESPONSE_FIELDS[2],
                    block = {
                            responseReader ->
                        AsISuccess.invoke(responseReader)
                    }
                )

                val asIFailure = reader.readFragment(
                    field = RESPONSE_FIELDS[3],
                    block = {
                            responseReader ->
                        AsIFailure.invoke(responseReader)
                    }
                )

                return Result(
                    __typename = __typename,
                    asUpdateUserSuccess = asUpdateUserSuccess,
                    asISuccess = asISuccess,
                    asIFailure = asIFailure
                )
            }

            /**
             * A mapper that reads Result directly from a reader positioned on the result object.
             */
            fun Mapper() = ResponseFieldMapper.invoke({
                Result.invoke(it)
            })
        }
    }

    /**
     * The user object found under "data" in the success branch; its fields come from the
     * UserFragment it wraps.
     */
    data class Data1(
        val __typename: String = "User",
        val fragments: Fragments,
    ) {
        /**
         * Writes __typename and then the UserFragment fields at the same level, mirroring invoke.
         */
        fun marshaller(): Marshaller2 {
            return Marshaller2( { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            })
        }

        /**
         * Compatible GraphQL fragments interface
         */
        data class Fragments(
            val userFragment: UserFragment,
        ) {
            fun marshaller(): Marshaller2 {
                return Marshaller2( {
                    writer ->
                    writer.writeFragment(userFragment.marshaller())
                })
            }

            companion object {
                /**
                 * One unconditional fragment entry, so UserFragment is always read for this
                 * object.
                 */
                private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                    Field2.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * Throws NullPointerException through !! when the UserFragment cannot be read.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val userFragment = reader.readFragment(
                        field = RESPONSE_FIELDS[0],
                        block = {
                                responseReader ->
                            UserFragment.invoke(responseReader)
                        }
                    )

                    return Fragments(
                        userFragment = userFragment!!
                    )
                }

                fun Mapper() = ResponseFieldMapper.invoke({
                    Fragments.invoke(it)
                })
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                Field2.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                Field2.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * Reads __typename, where null throws, and then the UserFragment fields from the same
             * reader.
             */
            operator fun invoke(reader: ResponseReader): Data1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)

                return Data1(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper() = ResponseFieldMapper.invoke({
                Data1.invoke(it)
            })
        }
    }

    /**
     * Constants shared by every instance, because the query text, id and name do not depend on the
     * input values.
     */
    companion object {
        /**
         * A fixed string returned by operationId(); it is kept as a compile-time constant.
         */
        const val OPERATION_ID: String =
                "bb9791bb59d7a1281fc13893def2c76a8dc76beb4ee372efe1ad58d7ed022948"

        /**
         * Minified once, when the class is first used. The ${'$'} templates produce literal $
         * signs, so the text declares $email and $properties. The alias "result", the inline
         * branches and the four fragment definitions must match the RESPONSE_FIELDS tables above
         * and the imported fragment classes, or parsing will look up keys the server never sends.
         */
        val QUERY_DOCUMENT: String = QueryNormalizer.minify("mutation UpdateUser(${'$'}email: String, ${'$'}properties: UserPropertiesInput) {\n  result: updateUser(email: ${'$'}email, properties: ${'$'}properties) {\n    __typename\n    ... on UpdateUserSuccess {\n      data {\n        __typename\n        ... UserFragment\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment UserFragment on User {\n  __typename\n  id\n  email\n  lastlogin\n  created_at\n  updated_at\n  deleted_at\n  properties\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")

        /**
         * A single shared object whose name() returns the operation name written in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UpdateUser"
        }
    }
}
