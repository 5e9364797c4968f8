/*
 * Describes a paged GraphQL query that asks the getUIs field for UI records and turns the JSON
 * reply into typed Kotlin objects. A caller builds GetUIsQuery with skip and take plus optional
 * from, to and archive values; variables() exposes them, composeRequestBody serialises the
 * minified query text together with those variables, and parse feeds the reply through
 * ResponseParser into Data.invoke. Parsing descends from Data to Result and then to whichever of
 * AsGetUIsSuccess, AsISuccess and AsIFailure match the reply's __typename, and each success item
 * becomes a Data1 holding a UIFragment. Each nested data class pairs an invoke reader with a
 * marshaller that writes the same fields back, both indexing into its own private RESPONSE_FIELDS
 * array.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.Success
import fragment.UIFragment
import java.io.IOException
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import unnamed.CustomScalarAdapters
import unnamed.Input
import unnamed.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.OperationRequestBodyComposer
import unnamed.Query
import unnamed.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader

/**
 * skip and take are always sent; from, to and archive default to Input.absent() and are left out
 * of the request unless the caller supplies them. Because this is a data class, equality and
 * hashCode depend only on these five constructor values.
 */
data class GetUIsQuery(
  val skip: Int,
  val take: Int,
  val from: Input<Int> = Input.absent(),
  val to: Input<Int> = Input.absent(),
  val archive: Input<Boolean> = Input.absent()
) : Query<GetUIsQuery.Data, GetUIsQuery.Data, Operation.Variables> {
  /**
   * Returns a fixed identifier for the operation; it does not vary with the variables.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the full minified query text, including every fragment the query spreads, so the
   * server can resolve the query without any other document.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is used both as the raw parsed type and as the wrapped type, so wrapping is the identity.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The name must match the operation name inside QUERY_DOCUMENT ("GetUIs").
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * ResponseParser uses this mapper to build the top-level Data from the reader positioned at the
   * reply's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A fresh map is built on every call. Optional keys appear only when their Input is defined,
    // so an absent value yields no key at all, whereas a defined Input holding null yields a key
    // whose value is null. Example: GetUIsQuery(0, 20) gives {skip=0, take=20}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["skip"] = skip
      this["take"] = take
      // The absent-versus-defined check must mirror the one in marshaller below so that the map
      // and the written JSON carry the same keys.
      if (from.defined) this["from"] = from.value
      if (to.defined) this["to"] = to.value
      if (archive.defined) this["archive"] = archive.value
    }

    // Writes the variables into the request body in the order skip, take, from, to, archive,
    // skipping any optional Input that is not defined.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeInt("skip", skip)
      it.writeInt("take", take)
      // from.value is passed as is, so a defined Input carrying null is forwarded to writeInt
      // rather than skipped.
      if (from.defined) it.writeInt("from", from.value)
      if (to.defined) it.writeInt("to", to.value)
      if (archive.defined) it.writeBoolean("archive", archive.value)
    }
  }

  /**
   * Returns the same object on every call, so callers see the current property values through
   * valueMap and marshaller.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Sends the full query text and turns off automatic persisted queries, using the adapters the
   * caller gives for any custom scalars.
   */
  override fun composeRequestBody(scalarTypeAdapters: CustomScalarAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same body as the overload above but with CustomScalarAdapters.DEFAULT, for callers that have
   * no custom scalar mapping.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = CustomScalarAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller choose persisted-query mode and whether the query text
   * is included; the other two fix these to false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: CustomScalarAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Every other parse overload ends here; ResponseParser reads the JSON and builds Data through
   * responseFieldMapper, and may throw IOException on malformed or truncated input.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: CustomScalarAdapters): ApolloResponse<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, and delegates to the
   * source-based overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: CustomScalarAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters; follows the same path as the two-argument overload.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> =
      parse(source, CustomScalarAdapters.DEFAULT)

  /**
   * Chains through the ByteString overload and then the source overload, so all four parse methods
   * share a single parsing path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> =
      parse(byteString, CustomScalarAdapters.DEFAULT)

  /**
   * Root of the parsed reply. It holds the single aliased field "result", which is required, so a
   * null or missing getUIs value makes invoke throw.
   */
  public data class Data(
    public val result: Result
  ) : Operation.Data  {
    // Writes result back under the response name "result", using the marshaller of the nested
    // Result.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(
          field = RESPONSE_FIELDS[0],
          marshaller = result.marshaller()
      )
    }

    public companion object {
      /**
       * One object field whose response name is the alias "result" and whose schema field is
       * "getUIs". Each argument is a map with kind "Variable" and a variableName, so its value is
       * taken from the query's variables rather than written inline; the false marks the field as
       * not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("result", "getUIs", mapOf<String, Any>(
        "skip" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "skip"
        ),
        "take" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "take"
        ),
        "from" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "from"
        ),
        "to" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "to"
        ),
        "archive" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "archive"
        )
      ), false, null)
      )

      /**
       * Reads the aliased object and builds Data from it; the !! throws NullPointerException when
       * the server returns null for getUIs.
       */
      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The lambda receives a reader scoped to the nested object, so Result.invoke sees only
        // that object's fields.
        val result = readObject<Result>(RESPONSE_FIELDS[0]) {
          Result(it)
        }!!
        Data(
          result = result
        )
      }

      /**
       * Returns a mapper for callers that need a ResponseFieldMapper rather than the invoke
       * operator; it builds the same Data.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }
    }
  }

  /**
   * Union-typed reply: __typename is always read, and each of the three As fields is non-null only
   * when __typename falls into that fragment's type list. Example: "GetUIsSuccess" appears in the
   * first two lists, so both asGetUIsSuccess and asISuccess are filled and asIFailure is null;
   * "GetUIsFailure" fills only asIFailure; a name in no list leaves all three null.
   */
  public data class Result(
    public val __typename: String = "GetUIs",
    public val asGetUIsSuccess: AsGetUIsSuccess?,
    public val asISuccess: AsISuccess?,
    public val asIFailure: AsIFailure?
  ) {
    /**
     * Writes the typename and then hands each fragment's marshaller, or null when that fragment
     * did not match, to writeFragment in the same order they are read.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeFragment(asGetUIsSuccess?.marshaller())
      it.writeFragment(asISuccess?.marshaller())
      it.writeFragment(asIFailure?.marshaller())
    }

    public companion object {
      // Each inline fragment is read only when __typename is one of its listed types
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("GetUIsSuccess")))),
        ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf(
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
          )))),
        ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf(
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
          ))))
      )

      /**
       * Reads the fields in RESPONSE_FIELDS order: the typename first, then each conditional
       * fragment, all from the same object.
       */
      public operator fun invoke(reader: ResponseReader): Result = reader.run {
        // __typename is required; a reply without it throws NullPointerException here before any
        // fragment is checked.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Returns null unless __typename is "GetUIsSuccess"; when it matches, the lambda reads
        // amount and data from this same object.
        val asGetUIsSuccess = readFragment<AsGetUIsSuccess>(RESPONSE_FIELDS[1]) {
          AsGetUIsSuccess(it)
        }
        // Matches every success type in the list, including GetUIsSuccess, so a successful reply
        // fills this field as well as the one above.
        val asISuccess = readFragment<AsISuccess>(RESPONSE_FIELDS[2]) {
          AsISuccess(it)
        }
        // Matches only the failure types, so for any reply it never coexists with either success
        // field.
        val asIFailure = readFragment<AsIFailure>(RESPONSE_FIELDS[3]) {
          AsIFailure(it)
        }
        Result(
          __typename = __typename,
          asGetUIsSuccess = asGetUIsSuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      public fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper {
        Result(it)
      }
    }
  }

  /**
   * Payload of a successful reply: amount and a list of UI items. Both are required, and the list
   * may not contain null entries.
   */
  public data class AsGetUIsSuccess(
    public val __typename: String = "GetUIsSuccess",
    public val amount: Int,
    public val `data`: List<Data1>
  ) : ResultGetUI {
    /**
     * Writes the fields in RESPONSE_FIELDS order; each list item is written through its own Data1
     * marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], amount)
      // The value?. guard means a null list writes no items; with the non-null property declared
      // here it always holds a list.
      it.writeList(RESPONSE_FIELDS[2],
          `data`) { value, listItemWriter ->
              value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("amount", "amount", null, false, null),
        ResponseField.forList("data", "data", null, false, null)
      )

      /**
       * Reads the typename, amount and list from the object that the Result fragment lambda is
       * pointing at.
       */
      public operator fun invoke(reader: ResponseReader): AsGetUIsSuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // amount is read as an Int and is required; a missing or null value throws
        // NullPointerException.
        val amount = readInt(RESPONSE_FIELDS[1])!!
        // Each list element is read as an object through Data1.invoke. The outer !! rejects a null
        // list and map { it!! } rejects any null element, so one null item makes the whole parse
        // fail.
        val `data` = readList<Data1>(RESPONSE_FIELDS[2]) {
          it.readObject<Data1> {
            Data1(it)
          }
        }!!.map { it!! }
        AsGetUIsSuccess(
          __typename = __typename,
          amount = amount,
          `data` = `data`
        )
      }

      public fun Mapper(): ResponseFieldMapper<AsGetUIsSuccess> = ResponseFieldMapper {
        AsGetUIsSuccess(it)
      }
    }
  }

  /**
   * Common success envelope shared by all success types; its Success fragment is read from the
   * same JSON object as the typename, not from a nested field.
   */
  public data class AsISuccess(
    public val __typename: String = "ISuccess",
    public val fragments: Fragments
  ) : ResultGetUI {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the fragment's fields into the same writer, so they sit beside __typename rather
      // than inside a child object.
      fragments.marshaller().marshal(it)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the typename and then builds Fragments from the same reader, so both draw on one
       * JSON object.
       */
      public operator fun invoke(reader: ResponseReader): AsISuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passes the reader itself rather than a nested one; the Success fragment fields are
        // siblings of __typename.
        val fragments = Fragments(reader)
        AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }

      public fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper {
        AsISuccess(it)
      }
    }

    /**
     * Holds the single named Success fragment that the query spreads into ISuccess.
     */
    public data class Fragments(
      public val success: Success
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(success.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment with no type condition reads the Success fragment unconditionally; the !!
         * throws if it comes back null.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val success = readFragment<Success>(RESPONSE_FIELDS[0]) {
            Success(it)
          }!!
          Fragments(
            success = success
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }
  }

  /**
   * Failure counterpart of AsISuccess; it holds the Failure fragment read from the same object as
   * the typename.
   */
  public data class AsIFailure(
    public val __typename: String = "IFailure",
    public val fragments: Fragments
  ) : ResultGetUI {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Mirrors AsISuccess.invoke: typename first, then the Failure fragment from the same reader.
       */
      public operator fun invoke(reader: ResponseReader): AsIFailure = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        AsIFailure(
          __typename = __typename,
          fragments = fragments
        )
      }

      public fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper {
        AsIFailure(it)
      }
    }

    /**
     * Holds the single named Failure fragment that the query spreads into IFailure.
     */
    public data class Fragments(
      public val failure: Failure
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(failure.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the Failure fragment unconditionally; the !! turns a null result into
         * NullPointerException.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val failure = readFragment<Failure>(RESPONSE_FIELDS[0]) {
            Failure(it)
          }!!
          Fragments(
            failure = failure
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }
  }

  /**
   * One item of the success list. Its fields come entirely from UIFragment, read from the same
   * object as the item's typename.
   */
  public data class Data1(
    public val __typename: String = "UI",
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Called once per list element by AsGetUIsSuccess.invoke, with a reader scoped to that
       * element.
       */
      public operator fun invoke(reader: ResponseReader): Data1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Data1(
          __typename = __typename,
          fragments = fragments
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper {
        Data1(it)
      }
    }

    /**
     * Holds the UIFragment fields of one list item.
     */
    public data class Fragments(
      public val uIFragment: UIFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(uIFragment.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads UIFragment from the item's own object with no type condition; the !! makes its
         * absence fatal for the whole parse.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val uIFragment = readFragment<UIFragment>(RESPONSE_FIELDS[0]) {
            UIFragment(it)
          }!!
          Fragments(
            uIFragment = uIFragment
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }
  }

  /**
   * Implemented by AsGetUIsSuccess, AsISuccess and AsIFailure so that code can write any matched
   * branch through one marshaller signature.
   */
  public interface ResultGetUI {
    public fun marshaller(): ResponseFieldMarshaller
  }

  public companion object {
    /**
     * Returned by operationId() and passed on to the request composer; it does not depend on the
     * query's variables.
     */
    public const val OPERATION_ID: String =
        "65f67a86d4226eef5ef22d8d732fcdfcd4ec178d91e33d763258462ae073c1a5"

    /**
     * A single shared OperationName whose name matches the operation declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUIs"
    }

    /**
     * Minified once when the companion is initialised. The text holds the query plus the
     * UIFragment, Success, AlertFragment and Failure definitions it spreads, so the server
     * receives every fragment the query uses in one document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetUIs(\$skip: Int!, \$take: Int!, \$from: Int, \$to: Int, \$archive: Boolean) {\n" +
        "  result: getUIs(skip:\$skip, take:\$take, from: \$from, to: \$to, archive: \$archive) {\n" +
        "    __typename\n" +
        "    ... on GetUIsSuccess {\n" +
        "      amount\n" +
        "      data {\n" +
        "        __typename\n" +
        "        ... UIFragment\n" +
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
        "fragment UIFragment on UI {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  sequence_order\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "  properties\n" +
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
  }
}
