/*
 * Describes one GraphQL query that asks the server's getLookupCustom field for a single record by
 * integer id, and turns the JSON reply into a tree of Kotlin data classes for the Apollo Android
 * runtime. The query object gives the runtime its variables, document text, operation id and name.
 * It builds request bodies through OperationRequestBodyComposer and parses replies through
 * SimpleOperationResponseParser, which calls back into responseFieldMapper. Parsing runs top-down:
 * Data reads the aliased result object, then Result reads __typename and tries three
 * type-conditioned fragments. Each branch class reads its own fields and passes the same reader to
 * a nested Fragments class, and each marshaller writes those fields back in the order they were
 * read.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.RecordLookupsCustomFragment
import fragment.Success
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import unnamed.ef
import unnamed.le
import unnamed.pe
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

/**
 * Holds the one required query argument. Because variables is declared in the body rather than the
 * constructor, data-class equals, hashCode and copy depend only on id, so two instances built with
 * id 7 compare equal.
 */
data class GetRecordLookupCustomQuery(
  val id: Int
) : Query<GetRecordLookupCustomQuery.Data, GetRecordLookupCustomQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call with a single entry, so id 7 gives {"id"=7}. The key must
    // match the $id variable declared in QUERY_DOCUMENT and the variableName used in Data's field
    // arguments.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["id"] = this@GetRecordLookupCustomQuery.id
    }

    // Writes id as a GraphQL Int named id while the request body is composed, which agrees with
    // the Int! type the document declares.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("id", this@GetRecordLookupCustomQuery.id)
    }
  }

  /**
   * Returns the constant from the companion; OperationRequestBodyComposer uses this value when
   * persistQueries is true.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the text minified once in the companion. The ${'$'} escapes there put a literal $id
   * into the raw string instead of starting a Kotlin string template.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the parsed Data unchanged, because the first two Query type arguments are both Data,
   * so raw and wrapped data share one type.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The hook SimpleOperationResponseParser calls to turn a reader positioned on the top-level data
   * object into Data through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * Returns the same variables object on every call instead of building a new one.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Every other parse overload ends here. The parser reads the reply, maps its data through
   * responseFieldMapper and returns it inside an Apollo Response, and read failures surface as
   * IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: pe, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Passes le().write(byteString) to the pe overload above and keeps the caller's scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ef, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(le().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT as the default scalar adapter set when the caller supplies none.
   */
  @Throws(IOException::class)
  override fun parse(source: pe): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Adds the default adapters and goes through the ef overload, so it reaches the main parse in
   * two hops.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ef): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses persistQueries false and includeDocument true, so the body carries the full minified
   * document together with the variables. The overload below it does the same with default
   * adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ef = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ef = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller set both flags. For example, persistQueries true with includeDocument false
   * makes the composer send the OPERATION_ID hash and the variables without the document text.
   */
  override fun composeRequestBody(
    persistQueries: Boolean,
    includeDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ef = OperationRequestBodyComposer.compose(this, persistQueries, includeDocument, scalarTypeAdapters)

  /**
   * Underlying data class obtained from JSON response
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    // Writes the result object under the response name result and lets Result's marshaller write
    // its contents, so the output mirrors what Data.invoke reads.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    companion object {
      /**
       * A single field with response name result and server field getLookupCustom. Its id argument
       * is a variable reference, not a literal, so the runtime takes the value from this query's
       * variables. The false flag marks the field as required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("result", "getLookupCustom", mapOf<String, Any?>(
          "id" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "id")
          ), false, null)
      )

      /**
       * Gives the same mapping as responseFieldMapper for callers that need a Data mapper without
       * a query instance.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

      /**
       * Reads the required result object. The !! throws NullPointerException if the reader yields
       * null for it.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) {
          Result.invoke(it)
        }!!

        return Data(result)
      }
    }
  }

  /**
   * Shared marshaller contract of AsGetLookupCustomSuccess, AsISuccess and AsIFailure. Result
   * holds each of them in its own nullable field instead of one field of this type.
   */
  interface ResultGetLookupCustom {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The data object inside a GetLookupCustomSuccess reply. It keeps its __typename and leaves the
   * record's columns to the shared RecordLookupsCustomFragment instead of copying them here.
   */
  data class Data1(
    val __typename: String = "LookupCustom",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then has the fragment write into the same writer, so the
     * fragment's fields sit flat beside __typename instead of in a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { Data1.invoke(it) }

      /**
       * Reads a required __typename and then hands the same reader to Fragments, so both values
       * come from one JSON object.
       */
      operator fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        val fragments = Fragments.invoke(reader)

        return Data1(__typename, fragments)
      }
    }

    /**
     * Groups the named fragments spread into Data1's selection; here that is
     * RecordLookupsCustomFragment alone.
     */
    data class Fragments(
      val recordLookupsCustomFragment: RecordLookupsCustomFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(recordLookupsCustomFragment.marshaller())
      }

      companion object {
        /**
         * A fragment entry with no conditions, so the reader applies it whatever __typename holds.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        /**
         * Builds RecordLookupsCustomFragment from the current object. The !! makes it required,
         * and a null read throws NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val recordLookupsCustomFragment = reader.readFragment<RecordLookupsCustomFragment>(RESPONSE_FIELDS[0]) {
            RecordLookupsCustomFragment.invoke(it)
          }!!

          return Fragments(recordLookupsCustomFragment)
        }
      }
    }
  }

  /**
   * Branch that Result fills when the reply's __typename matches GetLookupCustomSuccess. It
   * carries the type name and the nested data object.
   */
  data class AsGetLookupCustomSuccess(
    val __typename: String = "GetLookupCustomSuccess",
    val data: Data1
  ) : ResultGetLookupCustom {
    /**
     * Writes the type name, then data as a nested object, in the same order invoke reads them.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], data.marshaller())
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 the required data object. marshaller and invoke address
       * them by position, so reordering the array changes which field each one reads or writes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("data", "data", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsGetLookupCustomSuccess> = ResponseFieldMapper {
          AsGetLookupCustomSuccess.invoke(it) }

      /**
       * Both fields are required, so a missing __typename or data object throws
       * NullPointerException through !!.
       */
      operator fun invoke(reader: ResponseReader): AsGetLookupCustomSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        val data = reader.readObject<Data1>(RESPONSE_FIELDS[1]) {
          Data1.invoke(it)
        }!!

        return AsGetLookupCustomSuccess(__typename, data)
      }
    }
  }

  /**
   * Branch for any type name in the ISuccess condition list in Result. Its only content beyond
   * __typename is the shared Success fragment.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetLookupCustom {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { AsISuccess.invoke(it) }

      operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        // Reuses the reader that supplied __typename, so the Success fragment is read from the
        // same object.
        val fragments = Fragments.invoke(reader)

        return AsISuccess(__typename, fragments)
      }
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(success.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        /**
         * Reads the Success fragment without a type condition and makes it required through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) {
            Success.invoke(it)
          }!!

          return Fragments(success)
        }
      }
    }
  }

  /**
   * Branch for any type name in the IFailure condition list. It holds the shared Failure fragment,
   * which carries code, statusCode, message and alerts.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetLookupCustom {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { AsIFailure.invoke(it) }

      operator fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        val fragments = Fragments.invoke(reader)

        return AsIFailure(__typename, fragments)
      }
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(failure.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        /**
         * Same shape as the Success case: the Failure fragment is read unconditionally and
         * required through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) {
            Failure.invoke(it)
          }!!

          return Fragments(failure)
        }
      }
    }
  }

  /**
   * Result of getLookupCustom. __typename is required, and each of the three branch fields is
   * non-null only when that type name appears in its condition list. The lists overlap, so a
   * single reply can fill two branches.
   */
  data class Result(
    val __typename: String = "GetLookupCustom",
    val asGetLookupCustomSuccess: AsGetLookupCustomSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename and then each branch's fragment. The ?. calls pass null to writeFragment
     * for branches that were not filled.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeFragment(asGetLookupCustomSuccess?.marshaller())
      it.writeFragment(asISuccess?.marshaller())
      it.writeFragment(asIFailure?.marshaller())
    }

    companion object {
      /**
       * Index 0 is the plain __typename field. Indexes 1 to 3 are fragment entries whose type
       * conditions decide which branch invoke fills. GetLookupCustomSuccess is listed at index 1
       * and again in the ISuccess list at index 2, and GetLookupCustomFailure is in the IFailure
       * list at index 3.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment(
          "__typename", 
          "__typename", 
          listOf(
            ResponseField.Condition.typeCondition(arrayOf("GetLookupCustomSuccess"))
          )
        ),
        ResponseField.forFragment(
          "__typename", 
          "__typename", 
          listOf(
            ResponseField.Condition.typeCondition(arrayOf(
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
          )
        ),
        ResponseField.forFragment(
          "__typename", 
          "__typename", 
          listOf(
            ResponseField.Condition.typeCondition(arrayOf(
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
          )
        )
      )

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { Result.invoke(it) }

      /**
       * Worked case: a reply whose __typename is GetLookupCustomSuccess fills
       * asGetLookupCustomSuccess and asISuccess and leaves asIFailure null. A reply with
       * GetLookupCustomFailure fills only asIFailure.
       */
      operator fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        // These three reads have no !!, so a type name outside a fragment's condition gives null
        // for that branch instead of an error.
        val asGetLookupCustomSuccess = reader.readFragment<AsGetLookupCustomSuccess>(RESPONSE_FIELDS[1]) {
          AsGetLookupCustomSuccess.invoke(it) }

        val asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) {
          AsISuccess.invoke(it)
        }

        val asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) {
          AsIFailure.invoke(it)
        }

        // Stores the type name as read from the reply. The constructor default GetLookupCustom
        // applies only when Result is built directly in code.
        return Result(__typename, asGetLookupCustomSuccess, asISuccess, asIFailure)
      }
    }
  }

  companion object {
    /**
     * A fixed string returned by operationId(). Nothing in this class derives it from
     * QUERY_DOCUMENT at runtime.
     */
    const val OPERATION_ID: String =
        "3e60113b94c77c521f9d8e426ccef83d0fb72588f10a421d80a8559d2e7d2233"

    /**
     * The document text is processed by QueryDocumentMinifier.minify after trimMargin strips the leading pipes; fragment
     * definitions must stay alongside the query because the server resolves the spread names from
     * this text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query GetRecordLookupCustom(${'$'}id: Int!) {
        |  result: getLookupCustom(id: ${'$'}id) {
        |    __typename
        |    ... on GetLookupCustomSuccess {
        |      data {
        |        __typename
        |        ... RecordLookupsCustomFragment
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
     * The operation name reported to the runtime. It matches the name written after query in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetRecordLookupCustom"
    }
  }
}
