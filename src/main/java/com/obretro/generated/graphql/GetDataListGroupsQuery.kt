/*
 * Describes one paged GraphQL query for data groups and converts its response into typed Kotlin
 * objects, and back again. A caller builds the query from skip and take plus the optional from, to
 * and archive, and takes its variables, query text, name and id from it, or a ready request body
 * from composeRequestBody. Parsing goes through parse, then responseFieldMapper, then Data.invoke,
 * Result.invoke, one of the As* readers, and finally the fragment readers. Each marshaller walks
 * the same tree in the other direction. Every nested type keeps a private RESPONSE_FIELDS array
 * whose indexes its invoke and its marshaller must both use in the same way.
 */
package com.obretro.generated.graphql

import fragment.DataGroupFragment
import fragment.Failure
import fragment.Success
import unnamed.Input
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.Query

/**
 * Because the variables property is declared in the body, equals, hashCode and copy depend only on
 * the five constructor values. A copy therefore gets a fresh variables object that reads the
 * copy's values.
 */
data class GetDataListGroupsQuery(
    val skip: Int,
    val take: Int,
    val from: Input<Int> = Input.absent(),
    val to: Input<Int> = Input.absent(),
    val archive: Input<Boolean> = Input.absent()
) : Query<GetDataListGroupsQuery.Data, GetDataListGroupsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The writer sends skip and take every time, because the query document declares them as
        // Int!. The three optional inputs are sent only when defined, so an absent input leaves
        // its key out of the request entirely.
        override fun marshaller(): unnamed.InputFieldMarshaller {
            return unnamed.InputFieldMarshaller { writer ->
                writer.writeInt("skip", skip)
                writer.writeInt("take", take)
                // Each check here must stay identical to the matching check in valueMap, or the
                // written variables and the map would disagree.
                if (from.defined) {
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

        // For example, GetDataListGroupsQuery(skip = 0, take = 20) yields a map with only "skip"
        // to 0 and "take" to 20. If from is also defined with 5, the map gains "from" to 5, while
        // "to" and "archive" stay missing.
        override fun valueMap(): Map<String, Any?> {
            return mutableMapOf<String, Any?>().apply {
                this["skip"] = skip
                this["take"] = take
                if (from.defined) {
                    this["from"] = from.value
                }
                if (to.defined) {
                    this["to"] = to.value
                }
                if (archive.defined) {
                    this["archive"] = archive.value
                }
            }
        }
    }
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Data and the wrapped type are the same class here, so this is only a cast that keeps the
     * nullability.
     */
    override fun wrapData(data: Data?): Data? {
        return data as Data?
    }

    /**
     * The root mapper starts parsing at Data.invoke, which descends through the rest of the tree.
     */
    override fun responseFieldMapper(): unnamed.ResponseFieldMapper<Data> {
        return unnamed.ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }
    }

    /**
     * Uses the same defaults as the no-argument overload: no auto-persisted query, query document
     * included. Only the scalar adapters differ.
     */
    override fun composeRequestBody(scalarTypeAdapters: unnamed.ScalarTypeAdapters): unnamed.ByteString {
        return unnamed.RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)        }

    /**
     * The arguments are forwarded in the same order as the parameters, so a caller can turn off
     * the query document, for example when a persisted id is sent instead.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: unnamed.ScalarTypeAdapters): unnamed.ByteString {
        return unnamed.RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)              }

    /**
     * Behaves like composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT).
     */
    override fun composeRequestBody(): unnamed.ByteString {
        return unnamed.RequestBodyComposer.compose(this, false, true, unnamed.ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The three other parse overloads all end here. Any IOException from reading the source
     * reaches the caller unchanged.
     */
    @Throws(java.io.IOException::class)
    override fun parse(source: unnamed.BufferedSource, scalarTypeAdapters: unnamed.ScalarTypeAdapters): unnamed.ApolloResponse<Data> {
        return unnamed.ResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(java.io.IOException::class)
    override fun parse(byteString: unnamed.ByteString, scalarTypeAdapters: unnamed.ScalarTypeAdapters): unnamed.ApolloResponse<Data> {
        // Copies the bytes into a new buffer so the source-based overload can read them.
        return parse(unnamed.Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(java.io.IOException::class)
    override fun parse(source: unnamed.BufferedSource): unnamed.ApolloResponse<Data> {
        // Both overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
        return parse(source, unnamed.ScalarTypeAdapters.DEFAULT)
    }

    @Throws(java.io.IOException::class)
    override fun parse(byteString: unnamed.ByteString): unnamed.ApolloResponse<Data> {
        return parse(byteString, unnamed.ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Returns the fixed id constant from the companion, independent of any variable values.
     */
    override fun operationId(): String {
        return GetDataListGroupsQuery.OPERATION_ID
    }

    /**
     * The getDataGroups result, as a typename plus up to three typed views. Each view is null when
     * it was not read from the response. The default typename applies only when an instance is
     * built by hand, because invoke always passes the value it read.
     */
    data class Result(
        val __typename: String = "GetDataGroups",
        val asGetDataGroupsSuccess: GetDataListGroupsQuery.AsGetDataGroupsSuccess?,
        val asISuccess: GetDataListGroupsQuery.AsISuccess?,
        val asIFailure: GetDataListGroupsQuery.AsIFailure?
    ) {
        /**
         * Writes the typename and then each view through writeFragment. The view marshallers write
         * into the same object, not into nested ones.
         */
        fun marshaller(): unnamed.Marshaller {
            return unnamed.Marshaller { writer ->
                writer.writeString(GetDataListGroupsQuery.Result.Companion.RESPONSE_FIELDS[0], __typename)
                writer.writeFragment(asGetDataGroupsSuccess?.marshaller())
                writer.writeFragment(asISuccess?.marshaller())
                writer.writeFragment(asIFailure?.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 is the typename. Index 1 is conditioned on GetDataGroupsSuccess, index 2 on
             * the success type list and index 3 on the failure type list. GetDataGroupsSuccess
             * appears in both the index 1 and index 2 conditions, so a single response can fill
             * both asGetDataGroupsSuccess and asISuccess.
             */
            private val RESPONSE_FIELDS: Array<unnamed.ResponseField> = arrayOf(
                unnamed.ResponseField.forString("__typename","__typename",null,false,null),
                unnamed.ResponseField.forFragment("__typename","__typename", listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("GetDataGroupsSuccess")))),
                unnamed.ResponseField.forFragment("__typename","__typename", listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("GetUIsSuccess","GetUISuccess","GetUsersSuccess","GetUserSuccess","GetCurrentUserSuccess","GetCompanySuccess","GetUserGroupsSuccess","GetUserGroupSuccess","GetRolesSuccess","GetRoleSuccess","CreatePortalSessionSuccess","CreateCheckoutSuccess","GetDataListDefaultsSuccess","GetDataGroupsSuccess","GetDataGroupSuccess","GetFormsSuccess","GetFormSuccess","GetFormCategoriesSuccess","GetLookupsSystemSuccess","GetLookupSystemSuccess","GetLookupsCustomSuccess","GetLookupCustomSuccess","GetCertificatesSuccess","GetCertificateWithFormSuccess","GetCertificateSuccess","GetFilesSuccess","GetPublicFilesSuccess","GetRecordGroupsSuccess","GetRecordGroupSuccess","GetLookupsSuccess","GetLookupsByDataListSuccess","UpdateUserSuccess","CreateUserSuccess","DeleteUserSuccess","UpdateUserPasswordSuccess","UpdateCompanySuccess","LoginSuccess","RefreshSuccess","SignUpSuccess","ResetPasswordSuccess","RestorePasswordSuccess","DeleteUserGroupSuccess","UpdateUserGroupSuccess","CreateUserGroupSuccess","DeleteRoleSuccess","UpdateRoleSuccess","CreateRoleSuccess","GoogleLoginSuccess","GoogleSignUpSuccess","CreateRecordLookupSuccess","UpdateRecordLookupSuccess","DeleteRecordLookupSuccess","UpdateCertificateSuccess","DuplicateCertificateSuccess","CreateCertificateSuccess","DeleteCertificateSuccess","UploadFileSuccess","UploadPublicFileSuccess","UpdateRecordGroupSuccess","CreateRecordGroupSuccess","DeleteRecordGroupSuccess","AppleLoginSuccess","AppleSignUpSuccess")))),
                unnamed.ResponseField.forFragment("__typename","__typename", listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("GetUIsFailure","GetUIFailure","GetUsersFailure","GetUserFailure","GetCurrentUserFailure","GetCompanyFailure","GetUserGroupsFailure","GetUserGroupFailure","GetRolesFailure","GetRoleFailure","CreatePortalSessionFailure","CreateCheckoutFailure","GetDataListDefaultsFailure","GetDataGroupsFailure","GetDataGroupFailure","GetFormsFailure","GetFormFailure","GetFormCategoriesFailure","GetLookupsSystemFailure","GetLookupSystemFailure","Failure","GetLookupsCustomFailure","GetLookupCustomFailure","GetCertificatesFailure","GetCertificateWithFormFailure","GetCertificateFailure","GetFilesFailure","GetPublicFilesFailure","GetRecordGroupsFailure","GetRecordGroupFailure","GetLookupsFailure","GetLookupsByDataListFailure","UpdateUserFailure","CreateUserFailure","DeleteUserFailure","UpdateUserPasswordFailure","UpdateCompanyFailure","LoginFailure","RefreshFailure","SignUpFailure","ResetPasswordFailure","RestorePasswordFailure","DeleteUserGroupFailure","UpdateUserGroupFailure","CreateUserGroupFailure","DeleteRoleFailure","UpdateRoleFailure","CreateRoleFailure","GoogleLoginFailure","GoogleSignUpFailure","CreateRecordLookupFailure","UpdateRecordLookupFailure","DeleteRecordLookupFailure","UpdateCertificateFailure","DuplicateCertificateFailure","CreateCertificateFailure","DeleteCertificateFailure","UploadFileFailure","UploadPublicFileFailure","UpdateRecordGroupFailure","CreateRecordGroupFailure","DeleteRecordGroupFailure","AppleLoginFailure","AppleSignUpFailure"))))
            )

            /**
             * The `!!` on the typename throws if it is missing. The three fragment reads may each
             * return null, which is why the view properties are nullable.
             */
            fun invoke(reader: unnamed.ResponseReader): GetDataListGroupsQuery.Result {
                return GetDataListGroupsQuery.Result(
                    reader.readString(GetDataListGroupsQuery.Result.Companion.RESPONSE_FIELDS[0])!!,
                    reader.readFragment(GetDataListGroupsQuery.Result.Companion.RESPONSE_FIELDS[1]) { readerData -> GetDataListGroupsQuery.AsGetDataGroupsSuccess.Companion.invoke(readerData) },
                    reader.readFragment(GetDataListGroupsQuery.Result.Companion.RESPONSE_FIELDS[2]) { readerData -> GetDataListGroupsQuery.AsISuccess.Companion.invoke(readerData) },
                    reader.readFragment(GetDataListGroupsQuery.Result.Companion.RESPONSE_FIELDS[3]) { readerData -> GetDataListGroupsQuery.AsIFailure.Companion.invoke(readerData) }
                )
            }

            /**
             * Wraps invoke so the reader can be handed to code that expects a mapper.
             */
            fun Mapper(): unnamed.ResponseFieldMapper<GetDataListGroupsQuery.Result> {
                return unnamed.ResponseFieldMapper { responseReader -> GetDataListGroupsQuery.Result.invoke(responseReader) }
            }
        }
    }

    /**
     * The paged payload: amount is an Int read together with the list of groups in data. Neither
     * may be null in a parsed response.
     */
    data class AsGetDataGroupsSuccess(
        val __typename: String = "GetDataGroupsSuccess",
        val amount: Int,
        val data: List<GetDataListGroupsQuery.Data1>
    ) : GetDataListGroupsQuery.ResultGetDataGroup {
        /**
         * The writer gets the typename, the amount and the list in RESPONSE_FIELDS order. Each
         * list element is written as an object using its own Data1 marshaller.
         */
        override fun marshaller(): unnamed.Marshaller {
            return unnamed.Marshaller { writer ->
                writer.writeString(GetDataListGroupsQuery.AsGetDataGroupsSuccess.Companion.RESPONSE_FIELDS[0], __typename)
                writer.writeInt(GetDataListGroupsQuery.AsGetDataGroupsSuccess.Companion.RESPONSE_FIELDS[1], amount)
                writer.writeList(GetDataListGroupsQuery.AsGetDataGroupsSuccess.Companion.RESPONSE_FIELDS[2], data) { value, listItemWriter ->
                    if (value != null) {
                        for (item in value) {
                            listItemWriter.writeObject(item.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<unnamed.ResponseField> = arrayOf(
                unnamed.ResponseField.forString("__typename","__typename",null,false,null),
                unnamed.ResponseField.forInt("amount","amount",null,false,null),
                unnamed.ResponseField.forList("data","data",null,false,null)
            )

            /**
             * Reading is strict. A missing amount, a missing list or any null element inside the
             * list makes a `!!` throw instead of producing a partial result. An empty list is read
             * as an empty List.
             */
            fun invoke(reader: unnamed.ResponseReader): GetDataListGroupsQuery.AsGetDataGroupsSuccess {
                return GetDataListGroupsQuery.AsGetDataGroupsSuccess(
                    reader.readString(GetDataListGroupsQuery.AsGetDataGroupsSuccess.Companion.RESPONSE_FIELDS[0])!!,
                    reader.readInt(GetDataListGroupsQuery.AsGetDataGroupsSuccess.Companion.RESPONSE_FIELDS[1])!!,
                    reader.readList(GetDataListGroupsQuery.AsGetDataGroupsSuccess.Companion.RESPONSE_FIELDS[2]) { listItemReader -> listItemReader.readObject { readerData -> GetDataListGroupsQuery.Data1.Companion.invoke(readerData) } }!!.map { it!! }
                )
            }

            fun Mapper(): unnamed.ResponseFieldMapper<GetDataListGroupsQuery.AsGetDataGroupsSuccess> {
                return unnamed.ResponseFieldMapper { responseReader -> GetDataListGroupsQuery.AsGetDataGroupsSuccess.Companion.invoke(responseReader) }
            }
        }
    }

    /**
     * The generic success view. Its fields come from the Success fragment, which is read from the
     * same response object as the typename.
     */
    data class AsISuccess(
        val __typename: String = "ISuccess",
        val fragments: GetDataListGroupsQuery.AsISuccess.Fragments
    ) : GetDataListGroupsQuery.ResultGetDataGroup {
        override fun marshaller(): unnamed.Marshaller {
            return unnamed.Marshaller { writer ->
                writer.writeString(GetDataListGroupsQuery.AsISuccess.Companion.RESPONSE_FIELDS[0], __typename)
                // Delegates to the fragment marshaller on the same writer, so the fragment's
                // fields sit beside the typename instead of below it.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Holds the Success fragment. It is kept in a separate holder so that more fragments could
         * sit alongside it.
         */
        data class Fragments(val success: Success) {
            fun marshaller(): unnamed.Marshaller {
                return unnamed.Marshaller { writer -> writer.writeFragment(success.marshaller()) }
            }

            companion object {
                /**
                 * A fragment field with no type condition, so it is not limited to particular
                 * typenames.
                 */
                private val RESPONSE_FIELDS: Array<unnamed.ResponseField> = arrayOf(
                    unnamed.ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The `!!` throws if the Success fragment could not be read.
                 */
                fun invoke(reader: unnamed.ResponseReader): GetDataListGroupsQuery.AsISuccess.Fragments {
                    return GetDataListGroupsQuery.AsISuccess.Fragments(
                        reader.readFragment(GetDataListGroupsQuery.AsISuccess.Fragments.Companion.RESPONSE_FIELDS[0]) { readerData -> Success.Companion.invoke(readerData) }!!
                    )
                }

                fun Mapper(): unnamed.ResponseFieldMapper<GetDataListGroupsQuery.AsISuccess.Fragments> {
                    return unnamed.ResponseFieldMapper { responseReader -> GetDataListGroupsQuery.AsISuccess.Fragments.invoke(responseReader) }
                }
            }
        }

        companion object {
            /**
             * Both entries are the same typename field. Only index 0 is read and written here.
             */
            private val RESPONSE_FIELDS: Array<unnamed.ResponseField> = arrayOf(
                unnamed.ResponseField.forString("__typename","__typename",null,false,null),
                unnamed.ResponseField.forString("__typename","__typename",null,false,null)
            )

            /**
             * Passes the same reader to the fragment holder, so the fragment reads fields of the
             * current object and not of a child object.
             */
            fun invoke(reader: unnamed.ResponseReader): GetDataListGroupsQuery.AsISuccess {
                return GetDataListGroupsQuery.AsISuccess(
                    reader.readString(GetDataListGroupsQuery.AsISuccess.Companion.RESPONSE_FIELDS[0])!!,
                    GetDataListGroupsQuery.AsISuccess.Fragments.Companion.invoke(reader)
                )
            }

            fun Mapper(): unnamed.ResponseFieldMapper<GetDataListGroupsQuery.AsISuccess> {
                return unnamed.ResponseFieldMapper { responseReader -> GetDataListGroupsQuery.AsISuccess.Companion.invoke(responseReader) }
            }
        }
    }

    /**
     * The failure view, built the same way as AsISuccess but around the Failure fragment. The
     * fragment read also throws if the fragment is missing.
     */
    data class AsIFailure(
        val __typename: String = "IFailure",
        val fragments: GetDataListGroupsQuery.AsIFailure.Fragments
    ) : GetDataListGroupsQuery.ResultGetDataGroup {
        override fun marshaller(): unnamed.Marshaller {
            return unnamed.Marshaller { writer ->
                writer.writeString(GetDataListGroupsQuery.AsIFailure.Companion.RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val failure: Failure) {
            fun marshaller(): unnamed.Marshaller {
                return unnamed.Marshaller { writer -> writer.writeFragment(failure.marshaller()) }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<unnamed.ResponseField> = arrayOf(
                    unnamed.ResponseField.forFragment("__typename", "__typename", null)
                )

                fun invoke(reader: unnamed.ResponseReader): GetDataListGroupsQuery.AsIFailure.Fragments {
                    return GetDataListGroupsQuery.AsIFailure.Fragments(
                        reader.readFragment(GetDataListGroupsQuery.AsIFailure.Fragments.Companion.RESPONSE_FIELDS[0]) { readerData -> Failure.Companion.invoke(readerData) }!!
                    )
                }

                fun Mapper(): unnamed.ResponseFieldMapper<GetDataListGroupsQuery.AsIFailure.Fragments> {
                    return unnamed.ResponseFieldMapper { responseReader -> GetDataListGroupsQuery.AsIFailure.Fragments.invoke(responseReader) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<unnamed.ResponseField> = arrayOf(
                unnamed.ResponseField.forString("__typename","__typename",null,false,null),
                unnamed.ResponseField.forString("__typename","__typename",null,false,null)
            )

            fun invoke(reader: unnamed.ResponseReader): GetDataListGroupsQuery.AsIFailure {
                return GetDataListGroupsQuery.AsIFailure(
                    reader.readString(GetDataListGroupsQuery.AsIFailure.Companion.RESPONSE_FIELDS[0])!!,
                    GetDataListGroupsQuery.AsIFailure.Fragments.Companion.invoke(reader)
                )
            }

            fun Mapper(): unnamed.ResponseFieldMapper<GetDataListGroupsQuery.AsIFailure> {
                return unnamed.ResponseFieldMapper { responseReader -> GetDataListGroupsQuery.AsIFailure.Companion.invoke(responseReader) }
            }
        }
    }

    /**
     * The operation's root. Its single field is the aliased getDataGroups result.
     */
    data class Data(
        val result: GetDataListGroupsQuery.Result) : Operation.Data {
        override fun marshaller(): unnamed.Marshaller {
            return unnamed.Marshaller { writer -> writer.writeObject(GetDataListGroupsQuery.Data.Companion.RESPONSE_FIELDS[0], result.marshaller()) }        }

        companion object {
            /**
             * Sends getDataGroups under the response name "result". Each argument refers to a
             * variable by name, and those names must match the keys written in the variables
             * marshaller, valueMap and the query document.
             */
            private val RESPONSE_FIELDS: Array<unnamed.ResponseField> = arrayOf(
                unnamed.ResponseField.forObject("result","getDataGroups",
                    mapOf<String, Any?>(
                        "skip" to (mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "skip")),
                        "take" to (mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "take")),
                        "from" to (mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "from")),
                        "to" to (mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "to")),
                        "archive" to (mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "archive")))
                    ,false,null)
            )

            /**
             * The `!!` makes parsing fail when result is missing or null. The inner lambda's
             * reader shadows the outer one and points at the result object.
             */
            fun invoke(reader: unnamed.ResponseReader): GetDataListGroupsQuery.Data {
                return GetDataListGroupsQuery.Data(reader.readObject(GetDataListGroupsQuery.Data.Companion.RESPONSE_FIELDS[0]) { reader -> GetDataListGroupsQuery.Result.Companion.invoke(reader) }!!
                )

            }

            fun Mapper(): unnamed.ResponseFieldMapper<GetDataListGroupsQuery.Data> {
                return unnamed.ResponseFieldMapper { responseReader -> GetDataListGroupsQuery.Data.Companion.invoke(responseReader) }
            }
        }
    }
    /**
     * Shared by the three result views, so any of them can be marshalled without knowing which one
     * it is.
     */
    interface ResultGetDataGroup {
        fun marshaller(): unnamed.Marshaller
    }

    /**
     * One element of the data list. It holds its typename and the DataGroupFragment read from the
     * same element object.
     */
    data class Data1(
        val __typename: String = "DataGroup",
        val fragments: GetDataListGroupsQuery.Data1.Fragments
    ) {
        fun marshaller(): unnamed.Marshaller {
            return unnamed.Marshaller { writer ->
                writer.writeString(GetDataListGroupsQuery.Data1.Companion.RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val dataGroupFragment: DataGroupFragment
        ) {

            fun marshaller(): unnamed.Marshaller {
                return unnamed.Marshaller { writer -> writer.writeFragment(dataGroupFragment.marshaller()) }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<unnamed.ResponseField> = arrayOf(
                    unnamed.ResponseField.forFragment("__typename", "__typename", null)
                )

                fun invoke(reader: unnamed.ResponseReader): GetDataListGroupsQuery.Data1.Fragments {
                    return GetDataListGroupsQuery.Data1.Fragments(
                        reader.readFragment(GetDataListGroupsQuery.Data1.Fragments.Companion.RESPONSE_FIELDS[0]) { readerData ->  DataGroupFragment.Companion.invoke(readerData) }!!
                    )
                }

                fun Mapper(): unnamed.ResponseFieldMapper<GetDataListGroupsQuery.Data1.Fragments> {
                    return unnamed.ResponseFieldMapper { responseReader ->  GetDataListGroupsQuery.Data1.Fragments.invoke(responseReader) }
                }
            }
        }

        companion object {
            /**
             * As with the result views, both entries are the typename and only index 0 is used.
             */
            private val RESPONSE_FIELDS: Array<unnamed.ResponseField> = arrayOf(
                unnamed.ResponseField.forString("__typename", "__typename", null, false, null),
                unnamed.ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The typename `!!` and the fragment read both throw when their value is missing, so
             * every list element must carry a complete DataGroupFragment.
             */
            fun invoke(reader: unnamed.ResponseReader): GetDataListGroupsQuery.Data1 {
                return GetDataListGroupsQuery.Data1(
                    reader.readString(GetDataListGroupsQuery.Data1.Companion.RESPONSE_FIELDS[0])!!,
                    GetDataListGroupsQuery.Data1.Fragments.Companion.invoke(reader)
                )
            }

            fun Mapper(): unnamed.ResponseFieldMapper<GetDataListGroupsQuery.Data1> {
                return unnamed.ResponseFieldMapper { responseReader -> GetDataListGroupsQuery.Data1.Companion.invoke(responseReader) }
            }
        }
    }

    companion object {
        /**
         * A fixed identifier for the operation, returned by operationId().
         */
        const val OPERATION_ID: String = "77cbc0b05186e07f79f5f984cce9e7fb91daa9d0120ffcc3c04559b3feabd78e"
        /**
         * The text is minified once, when the companion is initialized, and every later request
         * reuses it. It lists the fragments used and must keep the variable declarations, the
         * alias and the fragment fields in line with the readers and writers above.
         */
        val QUERY_DOCUMENT: String = unnamed.QueryNormalizer.minify("query GetDataListGroups(\$skip: Int!, \$take: Int!, \$from: Int, \$to: Int, \$archive: Boolean) {\n  result: getDataGroups(skip:\$skip, take:\$take, from: \$from, to: \$to, archive: \$archive) {\n    __typename\n    ... on GetDataGroupsSuccess {\n      amount\n      data {\n        __typename\n        ... DataGroupFragment\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment DataGroupFragment on DataGroup {\n  __typename\n  id\n  data_list_group_id\n  schema\n  created_at\n  updated_at\n  deleted_at\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")
        /**
         * The name returned here matches the operation name declared in the query document.
         */
        val OPERATION_NAME: unnamed.OperationName = object : unnamed.OperationName {
            override fun name(): String {
                return "GetDataListGroups"
            }
        }
    }
}
