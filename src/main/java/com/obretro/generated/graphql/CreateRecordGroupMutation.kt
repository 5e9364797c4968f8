/*
 * Defines the CreateRecordGroup mutation: it turns three optional inputs into request variables
 * and reads the JSON reply into a tree of immutable data classes. A caller builds the mutation and
 * calls composeRequestBody, which combines QUERY_DOCUMENT with the values from variables(). The
 * caller then passes the response bytes to a parse overload. Parsing starts at Data, goes through
 * Result, whose __typename decides which success and failure branches are filled, and ends in
 * shared fragment types for record groups and status messages. The marshaller methods walk the
 * same tree in reverse, and every RESPONSE_FIELDS array must match the selections in
 * QUERY_DOCUMENT.
 */
package com.obretro.generated.graphql

import com.obretro.data.ScalarJson
import fragment.Failure
import fragment.RecordGroupFragment
import fragment.Success
import java.io.IOException
import type.CustomType
import unnamed.ApolloResponse
import unnamed.BufferedSource
import unnamed.Buffer
import unnamed.ByteString
import unnamed.Input
import unnamed.InputFieldMarshaller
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
import unnamed.ScalarTypeAdapters

// AUTO-GENERATED FILE. DO NOT MODIFY.
// @formatter:off
@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "LocalVariableName", "CanBeVal", "PropertyName", "EnumEntryName", "ClassName", "FunctionName", "SpellCheckingInspection", "LocalVariableName")
data class CreateRecordGroupMutation(
  val dataListGroupId: Input<Int> = Input.absent(),
  val recordGroupId: Input<Int> = Input.absent(),
  val `data`: Input<ScalarJson> = Input.absent()
) : Mutation<CreateRecordGroupMutation.Data, CreateRecordGroupMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must equal the $-variable names declared in QUERY_DOCUMENT and referenced by the
    // argument map in Data, and must be the same set that marshaller writes. For example, with
    // only recordGroupId defined as 7, the map is {recordGroupId=7}, and the other two keys are
    // missing rather than mapped to null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (this@CreateRecordGroupMutation.dataListGroupId.defined) {
        this["dataListGroupId"] = this@CreateRecordGroupMutation.dataListGroupId.value
      }
      if (this@CreateRecordGroupMutation.recordGroupId.defined) {
        this["recordGroupId"] = this@CreateRecordGroupMutation.recordGroupId.value
      }
      if (this@CreateRecordGroupMutation.data.defined) {
        this["data"] = this@CreateRecordGroupMutation.data.value
      }
    }

    // Only inputs that were explicitly set are written
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@CreateRecordGroupMutation.dataListGroupId.defined) {
        // writeInt matches the Int type declared for this variable in the mutation header, so
        // changing an input's type means changing both this writer call and the header.
        writer.writeInt("dataListGroupId", this@CreateRecordGroupMutation.dataListGroupId.value)
      }
      if (this@CreateRecordGroupMutation.recordGroupId.defined) {
        writer.writeInt("recordGroupId", this@CreateRecordGroupMutation.recordGroupId.value)
      }
      if (this@CreateRecordGroupMutation.data.defined) {
        // The ScalarJson value goes through writeCustom with CustomType.JSON, so its request form
        // depends on the adapter for that type in the ScalarTypeAdapters handed to
        // composeRequestBody.
        writer.writeCustom("data", CustomType.JSON, this@CreateRecordGroupMutation.data.value)
      }
    }
  }

  /**
   * Comes from the companion constant and does not depend on the inputs, so every instance reports
   * the same id.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type in the Mutation signature, so the parsed value
   * passes through unchanged, null included.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds the root Data through Data's companion invoke, which is where reading of the whole
   * reply tree starts.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { Data(it) }

  /**
   * Main parse path, and the other three overloads all end here; ResponseParser reads the reply
   * using this operation and the given adapters, and read failures surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer so they can be read as a BufferedSource, then delegates
   * to the overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so only the adapters in DEFAULT are available for custom
   * scalars in the reply.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
   * full QUERY_DOCUMENT text; the no-argument overload below does the same with
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload that lets the caller choose both flags; for example, autoPersistQueries true
   * with withQueryDocument false asks RequestComposer for a body without the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Implemented by the three As* branch classes but not by Result, giving the branches a common
   * marshaller entry point.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  interface ResultCreateRecordGroup {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The reply object returned under the result alias. Its __typename decides which of the three
   * nullable branches are filled, and more than one can be non-null. For example,
   * CreateRecordGroupSuccess appears in both the first and the second condition list, so both
   * asCreateRecordGroupSuccess and asISuccess are read. CreateRecordGroupFailure matches only the
   * third list, which leaves both success branches null.
   */
  data class Result(
    val __typename: String = "CreateRecordGroup",
    val asCreateRecordGroupSuccess: AsCreateRecordGroupSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename first, then each branch in field order; a null branch passes null to
     * writeFragment.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asCreateRecordGroupSuccess?.marshaller())
      writer.writeFragment(asISuccess?.marshaller())
      writer.writeFragment(asIFailure?.marshaller())
    }

    companion object {
      /**
       * Index 0 is the required __typename. Indexes 1 to 3 are fragment slots whose type-condition
       * lists must match the ... on clauses in QUERY_DOCUMENT, in the same order that invoke and
       * marshaller use them.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("CreateRecordGroupSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GetCurrentUserSuccess", "GetCompanySuccess", "GetUserGroupsSuccess", "GetUserGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "CreatePortalSessionSuccess", "CreateCheckoutSuccess", "GetDataListDefaultsSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetFormsSuccess", "GetFormSuccess", "GetFormCategoriesSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetLookupsCustomSuccess", "GetLookupCustomSuccess", "GetCertificatesSuccess", "GetCertificateWithFormSuccess", "GetCertificateSuccess", "GetFilesSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetLookupsSuccess", "GetLookupsByDataListSuccess", "UpdateUserSuccess", "CreateUserSuccess", "DeleteUserSuccess", "UpdateUserPasswordSuccess", "UpdateCompanySuccess", "LoginSuccess", "RefreshSuccess", "SignUpSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess", "DeleteUserGroupSuccess", "UpdateUserGroupSuccess", "CreateUserGroupSuccess", "DeleteRoleSuccess", "UpdateRoleSuccess", "CreateRoleSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "CreateRecordLookupSuccess", "UpdateRecordLookupSuccess", "DeleteRecordLookupSuccess", "UpdateCertificateSuccess", "DuplicateCertificateSuccess", "CreateCertificateSuccess", "DeleteCertificateSuccess", "UploadFileSuccess", "UploadPublicFileSuccess", "UpdateRecordGroupSuccess", "CreateRecordGroupSuccess", "DeleteRecordGroupSuccess", "AppleLoginSuccess", "AppleSignUpSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GetUIsFailure", "GetUIFailure", "GetUsersFailure", "GetUserFailure", "GetCurrentUserFailure", "GetCompanyFailure", "GetUserGroupsFailure", "GetUserGroupFailure", "GetRolesFailure", "GetRoleFailure", "CreatePortalSessionFailure", "CreateCheckoutFailure", "GetDataListDefaultsFailure", "GetDataGroupsFailure", "GetDataGroupFailure", "GetFormsFailure", "GetFormFailure", "GetFormCategoriesFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "Failure", "GetLookupsCustomFailure", "GetLookupCustomFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCertificateFailure", "GetFilesFailure", "GetPublicFilesFailure", "GetRecordGroupsFailure", "GetRecordGroupFailure", "GetLookupsFailure", "GetLookupsByDataListFailure", "UpdateUserFailure", "CreateUserFailure", "DeleteUserFailure", "UpdateUserPasswordFailure", "UpdateCompanyFailure", "LoginFailure", "RefreshFailure", "SignUpFailure", "ResetPasswordFailure", "RestorePasswordFailure", "DeleteUserGroupFailure", "UpdateUserGroupFailure", "CreateUserGroupFailure", "DeleteRoleFailure", "UpdateRoleFailure", "CreateRoleFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "CreateRecordLookupFailure", "UpdateRecordLookupFailure", "DeleteRecordLookupFailure", "UpdateCertificateFailure", "DuplicateCertificateFailure", "CreateCertificateFailure", "DeleteCertificateFailure", "UploadFileFailure", "UploadPublicFileFailure", "UpdateRecordGroupFailure", "CreateRecordGroupFailure", "DeleteRecordGroupFailure", "AppleLoginFailure", "AppleSignUpFailure"))))
      )

      /**
       * Reads the fields in index order; the !! on __typename throws a NullPointerException if the
       * reply lacks it.
       */
      operator fun invoke(reader: ResponseReader): Result = Result(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        asCreateRecordGroupSuccess = reader.readFragment(RESPONSE_FIELDS[1]) { conditionalReader ->
          AsCreateRecordGroupSuccess(conditionalReader)
        },
        asISuccess = reader.readFragment(RESPONSE_FIELDS[2]) { conditionalReader ->
          AsISuccess(conditionalReader)
        },
        asIFailure = reader.readFragment(RESPONSE_FIELDS[3]) { conditionalReader ->
          AsIFailure(conditionalReader)
        }
      )

      /**
       * Same as calling invoke; each nested class offers an identical Mapper for places that
       * expect a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Branch for the specific CreateRecordGroupSuccess type, carrying the created record group as
   * data.
   */
  data class AsCreateRecordGroupSuccess(
    val __typename: String = "CreateRecordGroupSuccess",
    val `data`: Data1
  ) : ResultCreateRecordGroup {
    /**
     * Unlike the fragment wrappers, this writes Data1's fields nested under the data key instead
     * of flat beside __typename.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("data", "data", null, false, null)
      )

      /**
       * data is declared non-optional in RESPONSE_FIELDS and unwrapped with !!, so a success reply
       * whose data is missing or null throws a NullPointerException instead of giving a partial
       * result.
       */
      operator fun invoke(reader: ResponseReader): AsCreateRecordGroupSuccess =
          AsCreateRecordGroupSuccess(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        data = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
          Data1(reader)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<AsCreateRecordGroupSuccess> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Branch for any type that implements ISuccess; its fields come from the Success fragment, read
   * at the same object level rather than from a nested object.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultCreateRecordGroup {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the fragment fields into the same writer instead of nesting them under a key,
      // mirroring how invoke read them.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments reads from the same reader as __typename because the Success spread sits
       * directly inside the ... on ISuccess block in QUERY_DOCUMENT.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess = AsISuccess(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(success.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment slot has no type conditions, and the !! makes the Success fragment
         * mandatory whenever this branch is read.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val success: Success = reader.readFragment(RESPONSE_FIELDS[0]) { conditionalReader ->
            Success(conditionalReader)
          }!!

          return Fragments(
            success = success
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Failure counterpart of AsISuccess with the same layout; it wraps the Failure fragment, which
   * selects the same fields as Success but on IFailure.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultCreateRecordGroup {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsIFailure = AsIFailure(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(failure.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * As in the success branch, a missing Failure fragment throws through the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val failure: Failure = reader.readFragment(RESPONSE_FIELDS[0]) { conditionalReader ->
            Failure(conditionalReader)
          }!!

          return Fragments(
            failure = failure
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * The data object of a success reply; __typename defaults to RecordGroup, and the other fields
   * come from RecordGroupFragment, which also selects the system and custom lookup lists.
   */
  data class Data1(
    val __typename: String = "RecordGroup",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data1 = Data1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val recordGroupFragment: RecordGroupFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(recordGroupFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // RecordGroupFragment is parsed from the same reader as Data1 and is required through
          // the !!.
          val recordGroupFragment: RecordGroupFragment = reader.readFragment(RESPONSE_FIELDS[0]) { conditionalReader ->
            RecordGroupFragment(conditionalReader)
          }!!

          return Fragments(
            recordGroupFragment = recordGroupFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Root of the reply, holding the single result field that parsing starts from.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    companion object {
      /**
       * The response name result aliases the server field createRecordGroup, matching "result:
       * createRecordGroup" in QUERY_DOCUMENT. Each snake_case argument maps to a Variable entry
       * whose variableName must equal a key that valueMap produces; for example, record_group_id
       * takes recordGroupId.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("result", "createRecordGroup", mapOf<String, Any?>(
          "data_list_group_id" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "dataListGroupId"),
          "record_group_id" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "recordGroupId"),
          "data" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "data")), false, null)
      )

      /**
       * result is required, so a reply without it throws a NullPointerException through the !!.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        result = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          Result(reader)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "42d138b85e586d3c6de559c88e59bbfe4ab8639722e2026c9a4a314a925af0e1"

    /**
     * trimMargin strips each line up to and including its leading |, ${'$'} yields a literal
     * dollar sign inside the raw string, and the text then passes through QueryNormalizer.minify.
     * Each fragment spread must be defined here once: AlertFragment is shared by Success and
     * Failure, and RecordGroupFragment needs both lookup fragments.
     */
    val QUERY_DOCUMENT: String = QueryNormalizer.minify("""
        |mutation CreateRecordGroup(${'$'}dataListGroupId: Int, ${'$'}recordGroupId: Int, ${'$'}data: JSON) {
        |  result: createRecordGroup(data_list_group_id: ${'$'}dataListGroupId, record_group_id: ${'$'}recordGroupId, data: ${'$'}data) {
        |    __typename
        |    ... on CreateRecordGroupSuccess {
        |      data {
        |        __typename
        |        ... RecordGroupFragment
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
        |fragment RecordGroupFragment on RecordGroup {
        |  __typename
        |  id
        |  archive
        |  record_group_id
        |  data
        |  data_list_group_id
        |  record_lookups_system {
        |    __typename
        |    ... RecordLookupsSystemFragment
        |  }
        |  record_lookups_custom {
        |    __typename
        |    ... RecordLookupsCustomFragment
        |  }
        |  created_at
        |  updated_at
        |  deleted_at
        |}
        |fragment RecordLookupsSystemFragment on LookupSystem {
        |  __typename
        |  id
        |  data_list_default_id
        |  record_lookup_system_id
        |  data
        |  title
        |  created_at
        |  updated_at
        |  deleted_at
        |}
        |fragment RecordLookupsCustomFragment on LookupCustom {
        |  __typename
        |  id
        |  data_list_default_id
        |  record_lookup_id
        |  record_lookup_type
        |  data
        |  title
        |  created_at
        |  updated_at
        |  deleted_at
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
        |}
        """.trimMargin())

    /**
     * name() must return the operation name declared in QUERY_DOCUMENT, which is
     * CreateRecordGroup.
     */
    val OPERATION_NAME: OperationName =
        object : OperationName {
          override fun name(): String = "CreateRecordGroup"
        }
  }
}
