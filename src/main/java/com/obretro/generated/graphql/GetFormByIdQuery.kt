/*
 * Describes one GraphQL query that fetches a form by numeric id and optional version, and turns
 * its JSON reply into typed Kotlin objects. The query object gives its variables, document text,
 * id and name to a request-body composer, and every parse overload ends in one response parser
 * that calls the root mapper. Parsing runs top-down: Data reads the aliased "result" object,
 * Result reads __typename and then tries three fragment readers keyed by type conditions, and each
 * variant reads its own fields. Each level's marshaller writes those fields back in the same
 * order.
 */
package com.obretro.generated.graphql

import com.obretro.data.ScalarJson
import fragment.Failure
import fragment.Success
import java.io.IOException
import type.CustomType
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import unnamed.Input
import unnamed.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.OperationRequestBodyComposer
import unnamed.Query
import unnamed.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters
import unnamed.SimpleOperationResponseParser

/**
 * Holds the two query arguments. id is always sent; version is sent only when its Input wrapper is
 * defined, so leaving the default omits it from the request.
 */
data class GetFormByIdQuery(
  val id: Int,
  val version: Input<Int> = Input.absent()
) : Query<GetFormByIdQuery.Data, GetFormByIdQuery.Data, Operation.Variables> {
  /**
   * Built once per query instance and captures id and version; the JVM field is marked transient,
   * so Java serialization skips it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call. Example: id 5 with version left absent gives {id=5}, while
    // id 5 with version defined as 3 gives {id=5, version=3}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["id"] = id
      // Checking defined rather than null keeps an absent version out of the map entirely instead
      // of sending it as an explicit value.
      if (version.defined) {
        result["version"] = version.value
      }
      return result
    }

    // Writes the same variables as valueMap, in the same order and under the same rule for
    // version, so both views of the variables agree.
    override fun marshaller(): InputFieldMarshaller =
      InputFieldMarshaller { writer ->
        writer.writeInt("id", id)
        if (version.defined) {
          writer.writeInt("version", version.value)
        }
      }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the single instance built at construction, so repeated calls see the same variables
   * object.
   */
  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer so the BufferedSource overload above can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The two short overloads pass false for autoPersistQueries and true for withQueryDocument, so
   * the body carries the full query document without the persisted-query flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the reply. result is non-null, so parsing fails if the server sends no result object.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
      }

    companion object {
      /**
       * Maps the alias "result" to the server field getForm and binds its id and version arguments
       * to the query variables of the same names. The alias must match the one in QUERY_DOCUMENT,
       * because the reader looks fields up by it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("result", "getForm",
          mapOf("id" to mapOf(
          "kind" to "Variable",
            "variableName" to "id"),
          "version" to mapOf(
          "kind" to "Variable",
            "variableName" to "version")), false, null))

      fun invoke(reader: ResponseReader): Data {
        // The !! turns a null result into a NullPointerException rather than a Data without one.
        val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
          Result.invoke(reader)
        }!!
        return Data(
          result = result
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
          override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
        }
    }
  }

  /**
   * One reply object seen through three optional views; which ones are non-null depends only on
   * __typename. GetFormSuccess is in both the first and second condition lists, so such a reply
   * fills asGetFormSuccess and asISuccess together. GetFormFailure fills only asIFailure, and a
   * typename in no list leaves all three null.
   */
  data class Result(
    val __typename: String = "GetForm",
    val asGetFormSuccess: AsGetFormSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename first and then each view that was read, mirroring the read order in
     * invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asGetFormSuccess?.marshaller())
        writer.writeFragment(asISuccess?.marshaller())
        writer.writeFragment(asIFailure?.marshaller())
      }

    companion object {
      // Each fragment field is only read when the concrete __typename is in its type condition list
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("GetFormSuccess")))),
          ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("GetUIsSuccess","GetUISuccess","GetUsersSuccess","GetUserSuccess","GetCurrentUserSuccess","GetCompanySuccess","GetUserGroupsSuccess","GetUserGroupSuccess","GetRolesSuccess","GetRoleSuccess","CreatePortalSessionSuccess","CreateCheckoutSuccess","GetDataListDefaultsSuccess","GetDataGroupsSuccess","GetDataGroupSuccess","GetFormsSuccess","GetFormSuccess","GetFormCategoriesSuccess","GetLookupsSystemSuccess","GetLookupSystemSuccess","GetLookupsCustomSuccess","GetLookupCustomSuccess","GetCertificatesSuccess","GetCertificateWithFormSuccess","GetCertificateSuccess","GetFilesSuccess","GetPublicFilesSuccess","GetRecordGroupsSuccess","GetRecordGroupSuccess","GetLookupsSuccess","GetLookupsByDataListSuccess","UpdateUserSuccess","CreateUserSuccess","DeleteUserSuccess","UpdateUserPasswordSuccess","UpdateCompanySuccess","LoginSuccess","RefreshSuccess","SignUpSuccess","ResetPasswordSuccess","RestorePasswordSuccess","DeleteUserGroupSuccess","UpdateUserGroupSuccess","CreateUserGroupSuccess","DeleteRoleSuccess","UpdateRoleSuccess","CreateRoleSuccess","GoogleLoginSuccess","GoogleSignUpSuccess","CreateRecordLookupSuccess","UpdateRecordLookupSuccess","DeleteRecordLookupSuccess","UpdateCertificateSuccess","DuplicateCertificateSuccess","CreateCertificateSuccess","DeleteCertificateSuccess","UploadFileSuccess","UploadPublicFileSuccess","UpdateRecordGroupSuccess","CreateRecordGroupSuccess","DeleteRecordGroupSuccess","AppleLoginSuccess","AppleSignUpSuccess")))),
          ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("GetUIsFailure","GetUIFailure","GetUsersFailure","GetUserFailure","GetCurrentUserFailure","GetCompanyFailure","GetUserGroupsFailure","GetUserGroupFailure","GetRolesFailure","GetRoleFailure","CreatePortalSessionFailure","CreateCheckoutFailure","GetDataListDefaultsFailure","GetDataGroupsFailure","GetDataGroupFailure","GetFormsFailure","GetFormFailure","GetFormCategoriesFailure","GetLookupsSystemFailure","GetLookupSystemFailure","Failure","GetLookupsCustomFailure","GetLookupCustomFailure","GetCertificatesFailure","GetCertificateWithFormFailure","GetCertificateFailure","GetFilesFailure","GetPublicFilesFailure","GetRecordGroupsFailure","GetRecordGroupFailure","GetLookupsFailure","GetLookupsByDataListFailure","UpdateUserFailure","CreateUserFailure","DeleteUserFailure","UpdateUserPasswordFailure","UpdateCompanyFailure","LoginFailure","RefreshFailure","SignUpFailure","ResetPasswordFailure","RestorePasswordFailure","DeleteUserGroupFailure","UpdateUserGroupFailure","CreateUserGroupFailure","DeleteRoleFailure","UpdateRoleFailure","CreateRoleFailure","GoogleLoginFailure","GoogleSignUpFailure","CreateRecordLookupFailure","UpdateRecordLookupFailure","DeleteRecordLookupFailure","UpdateCertificateFailure","DuplicateCertificateFailure","CreateCertificateFailure","DeleteCertificateFailure","UploadFileFailure","UploadPublicFileFailure","UpdateRecordGroupFailure","CreateRecordGroupFailure","DeleteRecordGroupFailure","AppleLoginFailure","AppleSignUpFailure"))))
          )

      /**
       * __typename must be read first, because each fragment read is decided by comparing it
       * against that fragment's type conditions.
       */
      fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each readFragment call yields null when its condition list does not include the
        // typename, so these three values can be null independently.
        val asGetFormSuccess = reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
          AsGetFormSuccess.invoke(reader)
        }
        val asISuccess = reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess.invoke(reader)
        }
        val asIFailure = reader.readFragment(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure.invoke(reader)
        }
        return Result(__typename, asGetFormSuccess, asISuccess, asIFailure)
      }

      fun Mapper(): ResponseFieldMapper<Result> = object : ResponseFieldMapper<Result> {
          override fun map(responseReader: ResponseReader): Result = Result.invoke(responseReader)
        }
    }
  }

  /**
   * Shared contract of the three variant classes, so Result's marshaller can treat each view the
   * same way; Result itself does not implement it.
   */
  interface ResultGetForm {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The success shape for this query. Its form content arrives as a single JSON custom scalar
   * rather than as typed fields.
   */
  data class AsGetFormSuccess(
    val __typename: String = "GetFormSuccess",
    val `data`: ScalarJson
  ) : ResultGetForm {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, data)
      }

    companion object {
      /**
       * data is declared as a non-optional field of custom type JSON, so its conversion to
       * ScalarJson goes through the scalar adapters given to parse.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("data", "data", null, false,
          CustomType.JSON, null))

      fun invoke(reader: ResponseReader): AsGetFormSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Both reads use !!, so a reply missing __typename or data throws instead of yielding a
        // partial object.
        val data = reader.readCustomType<ScalarJson>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        return AsGetFormSuccess(
          __typename = __typename,
          `data` = data
        )
      }

      fun Mapper(): ResponseFieldMapper<AsGetFormSuccess> =
          object : ResponseFieldMapper<AsGetFormSuccess> {
        override fun map(responseReader: ResponseReader): AsGetFormSuccess =
            AsGetFormSuccess.invoke(responseReader)
      }
    }
  }

  /**
   * The generic success view; its fields come from the shared Success fragment defined in
   * QUERY_DOCUMENT.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetForm {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's marshaller writes into the same writer, so its fields land beside
        // __typename in one object rather than nested under a key.
        fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(success.marshaller())
        }

      companion object {
        /**
         * This fragment field has no type conditions, so Success is read whatever the typename.
         * This class is only reached through Result, whose ISuccess condition check has already
         * matched.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        fun invoke(reader: ResponseReader): Fragments {
          val success = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            Success.invoke(reader)
          }!!
          return Fragments(
            success = success
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments =
              Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null,
          false, null))

      fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader as __typename, not from a nested object, because
        // the fragment fields sit at the same level of the reply.
        val fragments = Fragments.invoke(reader)
        return AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = object : ResponseFieldMapper<AsISuccess> {
          override fun map(responseReader: ResponseReader): AsISuccess =
              AsISuccess.invoke(responseReader)
        }
    }
  }

  /**
   * The generic failure view. It is built the same way as AsISuccess but reads the Failure
   * fragment, which carries code, status code, message and alerts.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetForm {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(failure.marshaller())
        }

      companion object {
        /**
         * As in AsISuccess, no condition guards this read; the IFailure match was already decided
         * in Result.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        fun invoke(reader: ResponseReader): Fragments {
          val failure = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            Failure.invoke(reader)
          }!!
          return Fragments(
            failure = failure
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments =
              Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null,
          false, null))

      fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return AsIFailure(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> =
          object : ResponseFieldMapper<AsIFailure> {
        override fun map(responseReader: ResponseReader): AsIFailure =
            AsIFailure.invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "e1ceffade0bbe90627fdc3b1187955542dd55cf5e104a7e8678b35385a9d7414"

    /**
     * Minified once, when the companion is initialised. The text declares $id as Int! and $version
     * as a nullable Int, matching the plain id and the Input-wrapped version. It also includes the
     * Success, Failure and AlertFragment fragments that the variant classes read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetFormById(\$id: Int!, \$version: Int) {\n  result: getForm(id: \$id, version: \$version) {\n    __typename\n    ... on GetFormSuccess {\n      data\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")

    /**
     * The name "GetFormById" matches the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "GetFormById"
      }
  }
}
