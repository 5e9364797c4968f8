/*
 * Describes one GraphQL query that fetches a page of form categories and converts its response
 * into typed Kotlin objects, and back again. A caller builds GetFormCategoriesQuery with skip and
 * take, plus optional from, to and archive inputs. The private variables object turns those inputs
 * into a variable map and writer calls, which composeRequestBody packs together with
 * QUERY_DOCUMENT. On the way back, parse hands the bytes to ResponseParser, and decoding starts at
 * Data.invoke. That reads Result, which in turn reads up to three type-conditioned variants: the
 * category list, a shared success fragment and a shared failure fragment. Each nested class pairs
 * a RESPONSE_FIELDS array with an invoke reader and a marshaller writer that use the same indexes
 * in the same order.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.FormCategoryFragment
import fragment.Success
import java.io.IOException
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import com.apollographql.apollo.api.ResponseField as Field
import unnamed.Input
import unnamed.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.OperationRequestBodyComposer
import unnamed.Query
import unnamed.QueryDocumentMinifier
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters

/**
 * Skip and take are required and always sent. From, to and archive default to Input.absent(), so
 * unless the caller supplies them they are left out of the variables entirely. Because variables
 * is declared in the body rather than the constructor, it takes no part in the data-class equals
 * and hashCode: two queries with equal constructor arguments compare equal.
 */
