/*
 * Describes one GraphQL query that pages through custom lookup records, and converts between
 * Kotlin objects and the wire format in both directions. Constructor arguments become request
 * variables through the variables object. The companion's query text and operation id go into the
 * request body built by OperationRequestComposer. parse hands the response to ResponseParser,
 * which uses responseFieldMapper to build Data, and reading then descends from Data to Result, to
 * the branch classes picked by the runtime __typename, to the Data1 list items and the shared
 * fragments. Each nested class pairs an invoke that reads with a marshaller that writes, both
 * indexing the class's own RESPONSE_FIELDS array by position.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.RecordLookupsCustomFragment
import fragment.Success
import java.io.IOException
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import unnamed.ApolloResponse
import com.apollographql.apollo.api.ResponseField as Field2
import unnamed.Input
import unnamed.InputFieldMarshaller
import unnamed.InputFieldWriter
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.OperationRequestComposer
import unnamed.Query
import unnamed.QueryNormalizer
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ResponseWriter
import unnamed.ScalarTypeAdapters

/**
 * skip and take are required, while from, to and archive default to absent; the data class equals
 * and hashCode cover only these five constructor values.
 */
data class GetRecordLookupsCustomQuery(
  val skip: Int,
  val take: Int,
  val from: Input<Int> = Input.absent(),
  val to: Input<Int> = Input.absent(),
  val archive: Input<Boolean> = Input.absent()
) : Query<GetRecordLookupsCustomQuery.Data, GetRecordLookupsCustomQuery.Data?, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    public
    // Writes the variables JSON; skip and take are written on every call, the optional three only
    // when defined.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
          writer.writeInt("skip", skip)

          writer.writeInt("take", take)

          // An Input left absent is skipped, so its key does not appear in the request at all,
          // while a defined Input is written with its value. For example, skip 0, take 20 and a
          // defined from of 5 send skip, take and from, with no to or archive keys.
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
    }

    // Mirrors the marshaller key for key with the same defined checks, so the two must be changed
    // together or the map and the sent JSON will disagree.
    override fun valueMap(): Map<String, Any?> {
      // LinkedHashMap keeps the keys in insertion order: skip, take, then whichever of from, to
      // and archive are defined.
      return LinkedHashMap<String, Any?>().apply {
        put("skip", skip)

        put("take", take)

        if (from.defined) {
          put("from", from.value)
        }

        if (to.defined) {
          put("to", to.value)
        }

        if (archive.defined) {
          put("archive", archive.value)
        }
      }
    }
  }

  /**
   * The name matches the operation name written in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  /**
   * The query's data type and its wrapped type are both Data?, so the value is returned unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * A response whose data lacks the result object makes Data.invoke throw instead of returning
   * null.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    public
    override fun map(responseReader: ResponseReader): Data {
      return Data(responseReader)
    }
  }

  /**
   * Returns the single variables instance built at construction rather than a new one per call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body always carries
   * the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as the overload above but with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload that lets the caller choose whether to send the query text and whether to
   * use persisted queries.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Every other parse overload ends up here, so ResponseParser.parse is the single place responses
   * are turned into ApolloResponse<Data?>.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data?> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data?> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data?> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data?> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Implemented by all three As* branch classes, so a caller can write any branch back through the
   * same marshaller() call.
   */
  interface ResultGetLookupsCustom {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * One element of the success list; apart from __typename, its fields come from the
   * RecordLookupsCustomFragment spread held in fragments.
   */
  data class Data1(
    val __typename: String = "LookupCustom",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)

        // The fragment writes its own fields into the same writer, so they land on this list
        // item's object rather than in a nested object.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      /**
       * Index 0 is the only entry read or written by this class.
       */
      private val RESPONSE_FIELDS: Array<out Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Wraps invoke so the type can be passed where a ResponseFieldMapper is expected; the other
       * Mapper functions below do the same for their types.
       */
      fun Mapper(): ResponseFieldMapper<Data1> = object : ResponseFieldMapper<Data1> {
        public
        override fun map(reader: ResponseReader): Data1 {
          return Data1.invoke(reader)
        }
      }

      /**
       * __typename is asserted non-null, so a missing or null value throws NullPointerException;
       * Fragments(reader) calls the companion invoke on the same reader.
       */
      operator fun invoke(reader: ResponseReader): Data1 = Data1(
      reader.readString(RESPONSE_FIELDS[0])!!,
      Fragments(reader)
      )
    }

    /**
     * Holds the spread fragment, which is read from the same response object as its parent Data1.
     */
    data class Fragments(
      val recordLookupsCustomFragment: RecordLookupsCustomFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        public
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(recordLookupsCustomFragment.marshaller())
        }
      }

      companion object {
        /**
         * The fragment field has no type condition, so it applies to every runtime type.
         */
        private val RESPONSE_FIELDS: Array<out Field2> = arrayOf(
          Field2.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          public
          override fun map(reader: ResponseReader): Fragments {
            return Fragments.invoke(reader)
          }
        }

        /**
         * A null fragment result is not allowed here: the !! throws NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
        reader.readFragment<RecordLookupsCustomFragment>(RESPONSE_FIELDS[0]) { reader ->
            RecordLookupsCustomFragment.invoke(reader)
        }!!
        )
      }
    }
  }

  /**
   * Holds the union result as __typename plus one nullable field per inline fragment; a branch is
   * filled when the runtime __typename is in its type list. A __typename of
   * GetLookupsCustomSuccess is in the lists of fields 1 and 2, so both asGetLookupsCustomSuccess
   * and asISuccess are filled and asIFailure is null; GetLookupsCustomFailure fills only
   * asIFailure.
   */
  data class Result(
    val __typename: String = "GetLookupsCustom",
    val asGetLookupsCustomSuccess: AsGetLookupsCustomSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)

        // Branches that did not match pass a null marshaller.
        writer.writeFragment(asGetLookupsCustomSuccess?.marshaller())

        writer.writeFragment(asISuccess?.marshaller())

        writer.writeFragment(asIFailure?.marshaller())
      }
    }

    companion object {
      // Fields 1 to 3 pick the inline fragment that matches the runtime type name
      private val RESPONSE_FIELDS: Array<out Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forFragment("__typename", "__typename", listOf(Field2.Condition.typeCondition(arrayOf("GetLookupsCustomSuccess")))),
        Field2.forFragment("__typename", "__typename", listOf(Field2.Condition.typeCondition(arrayOf("GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GetCurrentUserSuccess", "GetCompanySuccess", "GetUserGroupsSuccess", "GetUserGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "CreatePortalSessionSuccess", "CreateCheckoutSuccess", "GetDataListDefaultsSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetFormsSuccess", "GetFormSuccess", "GetFormCategoriesSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetLookupsCustomSuccess", "GetLookupCustomSuccess", "GetCertificatesSuccess", "GetCertificateWithFormSuccess", "GetCertificateSuccess", "GetFilesSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetLookupsSuccess", "GetLookupsByDataListSuccess", "UpdateUserSuccess", "CreateUserSuccess", "DeleteUserSuccess", "UpdateUserPasswordSuccess", "UpdateCompanySuccess", "LoginSuccess", "RefreshSuccess", "SignUpSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess", "DeleteUserGroupSuccess", "UpdateUserGroupSuccess", "CreateUserGroupSuccess", "DeleteRoleSuccess", "UpdateRoleSuccess", "CreateRoleSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "CreateRecordLookupSuccess", "UpdateRecordLookupSuccess", "DeleteRecordLookupSuccess", "UpdateCertificateSuccess", "DuplicateCertificateSuccess", "CreateCertificateSuccess", "DeleteCertificateSuccess", "UploadFileSuccess", "UploadPublicFileSuccess", "UpdateRecordGroupSuccess", "CreateRecordGroupSuccess", "DeleteRecordGroupSuccess", "AppleLoginSuccess", "AppleSignUpSuccess")))),
        Field2.forFragment("__typename", "__typename", listOf(Field2.Condition.typeCondition(arrayOf("GetUIsFailure", "GetUIFailure", "GetUsersFailure", "GetUserFailure", "GetCurrentUserFailure", "GetCompanyFailure", "GetUserGroupsFailure", "GetUserGroupFailure", "GetRolesFailure", "GetRoleFailure", "CreatePortalSessionFailure", "CreateCheckoutFailure", "GetDataListDefaultsFailure", "GetDataGroupsFailure", "GetDataGroupFailure", "GetFormsFailure", "GetFormFailure", "GetFormCategoriesFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "Failure", "GetLookupsCustomFailure", "GetLookupCustomFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCertificateFailure", "GetFilesFailure", "GetPublicFilesFailure", "GetRecordGroupsFailure", "GetRecordGroupFailure", "GetLookupsFailure", "GetLookupsByDataListFailure", "UpdateUserFailure", "CreateUserFailure", "DeleteUserFailure", "UpdateUserPasswordFailure", "UpdateCompanyFailure", "LoginFailure", "RefreshFailure", "SignUpFailure", "ResetPasswordFailure", "RestorePasswordFailure", "DeleteUserGroupFailure", "UpdateUserGroupFailure", "CreateUserGroupFailure", "DeleteRoleFailure", "UpdateRoleFailure", "CreateRoleFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "CreateRecordLookupFailure", "UpdateRecordLookupFailure", "DeleteRecordLookupFailure", "UpdateCertificateFailure", "DuplicateCertificateFailure", "CreateCertificateFailure", "DeleteCertificateFailure", "UploadFileFailure", "UploadPublicFileFailure", "UpdateRecordGroupFailure", "CreateRecordGroupFailure", "DeleteRecordGroupFailure", "AppleLoginFailure", "AppleSignUpFailure"))))
      )

      /**
       * Used where a ResponseFieldMapper<Result> is expected.
       */
      fun Mapper(): ResponseFieldMapper<Result> = object : ResponseFieldMapper<Result> {
        public
        override fun map(reader: ResponseReader): Result {
          return Result.invoke(reader)
        }
      }

      /**
       * __typename must be present, but the three fragment reads carry no !!, so branches whose
       * type condition does not match stay null instead of throwing.
       */
      operator fun invoke(reader: ResponseReader): Result = Result(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readFragment<AsGetLookupsCustomSuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsGetLookupsCustomSuccess.invoke(reader)
      },
      reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess.invoke(reader)
      },
      reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure.invoke(reader)
      }
      )
    }
  }

  /**
   * The branch that carries the page of lookups: amount and the data list, each element read as a
   * Data1.
   */
  data class AsGetLookupsCustomSuccess(
    val __typename: String = "GetLookupsCustomSuccess",
    val amount: Int,
    val `data`: List<Data1>
  ) : ResultGetLookupsCustom {
    /**
     * Writes the fields in the same order and at the same indexes that invoke reads them.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)

        writer.writeInt(RESPONSE_FIELDS[1], amount)

        // Each element is written as an object through its own Data1 marshaller, keeping list
        // order.
        writer.writeList(RESPONSE_FIELDS[2], this@AsGetLookupsCustomSuccess.`data`) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
            }
        }
      }
    }

    companion object {
      /**
       * All three fields are declared non-optional, matching the !! assertions in invoke.
       */
      private val RESPONSE_FIELDS: Array<out Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forInt("amount", "amount", null, false, null),
        Field2.forList("data", "data", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsGetLookupsCustomSuccess> = object : ResponseFieldMapper<AsGetLookupsCustomSuccess> {
        public
        override fun map(reader: ResponseReader): AsGetLookupsCustomSuccess {
          return AsGetLookupsCustomSuccess.invoke(reader)
        }
      }

      /**
       * readList and every element are asserted non-null, so a null data list or any null item
       * throws NullPointerException rather than yielding a partial list; the result keeps response
       * order.
       */
      operator fun invoke(reader: ResponseReader): AsGetLookupsCustomSuccess = AsGetLookupsCustomSuccess(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readInt(RESPONSE_FIELDS[1])!!,
      reader.readList<Data1>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Data1> { reader ->
              Data1.invoke(reader)
          }
      }!!.map { it!! }
      )
    }
  }

  /**
   * Filled for any type in field 2's list, including GetLookupsCustomSuccess, so it sits alongside
   * the specific success branch and holds the shared Success fragment.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetLookupsCustom {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)

        // The Success fragment writes its fields on the same object as __typename.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<out Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsISuccess> = object : ResponseFieldMapper<AsISuccess> {
        public
        override fun map(reader: ResponseReader): AsISuccess {
          return AsISuccess.invoke(reader)
        }
      }

      /**
       * Like Data1, reads __typename first and then the fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess = AsISuccess(
      reader.readString(RESPONSE_FIELDS[0])!!,
      Fragments(reader)
      )
    }

    /**
     * Wraps the Success fragment spread under ISuccess.
     */
    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        public
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(success.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<out Field2> = arrayOf(
          Field2.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          public
          override fun map(reader: ResponseReader): Fragments {
            return Fragments.invoke(reader)
          }
        }

        /**
         * Throws NullPointerException if the Success fragment cannot be read.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
        reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
            Success.invoke(reader)
        }!!
        )
      }
    }
  }

  /**
   * Filled when __typename is in field 3's failure list and holds the shared Failure fragment.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetLookupsCustom {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        
        // The Failure fragment writes its fields on the same object as __typename.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<out Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsIFailure> = object : ResponseFieldMapper<AsIFailure> {
        public
        override fun map(reader: ResponseReader): AsIFailure {
          return AsIFailure.invoke(reader)
        }
      }

      /**
       * A failure response still needs a non-null __typename, or the !! throws.
       */
      operator fun invoke(reader: ResponseReader): AsIFailure = AsIFailure(
      reader.readString(RESPONSE_FIELDS[0])!!,
      Fragments(reader)
      )
    }

    /**
     * Wraps the Failure fragment spread under IFailure.
     */
    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        public
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(failure.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<out Field2> = arrayOf(
          Field2.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          public
          override fun map(reader: ResponseReader): Fragments {
            return Fragments.invoke(reader)
          }
        }

        /**
         * Throws NullPointerException if the Failure fragment cannot be read.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
        reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
            Failure.invoke(reader)
        }!!
        )
      }
    }
  }

  /**
   * Root of the response data, holding the single aliased result object.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public
      override fun marshal(writer: ResponseWriter) {
        // Writes result under its response name, so the output uses the alias rather than
        // getLookupsCustom.
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.result.marshaller())
      }
    }

    companion object {
      /**
       * Response name result is the alias and getLookupsCustom the real field; each argument
       * points at the variable of the same name rather than holding a literal value.
       */
      private val RESPONSE_FIELDS: Array<out Field2> = arrayOf(
        Field2.forObject("result", "getLookupsCustom", mapOf<String, Any?>(
          "skip" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "skip"),
          "take" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "take"),
          "from" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "from"),
          "to" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "to"),
          "archive" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "archive")), false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        public
        override fun map(reader: ResponseReader): Data {
          return Data.invoke(reader)
        }
      }

      /**
       * Reads the result object and hands it to Result.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
      reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
          Result.invoke(reader)
      }!!
      )
    }
  }

  /**
   * Constants shared by every instance and returned by name(), queryDocument() and operationId().
   */
  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetRecordLookupsCustom"
    }

    /**
     * ${'$'} puts a literal dollar sign into the raw string, since a bare $ would start a Kotlin
     * template; trimIndent runs before minify. The selections here must stay in step with the
     * RESPONSE_FIELDS arrays above: amount and data under GetLookupsCustomSuccess match
     * AsGetLookupsCustomSuccess, and the result alias matches Data.
     */
    val QUERY_DOCUMENT: String = QueryNormalizer.minify("""
      query GetRecordLookupsCustom(${'$'}skip: Int!, ${'$'}take: Int!, ${'$'}from: Int, ${'$'}to: Int, ${'$'}archive: Boolean) {
        result: getLookupsCustom(skip:${'$'}skip, take:${'$'}take, from: ${'$'}from, to: ${'$'}to, archive: ${'$'}archive) {
          __typename
          ... on GetLookupsCustomSuccess {
            amount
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
     * Being a literal, this id does not change when QUERY_DOCUMENT is edited.
     */
    const val OPERATION_ID: String =
        "5d655d8ed0f31e218628a94ecef3224cff594641acbda00e34745aff9df90e7a"
  }
}
