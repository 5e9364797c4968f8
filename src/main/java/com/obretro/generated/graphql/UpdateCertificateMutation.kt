/*
 * Describes the UpdateCertificate GraphQL mutation: its six arguments become request variables,
 * and the JSON reply is read back into a tree of immutable data classes. A caller builds the
 * mutation with ids, a name and an optional issue date and sections. composeRequestBody then
 * serialises it through the variables object, whose marshaller and valueMap both leave out any
 * Input field that is not defined. On the way back, parse passes the source to ResponseParser
 * together with this operation, and responseFieldMapper starts the read at Data, which reads the
 * aliased result object. Result splits the payload by __typename into a certificate-success
 * branch, a generic success branch and a failure branch, each reading its fields through fragment
 * classes from the same reader. Every marshaller mirrors its reader, so a parsed tree can be
 * written back in the same shape.
 */
package com.obretro.generated.graphql

import fragment.CertificateFragment
import fragment.Failure
import fragment.Success
import type.CertificateSectionInput
import type.CustomType
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import unnamed.Input
import unnamed.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import unnamed.Mutation
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.OperationRequestBodyComposer
import unnamed.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters

/**
 * The constructor values are the mutation arguments. id, formId, formVersion and name are always
 * sent, while issuedAt and sections default to Input.absent() and are sent only when their Input
 * is defined. Equality, hashCode and copy cover just these six properties, so two mutations with
 * the same arguments compare equal.
 */