data class GetFormCategoriesQuery(
  val skip: Int,
  val take: Int,
  val from: Input<Int> = Input.absent(),
  val to: Input<Int> = Input.absent(),
  val archive: Input<Boolean> = Input.absent()
) : Query<GetFormCategoriesQuery.Data, GetFormCategoriesQuery.Data, Operation.Variables> {
  /**
   * Returns the companion's fixed constant, the same for every instance whatever its variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The raw and wrapped data types are the same Data class, so wrapping is the identity and a null
   * input stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Points the reader at Data.invoke, which is where decoding of the response tree starts.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString form copies the bytes into a fresh Buffer and defers to the BufferedSource
   * overload, so both byte forms parse the same way.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters substitute ScalarTypeAdapters.DEFAULT, so custom scalar
   * mappings need the two-argument versions.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * The shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so the
   * full query text is included. Only the three-argument form can change either flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The single aliased field result is declared non-null, so a response without it fails in invoke
   * rather than producing a Data with a missing value.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    companion object {
      /**
       * Describes the one field read from the root: response name result, schema field
       * getFormCategories, matching the alias in QUERY_DOCUMENT. Each of the five arguments is
       * recorded as a reference to the operation variable of the same name, not as a literal
       * value.
       */
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forObject("result", "getFormCategories", mapOf<String, Any>(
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
        ), false, null)
      )

      /**
       * The !! turns a null result into a NullPointerException, so a response where
       * getFormCategories came back null cannot be decoded into Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
          Result.invoke(reader)
        }!!

        return Data(
          result = result
        )
      }

      /**
       * Wraps the same invoke as a ResponseFieldMapper, for callers that need a mapper object
       * rather than a direct call.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Holder for the result field. __typename is always filled, while each as-field is non-null only
   * when the response's type name matches that variant's type condition in RESPONSE_FIELDS. The
   * variants can overlap: GetFormCategoriesSuccess is listed under index 1 and also in the
   * ISuccess list under index 2, so a success response fills both asGetFormCategoriesSuccess and
   * asISuccess while asIFailure stays null.
   */
  data class Result(
    val __typename: String = "GetFormCategories",
    val asGetFormCategoriesSuccess: AsGetFormCategoriesSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes the type name first, then each variant's fragment marshaller in the same order invoke
     * reads them; variants that are absent pass null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asGetFormCategoriesSuccess?.marshaller())
      writer.writeFragment(asISuccess?.marshaller())
      writer.writeFragment(asIFailure?.marshaller())
    }

    companion object {
      /**
       * Index 0 is the plain __typename string. Indexes 1 to 3 are fragment fields keyed on that
       * same __typename, each gated by a type condition that lists the concrete type names
       * counting as that variant. The failure list also includes the bare name Failure.
       */
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forString("__typename", "__typename", null, false, null),
        Field.forFragment("__typename", "__typename", listOf(Field.Condition.typeCondition
            (arrayOf("GetFormCategoriesSuccess")))),
        Field.forFragment("__typename", "__typename", listOf(Field.Condition.typeCondition(arrayOf("GetUIsSuccess",
            "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GetCurrentUserSuccess",
            "GetCompanySuccess", "GetUserGroupsSuccess", "GetUserGroupSuccess", "GetRolesSuccess",
            "GetRoleSuccess", "CreatePortalSessionSuccess", "CreateCheckoutSuccess",
          "GetDataListDefaultsSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess",
            "GetFormsSuccess", "GetFormSuccess", "GetFormCategoriesSuccess", "GetLookupsSystemSuccess",
          "GetLookupSystemSuccess", "GetLookupsCustomSuccess", "GetLookupCustomSuccess",
            "GetCertificatesSuccess", "GetCertificateWithFormSuccess", "GetCertificateSuccess",
          "GetFilesSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess",
          "GetRecordGroupSuccess", "GetLookupsSuccess", "GetLookupsByDataListSuccess",
            "UpdateUserSuccess", "CreateUserSuccess", "DeleteUserSuccess",
            "UpdateUserPasswordSuccess", "UpdateCompanySuccess", "LoginSuccess", "RefreshSuccess",
            "SignUpSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess",
          "DeleteUserGroupSuccess", "UpdateUserGroupSuccess", "CreateUserGroupSuccess",
          "DeleteRoleSuccess", "UpdateRoleSuccess", "CreateRoleSuccess", "GoogleLoginSuccess",
            "GoogleSignUpSuccess", "CreateRecordLookupSuccess", "UpdateRecordLookupSuccess",
            "DeleteRecordLookupSuccess", "UpdateCertificateSuccess",
          "DuplicateCertificateSuccess", "CreateCertificateSuccess", "DeleteCertificateSuccess",
          "UploadFileSuccess", "UploadPublicFileSuccess", "UpdateRecordGroupSuccess",
          "CreateRecordGroupSuccess", "DeleteRecordGroupSuccess", "AppleLoginSuccess",
            "AppleSignUpSuccess")))),
        Field.forFragment("__typename", "__typename", listOf(Field.Condition.typeCondition(arrayOf("GetUIsFailure",
            "GetUIFailure", "GetUsersFailure", "GetUserFailure", "GetCurrentUserFailure",
            "GetCompanyFailure", "GetUserGroupsFailure", "GetUserGroupFailure", "GetRolesFailure",
            "GetRoleFailure", "CreatePortalSessionFailure", "CreateCheckoutFailure",
          "GetDataListDefaultsFailure", "GetDataGroupsFailure", "GetDataGroupFailure",
            "GetFormsFailure", "GetFormFailure", "GetFormCategoriesFailure",
          "GetLookupsSystemFailure", "GetLookupSystemFailure", "Failure",
            "GetLookupsCustomFailure", "GetLookupCustomFailure", "GetCertificatesFailure",
            "GetCertificateWithFormFailure", "GetCertificateFailure", "GetFilesFailure",
            "GetPublicFilesFailure", "GetRecordGroupsFailure", "GetRecordGroupFailure",
          "GetLookupsFailure", "GetLookupsByDataListFailure", "UpdateUserFailure",
            "CreateUserFailure", "DeleteUserFailure", "UpdateUserPasswordFailure",
          "UpdateCompanyFailure", "LoginFailure", "RefreshFailure", "SignUpFailure",
            "ResetPasswordFailure", "RestorePasswordFailure", "DeleteUserGroupFailure",
            "UpdateUserGroupFailure", "CreateUserGroupFailure", "DeleteRoleFailure",
            "UpdateRoleFailure", "CreateRoleFailure", "GoogleLoginFailure",
            "GoogleSignUpFailure", "CreateRecordLookupFailure", "UpdateRecordLookupFailure",
            "DeleteRecordLookupFailure", "UpdateCertificateFailure", "DuplicateCertificateFailure",
            "CreateCertificateFailure", "DeleteCertificateFailure", "UploadFileFailure",
          "UploadPublicFileFailure", "UpdateRecordGroupFailure", "CreateRecordGroupFailure",
            "DeleteRecordGroupFailure", "AppleLoginFailure", "AppleSignUpFailure"))))
      )

      operator fun invoke(reader: ResponseReader): Result {
        // The type name is mandatory: a response lacking __typename throws here before any variant
        // is attempted.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asGetFormCategoriesSuccess = reader.readFragment<AsGetFormCategoriesSuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsGetFormCategoriesSuccess.invoke(reader)
        }

        // Reads from the same reader as index 1, so an object whose type name is in both lists
        // yields two views of the same response object.
        val asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess.invoke(reader)
        }

        // Uses the failure type list. GetFormCategoriesFailure and the other Failure names appear
        // only here, so for those responses the first two as-fields stay null.
        val asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure.invoke(reader)
        }

        return Result(
          __typename = __typename,
          asGetFormCategoriesSuccess = asGetFormCategoriesSuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Category-list variant. Amount and data come only with GetFormCategoriesSuccess and both are
   * declared non-null. Amount is read as its own field, and nothing here checks it against
   * data.size.
   */
  data class AsGetFormCategoriesSuccess(
    val __typename: String = "GetFormCategoriesSuccess",
    val amount: Int,
    val data: List<Data1>
  ) : ResultGetFormCategory {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], amount)
      // The lambda tolerates a null list through ?.forEach, though data itself is non-null here.
      // Each element is written as a nested object through Data1.marshaller.
      writer.writeList(RESPONSE_FIELDS[2], data) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forString("__typename", "__typename", null, false, null),
        Field.forInt("amount", "amount", null, false, null),
        Field.forList("data", "data", null, false, null)
      )

      /**
       * The !! after readList rejects a null list, and .map { it!! } rejects any null element. One
       * null category anywhere therefore makes the whole read throw instead of dropping that
       * entry.
       */
      operator fun invoke(reader: ResponseReader): AsGetFormCategoriesSuccess {
        return AsGetFormCategoriesSuccess(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readInt(RESPONSE_FIELDS[1])!!,
          data = reader.readList<Data1>(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject<Data1> { reader ->
              Data1.invoke(reader)
            }
          }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<AsGetFormCategoriesSuccess> = ResponseFieldMapper { reader
          ->
        invoke(reader)
      }
    }
  }

  /**
   * Success view carrying only the type name plus the Success fragment, which QUERY_DOCUMENT
   * defines as code, statusCode, message and alerts.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetFormCategory {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes into the same writer, so its fields sit beside __typename
      // at this level rather than under a nested key.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forString("__typename", "__typename", null, false, null),
        Field.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments.invoke reads from this same reader, not a sub-object, matching the inline spread
       * of Success inside the ISuccess block of the query.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess {
        return AsISuccess(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(success.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field> = arrayOf(
          Field.forFragment("__typename", "__typename", null)
        )

        /**
         * This fragment field carries no type condition of its own and relies on the outer
         * ISuccess condition having matched. The !! makes a missing Success fragment throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
            Success.invoke(reader)
          }!!

          return Fragments(
            success = success
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }

  /**
   * Failure counterpart to AsISuccess with the same layout: the type name plus the Failure
   * fragment, whose fields in the query mirror those of Success.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetFormCategory {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forString("__typename", "__typename", null, false, null),
        Field.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsIFailure {
        return AsIFailure(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(failure.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field> = arrayOf(
          Field.forFragment("__typename", "__typename", null)
        )

        /**
         * As with Success, the !! throws if the Failure fragment cannot be read, so a failure
         * response missing it fails the whole parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
            Failure.invoke(reader)
          }!!

          return Fragments(
            failure = failure
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }

  /**
   * One category entry in the data list. The constructor default FormCategory is only a fallback,
   * because invoke always passes the type name read from the response.
   */
  data class Data1(
    val __typename: String = "FormCategory",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets FormCategoryFragment write its own fields at the same level,
     * mirroring how invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val formCategoryFragment: FormCategoryFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(formCategoryFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field> = arrayOf(
          Field.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the FormCategoryFragment spread from the entry's own reader. Per QUERY_DOCUMENT,
         * that covers id, name, sequence_order and the three timestamp fields.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val formCategoryFragment = reader.readFragment<FormCategoryFragment>(RESPONSE_FIELDS[0]) {
              reader ->
            FormCategoryFragment.invoke(reader)
          }!!

          return Fragments(
            formCategoryFragment = formCategoryFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forString("__typename", "__typename", null, false, null),
        Field.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The type name is read before the fragment, so both come from the same object reader; a
       * missing __typename throws.
       */
      operator fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        return Data1(
          __typename = __typename,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Common type for the three variant classes, so code can hold any of them and call marshaller
   * without knowing which. Result itself keeps them in separate nullable fields instead.
   */
  interface ResultGetFormCategory {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * Fixed identifier returned by operationId; it does not depend on the variables, so every
     * instance shares it.
     */
    const val OPERATION_ID: String =
        "0ce003efa04e64de5308c15d9ed1ba07ecdcf2142ef890b1779f3c5396ad4a7b"

    /**
     * Built once, when the companion is initialised. The text defines the query and every fragment
     * it spreads, including AlertFragment, which is used inside both Success and Failure. Skip and
     * take are declared Int! while from, to and archive are nullable, matching the Input wrappers
     * on the constructor.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
    "query GetFormCategories(\$skip: Int!, \$take: Int!, \$from: Int, \$to: Int, \$archive: Boolean) {\n" +
        "  result: getFormCategories(skip:\$skip, take:\$take, from: \$from, to: \$to, archive: \$archive) {\n" +
        "    __typename\n" +
        "    ... on GetFormCategoriesSuccess {\n" +
        "      amount\n" +
        "      data {\n" +
        "        __typename\n" +
        "        ... FormCategoryFragment\n" +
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
        "fragment FormCategoryFragment on FormCategory {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  sequence_order\n" +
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
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetFormCategories"
    }
  }

  /**
   * The backing field is transient, so JVM serialization skips it. The object closes over the
   * constructor properties and reads them on each call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. For example, GetFormCategoriesQuery(skip = 0, take = 20)
    // yields only skip=0 and take=20. Adding a defined archive of true adds archive=true, while
    // absent inputs leave their keys out rather than mapping them to null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String,
        Any?>().apply {
      put("skip", skip)
      put("take", take)
      // Defined separates a value the caller set from the absent default; only set values are
      // added, so the argument is omitted rather than sent explicitly.
      if (from.defined) {
        put("from", from.value)
      }
      if (to.defined) {
        put("to", to.value)
      }
      if (archive.defined) {
        put("archive", archive.value)
      }}

    // Writes the same keys as valueMap, in the same order and under the same conditions. A change
    // to one must be mirrored in the other so the request body and the variable map agree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("skip", skip)
      writer.writeInt("take", take)
      if (from.defined) {
        writer.writeInt("from", from.value)
      }
      if (to.defined) {
        writer.writeInt("to", to.value)
      }
      // Archive is the one Boolean input, so it goes through writeBoolean while the other four use
      // writeInt.
      if (archive.defined) {
        writer.writeBoolean("archive", archive.value)
      }}
  }
}
