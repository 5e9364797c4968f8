/*
 * Builds and parses one GraphQL query that fetches a page of forms by skip and take, with optional
 * from, to and archive filters. The outer class holds the variables and gives the client the query
 * text, id and name. It turns raw response bytes into a Data tree through ResponseParser, with
 * responseFieldMapper as the entry point. Parsing goes from Data down to Result, which picks among
 * a list-success variant, a generic success variant and a failure variant by __typename. Each
 * variant and each form item reads its named fragment from the same reader. Every nested type also
 * has a marshaller that writes the same fields back in the order they were read.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.FormFragment
import fragment.Success
import unnamed.Buffer
import com.apollographql.apollo.api.ResponseField as Field2
import com.apollographql.apollo.api.Operation
import unnamed.QueryNormalizer
import unnamed.ApolloResponse
import unnamed.BufferedSource
import unnamed.ByteString
import unnamed.Input
import unnamed.InputFieldMarshaller
import unnamed.Marshaller
import unnamed.OperationName
import unnamed.Query
import unnamed.QueryComposer
import unnamed.ResponseFieldMapper
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters

/**
 * The constructor values are the query variables. skip and take are always sent. from, to and
 * archive default to Input.absent() and are sent only when a caller supplies them. As a data
 * class, two queries built with the same five arguments compare equal and share a hash code.
 */
