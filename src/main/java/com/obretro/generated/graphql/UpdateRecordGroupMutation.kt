/*
 * Describes one GraphQL mutation that updates a record group, both as an outgoing request and as a
 * parsed response. The four optional constructor inputs become operation variables, and only the
 * defined ones are written. An absent argument is therefore left out, while a defined null is sent
 * as null. composeRequestBody turns the operation into a request body, and every parse overload
 * ends in ResponseParser with this operation. Reading starts at Data.invoke, which reads the
 * aliased result object; Result reads __typename and tries each inline fragment view, and each
 * view hands the same reader to a Fragments holder that builds an imported fragment class.
 */
package com.obretro.generated.graphql

import com.obretro.data.ScalarJson
import fragment.Failure
import fragment.RecordGroupFragment
import fragment.Success
import java.io.IOException
import type.CustomType
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import unnamed.Input
import unnamed.InputFieldMarshaller
import unnamed.InputFieldWriter
import unnamed.Mutation
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.QueryNormalizer
import unnamed.RequestComposer
import com.apollographql.apollo.api.ResponseField
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ResponseWriter
import unnamed.ScalarTypeAdapters

/**
 * Each argument defaults to Input.absent(), so constructing with only id and archive set sends
 * just those two variables. As a data class, its equals, hashCode and copy consider only these
 * four constructor properties.
 */
