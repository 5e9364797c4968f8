/*
 * Wraps the GraphQL mutation that deletes one record group, identified by an integer id, for an
 * Apollo-style client. To send the request, the id goes out through the variables object, and the
 * request body is built from the minified QUERY_DOCUMENT. To read the reply, every parse overload
 * ends in ResponseParser.parse, which reads the JSON into Data, then Result, then at most one of
 * AsISuccess or AsIFailure. Each of those two classes wraps a Success or Failure fragment read
 * from the same JSON object. Every marshaller writes back out in the same shape the readers read.
 * The only state is the immutable id and the constants in the companion objects.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.Success
import java.io.IOException
import unnamed.ApolloResponse
import unnamed.BufferedSource
import unnamed.ByteString
import unnamed.Buffer
import com.apollographql.apollo.api.ResponseField as Field2
import unnamed.InputFieldMarshaller
import unnamed.Mutation
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.QueryNormalizer
import unnamed.RequestComposer
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters

@Suppress("UNCHECKED_CAST")
data class DeleteRecordGroupMutation(
    val id: Int
) : Mutation<DeleteRecordGroupMutation.Data, DeleteRecordGroupMutation.Data, Operation.Variables> {
    // Variables sent with the mutation: the id of the record group to delete
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "id" must match $id in QUERY_DOCUMENT and the "variableName" in Data's argument
        // map. Renaming it in only one place would cut the mutation's argument off from its value.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>(
                "id" to id)

        // Writes the same single variable as valueMap, typed as an Int, when the request body's
        // variables are serialized.
        override fun marshaller(): InputFieldMarshaller =
                InputFieldMarshaller {
            // A non-null Kotlin Int, so the request always carries an id and never a null.
            it.writeInt("id", id)
        }
    }

    /**
     * A fixed constant, so two instances with different ids still return the same identifier.
     */
    override fun operationId(): String =
            OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the parsed type and the wrapped type of this Mutation, so no conversion is
     * needed.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The entry point that turns a reader positioned at the top-level data object into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ResponseFieldMapper { Data.invoke(it) }

    /**
     * Passes this operation to the parser, so this mutation's mapper and variables control how the
     * bytes are read; read failures surface as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource,
            scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        return ResponseParser.parse(source = source, operation =
                this@DeleteRecordGroupMutation, scalarTypeAdapters = scalarTypeAdapters)
    }

    /**
     * Copies the bytes into a new Buffer, so the BufferedSource overload does all the parsing. For
     * example, parse(bytes) becomes parse(Buffer, DEFAULT), which then calls ResponseParser.parse.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString,
            scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Same fallback as above, with the byte-string path added in front of it.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always sends the full query text and turns off automatic persisted queries, whatever
     * adapters are given.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            RequestComposer.compose(operation = this@DeleteRecordGroupMutation, autoPersistQueries =
            false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Same as the overload above, but with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
            RequestComposer.compose(operation = this@DeleteRecordGroupMutation, autoPersistQueries =
            false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    /**
     * The only overload that lets the caller choose persisted-query mode and whether the query
     * text goes into the body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = RequestComposer.compose(operation = this@DeleteRecordGroupMutation,
            autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters)

    /**
     * The shared type of both response branches, so either one can be marshalled without knowing
     * which it is.
     */
    interface ResultDeleteRecordGroup {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * The success branch of Result. The default __typename only applies when the object is built
     * by hand, because invoke always passes the value it read. Its marshaller writes __typename
     * and then the Success fragment's fields into the same writer, so they sit at one level of the
     * JSON and are not nested.
     */
    data class AsISuccess(
        val __typename: String = "ISuccess",
        val fragments: Fragments
    ) : ResultDeleteRecordGroup {
        override fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    Field2.forString("__typename", "__typename", null, false, null),
                    Field2.forString("__typename", "__typename", null, false, null))

            fun Mapper(): ResponseFieldMapper<AsISuccess> =
                    ResponseFieldMapper { invoke(it) }

            /**
             * __typename is read with !!, so a missing or null typename throws instead of building
             * a partial object. Fragments is then read from this same reader, because the
             * fragment's fields belong to the same JSON object.
             */
            operator fun invoke(reader: ResponseReader): AsISuccess {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return AsISuccess(__typename = __typename, fragments = fragments)
            }
        }

        /**
         * Holds the Success fragment read from the same object as its enclosing AsISuccess.
         */
        data class Fragments(
            val success: Success
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(success.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                        Field2.forFragment("__typename", "__typename", null))

                fun Mapper(): ResponseFieldMapper<Fragments> =
                        ResponseFieldMapper { invoke(it) }

                /**
                 * The !! makes the Success fragment required: if the reader returns null, a
                 * NullPointerException is thrown rather than an empty Fragments.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { Success.invoke(it)
                            }!!
                    return Fragments(success = success)
                }
            }
        }
    }

    /**
     * The failure branch of Result. It mirrors AsISuccess, but carries a Failure fragment and has
     * a default typename of "IFailure" for objects built by hand.
     */
    data class AsIFailure(
        val __typename: String = "IFailure",
        val fragments: Fragments
    ) : ResultDeleteRecordGroup {
        override fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    Field2.forString("__typename", "__typename", null, false, null),
                    Field2.forString("__typename", "__typename", null, false, null))

            fun Mapper(): ResponseFieldMapper<AsIFailure> =
                    ResponseFieldMapper { invoke(it) }

            /**
             * Same order as in AsISuccess: the required typename first, then the Failure fields
             * from the same reader.
             */
            operator fun invoke(reader: ResponseReader): AsIFailure {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return AsIFailure(__typename = __typename, fragments = fragments)
            }
        }

        /**
         * Holds the Failure fragment read from the same object as its enclosing AsIFailure.
         */
        data class Fragments(
            val failure: Failure
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(failure.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                        Field2.forFragment("__typename", "__typename", null))

                fun Mapper(): ResponseFieldMapper<Fragments> =
                        ResponseFieldMapper { invoke(it) }

                /**
                 * The !! makes Failure required once this branch is being built; a null read
                 * throws.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { Failure.invoke(it)
                            }!!
                    return Fragments(failure = failure)
                }
            }
        }
    }

    /**
     * The deleteRecordGroup payload, with both branches nullable. The success type list contains
     * only names ending in Success, and the failure list only names ending in Failure plus
     * "Failure" itself, so no typename appears in both. For example, "DeleteRecordGroupSuccess"
     * matches only the first list, and "DeleteRecordGroupFailure" only the second.
     */
    data class Result(
        val __typename: String = "DeleteRecordGroup",
        val asISuccess: AsISuccess?,
        val asIFailure: AsIFailure?
    ) {
        /**
         * Writes __typename, then each branch's marshaller; a branch that is absent passes null
         * instead.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeFragment(asISuccess?.marshaller())
            writer.writeFragment(asIFailure?.marshaller())
        }

        companion object {
            /**
             * The order of the entries matters: invoke reads index 0 as the typename, index 1 as
             * the success condition and index 2 as the failure condition. A concrete typename that
             * is missing from both lists leaves both branches without a match.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    Field2.forString("__typename", "__typename", null, false, null),
                    Field2.forFragment("__typename", "__typename", listOf(Field2.Condition.typeCondition(arrayOf(
                    "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess",
                    "GetCurrentUserSuccess", "GetCompanySuccess", "GetUserGroupsSuccess",
                    "GetUserGroupSuccess", "GetRolesSuccess", "GetRoleSuccess",
                    "CreatePortalSessionSuccess", "CreateCheckoutSuccess",
                    "GetDataListDefaultsSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess",
                    "GetFormsSuccess", "GetFormSuccess", "GetFormCategoriesSuccess",
                    "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetLookupsCustomSuccess",
                    "GetLookupCustomSuccess", "GetCertificatesSuccess",
                    "GetCertificateWithFormSuccess", "GetCertificateSuccess", "GetFilesSuccess",
                    "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess",
                    "GetLookupsSuccess", "GetLookupsByDataListSuccess", "UpdateUserSuccess",
                    "CreateUserSuccess", "DeleteUserSuccess", "UpdateUserPasswordSuccess",
                    "UpdateCompanySuccess", "LoginSuccess", "RefreshSuccess", "SignUpSuccess",
                    "ResetPasswordSuccess", "RestorePasswordSuccess", "DeleteUserGroupSuccess",
                    "UpdateUserGroupSuccess", "CreateUserGroupSuccess", "DeleteRoleSuccess",
                    "UpdateRoleSuccess", "CreateRoleSuccess", "GoogleLoginSuccess",
                    "GoogleSignUpSuccess", "CreateRecordLookupSuccess", "UpdateRecordLookupSuccess",
                    "DeleteRecordLookupSuccess", "UpdateCertificateSuccess",
                    "DuplicateCertificateSuccess", "CreateCertificateSuccess",
                    "DeleteCertificateSuccess", "UploadFileSuccess", "UploadPublicFileSuccess",
                    "UpdateRecordGroupSuccess", "CreateRecordGroupSuccess",
                    "DeleteRecordGroupSuccess", "AppleLoginSuccess", "AppleSignUpSuccess")))),
                    Field2.forFragment("__typename", "__typename", listOf(Field2.Condition.typeCondition(arrayOf(
                    "GetUIsFailure", "GetUIFailure", "GetUsersFailure", "GetUserFailure",
                    "GetCurrentUserFailure", "GetCompanyFailure", "GetUserGroupsFailure",
                    "GetUserGroupFailure", "GetRolesFailure", "GetRoleFailure",
                    "CreatePortalSessionFailure", "CreateCheckoutFailure",
                    "GetDataListDefaultsFailure", "GetDataGroupsFailure", "GetDataGroupFailure",
                    "GetFormsFailure", "GetFormFailure", "GetFormCategoriesFailure",
                    "GetLookupsSystemFailure", "GetLookupSystemFailure", "Failure",
                    "GetLookupsCustomFailure", "GetLookupCustomFailure", "GetCertificatesFailure",
                    "GetCertificateWithFormFailure", "GetCertificateFailure", "GetFilesFailure",
                    "GetPublicFilesFailure", "GetRecordGroupsFailure", "GetRecordGroupFailure",
                    "GetLookupsFailure", "GetLookupsByDataListFailure", "UpdateUserFailure",
                    "CreateUserFailure", "DeleteUserFailure", "UpdateUserPasswordFailure",
                    "UpdateCompanyFailure", "LoginFailure", "RefreshFailure", "SignUpFailure",
                    "ResetPasswordFailure", "RestorePasswordFailure", "DeleteUserGroupFailure",
                    "UpdateUserGroupFailure", "CreateUserGroupFailure", "DeleteRoleFailure",
                    "UpdateRoleFailure", "CreateRoleFailure", "GoogleLoginFailure",
                    "GoogleSignUpFailure", "CreateRecordLookupFailure", "UpdateRecordLookupFailure",
                    "DeleteRecordLookupFailure", "UpdateCertificateFailure",
                    "DuplicateCertificateFailure", "CreateCertificateFailure",
                    "DeleteCertificateFailure", "UploadFileFailure", "UploadPublicFileFailure",
                    "UpdateRecordGroupFailure", "CreateRecordGroupFailure",
                    "DeleteRecordGroupFailure", "AppleLoginFailure", "AppleSignUpFailure"))))
                    )

            fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { invoke(it) }

            /**
             * Only the typename is required. Neither branch uses !!, so the caller must check
             * which of asISuccess and asIFailure is non-null, and be ready for both to be null.
             */
            operator fun invoke(reader: ResponseReader): Result {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[1]) { AsISuccess.invoke(it)
                        }
                val asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[2]) { AsIFailure.invoke(it)
                        }
                return Result(__typename = __typename, asISuccess = asISuccess, asIFailure =
                        asIFailure)
            }
        }
    }

    /**
     * The root of the response. Its single field, result, is the alias under which the query
     * document requests deleteRecordGroup.
     */
    data class Data(
        val result: Result
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
        }

        companion object {
            /**
             * The response name "result" and the field name "deleteRecordGroup" must match the
             * alias line in QUERY_DOCUMENT. The argument map binds the field's id argument to the
             * operation variable "id", not to a literal value.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    Field2.forObject("result", "deleteRecordGroup",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")),
                    false, null))

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): Data {
                // The !! means a response whose result is null or missing fails to parse with a
                // NullPointerException.
                val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { Result.invoke(it) }!!
                return Data(result = result)
            }
        }
    }

    companion object {
        /**
         * A constant that does not depend on any instance, returned by operationId().
         */
        const val OPERATION_ID: String =
                "a4531951f219d746a4d46f005045bfe93e86a968a1ca861057d3c812aaf576cc"

        /**
         * Minified once, when the companion object loads. Besides the mutation itself, it defines
         * the Success, Failure and AlertFragment fragments. Success and Failure both select code,
         * statusCode, message and the alerts list through AlertFragment, and the fragment classes
         * parse those fields.
         */
        val QUERY_DOCUMENT: String = QueryNormalizer.minify(
          "mutation DeleteRecordGroup(\$id: Int!) {\n" +
          "  result: deleteRecordGroup(id: \$id) {\n" +
          "    __typename\n" +
          "    ... on ISuccess {\n" +
          "      ... Success\n" +
          "    }\n" +
          "    ... on IFailure {\n" +
          "      ... Failure\n" +
          "    }\n" +
          "  }\n" +
          "}\n" +
          "fragment Success on ISuccess {\n" +
          "  __typename\n" +
          "  code\n" +
          "  statusCode\n" +
          "  message\n" +
          "  alerts {\n" +
          "    __typename\n" +
          "    ... AlertFragment\n" +
          "  }\n" +
          "}\n" +
          "fragment AlertFragment on Alert {\n" +
          "  __typename\n" +
          "  id\n" +
          "  name\n" +
          "  message\n" +
          "}\n" +
          "fragment Failure on IFailure {\n" +
          "  __typename\n" +
          "  code\n" +
          "  statusCode\n" +
          "  message\n" +
          "  alerts {\n" +
          "    __typename\n" +
          "    ... AlertFragment\n" +
          "  }\n" +
          "}"
        )

        /**
         * The operation name returned here, "DeleteRecordGroup", is the same name that
         * QUERY_DOCUMENT gives the mutation.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DeleteRecordGroup"
        }
    }
}
