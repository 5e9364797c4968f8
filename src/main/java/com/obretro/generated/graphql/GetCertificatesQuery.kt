/*
 * Describes a paged certificates GraphQL query and converts between its JSON response and typed
 * Kotlin objects. The query object turns skip, take and the optional from, to and archive inputs
 * into request variables, and it composes the request body with the minified QUERY_DOCUMENT.
 * Parsing works top-down: Data reads the aliased result object, and Result reads __typename and
 * then tries three typed fragments. AsGetCertificatesSuccess in turn reads amount and a list of
 * Data1 certificate items, each wrapping CertificatesFragment. Every reader and marshaller indexes
 * its class's RESPONSE_FIELDS by position, so field order and the QUERY_DOCUMENT selections must
 * stay in step.
 */
package com.obretro.generated.graphql

import fragment.CertificatesFragment
import fragment.Failure
import fragment.Success
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import com.apollographql.apollo.api.ResponseField as Field2
import unnamed.Input
import unnamed.InputFieldWriter
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.Query
import unnamed.QueryNormalizer
import unnamed.RequestComposer
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters
import unnamed.VariablesMarshaller

/**
 * skip and take are always sent, while from, to and archive default to Input.absent() and are sent
 * only once defined; a query built with just skip = 0 and take = 20 sends two variables.
 */
