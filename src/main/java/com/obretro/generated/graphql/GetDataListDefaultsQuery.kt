/*
 * Describes a GraphQL query that asks for one page of data list defaults and turns the reply into
 * a typed object tree. Callers pass skip and take, plus optional from, to and archive bounds. The
 * operation exposes its variables in two forms, as a key map and as a field writer, and composes
 * request bodies from QUERY_DOCUMENT. Parsing runs top-down: Data reads the aliased result object,
 * Result reads __typename and then three type-conditioned fragment variants, and each variant
 * reads its own fields. Every nested class keeps a RESPONSE_FIELDS array, and its marshaller
 * writes fields in the same index order that invoke reads them.
 */
package com.obretro.generated.graphql

import fragment.DataListDefaultFragment
import fragment.Failure
import fragment.Success
import java.io.IOException
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import unnamed.Input
import unnamed.InputFieldMarshaller
import unnamed.Marshaller
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.OperationRequestBodyComposer
import unnamed.Query
import unnamed.QueryNormalizer
import com.apollographql.apollo.api.ResponseField
import unnamed.ResponseFieldMapper
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters

/**
 * skip and take are always sent. from, to and archive default to Input.absent(), so they are left
 * out of both variable forms unless the caller supplies a defined Input. Data-class equality and
 * hashing cover all five values.
 */
data class GetDataListDefaultsQuery(val skip: Int, val take: Int, val from: Input<Int> = Input.absent(), val to: Input<Int> = Input.absent(), val archive: Input<Boolean> = Input.absent()) : Query<GetDataListDefaultsQuery.Data, GetDataListDefaultsQuery.Data, Operation.Variables> {
    /**
     * Marked transient so Java serialization skips this field; everything it reports is derived
     * from the constructor properties.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Optional inputs are only sent when they were explicitly defined.
        override fun valueMap(): Map<String, Any?> {
            // mutableMapOf keeps insertion order, so keys come out as skip, take, from, to,
            // archive. For example, skip=0, take=20 with only archive defined as true yields
            // {skip=0, take=20, archive=true}.
            val result: MutableMap<String, Any?> = mutableMapOf()
            result["skip"] = skip
            result["take"] = take
            if (from.defined) {
                result["from"] = from.value
            }
            if (to.defined) {
                result["to"] = to.value
            }
            if (archive.defined) {
                result["archive"] = archive.value
            }
            return result
        }

        // Mirrors valueMap step for step. A variable added to one form must be added to the other,
        // or the map and the written input will disagree.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeInt("skip", skip)
                writer.writeInt("take", take)
                if (from.defined) {
                    // writeInt and writeBoolean match the Int and Boolean types that
                    // QUERY_DOCUMENT declares for these variables.
                    writer.writeInt("from", from.value)
                }
                if (to.defined) {
                    writer.writeInt("to", to.value)
                }
                if (archive.defined) {
                    writer.writeBoolean("archive", archive.value)
                }
            }
        }
    }

    /**
     * Returns the minified text, which the companion object builds once when the class is
     * initialised.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so this body always carries
     * the full document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Same as the overload above but with ScalarTypeAdapters.DEFAULT, for callers that have no
     * custom scalar mappings.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * The only overload that lets the caller decide whether query persistence is used and whether
     * the document text is included.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * The other parse overloads all end here, handing the source and this operation to
     * ResponseParser.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Buffer so they can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * Data serves as both the raw and the wrapped type, so the parsed value is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Data(responseReader) resolves to the companion's invoke operator, not the data-class
     * constructor, because no constructor takes a ResponseReader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
    }

    /**
     * Holds the single root field, which the query aliases from getDataListDefaults to result.
     */
    data class Data(val result: Result) : Operation.Data {
        override fun marshaller(): Marshaller = Marshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
                Data(responseReader)
            }


            /**
             * Response name "result", server field "getDataListDefaults". Each argument refers to
             * the variable of the same name, and optional=false marks the field as non-null.
             */
            private val RESPONSE_FIELDS = arrayOf(
              ResponseField.forObject("result", "getDataListDefaults" , mapOf("skip" to mapOf("kind" to "Variable", "variableName" to "skip"), "take" to mapOf("kind" to "Variable", "variableName" to "take"), "from" to mapOf("kind" to "Variable", "variableName" to "from"), "to" to mapOf("kind" to "Variable", "variableName" to "to"), "archive" to mapOf("kind" to "Variable", "variableName" to "archive")), false
              , null)            )
            /**
             * The !! throws NullPointerException if the reader returns null for result, so a
             * missing or null root object fails the whole parse.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
                    Result.invoke(reader)
                }!!)
            }
        }
    }

    /**
     * Common type for the three result variants; it only requires that each variant can write
     * itself back out.
     */
    interface ResultGetDataListDefault {
        fun marshaller(): Marshaller

    }

