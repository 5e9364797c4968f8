/*
 * Defines the GraphQL mutation that sends a single email variable to the restorePassword field and
 * turns the reply into typed Kotlin objects. On the way out, variables() exposes the email both as
 * a map and through an input marshaller, and every composeRequestBody overload hands this object
 * to RequestBodyComposer. On the way in, every parse overload funnels into ResponseParser.parse,
 * which reaches Data.invoke through responseFieldMapper(), then Result.invoke, then the As*
 * fragment readers. Each nested class pairs a private RESPONSE_FIELDS array with an invoke reader
 * and a marshaller writer that index it the same way, so reordering an array breaks both
 * directions.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.Success
import java.io.IOException
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import com.apollographql.apollo.api.ResponseField as Field2
import unnamed.InputFieldMarshaller
import unnamed.InputFieldWriter
import unnamed.Mutation
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.QueryNormalizer
import unnamed.RequestBodyComposer
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ResponseWriter
import unnamed.ScalarTypeAdapters

/**
 * Equality and hashCode come only from email, because variables is declared in the body rather
 * than the constructor; two mutations with the same address compare equal.
 */
data class RestorePasswordMutation(
  val email: String
) : Mutation<RestorePasswordMutation.Data, RestorePasswordMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call; the key "email" must match the $email variable declared in
    // QUERY_DOCUMENT and referenced by Data's RESPONSE_FIELDS.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["email"] = email
      return result
    }

    // Writes the same value as valueMap under the same key, so a renamed variable has to change in
    // both places.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      @Throws(IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("email", email)
      }
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the minified text computed once when the companion initializes, not on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  /**
   * Entry point the parser uses for the top-level object; it only delegates to Data.invoke, so all
   * field handling lives in the nested companions.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Wrap data of operation.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The only overload that lets callers choose both flags; the shorter overloads below fix them.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = 
      RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Every other parse overload ends here; it reads the whole response from source using this
   * operation's mapper and the given scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a new Buffer so the BufferedSource overload can read them, e.g.
   * parse(bytes) goes to parse(bytes, DEFAULT), then to parse(Buffer, DEFAULT), then to
   * ResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses autoPersistQueries = false and withQueryDocument = true, so the request carries the full
   * query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestBodyComposer.compose(this, false, true,
      scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The result of the restorePassword action
   */
  data class Result(
    val __typename: String = "RestorePassword",
    val asRestorePasswordSuccess: AsRestorePasswordSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    // Writes __typename first and then hands writeFragment each fragment's marshaller; a fragment
    // that did not match is null and is passed as null rather than skipped.
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asRestorePasswordSuccess?.marshaller())
        writer.writeFragment(asISuccess?.marshaller())
        writer.writeFragment(asIFailure?.marshaller())
      }
    }

    companion object {
      /**
       * Index 0 is the plain __typename and indices 1 to 3 are fragment fields guarded by type
       * conditions, so a fragment is read only when the reply's __typename is in its list.
       * "RestorePasswordSuccess" appears in both the first and second lists, so a successful reply
       * fills asRestorePasswordSuccess and asISuccess together, while "RestorePasswordFailure"
       * fills only asIFailure.
       */
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forFragment("__typename", "__typename",
        listOf(Field2.Condition.typeCondition(arrayOf("RestorePasswordSuccess")))),
        Field2.forFragment("__typename", "__typename",
        listOf(Field2.Condition.typeCondition(arrayOf("GetUIsSuccess", "GetUISuccess",
        "GetUsersSuccess", "GetUserSuccess", "GetCurrentUserSuccess", "GetCompanySuccess",
        "GetUserGroupsSuccess", "GetUserGroupSuccess", "GetRolesSuccess", "GetRoleSuccess",
        "CreatePortalSessionSuccess", "CreateCheckoutSuccess", "GetDataListDefaultsSuccess",
        "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetFormsSuccess", "GetFormSuccess",
        "GetFormCategoriesSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess",
        "GetLookupsCustomSuccess", "GetLookupCustomSuccess", "GetCertificatesSuccess",
        "GetCertificateWithFormSuccess", "GetCertificateSuccess", "GetFilesSuccess",
        "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess",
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
        Field2.forFragment("__typename", "__typename",
        listOf(Field2.Condition.typeCondition(arrayOf("GetUIsFailure", "GetUIFailure",
        "GetUsersFailure", "GetUserFailure", "GetCurrentUserFailure", "GetCompanyFailure",
        "GetUserGroupsFailure", "GetUserGroupFailure", "GetRolesFailure", "GetRoleFailure",
        "CreatePortalSessionFailure", "CreateCheckoutFailure", "GetDataListDefaultsFailure",
        "GetDataGroupsFailure", "GetDataGroupFailure", "GetFormsFailure", "GetFormFailure",
        "GetFormCategoriesFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure",
        "Failure", "GetLookupsCustomFailure", "GetLookupCustomFailure", "GetCertificatesFailure",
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
       * __typename is required and the !! throws if it is absent; the three fragments stay
       * nullable because at most the matching ones are read.
       */
      operator fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asRestorePasswordSuccess = reader.readFragment<AsRestorePasswordSuccess>(RESPONSE_FIELDS[1]) { reader -> AsRestorePasswordSuccess(reader) }
        val asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader -> AsISuccess(reader) }
        val asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader -> AsIFailure(reader) }
        return Result(
          __typename = __typename,
          asRestorePasswordSuccess = asRestorePasswordSuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      /**
       * Wraps invoke for callers that need a ResponseFieldMapper instead of a direct reader call.
       */
      fun Mapper(): ResponseFieldMapper<Result> = object : ResponseFieldMapper<Result> {
        override fun map(responseReader: ResponseReader): Result = Result.invoke(responseReader)
      }
    }
  }

  /**
   * Common type for the three As* variants, letting each be written through its own marshaller.
   */
  interface ResultRestorePassword {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The shape read when the reply's type is RestorePasswordSuccess; data is a non-null string.
   */
  data class AsRestorePasswordSuccess(
    val __typename: String = "RestorePasswordSuccess",
    val `data`: String
  ) : ResultRestorePassword {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], data)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forString("data", "data", null, false, null)
      )

      /**
       * Both reads use !!, so a success reply missing data fails parsing with an exception instead
       * of yielding a partial object.
       */
      operator fun invoke(reader: ResponseReader): AsRestorePasswordSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val `data` = reader.readString(RESPONSE_FIELDS[1])!!
        return AsRestorePasswordSuccess(
          __typename = __typename,
          `data` = `data`
        )
      }

      fun Mapper(): ResponseFieldMapper<AsRestorePasswordSuccess> = object : ResponseFieldMapper<AsRestorePasswordSuccess> {
        override fun map(responseReader: ResponseReader): AsRestorePasswordSuccess =
            AsRestorePasswordSuccess.invoke(responseReader)
      }
    }
  }

  /**
   * Wraps the shared Success fragment, which holds the code, statusCode, message and alerts fields
   * selected in QUERY_DOCUMENT.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultRestorePassword {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment is written into the same writer after __typename, not as a nested object,
        // because its fields sit at the same level of the reply.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(success.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment field has no type condition, so it is always read, and the !! makes a
         * missing Success fragment a hard failure.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader -> Success(reader) }!!
          return Fragments(
            success = success
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader as __typename, because a fragment's fields share
        // the enclosing object's level.
        val fragments = Fragments(reader)
        return AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = object : ResponseFieldMapper<AsISuccess> {
        override fun map(responseReader: ResponseReader): AsISuccess = AsISuccess.invoke(responseReader)
      }
    }
  }

  /**
   * Mirror of AsISuccess for replies whose type appears in the failure list, carrying the shared
   * Failure fragment instead of Success.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultRestorePassword {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(failure.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Like the Success case, the unconditioned read plus !! means an IFailure reply without
          // Failure fields throws during parsing.
          val failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader -> Failure(reader) }!!
          return Fragments(
            failure = failure
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }
      }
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

      fun Mapper(): ResponseFieldMapper<AsIFailure> = object : ResponseFieldMapper<AsIFailure> {
        override fun map(responseReader: ResponseReader): AsIFailure = AsIFailure.invoke(responseReader)
      }
    }
  }

  /**
   * Root of the parsed reply; its single result property is read from the restorePassword field
   * under the alias result.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
      }
    }

    companion object {
      /**
       * The response name "result" is the alias and "restorePassword" is the schema field; the
       * argument map marks email as a Variable, so its value is taken from variables() rather than
       * being a literal. The false flag makes the field non-optional.
       */
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forObject("result", "restorePassword", mapOf(Pair("email", mapOf(
            Pair("kind", "Variable"), Pair("variableName", "email")))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! turns a null result, for example when the server returns only errors, into an
        // exception inside Data.invoke.
        val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader -> Result(reader) }!!
        return Data(
          result = result
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(); it must stay paired with QUERY_DOCUMENT, since
     * both describe the same operation.
     */
    const val OPERATION_ID: String =
        "c753110db5bcc1be1b7780a8cc5e365a8fd57c7ec60a0813352aa83b674219bb"

    /**
     * Minified once at class initialization; besides the mutation it carries the Success,
     * AlertFragment and Failure fragments, and the alias result and the type conditions here must
     * match the RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryNormalizer
        .minify("mutation RestorePassword(\$email: String!) {\n  result: restorePassword(email: \$email) {\n    __typename\n    ... on RestorePasswordSuccess {\n      data\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")

    /**
     * Returns "RestorePassword", the same name declared after mutation in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RestorePassword"
    }
  }
}