data class UpdateCertificateMutation(
    val id: Int,
    val formId: Int,
    val formVersion: Int,
    val name: String,
    val issuedAt: Input<String> = Input.absent(),
    val sections: Input<List<CertificateSectionInput>> = Input.absent()
) : Mutation<UpdateCertificateMutation.Data, UpdateCertificateMutation.Data, Operation.Variables> {
    /**
     * Returns the companion constant; it does not depend on the arguments, so every instance gives
     * the same id.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified QUERY_DOCUMENT shared by all instances, which declares the same six
     * variables that the variables marshaller writes.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Hands all body building to OperationRequestBodyComposer with this operation, so the
     * variables marshaller below decides which arguments appear; both flags are passed through
     * unchanged.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Sets autoPersistQueries to false and withQueryDocument to true, so this path always asks for
     * the full query text in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

    /**
     * Chain example: composeRequestBody() becomes composeRequestBody(DEFAULT), which becomes
     * OperationRequestBodyComposer.compose(this, false, true, DEFAULT).
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Starts reading a response at Data; Data(it) resolves to the companion invoke, which reads
     * the result field and everything below it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    /**
     * Copies the bytes into a fresh Buffer, so every ByteString parse ends in the BufferedSource
     * overload below.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * All four parse overloads arrive here; ResponseParser receives this operation together with
     * the adapters.
     */
    override fun parse(source: BufferedSource,
            scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * No custom scalar adapters are supplied on this path; ScalarTypeAdapters.DEFAULT is used
     * instead.
     */
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Uses the same default adapters as the ByteString overload, without the buffer copy.
     */
    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Data is both the response data type and the wrapped type, so wrapping returns the same
     * object, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the one variables object held by this instance; its methods read the constructor
     * properties when they are called.
     */
    override fun variables(): Operation.Variables = variables

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the arguments in the order the query declares them; the four non-null values are
        // always written.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("id", id)
            writer.writeInt("formId", formId)
            writer.writeInt("formVersion", formVersion)
            writer.writeString("name", name)
            // An Input that is not defined is skipped entirely, so the field is missing from the
            // request instead of being sent as null; a defined Input with a null value is still
            // passed to the writer.
            if (issuedAt.defined) {
            // The value is tagged with CustomType.DATE, which matches the Date type declared for
            // $issuedAt in the query.
            writer.writeCustom("issuedAt", CustomType.DATE, issuedAt.value ?: null) }
            if (sections.defined) {
            // Each CertificateSectionInput writes itself through its own marshaller as one list
            // element, in list order; a defined sections Input whose value is null passes null
            // instead of a ListWriter.
            writer.writeList("sections", sections.value?.let { value -> InputFieldWriter.ListWriter { listItemWriter -> value.forEach { section -> listItemWriter.writeObject(section.marshaller()) } } }) }
        }

        // Follows the same inclusion rule as the marshaller. A LinkedHashMap keeps insertion
        // order: with issuedAt absent and sections defined, the keys are id, formId, formVersion,
        // name, sections.
        override fun valueMap(): Map<String, Any?> {
            val mutableMap = LinkedHashMap<String, Any?>()
            mutableMap["id"] = id
            mutableMap["formId"] = formId
            mutableMap["formVersion"] = formVersion
            mutableMap["name"] = name
            if (issuedAt.defined) {
                // Stores the raw string; unlike the marshaller, no CustomType tagging happens
                // here.
                mutableMap["issuedAt"] = issuedAt.value
            }
            if (sections.defined) {
                // Stores the list of input objects as it is, without running their marshallers.
                mutableMap["sections"] = sections.value
            }
            return mutableMap
        }

}

    /**
     * Common type of the three branch classes AsUpdateCertificateSuccess, AsISuccess and
     * AsIFailure, each of which implements it through its marshaller; Result and Data1 do not
     * implement it.
     */
    interface ResultUpdateCertificate {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Root of the response tree. result is non-null, so a reply without the result object fails
     * during reading instead of producing Data.
     */
    data class Data(val result: Result) : Operation.Data {
    companion object {
        /**
         * The single field has the response name result and the field name mutateCertificate,
         * mirroring the alias in the query. Each argument maps a snake_case schema argument to a
         * Variable entry that names one of the camelCase variables, and the field is marked not
         * optional.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("result", "mutateCertificate", mapOf<String, Any?>(
                "id" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "id"
                    ),
                "form_id" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "formId"
                    ),
                "form_version" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "formVersion"
                    ),
                "name" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "name"
                    ),
                "issued_at" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "issuedAt"
                    ),
                "sections" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "sections"
                    )
                ),
                false,
                null)
                )

        operator fun invoke(reader: ResponseReader): Data = reader.run {
            // The !! turns a null or missing result into a NullPointerException, which ends
            // parsing of this response.
            val result = readObject<Result>(RESPONSE_FIELDS[0]) { Result(it) }!!

            Data(
                    result = result
            )
        }

        /**
         * Wraps the same invoke in a ResponseFieldMapper, for callers that need a mapper instead
         * of a direct call.
         */
        fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Writes result back under the same RESPONSE_FIELDS entry used for reading, so the alias and
     * arguments match in both directions.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }
}

    /**
     * The mutation payload: __typename plus one nullable field per type branch of the query. Which
     * branches are non-null depends on the reported type name.
     */
    data class Result(
        val __typename: String = "UpdateCertificate",
        val asUpdateCertificateSuccess: AsUpdateCertificateSuccess?,
        val asISuccess: AsISuccess?,
        val asIFailure: AsIFailure?
    ) {
    companion object {
        /**
         * Index 0 reads the type name. Indexes 1 to 3 all use __typename as their key and differ
         * only in their type condition list, one per inline fragment in the query:
         * UpdateCertificateSuccess, ISuccess and IFailure. UpdateCertificateSuccess appears in
         * both the first and the second list.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
                        "UpdateCertificateSuccess"
                ))
                )),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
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
                ))
                )),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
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
                ))
                ))
                )

        /**
         * Reads __typename first, then offers the same object to each conditional fragment in
         * turn. Example: for __typename UpdateCertificateSuccess, the name is in the lists at
         * indexes 1 and 2, so asUpdateCertificateSuccess and asISuccess are candidates and
         * asIFailure is not; for UpdateCertificateFailure only index 3 matches.
         */
        operator fun invoke(reader: ResponseReader): Result = reader.run {
            // The type name is required; a null value throws here before any branch is read.
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val asUpdateCertificateSuccess = readFragment<AsUpdateCertificateSuccess>(RESPONSE_FIELDS[1]) { AsUpdateCertificateSuccess(it) }
            val asISuccess = readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { AsISuccess(it) }
            val asIFailure = readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { AsIFailure(it) }
            Result(
                    __typename = __typename,
                    asUpdateCertificateSuccess = asUpdateCertificateSuccess,
                    asISuccess = asISuccess,
                    asIFailure = asIFailure
            )
        }

        /**
         * Mapper over invoke, built the same way as Data.Mapper.
         */
        fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Writes the type name, then each branch into the same object, passing each one as a possibly
     * null marshaller; a success reply written back can therefore carry both success branches.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asUpdateCertificateSuccess?.marshaller())
        writer.writeFragment(asISuccess?.marshaller())
        writer.writeFragment(asIFailure?.marshaller())
    }
}

    /**
     * Branch for the certificate-specific success type; it carries the updated certificate under
     * data, read as Data1.
     */
    data class AsUpdateCertificateSuccess(
        val __typename: String = "UpdateCertificateSuccess",
        val data: Data1
    ) : ResultUpdateCertificate {
    companion object {
        /**
         * The data object is marked not optional, matching the !! in invoke.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("data", "data", null, false, null)
                )

        operator fun invoke(reader: ResponseReader): AsUpdateCertificateSuccess = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            // A missing data object throws, so this branch never exists without its certificate.
            val data = readObject<Data1>(RESPONSE_FIELDS[1]) { Data1(it) }!!

            AsUpdateCertificateSuccess(
                    __typename = __typename,
                    data = data
            )
        }

        fun Mapper(): ResponseFieldMapper<AsUpdateCertificateSuccess> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Writes the type name, then nests data as its own object, unlike the fragment branches, which
     * write into the current object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
    }
}

    /**
     * Branch for any type in the ISuccess list. Its fields come from the Success fragment held in
     * Fragments, which is read from the same object and not from a nested one.
     */
    data class AsISuccess(
        val __typename: String = "ISuccess",
        val fragments: Fragments
    ) : ResultUpdateCertificate {
    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
                )

        /**
         * Passes this same reader to Fragments, so the Success fragment fields are read from the
         * result object itself.
         */
        operator fun invoke(reader: ResponseReader): AsISuccess = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val fragments = Fragments(reader)

            AsISuccess(
                    __typename = __typename,
                    fragments = fragments
            )
        }

        fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { invoke(it) }
    }

    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment marshaller uses this writer, so the fragment fields land beside __typename.
        fragments.marshaller().marshal(writer)
    }

        /**
         * Holds the Success fragment that the query spreads into the ISuccess branch.
         */
        data class Fragments(
            val success: Success
        ) {
        companion object {
            /**
             * A fragment field with no type condition; the spread sits inside the ISuccess branch,
             * so that branch has already chosen the type.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                    )

            operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                // The !! makes the Success fragment mandatory once this branch is read.
                val success = readFragment<Success>(RESPONSE_FIELDS[0]) { Success(it) }!!

                Fragments(
                        success = success
                )
            }

            fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(success.marshaller())
        }
    }
}

    /**
     * Failure counterpart of AsISuccess, built the same way around the Failure fragment. It is
     * selected by the failure list in Result, which also contains the bare type name Failure.
     */
    data class AsIFailure(
        val __typename: String = "IFailure",
        val fragments: Fragments
    ) : ResultUpdateCertificate {
    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
                )

        operator fun invoke(reader: ResponseReader): AsIFailure = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            // Same reader, same object: the Failure fragment is read alongside __typename.
            val fragments = Fragments(reader)

            AsIFailure(
                    __typename = __typename,
                    fragments = fragments
            )
        }

        fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Mirrors AsISuccess: __typename first, then the Failure fields through the same writer.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
    }

        data class Fragments(
            val failure: Failure
        ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                    )

            operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                // A null Failure fragment throws, as in the success branch.
                val failure = readFragment<Failure>(RESPONSE_FIELDS[0]) { Failure(it) }!!

                Fragments(
                        failure = failure
                )
            }

            fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(failure.marshaller())
        }
    }
}

    /**
     * The certificate object found under data in the certificate-success branch; apart from
     * __typename, all of its fields come from CertificateFragment.
     */
    data class Data1(
        val __typename: String = "Certificate",
        val fragments: Fragments
    ) {
    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
                )

        /**
         * Reads __typename, then hands the same reader to Fragments, so CertificateFragment reads
         * the sections and certificate fields at this level.
         */
        operator fun invoke(reader: ResponseReader): Data1 = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!

            val fragments = Fragments(reader)

            Data1(
                    __typename = __typename,
                    fragments = fragments
            )
        }

        fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Writes __typename, then the CertificateFragment fields into this same object, mirroring
     * invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
    }

        /**
         * Wrapper for the CertificateFragment spread, which the query places inside data with no
         * type condition.
         */
        data class Fragments(
            val certificateFragment: CertificateFragment
        ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                    )

            operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                // CertificateFragment is required; a null result throws and stops the whole
                // response read.
                val certificateFragment = readFragment<CertificateFragment>(RESPONSE_FIELDS[0]) { CertificateFragment(it) }!!

                Fragments(
                        certificateFragment = certificateFragment
                )
            }

            fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Hands every certificate field to CertificateFragment's own marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(certificateFragment.marshaller())
        }
    }
}

    /**
     * Constants shared by every instance; none of them depends on the constructor arguments.
     */
    companion object {
        /**
         * Operation name matching the name that follows mutation in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UpdateCertificate"
    }

        /**
         * The query text is minified once, when the companion is initialised. Its variable types
         * must agree with the variables marshaller: Int! for the three ids, String! for name, Date
         * for issuedAt and a list of non-null CertificateSectionInput for sections. The result
         * alias and the snake_case arguments match Data.RESPONSE_FIELDS, and each named fragment
         * the branches use is defined in the same string, along with the fragments those spread.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation UpdateCertificate(\$id: Int!, \$formId: Int!, \$formVersion: Int!, " +
                "\$name: String!, \$issuedAt: Date, \$sections: [CertificateSectionInput!]) {\n" +
                "  result: mutateCertificate(id: \$id, form_id: \$formId, form_version: \$formVersion, name: " +
                "\$name, issued_at: \$issuedAt, sections: \$sections) {\n" +
                "    __typename\n" +
                "    ... on UpdateCertificateSuccess {\n" +
                "      data {\n" +
                "        __typename\n" +
                "        ... CertificateFragment\n" +
                "      }\n" +
                "    }\n" +
                "    ... on ISuccess {\n" +
                "      ... Success\n" +
                "    }\n" +
                "    ... on IFailure {\n" +
                "      ... Failure\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment CertificateFragment on Certificate {\n" +
                "  __typename\n" +
                "  sections {\n" +
                "    __typename\n" +
                "    ... CertificateSectionsFragment\n" +
                "  }\n" +
                "  ... CertificatesFragment\n" +
                "}\n" +
                "fragment CertificatesFragment on Certificate {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  form_id\n" +
                "  issued_at\n" +
                "  created_at\n" +
                "  updated_at\n" +
                "  deleted_at\n" +
                "  form_version\n" +
                "}\n" +
                "fragment CertificateSectionsFragment on CertificateSection {\n" +
                "  __typename\n" +
                "  elements {\n" +
                "    __typename\n" +
                "    ... CertificateSectionElementsFragment\n" +
                "  }\n" +
                "  id\n" +
                "  form_section_id\n" +
                "  record_group_id\n" +
                "  created_at\n" +
                "  updated_at\n" +
                "  deleted_at\n" +
                "}\n" +
                "fragment CertificateSectionElementsFragment on CertificateSectionElement {\n" +
                "  __typename\n" +
                "  id\n" +
                "  data\n" +
                "  autoincrement\n" +
                "  form_section_element_id\n" +
                "  record_group_id\n" +
                "  invoice_items {\n" +
                "    __typename\n" +
                "    ... InvoiceItemsFragment\n" +
                "  }\n" +
                "  record_lookups_system {\n" +
                "    __typename\n" +
                "    ... RecordLookupsSystemFragment\n" +
                "  }\n" +
                "  record_lookups_custom {\n" +
                "    __typename\n" +
                "    ... RecordLookupsCustomFragment\n" +
                "  }\n" +
                "  created_at\n" +
                "  updated_at\n" +
                "  deleted_at\n" +
                "}\n" +
                "fragment InvoiceItemsFragment on InvoiceItem {\n" +
                "  __typename\n" +
                "  id\n" +
                "  certificate_section_element_id\n" +
                "  amount\n" +
                "  description\n" +
                "  price\n" +
                "  units\n" +
                "  vat\n" +
                "  created_at\n" +
                "  updated_at\n" +
                "  deleted_at\n" +
                "}\n" +
                "fragment RecordLookupsSystemFragment on LookupSystem {\n" +
                "  __typename\n" +
                "  id\n" +
                "  data_list_default_id\n" +
                "  record_lookup_system_id\n" +
                "  data\n" +
                "  title\n" +
                "  created_at\n" +
                "  updated_at\n" +
                "  deleted_at\n" +
                "}\n" +
                "fragment RecordLookupsCustomFragment on LookupCustom {\n" +
                "  __typename\n" +
                "  id\n" +
                "  data_list_default_id\n" +
                "  record_lookup_id\n" +
                "  record_lookup_type\n" +
                "  data\n" +
                "  title\n" +
                "  created_at\n" +
                "  updated_at\n" +
                "  deleted_at\n" +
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
         * Constant identifier returned by operationId(); it is a literal kept apart from
         * QUERY_DOCUMENT and is not computed from it here.
         */
        const val OPERATION_ID: String =
                "d18dd97e248f1744479434a50f205f78feada97ecd28ab67bbd4b1152cb3ef49"
    }
}
