/*
 * Represents one GraphQL mutation that deletes a record lookup by its integer id, and converts
 * between that request, its JSON wire form and typed Kotlin results. A caller builds the mutation
 * with an id, and the variables object feeds that id into the request body and into the field
 * argument of the result object. On the way back, parse hands the stream to ResponseParser, which
 * uses responseFieldMapper. Data then reads the aliased result object, and Result reads its
 * __typename plus whichever success or failure branch its type conditions match. The marshaller
 * methods walk the same tree in reverse, in the same field order as the reading side.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.Success
import java.io.IOException
import kotlin.jvm.Transient
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import com.apollographql.apollo.api.ResponseField as Field
import unnamed.InputFieldMarshaller
import unnamed.Mutation
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.QueryNormalizer
import unnamed.RequestBodyComposer
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters

/**
 * The id is the only constructor property, so it alone decides the equality and hashing of two
 * mutation instances.
 */
data class DeleteRecordLookupsMutation(
    val id: Int
) : Mutation<DeleteRecordLookupsMutation.Data, DeleteRecordLookupsMutation.Data, Operation.Variables> {
    /**
     * Marked transient so Java serialization skips it; because it is declared in the body, it is
     * also outside the data class equals, hashCode and copy.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on each call with the single entry "id", the name that the "Variable"
        // argument of the result field in Data refers to.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["id"] = this@DeleteRecordLookupsMutation.id
        }

        // Writes the id as an integer under "id", matching the Int! declared for the variable in
        // QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("id", this@DeleteRecordLookupsMutation.id)
        }
    }

    /**
     * Returns the fixed identifier from the companion, whatever the id value.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data serves as both the server data type and the wrapped type, so nothing is converted and
     * null passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the one variables object created with this instance, not a new one per call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Entry point for reading a response: the parser calls this mapper with a reader on the data
     * object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ResponseFieldMapper.invoke { Data.invoke(it) }

    /**
     * Every other parse overload ends here, and I/O errors from the source propagate as
     * IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
            ResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new in-memory Buffer so the BufferedSource overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters when the caller supplies none.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, in the parameter order
     * of the three-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes every option through unchanged; the two shorter overloads fix the flags at false and
     * true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the response tree. Because result is non-null, a response without the object fails
     * in invoke instead of producing a Data with no result.
     */
    data class Data(
        val result: Result
    ) : Operation.Data {
        // Writes result back under the response name "result", the only entry of RESPONSE_FIELDS.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
        }

        companion object {
            /**
             * The field is aliased, so the server field deleteRecordLookup is read under the
             * response name result. Its id argument is bound to the operation variable id rather
             * than a literal, and false marks the field as not optional.
             */
            private val RESPONSE_FIELDS: Array<Field> = arrayOf(
                    Field.forObject("result", "deleteRecordLookup", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")), false, null)
            )

            /**
             * The !! turns a null result into a NullPointerException, so parsing fails if the
             * server returns null for this field.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                    result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
                         Result.invoke(reader)
                    }!!
            )

            /**
             * For code that needs a ResponseFieldMapper instance; it delegates to invoke with no
             * extra logic.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
                Data.invoke(responseReader)
            }
        }
    }

    /**
     * The default typename applies only when a Result is built by hand, because invoke always
     * passes the value read from the response. Each branch is null when the response typename is
     * outside that branch's type condition.
     */
    data class Result(
        val __typename: String = "DeleteRecordLookup",
        val asISuccess: AsISuccess?,
        val asIFailure: AsIFailure?
    ) {
        /**
         * Order mirrors RESPONSE_FIELDS: the typename first, then the success branch, then the
         * failure branch; a missing branch hands null to writeFragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeFragment(asISuccess?.marshaller())
            writer.writeFragment(asIFailure?.marshaller())
        }

        companion object {
            /**
             * Index 0 is the typename. Indexes 1 and 2 are fragment fields whose type conditions
             * list the concrete typenames for which the success or failure branch is read. A
             * result type missing from both lists leaves both branches null.
             */
            private val RESPONSE_FIELDS: Array<Field> = arrayOf(
                    Field.forString("__typename", "__typename", null, false, null),
                    Field.forFragment("__typename", "__typename", listOf(Field.Condition.typeCondition(arrayOf(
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
                    )))),
                    Field.forFragment("__typename", "__typename", listOf(Field.Condition.typeCondition(arrayOf(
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
                    ))))
            )

            /**
             * Reads in the same order as RESPONSE_FIELDS; the typename must be present, while
             * either branch read may yield null.
             */
            operator fun invoke(reader: ResponseReader): Result {
                // A missing or null __typename throws here, before either branch is tried.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // For example, a typename of DeleteRecordLookupSuccess is in the index 1 list, so
                // this read produces an AsISuccess, while the failure read below, whose list lacks
                // that name, yields null.
                val asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[1]) { reader ->
                    AsISuccess.invoke(reader)
                }
                // Reads from the same reader and object as the success read; only the type
                // condition differs.
                val asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[2]) { reader ->
                    AsIFailure.invoke(reader)
                }

                return Result(
                        __typename = __typename,
                        asISuccess = asISuccess,
                        asIFailure = asIFailure
                )
            }

            fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper.invoke { responseReader ->
                Result.invoke(responseReader)
            }
        }
    }

    /**
     * Shared contract of the two branch classes, so either can be written back through the same
     * marshaller call.
     */
    interface ResultDeleteRecordLookup {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Success branch of result; invoke replaces its default typename with the concrete type read
     * from the response.
     */
    data class AsISuccess(
        val __typename: String = "ISuccess",
        val fragments: Fragments
    ) : ResultDeleteRecordLookup {
        /**
         * Writes the typename, then lets the nested Fragments write into the same writer rather
         * than into a nested object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // marshal is called directly with the outer writer, so the fragment's fields land at
            // the same level as the typename.
            fragments.marshaller().marshal(writer)
        }

        /**
         * Wraps the shared Success fragment, so the fields selected by "... Success" in the query
         * are read and written as one unit.
         */
        data class Fragments(
            val success: Success
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(success.marshaller())
            }

            companion object {
                /**
                 * No type condition is attached here, unlike the branch fields in Result, which
                 * have already chosen this branch by typename.
                 */
                private val RESPONSE_FIELDS: Array<Field> = arrayOf(
                        Field.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! makes a null fragment a NullPointerException, so an ISuccess object
                 * without its Success fields fails the whole parse.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
                            Success.invoke(reader)
                        }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
                    Fragments.invoke(responseReader)
                }
            }
        }

        companion object {
            /**
             * Index 0 is the typename that invoke reads and marshaller writes.
             */
            private val RESPONSE_FIELDS: Array<Field> = arrayOf(
                    Field.forString("__typename", "__typename", null, false, null),
                    Field.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the typename, then hands the same reader to Fragments, so the Success fields
             * come from the same JSON object as the typename.
             */
            operator fun invoke(reader: ResponseReader): AsISuccess = AsISuccess(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
            )

            fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper.invoke { responseReader ->
                AsISuccess.invoke(responseReader)
            }
        }
    }

    /**
     * Failure branch, built like AsISuccess but around the Failure fragment; it is set only when
     * the typename matches the third field's type condition in Result.
     */
    data class AsIFailure(
        val __typename: String = "IFailure",
        val fragments: Fragments
    ) : ResultDeleteRecordLookup {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // As in the success branch, the fragment writes at the same level as the typename.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val failure: Failure
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(failure.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<Field> = arrayOf(
                        Field.forFragment("__typename", "__typename", null)
                )

                /**
                 * A null Failure fragment throws here and aborts the parse of the whole response.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
                            Failure.invoke(reader)
                        }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
                    Fragments.invoke(responseReader)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<Field> = arrayOf(
                    Field.forString("__typename", "__typename", null, false, null),
                    Field.forString("__typename", "__typename", null, false, null)
            )

            /**
             * One reader serves both the typename and the fragment read, matching the single JSON
             * object they share.
             */
            operator fun invoke(reader: ResponseReader): AsIFailure = AsIFailure(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = AsIFailure.Fragments.invoke(reader)
            )

            fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper.invoke { responseReader ->
                AsIFailure.invoke(responseReader)
            }
        }
    }

    companion object {
        /**
         * Returned by operationId for every instance, whatever its id.
         */
        const val OPERATION_ID: String =
                "b5539a3c9578e14f9285008bb89f375aabb8d49f8de05fa3a509eca9b857bcbb"

        /**
         * The raw string writes ${'$'} to get a literal $ for the GraphQL variable, and trimIndent
         * strips the shared indentation before QueryNormalizer.minify. The Success, AlertFragment
         * and Failure definitions are included because the selection and the fragments refer to
         * them by name.
         */
        val QUERY_DOCUMENT: String = QueryNormalizer.minify("""
        mutation DeleteRecordLookups(${'$'}id: Int!) {
          result: deleteRecordLookup(id: ${'$'}id) {
            __typename
            ... on ISuccess {
              ... Success
            }
            ... on IFailure {
              ... Failure
            }
          }
        }
        fragment Success on ISuccess {
          __typename
          code
          statusCode
          message
          alerts {
            __typename
            ... AlertFragment
          }
        }
        fragment AlertFragment on Alert {
          __typename
          id
          name
          message
        }
        fragment Failure on IFailure {
          __typename
          code
          statusCode
          message
          alerts {
            __typename
            ... AlertFragment
          }
        }""".trimIndent())

        /**
         * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DeleteRecordLookups"
        }
    }
}
