/*
 * Defines the Login GraphQL mutation for the Apollo runtime. It carries an email and a password as
 * variables, and supplies the query document, the operation id and the name. It also turns the
 * server's reply into typed Kotlin objects. Requests are built by composeRequestBody, which hands
 * this operation and its variables object to OperationRequestBodyComposer. Replies go through
 * parse, which uses responseFieldMapper to build Data; Data builds Result, and Result reads
 * __typename and tries three type-conditioned fragments. Every nested class pairs a private
 * RESPONSE_FIELDS array with an invoke reader and a marshaller writer, and both must walk that
 * array in the same index order.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.Success
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import unnamed.ef
import unnamed.le
import unnamed.pe
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

/**
 * The two constructor values are the only request inputs, and the variables object below reads
 * them. Data serves as both the response type and the wrapped type, which is why wrapData can hand
 * back its argument unchanged.
 */
data class LoginMutation(
    val email: String,
    val password: String
) : Mutation<LoginMutation.Data, LoginMutation.Data, Operation.Variables> {
    /**
     * Returns the companion's shared OPERATION_NAME, whose "Login" matches the name after the
     * mutation keyword in QUERY_DOCUMENT.
     */
    override fun name() = OPERATION_NAME

    /**
     * The document is minified once in the companion, so every instance returns the same string.
     */
    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * Returns the fixed companion id. The composer receives it together with the document when
     * building a request.
     */
    override fun operationId() = OPERATION_ID

    /**
     * No wrapping is needed because both type parameters are Data, so a null body stays null.
     */
    override fun wrapData(body: Data?) = body

    /**
     * Returns the stored private property rather than building a new one. That object reads email
     * and password from this instance each time it is asked.
     */
    override fun variables() = variables

    /**
     * Supplies the mapper that the response parser applies to the root reader; it builds the same
     * Data as Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }

    /**
     * Passes the caller's flags straight to the composer. The shorter overloads further down fix
     * autoPersistQueries to false and withQueryDocument to true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ) = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call, so a caller that edits the returned map does not change
        // later calls.
        override fun valueMap() = mutableMapOf<String, Any?>().apply {
            put("email", email)
            put("password", password)
        }

        // Writes both values as GraphQL strings, in the same order as valueMap, to match the
        // String! types declared in the document.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke {
            it.writeString("email", email)
            it.writeString("password", password)
        }
    }

    /**
     * All parse overloads end here. The parser reads the reply with this operation, so
     * responseFieldMapper decides how Data is built.
     */
    override fun parse(source: pe, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(
        source,
        this,
        scalarTypeAdapters
    )

    /**
     * Same as the overload above, but with ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: pe): Response<Data> = parse(
        source,
        ScalarTypeAdapters.DEFAULT
    )

    /**
     * Writes the bytes into a new le and passes the result to the pe overload, so byte input takes
     * the same parsing path as pe input.
     */
    override fun parse(byteString: ef, scalarTypeAdapters: ScalarTypeAdapters) : Response<Data> = parse(
        le().write(byteString),
        scalarTypeAdapters
    )

    /**
     * Chains through three steps: this call adds DEFAULT adapters, the ef overload wraps the
     * bytes, and the pe overload runs the parser.
     */
    override fun parse(byteString: ef) : Response<Data> = parse(
        byteString,
        ScalarTypeAdapters.DEFAULT
    )

    /**
     * Always asks for the full document to be sent and never a persisted-query-only request,
     * whatever the client's settings.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    )

    /**
     * This is the same as the overload above, but with the default adapters ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody() = OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    )

    /**
     * Root of the reply. It holds a single required field, the login result, which the document
     * aliases as result.
     */
    data class Data(
        val result: Result
    ) : Operation.Data {
        // Writes result under the same field definition that invoke reads, so a reply that is
        // written back keeps the alias.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeObject(RESPONSE_FIELDS[0], result.marshaller())
        }

        companion object {
            /**
             * "result" is the response name (the alias) and "login" is the server field. The
             * argument maps hold variable references by name, not values, and the false marks the
             * field as not optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "result",
                    "login",
                    mapOf(
                        "email" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "email"
                        ),
                        "password" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "password"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * Mapper factory; it gives the same result as calling invoke on a reader.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }

            /**
             * The !! means a reply whose result is null throws a NullPointerException here instead
             * of producing a Data with a missing field.
             */
            operator fun invoke(reader: ResponseReader) = Data(
                reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
                    Result.invoke(reader)
                }!!
            )
        }
    }

    /**
     * One login result seen through three optional views, each filled only when its type condition
     * matches the reply's __typename. The default "Login" applies only when building this class in
     * code, because invoke always passes the typename it read.
     */
    data class Result(
        val __typename: String = "Login",
        val asLoginSuccess: AsLoginSuccess?,
        val asISuccess: AsISuccess?,
        val asIFailure: AsIFailure?
    ) {
        /**
         * Writes __typename and then each branch that is present, all into the same object, in the
         * same order the reader uses.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeFragment(asLoginSuccess?.marshaller())
            it.writeFragment(asISuccess?.marshaller())
            it.writeFragment(asIFailure?.marshaller())
        }

        companion object {
            /**
             * Index 0 is the plain typename. Indexes 1 to 3 are fragment fields whose conditions
             * list the concrete typenames each branch accepts. "LoginSuccess" appears in both the
             * index 1 and the index 2 lists, so a LoginSuccess reply fills both asLoginSuccess and
             * asISuccess.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("LoginSuccess")
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf(
                                "GetUIsSuccess",
                                "GetUISuccess",
                                "GetUsersSuccess",
                                "GetUserSuccess",
                                "GetCurrentUserSuccess",
                                "GetCompanySuccess",
                                "GetUserGroupsSuccess",
                                "GetUserGroupSuccess",
                                "GetRolesSuccess",
                                "GetRoleSuccess",
                                "CreatePortalSessionSuccess",
                                "CreateCheckoutSuccess",
                                "GetDataListDefaultsSuccess",
                                "GetDataGroupsSuccess",
                                "GetDataGroupSuccess",
                                "GetFormsSuccess",
                                "GetFormSuccess",
                                "GetFormCategoriesSuccess",
                                "GetLookupsSystemSuccess",
                                "GetLookupSystemSuccess",
                                "GetLookupsCustomSuccess",
                                "GetLookupCustomSuccess",
                                "GetCertificatesSuccess",
                                "GetCertificateWithFormSuccess",
                                "GetCertificateSuccess",
                                "GetFilesSuccess",
                                "GetPublicFilesSuccess",
                                "GetRecordGroupsSuccess",
                                "GetRecordGroupSuccess",
                                "GetLookupsSuccess",
                                "GetLookupsByDataListSuccess",
                                "UpdateUserSuccess",
                                "CreateUserSuccess",
                                "DeleteUserSuccess",
                                "UpdateUserPasswordSuccess",
                                "UpdateCompanySuccess",
                                "LoginSuccess",
                                "RefreshSuccess",
                                "SignUpSuccess",
                                "ResetPasswordSuccess",
                                "RestorePasswordSuccess",
                                "DeleteUserGroupSuccess",
                                "UpdateUserGroupSuccess",
                                "CreateUserGroupSuccess",
                                "DeleteRoleSuccess",
                                "UpdateRoleSuccess",
                                "CreateRoleSuccess",
                                "GoogleLoginSuccess",
                                "GoogleSignUpSuccess",
                                "CreateRecordLookupSuccess",
                                "UpdateRecordLookupSuccess",
                                "DeleteRecordLookupSuccess",
                                "UpdateCertificateSuccess",
                                "DuplicateCertificateSuccess",
                                "CreateCertificateSuccess",
                                "DeleteCertificateSuccess",
                                "UploadFileSuccess",
                                "UploadPublicFileSuccess",
                                "UpdateRecordGroupSuccess",
                                "CreateRecordGroupSuccess",
                                "DeleteRecordGroupSuccess",
                                "AppleLoginSuccess",
                                "AppleSignUpSuccess"
                            )
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf(
                                "GetUIsFailure",
                                "GetUIFailure",
                                "GetUsersFailure",
                                "GetUserFailure",
                                "GetCurrentUserFailure",
                                "GetCompanyFailure",
                                "GetUserGroupsFailure",
                                "GetUserGroupFailure",
                                "GetRolesFailure",
                                "GetRoleFailure",
                                "CreatePortalSessionFailure",
                                "CreateCheckoutFailure",
                                "GetDataListDefaultsFailure",
                                "GetDataGroupsFailure",
                                "GetDataGroupFailure",
                                "GetFormsFailure",
                                "GetFormFailure",
                                "GetFormCategoriesFailure",
                                "GetLookupsSystemFailure",
                                "GetLookupSystemFailure",
                                "Failure",
                                "GetLookupsCustomFailure",
                                "GetLookupCustomFailure",
                                "GetCertificatesFailure",
                                "GetCertificateWithFormFailure",
                                "GetCertificateFailure",
                                "GetFilesFailure",
                                "GetPublicFilesFailure",
                                "GetRecordGroupsFailure",
                                "GetRecordGroupFailure",
                                "GetLookupsFailure",
                                "GetLookupsByDataListFailure",
                                "UpdateUserFailure",
                                "CreateUserFailure",
                                "DeleteUserFailure",
                                "UpdateUserPasswordFailure",
                                "UpdateCompanyFailure",
                                "LoginFailure",
                                "RefreshFailure",
                                "SignUpFailure",
                                "ResetPasswordFailure",
                                "RestorePasswordFailure",
                                "DeleteUserGroupFailure",
                                "UpdateUserGroupFailure",
                                "CreateUserGroupFailure",
                                "DeleteRoleFailure",
                                "UpdateRoleFailure",
                                "CreateRoleFailure",
                                "GoogleLoginFailure",
                                "GoogleSignUpFailure",
                                "CreateRecordLookupFailure",
                                "UpdateRecordLookupFailure",
                                "DeleteRecordLookupFailure",
                                "UpdateCertificateFailure",
                                "DuplicateCertificateFailure",
                                "CreateCertificateFailure",
                                "DeleteCertificateFailure",
                                "UploadFileFailure",
                                "UploadPublicFileFailure",
                                "UpdateRecordGroupFailure",
                                "CreateRecordGroupFailure",
                                "DeleteRecordGroupFailure",
                                "AppleLoginFailure",
                                "AppleSignUpFailure"
                            )
                        )
                    )
                )
            )

            /**
             * Mapper factory for Result; it delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper.invoke { Result.invoke(it) }

            /**
             * __typename is required, but each fragment may come back null. For example, the
             * typename "LoginFailure" appears only in the index 3 list, so asLoginSuccess and
             * asISuccess stay null and only asIFailure is built.
             */
            operator fun invoke(reader: ResponseReader) = Result(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readFragment<AsLoginSuccess>(RESPONSE_FIELDS[1]) { reader ->
                    AsLoginSuccess.invoke(reader)
                },
                reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
                    AsISuccess.invoke(reader)
                },
                reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
                    AsIFailure.invoke(reader)
                }
            )
        }
    }

    /**
     * Branch for a successful login. It carries the token pair, and its data field is required
     * once the branch matches.
     */
    data class AsLoginSuccess(
        val __typename: String = "LoginSuccess",
        val data: Data1
    ) : LoginMutation.ResultLogin {
        /**
         * Writes in the same index order that invoke reads: typename first, then the nested data
         * object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeObject(RESPONSE_FIELDS[1], data.marshaller())
        }

        companion object {
            /**
             * Both fields are marked not optional, matching the !! checks in invoke.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "data",
                    "data",
                    null,
                    false,
                    null
                )
            )

            /**
             * Mapper factory for this branch.
             */
            fun Mapper(): ResponseFieldMapper<AsLoginSuccess> = ResponseFieldMapper.invoke { AsLoginSuccess.invoke(it) }

            /**
             * A LoginSuccess reply without data, or without a typename, throws on the !! instead
             * of yielding a partial branch.
             */
            operator fun invoke(reader: ResponseReader) = AsLoginSuccess(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readObject<Data1>(RESPONSE_FIELDS[1]) { reader ->
                    Data1.invoke(reader)
                }!!
            )
        }
    }

    /**
     * Token pair returned on success. All three strings are required, and the default typename
     * "TokenDto" applies only when building this class in code.
     */
    data class Data1(
        val __typename: String = "TokenDto",
        val token: String,
        val refreshToken: String
    ) {
        /**
         * Writes the three strings in the same order as RESPONSE_FIELDS and the reader.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], token)
            it.writeString(RESPONSE_FIELDS[2], refreshToken)
        }

        companion object {
            /**
             * These field names must match the selection under data in QUERY_DOCUMENT: __typename,
             * token and refreshToken.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "token",
                    "token",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "refreshToken",
                    "refreshToken",
                    null,
                    false,
                    null
                )
            )

            /**
             * Mapper factory for the token pair.
             */
            fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper.invoke { Data1.invoke(it) }

            /**
             * If any of the three strings is null, the !! throws, so no token pair is built
             * without both tokens.
             */
            operator fun invoke(reader: ResponseReader) = Data1(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1])!!,
                reader.readString(RESPONSE_FIELDS[2])!!
            )
        }
    }

    /**
     * Branch for any reply type in the Success list. It exposes the shared Success fragment
     * instead of copying its fields.
     */
    data class AsISuccess(
        val __typename: String = "ISuccess",
        val fragments: Fragments
    ) : LoginMutation.ResultLogin {
        /**
         * The Fragments writer writes into the same writer rather than into a nested object, so
         * the fragment's fields sit beside __typename just as they did in the reply.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }

        /**
         * Holds the named Success fragment read from the same level of the reply.
         */
        data class Fragments(
            val success: Success
        ) {
            /**
             * Delegates writing to the Success fragment's own marshaller.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
                it.writeFragment(success.marshaller())
            }

            companion object {
                /**
                 * The null condition applies no type filter here, because Result's index 2
                 * condition has already decided that this branch applies.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * Mapper factory for the fragment holder.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments.invoke(it) }

                /**
                 * The !! turns a missing Success fragment into an exception once this branch is
                 * chosen.
                 */
                operator fun invoke(reader: ResponseReader) = Fragments(
                    reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
                        Success.invoke(reader)
                    }!!
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            /**
             * Mapper factory for the Success branch.
             */
            fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper.invoke { AsISuccess.invoke(it) }

            /**
             * Passes the same reader, not a nested one, because the fragment's fields are read
             * from the same object as __typename.
             */
            operator fun invoke(reader: ResponseReader) = AsISuccess(
                reader.readString(RESPONSE_FIELDS[0])!!,
                Fragments.invoke(reader)
            )
        }
    }

    /**
     * Branch for any reply type in the Failure list, including LoginFailure. It mirrors AsISuccess
     * but carries the Failure fragment.
     */
    data class AsIFailure(
        val __typename: String = "IFailure",
        val fragments: Fragments
    ) : LoginMutation.ResultLogin {
        /**
         * Like the Success branch, it writes __typename and then the fragment's fields into the
         * same object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }

        /**
         * Holds the named Failure fragment read from the same level of the reply.
         */
        data class Fragments(
            val failure: Failure
        ) {
            /**
             * Delegates writing to the Failure fragment's own marshaller.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
                it.writeFragment(failure.marshaller())
            }

            companion object {
                /**
                 * The null condition applies no type filter; Result's index 3 condition has
                 * already chosen this branch.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * Mapper factory for the Failure fragment holder.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments.invoke(it) }

                /**
                 * Throws through the !! if the Failure fragment cannot be read once this branch
                 * applies.
                 */
                operator fun invoke(reader: ResponseReader) = Fragments(
                    reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
                        Failure.invoke(reader)
                    }!!
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            /**
             * Mapper factory for the Failure branch.
             */
            fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper.invoke { AsIFailure.invoke(it) }

            /**
             * Reuses the same reader for the fragment, so the failure fields are read beside
             * __typename.
             */
            operator fun invoke(reader: ResponseReader) = AsIFailure(
                reader.readString(RESPONSE_FIELDS[0])!!,
                Fragments.invoke(reader)
            )
        }
    }

    /**
     * These values are shared by every instance and are returned by name(), queryDocument() and
     * operationId().
     */
    companion object {
        const val OPERATION_ID: String = "6314b451342ac1df46a9400f321b06597a2e1cb1bd2d751631145d438722fde2"
        /**
         * The dollar signs are escaped so Kotlin does not treat $email and $password as string
         * templates. The text also defines the Success, Failure and AlertFragment fragments that
         * the fragment classes read, and it is minified once when the class loads.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation Login(\$email: String!, \$password: String!) {\n  result: login(email: \$email, password: \$password) {\n    __typename\n    ... on LoginSuccess {\n      data {\n        __typename\n        token\n        refreshToken\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}"
        )

        /**
         * A single shared name object; "Login" matches the operation name declared in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "Login"
        }
    }

    /**
     * Common type of the three branch classes, so code can write any branch back through
     * marshaller without knowing which one matched.
     */
    interface ResultLogin {
        fun marshaller(): ResponseFieldMarshaller
    }
}