data class UpdateRecordGroupMutation(
        val id: Input<Int?> = Input.absent(),
        val data: Input<ScalarJson?> = Input.absent(),
        val archive: Input<Boolean?> = Input.absent(),
        val accept: Input<Boolean?> = Input.absent()
) : Mutation<UpdateRecordGroupMutation.Data, UpdateRecordGroupMutation.Data, Operation.Variables> {

    /**
     * Returns the companion's constant, which is the same for every instance whatever its
     * variables hold.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the document minified once when the companion initialises. Its text declares $id,
     * $data, $archive and $accept, the same names the variables object writes.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Hands out the one variables object held by this instance; that object reads the constructor
     * inputs each time valueMap or marshaller is called.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * The result and wrapped types are both Data, so parsed data is returned as it is, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Builds a new mapper on each call that delegates to Data.invoke, the same path Data.Mapper()
     * offers without an operation instance.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): UpdateRecordGroupMutation.Data {
                return UpdateRecordGroupMutation.Data.invoke(responseReader)
            }
        }
    }

    /**
     * The three other parse overloads all funnel into this one, the only place a response reaches
     * ResponseParser; an IOException from reading the source propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
            ResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh Buffer so they can be read as a BufferedSource, then defers to
     * the overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The two overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT; a
     * caller with its own adapter for the JSON scalar must use the overloads that take adapters to
     * have it applied.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * The byte form of the same fallback: the bytes go through the Buffer overload with DEFAULT
     * adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The positional false and true fill autoPersistQueries and withQueryDocument, going by the
     * three-argument overload below, so this body includes the query text with auto-persisting
     * off.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            RequestComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * The same flags as the overload above, paired with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
            RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller set both flags; each shorter overload is this call with false and true.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on each call, with a key only for defined inputs. With id defined as
        // 7 and the rest absent, the map is {id=7}. If archive were also defined as null, the map
        // would hold archive=null too, which keeps an explicit null apart from an omitted
        // argument.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
            if (id.defined) {
                it["id"] = id.value
            }
            if (data.defined) {
                it["data"] = data.value
            }
            if (archive.defined) {
                it["archive"] = archive.value
            }
            if (accept.defined) {
                it["accept"] = accept.value
            }
        }

        // Writes the same four variables in the same order and under the same defined check as
        // valueMap, so the two must be changed together.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                if (id.defined) {
                    writer.writeInt("id", id.value)
                }
                if (data.defined) {
                    // data goes through the custom-scalar path tagged CustomType.JSON, matching
                    // the JSON type of $data in the query, so the adapter for that type decides
                    // how the value is encoded.
                    writer.writeCustom("data", CustomType.JSON, data.value)
                }
                if (archive.defined) {
                    writer.writeBoolean("archive", archive.value)
                }
                if (accept.defined) {
                    writer.writeBoolean("accept", accept.value)
                }
            }
        }
    }

    /**
     * Root of the response; it holds only the aliased result field, which can never be null once
     * built by invoke.
     */
    data class Data(val result: Result) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Writes result under the same field that invoke reads, so the marshalled output
                // has the shape that parsing expects.
                writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
            }
        }

        /**
         * The single field maps the response name result onto the server field updateRecordGroup,
         * matching the alias in QUERY_DOCUMENT; its false argument marks the field as not
         * optional.
         */
        companion object {
            // Each mutation argument is bound to the operation variable of the same name
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("result", "updateRecordGroup", mapOf<String, Any>(
                            "id" to mapOf<String, Any>(
                                    "kind" to "Variable", 
                                    "variableName" to "id"
                                ), 
                            "data" to mapOf<String, Any>(
                                    "kind" to "Variable", 
                                    "variableName" to "data"
                                ), 
                            "archive" to mapOf<String, Any>(
                                    "kind" to "Variable", 
                                    "variableName" to "archive"
                                ), 
                            "accept" to mapOf<String, Any>(
                                    "kind" to "Variable", 
                                    "variableName" to "accept"
                                )
                        ), false, null)
                    )

            /**
             * readObject passes a reader for the result object to Result.invoke. The !! turns a
             * missing or null result into a NullPointerException instead of building a Data
             * without one.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
                        UpdateRecordGroupMutation.Result.invoke(reader)
                    }!!
                )
            }

            /**
             * Returns a new mapper on each call, wrapping invoke for callers that need a
             * ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): UpdateRecordGroupMutation.Data {
                        return UpdateRecordGroupMutation.Data.invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * Common type of the three fragment views, so a present view can be marshalled without knowing
     * its concrete class; Result itself does not implement it.
     */
    interface ResultUpdateRecordGroup {
    
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * __typename holds the concrete server type. Each As… view is non-null only when its type
     * condition matched, so more than one can be set at once.
     */
    data class Result(
        val __typename: String = "UpdateRecordGroup",
        val asUpdateRecordGroupSuccess: AsUpdateRecordGroupSuccess?,
        val asISuccess: AsISuccess?,
        val asIFailure: AsIFailure?
    ) {

        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Absent views pass null in place of a marshaller; the views are written in the
                // same order that invoke reads them.
                writer.writeFragment(asUpdateRecordGroupSuccess?.marshaller())
                writer.writeFragment(asISuccess?.marshaller())
                writer.writeFragment(asIFailure?.marshaller())
            }
        }

        /**
         * Index 0 is the plain __typename, and indexes 1 to 3 are the three views. With __typename
         * UpdateRecordGroupSuccess, that name is in the lists at index 1 and index 2 but not at
         * index 3, so asUpdateRecordGroupSuccess and asISuccess are read and asIFailure stays
         * null. With UpdateRecordGroupFailure, only index 3 matches.
         */
        companion object {
            // Type conditions decide which of the inline fragments gets read
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                          ResponseField.forFragment("__typename", "__typename", 
                          listOf(ResponseField.Condition.typeCondition(arrayOf("UpdateRecordGroupSuccess")))),
                          ResponseField.forFragment("__typename", "__typename", 
                          listOf(ResponseField.Condition.typeCondition(arrayOf("GetUIsSuccess","GetUISuccess","GetUsersSuccess","GetUserSuccess","GetCurrentUserSuccess","GetCompanySuccess","GetUserGroupsSuccess","GetUserGroupSuccess","GetRolesSuccess","GetRoleSuccess","CreatePortalSessionSuccess","CreateCheckoutSuccess","GetDataListDefaultsSuccess","GetDataGroupsSuccess","GetDataGroupSuccess","GetFormsSuccess","GetFormSuccess","GetFormCategoriesSuccess","GetLookupsSystemSuccess","GetLookupSystemSuccess","GetLookupsCustomSuccess","GetLookupCustomSuccess","GetCertificatesSuccess","GetCertificateWithFormSuccess","GetCertificateSuccess","GetFilesSuccess","GetPublicFilesSuccess","GetRecordGroupsSuccess","GetRecordGroupSuccess","GetLookupsSuccess","GetLookupsByDataListSuccess","UpdateUserSuccess","CreateUserSuccess","DeleteUserSuccess","UpdateUserPasswordSuccess","UpdateCompanySuccess","LoginSuccess","RefreshSuccess","SignUpSuccess","ResetPasswordSuccess","RestorePasswordSuccess","DeleteUserGroupSuccess","UpdateUserGroupSuccess","CreateUserGroupSuccess","DeleteRoleSuccess","UpdateRoleSuccess","CreateRoleSuccess","GoogleLoginSuccess","GoogleSignUpSuccess","CreateRecordLookupSuccess","UpdateRecordLookupSuccess","DeleteRecordLookupSuccess","UpdateCertificateSuccess","DuplicateCertificateSuccess","CreateCertificateSuccess","DeleteCertificateSuccess","UploadFileSuccess","UploadPublicFileSuccess","UpdateRecordGroupSuccess","CreateRecordGroupSuccess","DeleteRecordGroupSuccess","AppleLoginSuccess","AppleSignUpSuccess")))),
                          ResponseField.forFragment("__typename", "__typename", 
                          listOf(ResponseField.Condition.typeCondition(arrayOf("GetUIsFailure","GetUIFailure","GetUsersFailure","GetUserFailure","GetCurrentUserFailure","GetCompanyFailure","GetUserGroupsFailure","GetUserGroupFailure","GetRolesFailure","GetRoleFailure","CreatePortalSessionFailure","CreateCheckoutFailure","GetDataListDefaultsFailure","GetDataGroupsFailure","GetDataGroupFailure","GetFormsFailure","GetFormFailure","GetFormCategoriesFailure","GetLookupsSystemFailure","GetLookupSystemFailure","Failure","GetLookupsCustomFailure","GetLookupCustomFailure","GetCertificatesFailure","GetCertificateWithFormFailure","GetCertificateFailure","GetFilesFailure","GetPublicFilesFailure","GetRecordGroupsFailure","GetRecordGroupFailure","GetLookupsFailure","GetLookupsByDataListFailure","UpdateUserFailure","CreateUserFailure","DeleteUserFailure","UpdateUserPasswordFailure","UpdateCompanyFailure","LoginFailure","RefreshFailure","SignUpFailure","ResetPasswordFailure","RestorePasswordFailure","DeleteUserGroupFailure","UpdateUserGroupFailure","CreateUserGroupFailure","DeleteRoleFailure","UpdateRoleFailure","CreateRoleFailure","GoogleLoginFailure","GoogleSignUpFailure","CreateRecordLookupFailure","UpdateRecordLookupFailure","DeleteRecordLookupFailure","UpdateCertificateFailure","DuplicateCertificateFailure","CreateCertificateFailure","DeleteCertificateFailure","UploadFileFailure","UploadPublicFileFailure","UpdateRecordGroupFailure","CreateRecordGroupFailure","DeleteRecordGroupFailure","AppleLoginFailure","AppleSignUpFailure"))))
                        )

            /**
             * Here __typename is required and its !! throws on null. The fragment reads carry no
             * !!, so an unmatched view just stays null. Every view reads from this same reader at
             * the result level, not from a nested object.
             */
            operator fun invoke(reader: ResponseReader): Result {
                return Result(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    asUpdateRecordGroupSuccess = reader.readFragment<AsUpdateRecordGroupSuccess>(RESPONSE_FIELDS[1]) { reader ->
                                        AsUpdateRecordGroupSuccess.invoke(reader)
                                    },
                    asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
                                        AsISuccess.invoke(reader)
                                    },
                    asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
                                        AsIFailure.invoke(reader)
                                    }
                )
            }

            /**
             * Returns a new mapper on each call that delegates to Result.invoke.
             */
            fun Mapper(): ResponseFieldMapper<Result> {
                return object : ResponseFieldMapper<Result> {
                    override fun map(responseReader: ResponseReader): UpdateRecordGroupMutation.Result {
                        return UpdateRecordGroupMutation.Result.invoke(responseReader)
                    }
                }
            }

        }
    }

    /**
     * View for this mutation's success type; its data field holds the object read under the data
     * key.
     */
    data class AsUpdateRecordGroupSuccess(val __typename: String = "UpdateRecordGroupSuccess", val data: Data1) : UpdateRecordGroupMutation.ResultUpdateRecordGroup {

        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
            }
        }

        companion object {
            /**
             * Both fields are required. data is read as a nested object, unlike the Fragments
             * holders, which share their parent's reader.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                          ResponseField.forObject("data", "data", null, false, null)
                        )

            /**
             * A null data object fails the !! with a NullPointerException, even when the type
             * condition has already matched.
             */
            operator fun invoke(reader: ResponseReader): AsUpdateRecordGroupSuccess {
                return AsUpdateRecordGroupSuccess(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    data = reader.readObject<Data1>(RESPONSE_FIELDS[1]) { reader ->
                        UpdateRecordGroupMutation.Data1.invoke(reader)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<AsUpdateRecordGroupSuccess> {
                return object : ResponseFieldMapper<AsUpdateRecordGroupSuccess> {
                    override fun map(responseReader: ResponseReader): UpdateRecordGroupMutation.AsUpdateRecordGroupSuccess {
                        return UpdateRecordGroupMutation.AsUpdateRecordGroupSuccess.invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * Object found under the success view's data key. It keeps its own __typename and takes
     * RecordGroupFragment's fields at the same level, as the spread ... RecordGroupFragment inside
     * data in the query shows.
     */
    data class Data1(val __typename: String = "RecordGroup", val fragments: Fragments) {

        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields are written straight onto this same writer after
                // __typename, not as a nested object, mirroring how invoke reads them.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                          ResponseField.forString("__typename", "__typename", null, false, null)
                        )

            /**
             * The same reader feeds both __typename and Fragments.invoke, so RecordGroupFragment
             * reads id, archive and its other fields from this data object itself.
             */
            operator fun invoke(reader: ResponseReader): Data1 {
                return Data1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = UpdateRecordGroupMutation.Data1.Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Data1> {
                return object : ResponseFieldMapper<Data1> {
                    override fun map(responseReader: ResponseReader): UpdateRecordGroupMutation.Data1 {
                        return UpdateRecordGroupMutation.Data1.invoke(responseReader)
                    }
                }
            }

        }

        /**
         * Holds the fragment parsed from the data object; what it covers is the
         * RecordGroupFragment selection written in QUERY_DOCUMENT.
         */
        data class Fragments(val recordGroupFragment: RecordGroupFragment) {

            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeFragment(recordGroupFragment.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                        )

                /**
                 * The fragment field is declared with null conditions, so no type check limits it.
                 * The !! means a null fragment stops parsing with a NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        recordGroupFragment = reader.readFragment<RecordGroupFragment>(RESPONSE_FIELDS[0]) { reader ->
                            RecordGroupFragment.invoke(reader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return object : ResponseFieldMapper<Fragments> {
                        override fun map(responseReader: ResponseReader): UpdateRecordGroupMutation.Data1.Fragments {
                            return UpdateRecordGroupMutation.Data1.Fragments.invoke(responseReader)
                        }
                    }
                }

            }
        }
    }

    /**
     * View for any type named in the ISuccess list, including this mutation's own success type;
     * its common success fields come through the Success fragment.
     */
    data class AsISuccess(val __typename: String = "ISuccess", val fragments: Fragments) : UpdateRecordGroupMutation.ResultUpdateRecordGroup {

        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                          ResponseField.forString("__typename", "__typename", null, false, null)
                        )

            /**
             * The typename is read first, then Fragments reads Success from the same result-level
             * reader; the default typename applies only when the view is built by hand.
             */
            operator fun invoke(reader: ResponseReader): AsISuccess {
                return AsISuccess(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = UpdateRecordGroupMutation.AsISuccess.Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<AsISuccess> {
                return object : ResponseFieldMapper<AsISuccess> {
                    override fun map(responseReader: ResponseReader): UpdateRecordGroupMutation.AsISuccess {
                        return UpdateRecordGroupMutation.AsISuccess.invoke(responseReader)
                    }
                }
            }

        }

        /**
         * Wraps Success so that its marshaller writes into the view's output at the same level.
         */
        data class Fragments(val success: Success) {

            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeFragment(success.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                        )

                /**
                 * Success is read from the result-level reader, and the !! stops parsing if it
                 * comes back null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
                            Success.invoke(reader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return object : ResponseFieldMapper<Fragments> {
                        override fun map(responseReader: ResponseReader): UpdateRecordGroupMutation.AsISuccess.Fragments {
                            return UpdateRecordGroupMutation.AsISuccess.Fragments.invoke(responseReader)
                        }
                    }
                }

            }
        }
    }

    /**
     * View for any type named in the IFailure list, which includes UpdateRecordGroupFailure and
     * plain Failure; its fields come through the Failure fragment.
     */
    data class AsIFailure(val __typename: String = "IFailure", val fragments: Fragments) : UpdateRecordGroupMutation.ResultUpdateRecordGroup {

        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                          ResponseField.forString("__typename", "__typename", null, false, null)
                        )

            /**
             * A failure response gives __typename, then Failure read from the same reader; the
             * default IFailure typename applies only when the view is built by hand.
             */
            operator fun invoke(reader: ResponseReader): AsIFailure {
                return AsIFailure(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = UpdateRecordGroupMutation.AsIFailure.Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<AsIFailure> {
                return object : ResponseFieldMapper<AsIFailure> {
                    override fun map(responseReader: ResponseReader): UpdateRecordGroupMutation.AsIFailure {
                        return UpdateRecordGroupMutation.AsIFailure.invoke(responseReader)
                    }
                }
            }

        }

        /**
         * Wraps Failure so that its marshaller writes into the view's output at the same level.
         */
        data class Fragments(val failure: Failure) {

            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeFragment(failure.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                        )

                /**
                 * As on the success side, a null Failure fails the !! and stops parsing.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
                            Failure.invoke(reader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return object : ResponseFieldMapper<Fragments> {
                        override fun map(responseReader: ResponseReader): UpdateRecordGroupMutation.AsIFailure.Fragments {
                            return UpdateRecordGroupMutation.AsIFailure.Fragments.invoke(responseReader)
                        }
                    }
                }

            }
        }
    }

    /**
     * Values here are shared by every instance. The query text, its fragment definitions and each
     * RESPONSE_FIELDS table must stay in step, because parsing looks fields up by the names and
     * aliases used in the text.
     */
    companion object {
        /**
         * Returned by operationId() for every instance; it is a fixed string that does not depend
         * on the variables.
         */
        const val OPERATION_ID: String =
                "8f31842801ff94d9664db25c577c2e2b441370b43fa6455e4df46296da4439a0"

        /**
         * Minified once when the companion initialises. The document aliases updateRecordGroup as
         * result and defines RecordGroupFragment, RecordLookupsSystemFragment,
         * RecordLookupsCustomFragment, Success, AlertFragment and Failure. Changing a selection
         * here means changing the matching class's reading code as well.
         */
        val QUERY_DOCUMENT: String = QueryNormalizer.minify(
            "mutation UpdateRecordGroup(\$id: Int, \$data: JSON, \$archive: Boolean, \$accept: Boolean) {\n  result: updateRecordGroup(id: \$id, data: \$data, archive: \$archive, accept: \$accept) {\n    __typename\n    ... on UpdateRecordGroupSuccess {\n      data {\n        __typename\n        ... RecordGroupFragment\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment RecordGroupFragment on RecordGroup {\n  __typename\n  id\n  archive\n  record_group_id\n  data\n  data_list_group_id\n  record_lookups_system {\n    __typename\n    ... RecordLookupsSystemFragment\n  }\n  record_lookups_custom {\n    __typename\n    ... RecordLookupsCustomFragment\n  }\n  created_at\n  updated_at\n  deleted_at\n}\nfragment RecordLookupsSystemFragment on LookupSystem {\n  __typename\n  id\n  data_list_default_id\n  record_lookup_system_id\n  data\n  title\n  created_at\n  updated_at\n  deleted_at\n}\nfragment RecordLookupsCustomFragment on LookupCustom {\n  __typename\n  id\n  data_list_default_id\n  record_lookup_id\n  record_lookup_type\n  data\n  title\n  created_at\n  updated_at\n  deleted_at\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}"
            )

        /**
         * Returned by name(); it matches the operation name written after mutation in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UpdateRecordGroup"
        }
    }
}
