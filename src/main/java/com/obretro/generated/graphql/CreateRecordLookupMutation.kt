/*
 * Sends the createRecordLookup GraphQL mutation through Apollo and turns the reply into typed
 * Kotlin objects. The outer class holds the four variables, builds the request body from them, and
 * parses a response by letting SimpleOperationResponseParser call Data.invoke. That mapper reads
 * the aliased "result" object into Result, which fills up to three branch views picked by the
 * reply's __typename; the success branch then reads the created LookupCustom through Data1.
 * Marshalling runs the same path in reverse: each marshaller writes __typename and then hands the
 * same writer to its nested marshallers.
 */
package com.obretro.generated.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import fragment.Failure
import fragment.RecordLookupsCustomFragment
import fragment.Success
import java.io.IOException
import unnamed.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * record_lookup_id defaults to Input.absent(), which leaves the variable out of the request. An
 * Input that is defined but holds null sends an explicit null instead. The other three values are
 * required and are always sent.
 */
data class CreateRecordLookupMutation(
  val data: String,
  val data_list_default_id: Int,
  val record_lookup_id: Input<Int?> = Input.absent(),
  val title: String
) : Mutation<CreateRecordLookupMutation.Data, CreateRecordLookupMutation.Data,
    Operation.Variables> {
  /**
   * Returns the fixed ID from the companion; composeRequestBody uses it when auto-persisted
   * queries are requested.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The wrapped type is Data itself, so the parsed Data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The parser uses this mapper to build Data from the response's top-level "data" object, so
   * every nested read begins at Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a Buffer so that the BufferedSource overload does the parsing; the two
   * overloads below only add ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false and true turns off auto-persisting and includes the full minified QUERY_DOCUMENT
   * in the body; the no-argument overload below does the same with the default adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Only this overload lets callers send just OPERATION_ID, by passing autoPersistQueries true and
   * withQueryDocument false.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Not a constructor parameter, so the data-class equals, hashCode and copy ignore it; copy
   * creates a new object whose variables read the copied values. The object reads the outer
   * properties each time it is called rather than storing them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the $-names in QUERY_DOCUMENT. With record_lookup_id left absent the map
    // holds three keys; with an Input defined as 7 it holds four, and record_lookup_id maps to 7.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String,
        Any?>().apply {
      put("data", data)
      put("data_list_default_id", data_list_default_id)
      if (record_lookup_id.defined) {
        put("record_lookup_id", record_lookup_id.value)
      }
      put("title", title)
    }

    // Writes the JSON "variables" object and follows the same omission rule as valueMap, so the
    // two must be changed together.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        writer ->
      writer.writeString("data", data)
      writer.writeInt("data_list_default_id", data_list_default_id)
      if (record_lookup_id.defined) {
        writer.writeInt("record_lookup_id", record_lookup_id.value)
      }
      writer.writeString("title", title)
    }
  }

  /**
   * Root of the parsed response; its one field holds the mutation's payload under the alias
   * "result".
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    /**
     * Writes the payload back under RESPONSE_FIELDS[0], so the output key is the alias and not the
     * schema field name.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    companion object {
      /**
       * The response key is "result" while the schema field is "createRecordLookup"; each argument
       * is a Variable reference, so values come from the variables at request time. The false flag
       * marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
          "result", "createRecordLookup",
          mapOf<String, Any?>(
              "data" to mapOf<String, Any?>(
                  "kind" to "Variable",
                  "variableName" to "data"
                  ),
              "data_list_default_id" to mapOf<String, Any?>(
                  "kind" to "Variable",
                  "variableName" to "data_list_default_id"
                  ),
              "record_lookup_id" to mapOf<String, Any?>(
                  "kind" to "Variable",
                  "variableName" to "record_lookup_id"
                  ),
              "title" to mapOf<String, Any?>(
                  "kind" to "Variable",
                  "variableName" to "title"
                  )
            ), false, null)
          )

      /**
       * A second way to reach invoke for callers that need a ResponseFieldMapper value.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      /**
       * If the reader returns null for "result", the !! throws NullPointerException rather than
       * producing a Data with no payload.
       */
      operator fun invoke(reader: ResponseReader): Data =
        Data(result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader2 ->
          Result.invoke(reader2)
          }!!)
    }
  }

  /**
   * Each view is null unless the reply's __typename passes that view's type condition. More than
   * one view can be set at once.
   */
  data class Result(
    val __typename: String = "CreateRecordLookup",
    val asCreateRecordLookupSuccess: AsCreateRecordLookupSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * __typename is written first, then each branch; null is passed for branches that were not
     * read in.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asCreateRecordLookupSuccess?.marshaller())
      writer.writeFragment(asISuccess?.marshaller())
      writer.writeFragment(asIFailure?.marshaller())
    }

    companion object {
      /**
       * Index 0 is the plain __typename; indices 1 to 3 carry type conditions. A reply whose
       * __typename is "CreateRecordLookupSuccess" appears in the lists at index 1 and index 2, so
       * both asCreateRecordLookupSuccess and asISuccess get filled. "CreateRecordLookupFailure"
       * appears only at index 3. A new type name that is in none of these lists leaves all three
       * views null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
          "__typename", "__typename", null, false, null),
          ResponseField.forFragment(
          "__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf(
          "CreateRecordLookupSuccess")))),
          ResponseField.forFragment(
          "__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf(
          "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GetCurrentUserSuccess",
          "GetCompanySuccess", "GetUserGroupsSuccess", "GetUserGroupSuccess", "GetRolesSuccess",
          "GetRoleSuccess", "CreatePortalSessionSuccess", "CreateCheckoutSuccess",
          "GetDataListDefaultsSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetFormsSuccess",
          "GetFormSuccess", "GetFormCategoriesSuccess", "GetLookupsSystemSuccess",
          "GetLookupSystemSuccess", "GetLookupsCustomSuccess", "GetLookupCustomSuccess",
          "GetCertificatesSuccess", "GetCertificateWithFormSuccess", "GetCertificateSuccess",
          "GetFilesSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess",
          "GetLookupsSuccess", "GetLookupsByDataListSuccess", "UpdateUserSuccess", "CreateUserSuccess",
          "DeleteUserSuccess", "UpdateUserPasswordSuccess", "UpdateCompanySuccess", "LoginSuccess",
          "RefreshSuccess", "SignUpSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess",
          "DeleteUserGroupSuccess", "UpdateUserGroupSuccess", "CreateUserGroupSuccess",
          "DeleteRoleSuccess", "UpdateRoleSuccess", "CreateRoleSuccess", "GoogleLoginSuccess",
          "GoogleSignUpSuccess", "CreateRecordLookupSuccess", "UpdateRecordLookupSuccess",
          "DeleteRecordLookupSuccess", "UpdateCertificateSuccess", "DuplicateCertificateSuccess",
          "CreateCertificateSuccess", "DeleteCertificateSuccess", "UploadFileSuccess",
          "UploadPublicFileSuccess", "UpdateRecordGroupSuccess", "CreateRecordGroupSuccess",
          "DeleteRecordGroupSuccess", "AppleLoginSuccess", "AppleSignUpSuccess")))),
          ResponseField.forFragment(
          "__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf(
          "GetUIsFailure", "GetUIFailure", "GetUsersFailure", "GetUserFailure",
          "GetCurrentUserFailure", "GetCompanyFailure", "GetUserGroupsFailure",
          "GetUserGroupFailure", "GetRolesFailure", "GetRoleFailure",
          "CreatePortalSessionFailure", "CreateCheckoutFailure", "GetDataListDefaultsFailure",
          "GetDataGroupsFailure", "GetDataGroupFailure", "GetFormsFailure", "GetFormFailure",
          "GetFormCategoriesFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "Failure",
          "GetLookupsCustomFailure", "GetLookupCustomFailure", "GetCertificatesFailure",
          "GetCertificateWithFormFailure", "GetCertificateFailure", "GetFilesFailure",
          "GetPublicFilesFailure", "GetRecordGroupsFailure", "GetRecordGroupFailure",
          "GetLookupsFailure", "GetLookupsByDataListFailure", "UpdateUserFailure", "CreateUserFailure",
          "DeleteUserFailure", "UpdateUserPasswordFailure", "UpdateCompanyFailure", "LoginFailure",
          "RefreshFailure", "SignUpFailure", "ResetPasswordFailure", "RestorePasswordFailure",
          "DeleteUserGroupFailure", "UpdateUserGroupFailure", "CreateUserGroupFailure",
          "DeleteRoleFailure", "UpdateRoleFailure", "CreateRoleFailure", "GoogleLoginFailure",
          "GoogleSignUpFailure", "CreateRecordLookupFailure", "UpdateRecordLookupFailure",
          "DeleteRecordLookupFailure", "UpdateCertificateFailure", "DuplicateCertificateFailure",
          "CreateCertificateFailure", "DeleteCertificateFailure", "UploadFileFailure",
          "UploadPublicFileFailure", "UpdateRecordGroupFailure", "CreateRecordGroupFailure",
          "DeleteRecordGroupFailure", "AppleLoginFailure", "AppleSignUpFailure"))))
          )

      /**
       * Same role as Data.Mapper, for this nested type.
       */
      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { invoke(it) }

      /**
       * The RESPONSE_FIELDS indices pin each argument to its condition; __typename is required,
       * while the three fragment reads may each return null.
       */
      operator fun invoke(reader: ResponseReader): Result =
        Result(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            asCreateRecordLookupSuccess =
                reader.readFragment<AsCreateRecordLookupSuccess>(RESPONSE_FIELDS[1]) { reader2 ->
              AsCreateRecordLookupSuccess.invoke(reader2)
            },
            asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader2 ->
              AsISuccess.invoke(reader2)
            },
            asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader2 ->
              AsIFailure.invoke(reader2)
            })
    }
  }

  /**
   * View used when __typename is "CreateRecordLookupSuccess"; it carries the created lookup as a
   * required object.
   */
  data class AsCreateRecordLookupSuccess(
    val __typename: String = "CreateRecordLookupSuccess",
    val data: Data1
  ) : ResultCreateRecordLookup {
    /**
     * Implements ResultCreateRecordLookup so that Result can hand this view to writeFragment.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
    }

    companion object {
      /**
       * The "data" field has no arguments and is non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
          "__typename", "__typename", null, false, null),
          ResponseField.forObject(
          "data", "data", null, false, null)
          )

      fun Mapper(): ResponseFieldMapper<AsCreateRecordLookupSuccess> =
          ResponseFieldMapper { invoke(it) }

      /**
       * A missing "data" object throws at the !!, so a success reply must always include the
       * lookup.
       */
      operator fun invoke(reader: ResponseReader): AsCreateRecordLookupSuccess =
        AsCreateRecordLookupSuccess(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            data = reader.readObject<Data1>(RESPONSE_FIELDS[1]) { reader2 ->
          Data1.invoke(reader2)
          }!!)
    }
  }

  /**
   * View for any type in the ISuccess list. Its fields come from the Success fragment and are read
   * at the same level as __typename, not from a nested object.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultCreateRecordLookup {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer, so its fields end up beside __typename and not
      // under a child key.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the Success fragment that fills this view.
     */
    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          writer ->
        writer.writeFragment(success.marshaller())
      }

      companion object {
        /**
         * The fragment field has no type condition of its own; the check was already made when
         * Result read this view.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment(
            "__typename", "__typename", null)
            )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * The !! requires the Success fragment to be present whenever this view exists.
         */
        operator fun invoke(reader: ResponseReader): Fragments =
          Fragments(success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader2 ->
            Success.invoke(reader2)
            }!!)
      }
    }

    companion object {
      /**
       * Only index 0 is read by invoke below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
          "__typename", "__typename", null, false, null),
          ResponseField.forString(
          "__typename", "__typename", null, false, null)
          )

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { invoke(it) }

      /**
       * Fragments.invoke receives this same reader, which is why the fragment reads from the
       * current object level.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess =
        AsISuccess(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader))
    }
  }

  /**
   * Failure counterpart of AsISuccess, built when __typename is one of the IFailure types listed
   * in Result.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultCreateRecordLookup {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in AsISuccess, the Failure fields are written flat beside __typename.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the Failure fragment that fills this view.
     */
    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          writer ->
        writer.writeFragment(failure.marshaller())
      }

      companion object {
        /**
         * No condition here; Result has already matched the failure list before this runs.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment(
            "__typename", "__typename", null)
            )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * A failure view without its Failure fragment throws at the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments =
          Fragments(failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader2 ->
            Failure.invoke(reader2)
            }!!)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
          "__typename", "__typename", null, false, null),
          ResponseField.forString(
          "__typename", "__typename", null, false, null)
          )

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads __typename, then the Failure fragment from the same reader level.
       */
      operator fun invoke(reader: ResponseReader): AsIFailure =
        AsIFailure(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader))
    }
  }

  /**
   * Common type for the three Result views, so that each one exposes a marshaller that
   * Result.marshaller can pass to writeFragment.
   */
  interface ResultCreateRecordLookup {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The created LookupCustom object. Its fields such as id, title and data live in
   * RecordLookupsCustomFragment, not here.
   */
  data class Data1(
    val __typename: String = "LookupCustom",
    val fragments: Fragments
  ) {
    /**
     * __typename is written first, then the fragment's fields into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the RecordLookupsCustomFragment that fills Data1.
     */
    data class Fragments(
      val recordLookupsCustomFragment: RecordLookupsCustomFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          writer ->
        writer.writeFragment(recordLookupsCustomFragment.marshaller())
      }

      companion object {
        /**
         * No type condition; the query spreads this fragment directly on LookupCustom.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment(
            "__typename", "__typename", null)
            )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * The !! makes the fragment required, so a lookup object without its fragment fields
         * cannot be built.
         */
        operator fun invoke(reader: ResponseReader): Fragments =
          Fragments(recordLookupsCustomFragment =
              reader.readFragment<RecordLookupsCustomFragment>(RESPONSE_FIELDS[0]) { reader2 ->
              RecordLookupsCustomFragment.invoke(reader2)
              }!!)
      }
    }

    /**
     * Only index 0 is read by invoke.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
          "__typename", "__typename", null, false, null),
          ResponseField.forString(
          "__typename", "__typename", null, false, null)
          )

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads __typename, then the fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Data1 =
        Data1(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader))
    }
  }

  companion object {
    /**
     * Sent in place of the document when auto-persisted queries are used. Apollo derives it from
     * the document text, so it matches the server only while QUERY_DOCUMENT stays the same.
     */
    const val OPERATION_ID: String =
        "bbaa8984f20385b3722058d5c73cb7f8736db7c91f06d240db140a18a30cdd58"

    /**
     * ${'$'} gives a literal $, because a bare $ would start a Kotlin string template inside the
     * raw string. The result alias, the type conditions and the fragment spreads here must match
     * the RESPONSE_FIELDS arrays above, or the readers will not find the keys.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        mutation CreateRecordLookup(${'$'}data: String!, ${'$'}data_list_default_id: Int!, ${'$'}record_lookup_id: Int, ${'$'}title: String!) {
          result: createRecordLookup(data: ${'$'}data, data_list_default_id: ${'$'}data_list_default_id, record_lookup_id: ${'$'}record_lookup_id, title: ${'$'}title) {
            __typename
            ... on CreateRecordLookupSuccess {
              data {
                __typename
                ... RecordLookupsCustomFragment
              }
            }
            ... on ISuccess {
              ... Success
            }
            ... on IFailure {
              ... Failure
            }
          }
        }
        fragment RecordLookupsCustomFragment on LookupCustom {
          __typename
          id
          data_list_default_id
          record_lookup_id
          record_lookup_type
          data
          title
          created_at
          updated_at
          deleted_at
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
        }
        """.trimIndent())

    /**
     * Must equal the name after "mutation" in QUERY_DOCUMENT, since it names the operation in
     * requests.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateRecordLookup"
    }
  }
}