data class GetFormsQuery(
    val skip: Int,
    val take: Int,
    val from: Input<Int> = Input.absent(),
    val to: Input<Int> = Input.absent(),
    val archive: Input<Boolean> = Input.absent()
) : Query<GetFormsQuery.Data, GetFormsQuery.Data, Operation.Variables> {
    /**
     * Built once per instance from the constructor values and marked transient, so JVM
     * serialization skips it. It is not a constructor property, so the data-class equals, hashCode
     * and toString ignore it.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Optional inputs are only sent when they are defined.
        override fun valueMap(): Map<String, Any?> {
            // mutableMapOf keeps insertion order, so keys come out as skip, take, then whichever
            // optional ones are defined. Example: skip = 40, take = 20 and only to defined as 100
            // yields {skip=40, take=20, to=100}.
            val valueMap = mutableMapOf<String, Any?>()
            valueMap["skip"] = skip
            valueMap["take"] = take
            // A defined Input can still hold a null value. In that case the key is present and
            // maps to null, which differs from leaving the key out.
            if (from.defined) {
                valueMap["from"] = from.value
            }
            if (to.defined) {
                valueMap["to"] = to.value
            }
            if (archive.defined) {
                valueMap["archive"] = archive.value
            }
            return valueMap
        }

        // Writes the same keys, under the same conditions and in the same order, as valueMap. A
        // variable that is added or renamed needs the same change in both places.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeInt("skip", skip)
                writer.writeInt("take", take)
                if (from.defined) {
                    // from.value is passed as it is, so a defined input holding null is written as
                    // null, matching the null entry valueMap would hold.
                    writer.writeInt("from", from.value)
                }
                if (to.defined) {
                    writer.writeInt("to", to.value)
                }
                if (archive.defined) {
                    // archive is the only Boolean variable, so it goes through writeBoolean
                    // instead of writeInt.
                    writer.writeBoolean("archive", archive.value)
                }
            }
        }
    }

    /**
     * Gives the parser its entry point into the response tree: each reader it hands over becomes
     * Data through the Data companion's invoke, the same path as Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data(responseReader) }
    }

    /**
     * Both short overloads delegate with autoPersistQueries false and withQueryDocument true. The
     * only difference between them is which scalar adapters are passed.
     */
    override fun composeRequestBody(): ByteString = QueryComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = QueryComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Lets a caller choose both flags directly. All three overloads end in the same
     * QueryComposer.compose call, with this query as the first argument.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters:
        ScalarTypeAdapters
    ): ByteString {
        return QueryComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns the fixed OPERATION_ID string. It is a constant, so editing QUERY_DOCUMENT leaves it
     * unchanged.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the same cached object on every call instead of building a new Variables.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The four parse overloads form a chain. ByteString input is copied into a Buffer, missing
     * adapters become ScalarTypeAdapters.DEFAULT, and every path ends in ResponseParser.parse with
     * this query passed along.
     */
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        // The written Buffer goes to the BufferedSource overload below, so byte input and stream
        // input share one parsing path.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        // This is the only overload that does real work; the other three only fill in defaults or
        // convert the input before reaching it.
        return ResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * The wrapped data type is Data itself, so the value passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Root of the parsed response. It holds the single aliased field result, which cannot be null
     * once parsing succeeds.
     */
    data class Data(
        val result: Result
    ) : Operation.Data {
        /**
         * Writes result under RESPONSE_FIELDS[0], so the alias result is used as the response
         * name, mirroring how invoke reads it.
         */
        override fun marshaller(): Marshaller {
            return Marshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
            }
        }

        companion object {
            /**
             * One field, with response name result and schema field getForms, matching the alias
             * result: getForms in QUERY_DOCUMENT. Each argument points at the query variable of
             * the same name rather than at a literal value. false marks the field as not optional,
             * and null means it has no conditions.
             */
            private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                Field2.forObject(
                    "result",
                    "getForms",
                    mapOf(
                        "skip" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "skip"
                        ),
                        "take" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "take"
                        ),
                        "from" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "from"
                        ),
                        "to" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "to"
                        ),
                        "archive" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "archive"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * Behaves like responseFieldMapper() on the query; both build Data from a reader.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
                Data(it)
            }

            operator fun invoke(reader: ResponseReader): Data {
                // The !! turns a missing or null result into a NullPointerException during
                // parsing, instead of producing a Data with a null field.
                return Data(result = reader.readObject(RESPONSE_FIELDS[0]) { reader2 -> Result(reader2) }!!)
            }
        }
    }

    /**
     * The polymorphic getForms result: __typename plus up to three variant views, each null when
     * the runtime type is outside that variant's type list. Example: GetFormsSuccess appears in
     * both the first and second lists, so asGetFormsSuccess and asISuccess are both filled and
     * asIFailure is null. GetFormsFailure fills only asIFailure.
     */
    data class Result(
        val __typename: String = "GetForms",
        val asGetFormsSuccess: AsGetFormsSuccess?,
        val asISuccess: AsISuccess?,
        val asIFailure: AsIFailure?
    ) {
        /**
         * Writes __typename first, then each variant that is present; absent variants reach
         * writeFragment as null. For a GetFormsSuccess result, both the list fields and the
         * success fields are written into the same object.
         */
        fun marshaller(): Marshaller {
            return Marshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeFragment(asGetFormsSuccess?.marshaller())
                writer.writeFragment(asISuccess?.marshaller())
                writer.writeFragment(asIFailure?.marshaller())
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Result {
                // Reads in RESPONSE_FIELDS order. __typename must be present, or the !! throws.
                // Each readFragment then checks its type condition against that name and builds
                // its variant only on a match.
                return Result(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readFragment(RESPONSE_FIELDS[1]) { reader2 -> AsGetFormsSuccess(reader2) },
                    reader.readFragment(RESPONSE_FIELDS[2]) { reader2 -> AsISuccess(reader2) },
                    reader.readFragment(RESPONSE_FIELDS[3]) { reader2 -> AsIFailure(reader2) }
                )
            }

            /**
             * Index 0 is the plain __typename string. Indexes 1 to 3 are fragment slots keyed on
             * __typename, and their type-condition lists decide which variants are read. A type
             * name missing from a list leaves that variant null even when the server returns the
             * matching fields.
             */
            private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                Field2.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                Field2.forFragment(
                    "__typename",
                    "__typename",
                    listOf(Field2.Condition.typeCondition(arrayOf("GetFormsSuccess")))
                ),
                Field2.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        Field2.Condition.typeCondition(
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
                Field2.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        Field2.Condition.typeCondition(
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
             * Same result as calling Result(reader) directly.
             */
            fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper {
                Result(it)
            }
        }
    }

    /**
     * Variant for a successful list: amount plus the form items in data. The default __typename
     * applies only when the object is built by hand; parsing stores the type name the server sent.
     */
    data class AsGetFormsSuccess(
        val __typename: String = "GetFormsSuccess",
        val amount: Int,
        val data: List<Data1>
    ) : ResultGetForm {
        /**
         * Writes fields in the order invoke reads them: __typename, amount, then each item through
         * its own marshaller as one list element.
         */
        override fun marshaller(): Marshaller {
            return Marshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], amount)
                // The list callback receives a nullable list, hence value?.forEach. Because data
                // is non-null here, every element is written.
                writer.writeList(RESPONSE_FIELDS[2], data) { value, listItemWriter ->
                    value?.forEach { value__ ->
                        listItemWriter.writeObject(value__.marshaller())
                    }
                }
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): AsGetFormsSuccess {
                // amount and data are required. A null amount, a null list or any null element
                // fails with a NullPointerException through !!, so a result either holds every
                // form or fails to parse. Example: a list [form, null] throws on the second item
                // instead of dropping it.
                return AsGetFormsSuccess(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1])!!,
                    reader.readList(RESPONSE_FIELDS[2]) { reader2 ->
                        reader2.readObject { reader3 ->
                            Data1(reader3)
                        }
                    }!!.map { it!! }
                )
            }

            /**
             * The false flag marks all three fields as not optional, which matches the !! reads in
             * invoke.
             */
            private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                Field2.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                Field2.forInt(
                    "amount",
                    "amount",
                    null,
                    false,
                    null
                ),
                Field2.forList(
                    "data",
                    "data",
                    null,
                    false,
                    null
                )
            )

            fun Mapper(): ResponseFieldMapper<AsGetFormsSuccess> = ResponseFieldMapper {
                AsGetFormsSuccess(it)
            }
        }
    }

    /**
     * One form item: its __typename plus the FormFragment fields, which sit in the same response
     * object rather than under a nested key.
     */
    data class Data1(
        val __typename: String = "Form",
        val fragments: Fragments
    ) {
        fun marshaller(): Marshaller {
            return Marshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Passing the same writer to the fragment's marshaller puts the fragment fields
                // beside __typename in one object. This mirrors how Fragments(reader) reads from
                // the same reader.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Data1 {
                // Fragments(reader) reuses this reader rather than opening a nested object, so
                // FormFragment reads its fields from the item itself.
                return Data1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments(reader)
                )
            }

            /**
             * Both entries describe the same __typename field, and invoke reads only index 0.
             */
            private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                Field2.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                Field2.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper {
                Data1(it)
            }
        }

        /**
         * Wraps the item's FormFragment. Its slot has no type condition, so no type list limits
         * which items it is read for.
         */
        data class Fragments(
            val formFragment: FormFragment
        ) {
            fun marshaller(): Marshaller {
                return Marshaller { writer ->
                    writer.writeFragment(formFragment.marshaller())
                }
            }

            companion object {
                operator fun invoke(reader: ResponseReader): Fragments {
                    // readFragment's result goes through !!, so a null here fails the whole parse
                    // with a NullPointerException.
                    return Fragments(
                        reader.readFragment(RESPONSE_FIELDS[0]) { reader2 ->
                            FormFragment(reader2)
                        }!!
                    )
                }

                private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                    Field2.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Generic success view for any type in the second Result list, including GetFormsSuccess. Its
     * Success fragment is read from the same result object. The default __typename is used only
     * when the object is built by hand.
     */
    data class AsISuccess(
        val __typename: String = "ISuccess",
        val fragments: Fragments
    ) : ResultGetForm {
        override fun marshaller(): Marshaller {
            return Marshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The shared writer puts the Success fields beside __typename in the same object.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): AsISuccess {
                // __typename must be present. The Success fragment is then read from the same
                // reader, and the !! inside Fragments rejects a null.
                return AsISuccess(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments(reader)
                )
            }

            private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                Field2.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                Field2.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper {
                AsISuccess(it)
            }
        }

        /**
         * Holds the Success fragment. Its slot carries no type condition of its own, because the
         * Result slot has already filtered by type.
         */
        data class Fragments(
            val success: Success
        ) {
            fun marshaller(): Marshaller {
                return Marshaller { writer ->
                    writer.writeFragment(success.marshaller())
                }
            }

            companion object {
                /**
                 * The slot is unconditional, and the !! turns a null fragment into a
                 * NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        reader.readFragment(RESPONSE_FIELDS[0]) { reader2 ->
                            Success(reader2)
                        }!!
                    )
                }

                private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                    Field2.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Failure view, filled only when __typename is in the third Result list, such as
     * GetFormsFailure or Failure. It carries the Failure fragment read from the same object.
     */
    data class AsIFailure(
        val __typename: String = "IFailure",
        val fragments: Fragments
    ) : ResultGetForm {
        override fun marshaller(): Marshaller {
            return Marshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The Failure fields go into the same object as __typename through the shared
                // writer.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            /**
             * Mirrors AsISuccess: a required __typename, then the Failure fragment read from the
             * same reader.
             */
            operator fun invoke(reader: ResponseReader): AsIFailure {
                return AsIFailure(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments(reader)
                )
            }

            private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                Field2.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                Field2.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper {
                AsIFailure(it)
            }
        }

        /**
         * Holds the Failure fragment. As on the success side, type filtering already happened in
         * the Result slot.
         */
        data class Fragments(
            val failure: Failure
        ) {
            fun marshaller(): Marshaller {
                return Marshaller { writer ->
                    writer.writeFragment(failure.marshaller())
                }
            }

            companion object {
                /**
                 * A null fragment fails here with a NullPointerException through !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        reader.readFragment(RESPONSE_FIELDS[0]) { reader2 ->
                            Failure(reader2)
                        }!!
                    )
                }

                private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
                    Field2.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    Fragments(it)
                }
            }
        }
    }

    companion object {
        /**
         * Fixed id returned by operationId(). Nothing in this class recomputes it or checks it
         * against QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "05efe699c0dda0dbb4830105b8dabc43b7e0da056544207037f095f16de8e998"

        /**
         * Minified once, when the companion initializes. The document defines the query plus
         * FormFragment, Success, AlertFragment and Failure. Its field names, the alias result and
         * the fragment targets must match the RESPONSE_FIELDS arrays above, or parsing reads the
         * wrong keys.
         */
        val QUERY_DOCUMENT: String = QueryNormalizer.minify("query GetForms(\$skip: Int!, \$take: Int!, \$from: Int, \$to: Int, \$archive: Boolean) {\n  result: getForms(skip:\$skip, take:\$take, from: \$from, to: \$to, archive: \$archive) {\n    __typename\n    ... on GetFormsSuccess {\n      amount\n      data {\n        __typename\n        ... FormFragment\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment FormFragment on Form {\n  __typename\n  id\n  pages\n  properties\n  next_version\n  form_category {\n    __typename\n    id\n  }\n  name\n  sequence_order\n  created_at\n  deleted_at\n  updated_at\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")

        /**
         * Returned by name(). The string GetForms matches the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetForms"
        }
    }

    /**
     * Implemented by AsGetFormsSuccess, AsISuccess and AsIFailure, so any variant can be
     * marshalled through one type. Result itself keeps the three variants as separate nullable
     * fields.
     */
    interface ResultGetForm {
        fun marshaller(): Marshaller
    }
}