    /**
     * Variant for the query's own success payload: the total amount and the current page of items.
     */
    data class AsGetDataListDefaultsSuccess(
        val __typename: String = "GetDataListDefaultsSuccess",
        val amount: Int,
        val data: List<Data1>
    ) : ResultGetDataListDefault {
        /**
         * Writes __typename, amount and data in RESPONSE_FIELDS index order, matching the order
         * invoke reads them.
         */
        override fun marshaller(): Marshaller = Marshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], amount)
                // The ?. means a null list writes no items; a non-null list writes each element
                // through Data1's marshaller.
                writer.writeList(RESPONSE_FIELDS[2], data) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
            }

        companion object {
            fun Mapper(): ResponseFieldMapper<AsGetDataListDefaultsSuccess> = ResponseFieldMapper { responseReader ->
                AsGetDataListDefaultsSuccess(responseReader)
            }


            private val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null , false, null),               ResponseField.forInt("amount", "amount", null , false, null),               ResponseField.forList("data", "data", null , false, null)            )
            operator fun invoke(reader: ResponseReader): AsGetDataListDefaultsSuccess {
                // The !! on the list and the map { it!! } on its elements throw if the list or any
                // item is null. An empty list yields an empty data.
                return AsGetDataListDefaultsSuccess(__typename = reader.readString(RESPONSE_FIELDS[0])!!, amount = reader.readInt(RESPONSE_FIELDS[1])!!, data = reader.readList<Data1>(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject<Data1>() { reader ->
                        Data1.invoke(reader)
                    }
                }!!.map { it!! })
            }
        }
    }

    /**
     * Variant filled when the result type matches the ISuccess condition list; its content comes
     * from the Success fragment.
     */
    data class AsISuccess(
        val __typename: String = "ISuccess",
        val fragments: Fragments
    ) : ResultGetDataListDefault {
        override fun marshaller(): Marshaller = Marshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }

        companion object {
            fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { responseReader ->
                AsISuccess(responseReader)
            }


            /**
             * Both entries are __typename fields, but invoke uses only index 0; the fragment is
             * read through Fragments' own array.
             */
            private val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null , false, null),               ResponseField.forString("__typename", "__typename", null , false, null)            )
            operator fun invoke(reader: ResponseReader): AsISuccess {
                // Fragments.invoke reads from the same reader right after __typename, so the
                // fragment fields sit on the same object level.
                return AsISuccess(__typename = reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments.invoke(reader))
            }
        }
        /**
         * Wraps the Success fragment so its fields can be read and written as one unit beside
         * __typename.
         */
        data class Fragments(
            val success: Success
        ) {
            fun marshaller(): Marshaller = Marshaller { writer ->
                    writer.writeFragment(success.marshaller())
                }

            companion object {
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
                    Fragments(responseReader)
                }


                private val RESPONSE_FIELDS = arrayOf(
                  ResponseField.forFragment("__typename", "__typename", null)                )
                operator fun invoke(reader: ResponseReader): Fragments {
                    // The entry has no type condition, and the !! throws if the reader gives back
                    // no Success.
                    return Fragments(success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
                        Success.invoke(reader)
                    }!!)
                }
            }
        }
    }

    /**
     * Variant filled when the result type matches the IFailure condition list; it has the same
     * shape as AsISuccess but carries Failure.
     */
    data class AsIFailure(
        val __typename: String = "IFailure",
        val fragments: Fragments
    ) : ResultGetDataListDefault {
        override fun marshaller(): Marshaller = Marshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }

        companion object {
            fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { responseReader ->
                AsIFailure(responseReader)
            }


            private val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null , false, null),               ResponseField.forString("__typename", "__typename", null , false, null)            )
            operator fun invoke(reader: ResponseReader): AsIFailure {
                return AsIFailure(__typename = reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments.invoke(reader))
            }
        }
        data class Fragments(
            val failure: Failure
        ) {
            fun marshaller(): Marshaller = Marshaller { writer ->
                    writer.writeFragment(failure.marshaller())
                }

            companion object {
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
                    Fragments(responseReader)
                }


                private val RESPONSE_FIELDS = arrayOf(
                  ResponseField.forFragment("__typename", "__typename", null)                )
                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! throws if the reader gives back no Failure for this object.
                    return Fragments(failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
                        Failure.invoke(reader)
                    }!!)
                }
            }
        }
    }

    /**
     * The three variant fields are nullable because each has its own type-condition list. A type
     * name can appear in more than one list, so more than one variant may apply.
     */
    data class Result(
        val __typename: String = "GetDataListDefaults",
        val asGetDataListDefaultsSuccess: AsGetDataListDefaultsSuccess?,
        val asISuccess: AsISuccess?,
        val asIFailure: AsIFailure?
    ) {
        /**
         * Variants that are null pass a null marshaller to writeFragment, and the order follows
         * RESPONSE_FIELDS indices 1 to 3.
         */
        fun marshaller(): Marshaller = Marshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeFragment(asGetDataListDefaultsSuccess?.marshaller())
                writer.writeFragment(asISuccess?.marshaller())
                writer.writeFragment(asIFailure?.marshaller())
            }

        companion object {
            fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { responseReader ->
                Result(responseReader)
            }


            /**
             * Index 0 is the plain __typename; 1, 2 and 3 are type-conditioned fragments for the
             * three variants. For example, "GetDataListDefaultsSuccess" appears in the lists at
             * both index 1 and index 2, while "GetDataListDefaultsFailure" appears only at index
             * 3.
             */
            private val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null , false, null),               ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GetDataListDefaultsSuccess")))),               ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GetUIsSuccess","GetUISuccess","GetUsersSuccess","GetUserSuccess","GetCurrentUserSuccess","GetCompanySuccess","GetUserGroupsSuccess","GetUserGroupSuccess","GetRolesSuccess","GetRoleSuccess","CreatePortalSessionSuccess","CreateCheckoutSuccess","GetDataListDefaultsSuccess","GetDataGroupsSuccess","GetDataGroupSuccess","GetFormsSuccess","GetFormSuccess","GetFormCategoriesSuccess","GetLookupsSystemSuccess","GetLookupSystemSuccess","GetLookupsCustomSuccess","GetLookupCustomSuccess","GetCertificatesSuccess","GetCertificateWithFormSuccess","GetCertificateSuccess","GetFilesSuccess","GetPublicFilesSuccess","GetRecordGroupsSuccess","GetRecordGroupSuccess","GetLookupsSuccess","GetLookupsByDataListSuccess","UpdateUserSuccess","CreateUserSuccess","DeleteUserSuccess","UpdateUserPasswordSuccess","UpdateCompanySuccess","LoginSuccess","RefreshSuccess","SignUpSuccess","ResetPasswordSuccess","RestorePasswordSuccess","DeleteUserGroupSuccess","UpdateUserGroupSuccess","CreateUserGroupSuccess","DeleteRoleSuccess","UpdateRoleSuccess","CreateRoleSuccess","GoogleLoginSuccess","GoogleSignUpSuccess","CreateRecordLookupSuccess","UpdateRecordLookupSuccess","DeleteRecordLookupSuccess","UpdateCertificateSuccess","DuplicateCertificateSuccess","CreateCertificateSuccess","DeleteCertificateSuccess","UploadFileSuccess","UploadPublicFileSuccess","UpdateRecordGroupSuccess","CreateRecordGroupSuccess","DeleteRecordGroupSuccess","AppleLoginSuccess","AppleSignUpSuccess")))),               ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GetUIsFailure","GetUIFailure","GetUsersFailure","GetUserFailure","GetCurrentUserFailure","GetCompanyFailure","GetUserGroupsFailure","GetUserGroupFailure","GetRolesFailure","GetRoleFailure","CreatePortalSessionFailure","CreateCheckoutFailure","GetDataListDefaultsFailure","GetDataGroupsFailure","GetDataGroupFailure","GetFormsFailure","GetFormFailure","GetFormCategoriesFailure","GetLookupsSystemFailure","GetLookupSystemFailure","Failure","GetLookupsCustomFailure","GetLookupCustomFailure","GetCertificatesFailure","GetCertificateWithFormFailure","GetCertificateFailure","GetFilesFailure","GetPublicFilesFailure","GetRecordGroupsFailure","GetRecordGroupFailure","GetLookupsFailure","GetLookupsByDataListFailure","UpdateUserFailure","CreateUserFailure","DeleteUserFailure","UpdateUserPasswordFailure","UpdateCompanyFailure","LoginFailure","RefreshFailure","SignUpFailure","ResetPasswordFailure","RestorePasswordFailure","DeleteUserGroupFailure","UpdateUserGroupFailure","CreateUserGroupFailure","DeleteRoleFailure","UpdateRoleFailure","CreateRoleFailure","GoogleLoginFailure","GoogleSignUpFailure","CreateRecordLookupFailure","UpdateRecordLookupFailure","DeleteRecordLookupFailure","UpdateCertificateFailure","DuplicateCertificateFailure","CreateCertificateFailure","DeleteCertificateFailure","UploadFileFailure","UploadPublicFileFailure","UpdateRecordGroupFailure","CreateRecordGroupFailure","DeleteRecordGroupFailure","AppleLoginFailure","AppleSignUpFailure")))))
            /**
             * Reads __typename first, then tries each variant in index order. No !! is used on the
             * variants, so a variant that is not read stays null.
             */
            operator fun invoke(reader: ResponseReader): Result {
                return Result(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    asGetDataListDefaultsSuccess = reader.readFragment<AsGetDataListDefaultsSuccess>(RESPONSE_FIELDS[1]) { reader ->
                        AsGetDataListDefaultsSuccess.invoke(reader)
                    },
                    asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
                        AsISuccess.invoke(reader)
                    },
                    asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
                        AsIFailure.invoke(reader)
                    }
                )
            }
        }
    }

    /**
     * One item of the success data list. It is built from the DataListDefaultFragment fields
     * beside its own __typename.
     */
    data class Data1(
        val __typename: String = "DataListDefault",
        val fragments: Fragments
    ) {
        fun marshaller(): Marshaller = Marshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }

        companion object {
            fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { responseReader ->
                Data1(responseReader)
            }


            /**
             * Only index 0 is read here; the second __typename entry is not used by invoke or the
             * marshaller.
             */
            private val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null , false, null),               ResponseField.forString("__typename", "__typename", null , false, null)            )
            operator fun invoke(reader: ResponseReader): Data1 {
                // The !! throws if an item arrives without __typename.
                return Data1(__typename = reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments.invoke(reader))
            }
        }
        /**
         * Wraps DataListDefaultFragment, whose fields (id, name, data_list_default_id and
         * timestamps) are spelled out in QUERY_DOCUMENT.
         */
        data class Fragments(
            val dataListDefaultFragment: DataListDefaultFragment
        ) {
            fun marshaller(): Marshaller = Marshaller { writer ->
                    writer.writeFragment(dataListDefaultFragment.marshaller())
                }

            companion object {
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
                    Fragments(responseReader)
                }


                private val RESPONSE_FIELDS = arrayOf(
                  ResponseField.forFragment("__typename", "__typename", null)                )
                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! throws if the fragment cannot be built for an item.
                    return Fragments(dataListDefaultFragment = reader.readFragment<DataListDefaultFragment>(RESPONSE_FIELDS[0]) { reader ->
                        DataListDefaultFragment.invoke(reader)
                    }!!)
                }
            }
        }
    }
    /**
     * Holds the operation's fixed identity: its id, document text and name.
     */
    companion object {
        /**
         * Returned by operationId() and treated as an opaque value.
         */
        const val OPERATION_ID: String = "b839e6623dac9e5bb72daa9155df4cd529f153ca1229e6afd888f1ab0db00088"
        /**
         * The \$ escapes keep the variable names literal in the Kotlin string. skip and take are
         * declared Int! while the other three are nullable, matching which constructor parameters
         * are plain and which are Input. The fragment definitions (DataListDefaultFragment,
         * Success, AlertFragment, Failure) are part of the same string, so they travel with every
         * request that includes the document.
         */
        val QUERY_DOCUMENT: String = QueryNormalizer.minify("query GetDataListDefaults(\$skip: Int!, \$take: Int!, \$from: Int, \$to: Int, \$archive: Boolean) {\n  result: getDataListDefaults(skip:\$skip, take:\$take, from: \$from, to: \$to, archive: \$archive) {\n    __typename\n    ... on GetDataListDefaultsSuccess {\n      amount\n      data {\n        __typename\n        ... DataListDefaultFragment\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment DataListDefaultFragment on DataListDefault {\n  __typename\n  id\n  name\n  data_list_default_id\n  created_at\n  updated_at\n  deleted_at\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")
        /**
         * Must match the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetDataListDefaults"
        }
    }
}
