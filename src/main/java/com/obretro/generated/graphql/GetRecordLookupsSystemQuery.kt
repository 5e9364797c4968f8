/*
 * Describes one GraphQL query that fetches a page of system lookup records and turns its JSON
 * reply into typed Kotlin objects. The outer query class holds the paging and filter variables. It
 * hands them to the request as a value map or a marshaller, and builds the request body from the
 * fixed query text. Parsing runs top-down: Data reads the aliased result object, Result tests
 * __typename against each inline fragment's type list, and the matching variant classes read their
 * own fields and named fragments from the same reader. Every nested class also has a marshaller
 * that writes its values back in the same field order it was read.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.RecordLookupsSystemFragment
import fragment.Success
import java.io.IOException
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import com.apollographql.apollo.api.ResponseField as Field2
import unnamed.Input
import unnamed.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.Query
import unnamed.QueryNormalizer
import unnamed.RequestBodyComposer
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters

/**
 * skip and take are always sent. from, to and archive default to Input.absent(), so a caller that
 * omits them leaves them out of the variables altogether. As a data class, two queries built with
 * equal arguments compare equal.
 */
data class GetRecordLookupsSystemQuery(
  val skip: Int,
  val take: Int,
  val from: Input<Int> = Input.absent(),
  val to: Input<Int> = Input.absent(),
  val archive: Input<Boolean> = Input.absent()
) : Query<GetRecordLookupsSystemQuery.Data, GetRecordLookupsSystemQuery.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A fresh map is built on every call.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["skip"] = skip
      result["take"] = take
      // A variable goes in only when its Input is defined, so absent inputs produce no key at all.
      // For example, with skip = 0, take = 20 and only archive defined as true, the map is
      // {skip=0, take=20, archive=true}.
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

    // Writes the same variables as valueMap, under the same names and conditions. A change to one
    // of the two must be made in the other, or the variable map and the written variables will
    // disagree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("skip", skip)
      writer.writeInt("take", take)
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

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is passed through unchanged, since this operation uses the same Data class as both its
   * raw and its wrapped data type.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Entry point for reading a response: the parser hands the root reader to Data, which walks down
   * into Result and the variant classes.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  override fun name(): OperationName = OPERATION_NAME

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a new Buffer and reuses the BufferedSource path, so both input
   * forms parse the same way.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without explicit adapters, ScalarTypeAdapters.DEFAULT is used; the ByteString overload below
   * does the same.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same defaults as the overload above: no automatic persisted queries, and the query document is
   * included.
   */
  override fun composeRequestBody(): ByteString =
      RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether the body asks for persisted queries and whether it carries the
   * full query text; both flags go straight to RequestBodyComposer.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * One item of the success variant's data list, typed LookupSystem in the query text. Its record
   * fields live in the RecordLookupsSystemFragment it wraps.
   */
  data class Data1(
    val __typename: String = "LookupSystem",
    val fragments: Fragments
  ) {
    // Writes __typename, then lets the fragment write its own fields into the same object,
    // mirroring the order in which invoke reads them.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then parses the fragment from the same reader, because the
       * fragment's fields are spread into this object rather than nested under a key. A missing
       * __typename throws NullPointerException at the !!.
       */
      operator fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Data1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper {
        Data1(it)
      }
    }

    // Holds the named fragment read from the same object as Data1. Its marshaller writes the
    // fragment's fields without a wrapping key.
    data class Fragments(
      val recordLookupsSystemFragment: RecordLookupsSystemFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(recordLookupsSystemFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forFragment("__typename", "__typename", null)
        )

        /**
         * This fragment field has no type conditions. A null result fails at the !! with
         * NullPointerException instead of producing a partial object.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val recordLookupsSystemFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
            RecordLookupsSystemFragment(it)
          }!!
          return Fragments(
            recordLookupsSystemFragment = recordLookupsSystemFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }
  }

  /**
   * Common shape of the three result variants, so each one can be written back through the same
   * marshaller call.
   */
  interface ResultGetLookupsSystem {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Success variant. Its amount and data come straight from the inline fragment on
   * GetLookupsSystemSuccess in the query text.
   */
  data class AsGetLookupsSystemSuccess(
    val __typename: String = "GetLookupsSystemSuccess",
    val amount: Int,
    val `data`: List<Data1>
  ) : ResultGetLookupsSystem {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], amount)
      // Items are written in list order, each as a nested object built by Data1's marshaller.
      writer.writeList(RESPONSE_FIELDS[2], data) { value, listItemWriter ->
        value?.forEach { value_ ->
          listItemWriter.writeObject(value_.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(Field2.forString("__typename", "__typename",
          null, false, null), Field2.forInt("amount", "amount", null, false, null),
          Field2.forList("data", "data", null, false, null))

      operator fun invoke(reader: ResponseReader): AsGetLookupsSystemSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readInt(RESPONSE_FIELDS[1])!!
        // Each list entry is read as an object and turned into a Data1. A null list fails at the
        // first !!, and a null entry fails at it!!, both with NullPointerException, so data never
        // holds nulls.
        val `data` = reader.readList<Data1>(RESPONSE_FIELDS[2]) {
          it.readObject<Data1> { Data1(it) }
        }!!.map {
          it!!
        }
        return AsGetLookupsSystemSuccess(
          __typename = __typename,
          amount = amount,
          data = data
        )
      }

      fun Mapper(): ResponseFieldMapper<AsGetLookupsSystemSuccess> =
          ResponseFieldMapper { AsGetLookupsSystemSuccess(it) }
    }
  }

  /**
   * Variant filled when the returned type matches the ISuccess condition. Its shared fields (code,
   * statusCode, message and alerts, per the query text) come from the Success fragment.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetLookupsSystem {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Same two-step read as Data1: __typename first, then the Success fragment from the same
       * reader.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper {
        AsISuccess(it)
      }
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(success.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val success = reader.readFragment(RESPONSE_FIELDS[0]) {
            Success(it)
          }!!
          return Fragments(
            success = success
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }
  }

  /**
   * Counterpart of AsISuccess for types matching the IFailure condition, read through the Failure
   * fragment.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetLookupsSystem {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return AsIFailure(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper {
        AsIFailure(it)
      }
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(failure.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val failure = reader.readFragment(RESPONSE_FIELDS[0]) {
            Failure(it)
          }!!
          return Fragments(
            failure = failure
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }
  }

  /**
   * More than one variant can be non-null at once. The type name GetLookupsSystemSuccess appears
   * in both the first and second type lists below, so such a reply fills asGetLookupsSystemSuccess
   * and asISuccess together, while asIFailure stays null.
   */
  data class Result(
    val __typename: String = "GetLookupsSystem",
    val asGetLookupsSystemSuccess: AsGetLookupsSystemSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Each variant is handed to writeFragment in turn, with null passed for any variant that is
     * not present.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asGetLookupsSystemSuccess?.marshaller())
      writer.writeFragment(asISuccess?.marshaller())
      writer.writeFragment(asIFailure?.marshaller())
    }

    companion object {
      /**
       * Index 0 reads __typename. Indexes 1 to 3 are the inline fragments, each guarded by a list
       * of type names. For example, a reply with __typename GetLookupsSystemFailure matches only
       * the list at index 3, so only asIFailure is built.
       */
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(Field2.forString("__typename", "__typename",
          null, false, null), Field2.forFragment("__typename", "__typename",
          listOf(Field2.Condition.typeCondition(arrayOf("GetLookupsSystemSuccess")))),
          Field2.forFragment("__typename", "__typename", listOf(Field2.Condition.typeCondition(arrayOf(
      "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GetCurrentUserSuccess",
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
          "DeleteRecordLookupSuccess", "UpdateCertificateSuccess", "DuplicateCertificateSuccess",
          "CreateCertificateSuccess", "DeleteCertificateSuccess", "UploadFileSuccess",
          "UploadPublicFileSuccess", "UpdateRecordGroupSuccess", "CreateRecordGroupSuccess",
          "DeleteRecordGroupSuccess", "AppleLoginSuccess", "AppleSignUpSuccess")))),
          Field2.forFragment("__typename", "__typename", listOf(Field2.Condition.typeCondition(arrayOf(
      "GetUIsFailure", "GetUIFailure", "GetUsersFailure", "GetUserFailure", "GetCurrentUserFailure",
          "GetCompanyFailure", "GetUserGroupsFailure", "GetUserGroupFailure", "GetRolesFailure",
          "GetRoleFailure", "CreatePortalSessionFailure", "CreateCheckoutFailure",
          "GetDataListDefaultsFailure", "GetDataGroupsFailure", "GetDataGroupFailure",
          "GetFormsFailure", "GetFormFailure", "GetFormCategoriesFailure", "GetLookupsSystemFailure",
          "GetLookupSystemFailure", "Failure", "GetLookupsCustomFailure", "GetLookupCustomFailure",
          "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCertificateFailure",
          "GetFilesFailure", "GetPublicFilesFailure", "GetRecordGroupsFailure",
          "GetRecordGroupFailure", "GetLookupsFailure", "GetLookupsByDataListFailure",
          "UpdateUserFailure", "CreateUserFailure", "DeleteUserFailure", "UpdateUserPasswordFailure",
          "UpdateCompanyFailure", "LoginFailure", "RefreshFailure", "SignUpFailure",
          "ResetPasswordFailure", "RestorePasswordFailure", "DeleteUserGroupFailure",
          "UpdateUserGroupFailure", "CreateUserGroupFailure", "DeleteRoleFailure",
          "UpdateRoleFailure", "CreateRoleFailure", "GoogleLoginFailure", "GoogleSignUpFailure",
          "CreateRecordLookupFailure", "UpdateRecordLookupFailure", "DeleteRecordLookupFailure",
          "UpdateCertificateFailure", "DuplicateCertificateFailure", "CreateCertificateFailure",
          "DeleteCertificateFailure", "UploadFileFailure", "UploadPublicFileFailure",
          "UpdateRecordGroupFailure", "CreateRecordGroupFailure", "DeleteRecordGroupFailure",
          "AppleLoginFailure", "AppleSignUpFailure"))))
      )

      /**
       * __typename is read first, since readFragment needs it to test each fragment's type
       * conditions. Unmatched fragments come back as null.
       */
      operator fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asGetLookupsSystemSuccess =
            reader.readFragment(RESPONSE_FIELDS[1]) { AsGetLookupsSystemSuccess(it) }
        val asISuccess = reader.readFragment(RESPONSE_FIELDS[2]) { AsISuccess(it) }
        val asIFailure = reader.readFragment(RESPONSE_FIELDS[3]) { AsIFailure(it) }
        return Result(
          __typename = __typename,
          asGetLookupsSystemSuccess = asGetLookupsSystemSuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper {
        Result(it)
      }
    }
  }

  /**
   * Root of the response. The query aliases getLookupsSystem to result, and that alias is the key
   * read here.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    companion object {
      /**
       * Response name is result and field name is getLookupsSystem. Each argument is declared as a
       * reference to the variable of the same name rather than a literal value, and the field is
       * marked not optional.
       */
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(Field2.forObject("result", "getLookupsSystem",
          mapOf<String, Any>("skip" to mapOf(
          "kind" to "Variable",
          "variableName" to "skip"), "take" to mapOf(
          "kind" to "Variable",
          "variableName" to "take"), "from" to mapOf(
          "kind" to "Variable",
          "variableName" to "from"), "to" to mapOf(
          "kind" to "Variable",
          "variableName" to "to"), "archive" to mapOf(
          "kind" to "Variable",
          "variableName" to "archive")), false, null))

      operator fun invoke(reader: ResponseReader): Data {
        // A missing or null result object fails here with NullPointerException.
        val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) {
          Result(it)

        }!!
        return Data(
          result = result
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() for every instance, whatever its variables.
     */
    const val OPERATION_ID: String = "5821f3640ce736f7644d202aaefb8e87a417468c07aaf2f27a215e1e9afb672c"

    /**
     * Minified once, when the companion object loads. The parser classes above depend on this
     * text: the alias, the inline fragment type names and the fragment fields must stay in step
     * with their RESPONSE_FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = QueryNormalizer.minify(
        "query GetRecordLookupsSystem(\$skip: Int!, \$take: Int!, \$from: Int, \$to: Int, \$archive: Boolean) {\n  result: getLookupsSystem(skip:\$skip, take:\$take, from: \$from, to: \$to, archive: \$archive) {\n    __typename\n    ... on GetLookupsSystemSuccess {\n      amount\n      data {\n        __typename\n        ... RecordLookupsSystemFragment\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment RecordLookupsSystemFragment on LookupSystem {\n  __typename\n  id\n  data_list_default_id\n  record_lookup_system_id\n  data\n  title\n  created_at\n  updated_at\n  deleted_at\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}"
        )

    /**
     * Supplies the operation name from the query text; name() returns this object.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetRecordLookupsSystem"
    }
  }
}