data class GetCertificatesQuery(
    val skip: Int,
    val take: Int,
    val from: Input<Int> = Input.absent(),
    val to: Input<Int> = Input.absent(),
    val archive: Input<Boolean> = Input.absent(),
) : Query<GetCertificatesQuery.Data, GetCertificatesQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed OPERATION_ID constant, which is not derived from the instance's variables.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the parsed data unchanged, since the query's declared data and wrapped types are
     * both Data.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Builds a fresh mapper on each call; it delegates to Data.invoke, which is where response
     * reading starts.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call, so edits made by a caller do not reach later calls.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("skip", skip)
            put("take", take)
            // An undefined Input leaves the key out entirely, whereas a defined Input holding null
            // still adds the key with a null value.
            if (from.defined) {
                put("from", from.value)
            }
            if (to.defined) {
                put("to", to.value)
            }
            if (archive.defined) {
                put("archive", archive.value)
            }
        }

        // This must write the same keys under the same defined checks as valueMap; adding a
        // variable means changing both, the QUERY_DOCUMENT header and the argument map in
        // Data.RESPONSE_FIELDS.
        override fun marshaller(): VariablesMarshaller {
            // Holds the enclosing query so that the from, to and archive inputs below are read
            // from it explicitly.
            val query = this@GetCertificatesQuery
            return object : VariablesMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // skip and take are non-null Ints and are written on every call, while the
                    // optional inputs that follow are written only when defined.
                    writer.writeInt(fieldName = "skip", value = skip)
                    writer.writeInt(fieldName = "take", value = take)
                    if (query.from.defined) {
                        writer.writeInt(fieldName = "from", value = query.from.value)
                    }
                    if (query.to.defined) {
                        writer.writeInt(fieldName = "to", value = query.to.value)
                    }
                    if (query.archive.defined) {
                        writer.writeBoolean(fieldName = "archive", value = query.archive.value)
                    }
                }
            }
        }
    }

    /**
     * Hands out the single Variables object held in the field rather than building a new one.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Returns the shared companion OPERATION_NAME, whose name is GetCertificates.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Passes autoPersist false and withQueryDocument true, so the request carries the full query
     * text and is not set up for persisting.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        composeRequestBody(false, true, scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT and then takes the same false and true path as the overload
     * above.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Every other composeRequestBody overload ends here, where RequestComposer receives this
     * operation, so its variables and document go into the body.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = RequestComposer.compose(
        operation = this,
        autoPersistQueries = autoPersist,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Uses ScalarTypeAdapters.DEFAULT; callers that need custom scalar mapping must use the
     * two-argument overload.
     */
    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source,
        ScalarTypeAdapters.DEFAULT)

    /**
     * Every parse overload ends here, and ResponseParser is handed this operation so it can reach
     * responseFieldMapper and Data.invoke.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            ApolloResponse<Data> = ResponseParser.parse(
        source = source,
        operation = this,
        scalarTypeAdapters = scalarTypeAdapters
    )

    override fun parse(byteString: ByteString):
            ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a new Buffer so that the BufferedSource overload does the actual
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Root of the response: it holds the single result object, which the document aliases from
     * getCertificates.
     */
    data class Data(
        val result: Result,
    ) : Operation.Data {
        // Writes result back under the same field at index 0 that invoke reads it from.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(field = RESPONSE_FIELDS[0], marshaller = result.marshaller())
        }

        companion object {
            /**
             * The response name is result and the server field is getCertificates, and optional is
             * false; each argument maps to the query variable of the same name, so all five are
             * listed even when an optional one was not sent.
             */
            private val RESPONSE_FIELDS: Array<Field2> = arrayOf(Field2.forObject(
                "result",
                "getCertificates",
                mutableMapOf<String, Any>().apply {
                    put("skip", mapOf(
                        "kind" to "Variable",
                        "variableName" to "skip")
                    )
                    put("take", mapOf(
                        "kind" to "Variable",
                        "variableName" to "take")
                    )
                    put("from", mapOf(
                        "kind" to "Variable",
                        "variableName" to "from")
                    )
                    put("to", mapOf(
                        "kind" to "Variable",
                        "variableName" to "to")
                    )
                    put("archive", mapOf(
                        "kind" to "Variable",
                        "variableName" to "archive")
                    )
                },
                false,
                null
            ))

            /**
             * The !! throws a NullPointerException when the result object is missing or null, so a
             * response without it fails parsing instead of producing Data.
             */
            operator fun invoke(reader: ResponseReader) = Data(
                    result = reader.readObject(RESPONSE_FIELDS[0]) {
                        Result.invoke(it)
                    }!!,
                )

            /**
             * Wraps invoke so that a ResponseFieldMapper can be passed where the parser expects
             * one.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Holds the union-style result: __typename is always read, while each As property is set only
     * when the type condition of its fragment field matches.
     */
    data class Result(
        val __typename: String = "GetCertificates",
        val asGetCertificatesSuccess: AsGetCertificatesSuccess?,
        val asISuccess: AsISuccess?,
        val asIFailure: AsIFailure?,
    ) {
        /**
         * Writes __typename first and then hands each fragment marshaller to writeFragment,
         * passing null for any fragment that was not matched.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(field = RESPONSE_FIELDS[0], value = this.__typename)
            it.writeFragment(this.asGetCertificatesSuccess?.marshaller())
            it.writeFragment(this.asISuccess?.marshaller())
            it.writeFragment(this.asIFailure?.marshaller())
        }

        /**
         * Indices 1 to 3 line up with asGetCertificatesSuccess, asISuccess and asIFailure in
         * invoke, so reordering this array changes which fragment each property receives.
         */
        companion object {
            // Each inline fragment field applies only when __typename is one of its listed types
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
                    conditions = listOf(Field2.Condition.typeCondition(arrayOf(
                        "GetCertificatesSuccess")
                    ))
                ),
                Field2.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions = listOf(Field2.Condition.typeCondition(arrayOf(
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
                        "AppleSignUpSuccess",
                    )))
                ),
                Field2.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions = listOf(Field2.Condition.typeCondition(arrayOf(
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
                        "AppleSignUpFailure",
                    )))
                )
            )

            /**
             * GetCertificatesSuccess appears in both the first and second type lists, so that
             * typename fills asGetCertificatesSuccess and asISuccess together and leaves
             * asIFailure null; a typename of GetCertificatesFailure fills only asIFailure.
             */
            operator fun invoke(reader: ResponseReader) = Result(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    asGetCertificatesSuccess = reader.readFragment(RESPONSE_FIELDS[1]) {
                        AsGetCertificatesSuccess.invoke(it)
                    },
                    asISuccess = reader.readFragment(RESPONSE_FIELDS[2]) {
                        AsISuccess.invoke(it)
                    },
                    asIFailure = reader.readFragment(RESPONSE_FIELDS[3]) {
                        AsIFailure.invoke(it)
                    },
                )

            /**
             * Returns a mapper that simply calls invoke on each reader it receives.
             */
            fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Matches the GetCertificatesSuccess branch and carries a page of certificates together with
     * the amount the server reports.
     */
    data class AsGetCertificatesSuccess(
        val __typename: String = "GetCertificatesSuccess",
        val amount: Int,
        val data: List<Data1>,
    ) : ResultGetCertificate {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(field = RESPONSE_FIELDS[0], value = this.__typename)
            it.writeInt(field = RESPONSE_FIELDS[1], value = amount)
            // Writes each certificate through its own Data1 marshaller, in list order.
            it.writeList(field = RESPONSE_FIELDS[2], values = data) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(marshaller = value.marshaller())
                }
            }
        }

        companion object {
            /**
             * Positions 0 to 2 are __typename, amount and data, and both invoke and marshaller
             * index into this array by those positions.
             */
            private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                Field2.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                Field2.forInt(
                    responseName = "amount",
                    fieldName = "amount",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                Field2.forList(
                    responseName = "data",
                    fieldName = "data",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * amount and data are required: a missing amount or list throws on !!, and so does any
             * null entry within the list because of map { it!! }.
             */
            operator fun invoke(reader: ResponseReader) = AsGetCertificatesSuccess(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    amount = reader.readInt(RESPONSE_FIELDS[1])!!,
                    data = reader.readList(RESPONSE_FIELDS[2]) {
                        it.readObject { reader ->
                            Data1.invoke(reader)
                        }
                    }!!.map { it!! },
                )

            fun Mapper(): ResponseFieldMapper<AsGetCertificatesSuccess> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * Set when __typename matches the IFailure type list; its code, status and alerts come from
     * the shared Failure fragment.
     */
    data class AsIFailure(
        val __typename: String = "IFailure",
        val fragments: Fragments,
    ) : ResultGetCertificate {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(field = RESPONSE_FIELDS[0], value = this.__typename)
            // Writes the Failure fragment fields into the same object, straight after __typename.
            fragments.marshaller().marshal(it)
        }

        /**
         * Keeps the named Failure fragment apart from this type's own fields, so other operations
         * can reuse the Failure type.
         */
        data class Fragments(
            val failure: Failure,
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(failure.marshaller())
            }

            companion object {
                /**
                 * conditions is null, so the Failure fragment is read from the same response
                 * object with no typename check.
                 */
                private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                    Field2.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = null
                    )
                )

                /**
                 * The !! requires the fragment reader to produce a Failure; a null result throws a
                 * NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader) = Fragments(
                        failure = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                        Failure.invoke(reader)
                    }!!,
                    )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }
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
             * Reads __typename and then passes the same reader into Fragments, so both read the
             * one response object.
             */
            operator fun invoke(reader: ResponseReader) = AsIFailure(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader),
                )

            fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Set when __typename is any type in the ISuccess list, including GetCertificatesSuccess; it
     * carries code, status and alerts through the Success fragment.
     */
    data class AsISuccess(
        val __typename: String = "ISuccess",
        val fragments: Fragments,
    ) : ResultGetCertificate {
        /**
         * Writes __typename and then, into the same object, the fields of the Success fragment.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(field = RESPONSE_FIELDS[0], value = this.__typename)
            fragments.marshaller().marshal(it)
        }

        data class Fragments(
            val success: Success,
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(success.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                    Field2.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = null
                    )
                )

                /**
                 * conditions is null on this fragment field, so Success is read with no further
                 * type check, and a null result throws on !!.
                 */
                operator fun invoke(reader: ResponseReader) = Fragments(
                        success = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                        Success.invoke(reader)
                    }!!,
                    )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }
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
             * Uses one reader for __typename and for Fragments, so the Success fields come from
             * this same result object.
             */
            operator fun invoke(reader: ResponseReader) = AsISuccess(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader),
                )

            fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * One entry of the data list; its fields come only through CertificatesFragment.
     */
    data class Data1(
        val __typename: String = "Certificate",
        val fragments: Fragments,
    ) {
        /**
         * Writes __typename and then the CertificatesFragment fields into the same list item
         * object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(field = RESPONSE_FIELDS[0], value = this.__typename)
            fragments.marshaller().marshal(it)
        }

        data class Fragments(
            val certificatesFragment: CertificatesFragment,
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(certificatesFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                    Field2.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = null
                    )
                )

                /**
                 * Reads CertificatesFragment from the current item with no type condition; a null
                 * result throws on !!.
                 */
                operator fun invoke(reader: ResponseReader) = Fragments(
                        certificatesFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
                        CertificatesFragment.invoke(it)
                    }!!,
                    )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }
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
             * Reads __typename and then passes the same reader into Fragments, so both read the
             * one list item.
             */
            operator fun invoke(reader: ResponseReader) = Data1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader),
                )

            fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Common shape of the three As classes, each of which supplies its own marshaller.
     */
    interface ResultGetCertificate {
        fun marshaller(): ResponseFieldMarshaller
    }

    companion object {
        /**
         * operationId() returns this constant unchanged.
         */
        const val OPERATION_ID: String =
            "ee2701513173eb347f507e38cffc61b82db24bb7e77d897ced2e21d4b2d77ad0"

        /**
         * trimMargin removes the indentation up to each bar, and the ${'$'} sequences produce
         * literal dollar signs inside the raw string; minify then compacts the text. Success and
         * Failure both spread AlertFragment, which is defined once, and the fields selected here
         * must match the RESPONSE_FIELDS arrays.
         */
        val QUERY_DOCUMENT: String = QueryNormalizer.minify("""query GetCertificates(${'$'}skip: Int!, ${'$'}take: Int!, ${'$'}from: Int, ${'$'}to: Int, ${'$'}archive: Boolean) {
          |  result: getCertificates(skip:${'$'}skip, take:${'$'}take, from: ${'$'}from, to: ${'$'}to, archive: ${'$'}archive) {
          |    __typename
          |    ... on GetCertificatesSuccess {
          |      amount
          |      data {
          |        __typename
          |        ... CertificatesFragment
          |      }
          |    }
          |    ... on ISuccess {
          |      ... Success
          |    }
          |    ... on IFailure {
          |      ... Failure
          |    }
          |  }
          |}
          |fragment CertificatesFragment on Certificate {
          |  __typename
          |  id
          |  name
          |  form_id
          |  issued_at
          |  created_at
          |  updated_at
          |  deleted_at
          |  form_version
          |}
          |fragment Success on ISuccess {
          |  __typename
          |  code
          |  statusCode
          |  message
          |  alerts {
          |    __typename
          |    ... AlertFragment
          |  }
          |}
          |fragment AlertFragment on Alert {
          |  __typename
          |  id
          |  name
          |  message
          |}
          |fragment Failure on IFailure {
          |  __typename
          |  code
          |  statusCode
          |  message
          |  alerts {
          |    __typename
          |    ... AlertFragment
          |  }
          |}""".trimMargin()
        )

        /**
         * Returned by name(); its name is GetCertificates, the same as the query's declared name
         * in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetCertificates"
        }
    }
}
