/*
 * Defines a GraphQL mutation that changes a password, carrying the old and new password as its two
 * variables. A client composes the request body from the minified query document and the variable
 * map, then parses the response through the parse overloads, which all end in ResponseParser with
 * this operation supplying the expected fields. Parsing starts at Data, which reads the aliased
 * result object and hands it to Result. Result tries three fragment fields whose type conditions
 * are matched against __typename, and fills whichever apply. The As* classes and their Fragments
 * wrappers mirror the three inline fragments of the query, and each marshaller writes fields back
 * out in the order they are read.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.Success
import java.io.IOException
import unnamed.ApolloResponse
import unnamed.BufferedSource
import unnamed.Buffer
import unnamed.ByteString
import com.apollographql.apollo.api.ResponseField as Field
import unnamed.InputFieldMarshaller
import unnamed.Mutation
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.QueryNormalizer
import unnamed.RequestBodyComposer
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters

/**
 * Both passwords are non-null Strings, matching the String! variable types declared in
 * QUERY_DOCUMENT; as a data class, two instances with equal passwords compare equal.
 */
data class UpdatePasswordMutation(
  val oldPassword: String,
  val password: String
) : Mutation<UpdatePasswordMutation.Data, UpdatePasswordMutation.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID, so every instance reports the same id whatever passwords it
   * carries.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      // The names written here must match $oldPassword and $password in QUERY_DOCUMENT, or the
      // mutation's variables are left unbound on the server side.
      return InputFieldMarshaller { writer ->
        writer.writeString("oldPassword", oldPassword)
        writer.writeString("password", password)
      }
    }

    override fun valueMap(): Map<String, Any> {
      // LinkedHashMap keeps insertion order, so iteration yields oldPassword first and password
      // second, the same order the marshaller writes.
      val listBuilder = LinkedHashMap<String, Any>()
      listBuilder["oldPassword"] = oldPassword
      listBuilder["password"] = password
      return listBuilder
    }
  }

  /**
   * Data is both the raw and the wrapped type in the Mutation signature, so the parsed value
   * passes through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Root mapper: each read starts at Data and descends through Result into the fragment views.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { Data(it) }

  /**
   * All parse overloads converge here: ByteString versions wrap the bytes in a Buffer, and
   * versions without adapters pass ScalarTypeAdapters.DEFAULT; an IOException from reading the
   * source propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a fresh Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
   * full query text; the no-argument overload below does the same with the default adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Forwards both flags unchanged, letting the caller pick persisted-query mode or omit the
   * document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the response, holding the single non-null object read from the aliased updatePassword
   * field.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { Data.invoke(it) }
      }

      /**
       * One entry: response key result aliased from field updatePassword, whose arguments name the
       * two variables instead of embedding their values, with false passed as the optional flag.
       */
      private val RESPONSE_FIELDS = arrayOf(
          Field.forObject("result", "updatePassword", mapOf<String, Any>(
              "oldPassword" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "oldPassword"
              ),
              "password" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "password"
              )
          ), false, null))

      /**
       * The !! turns a missing or null result into a NullPointerException, so a response whose
       * result is null never becomes a Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
              Result(reader)
            }!!
        )
      }
    }
  }

  /**
   * The __typename default only applies when constructing directly; invoke always passes the value
   * read from the response.
   */
  data class Result(
    val __typename: String = "UpdateUserPassword",
    val asUpdateUserPasswordSuccess: AsUpdateUserPasswordSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename first, then the three fragment marshallers in read order, passing null for
     * any view that is absent.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asUpdateUserPasswordSuccess?.marshaller())
        writer.writeFragment(asISuccess?.marshaller())
        writer.writeFragment(asIFailure?.marshaller())
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Result> {
        return ResponseFieldMapper { Result.invoke(it) }
      }

      /**
       * Index 0 is __typename; indexes 1 to 3 are fragment fields whose type conditions list the
       * concrete types each inline fragment covers. UpdateUserPasswordSuccess appears at index 1
       * and also in the ISuccess list at index 2, so one success response can fill both
       * asUpdateUserPasswordSuccess and asISuccess, while index 3 covers the failure types
       * including the plain Failure type.
       */
      private val RESPONSE_FIELDS = arrayOf(Field.forString("__typename", "__typename", null,
          false, null),
          Field.forFragment("__typename", "__typename", listOf(Field.Condition.typeCondition(
              arrayOf("UpdateUserPasswordSuccess")))),
          Field.forFragment("__typename", "__typename", listOf(Field.Condition.typeCondition(
              arrayOf("GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess",
              "GetCurrentUserSuccess", "GetCompanySuccess", "GetUserGroupsSuccess",
              "GetUserGroupSuccess", "GetRolesSuccess", "GetRoleSuccess",
              "CreatePortalSessionSuccess", "CreateCheckoutSuccess", "GetDataListDefaultsSuccess",
              "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetFormsSuccess", "GetFormSuccess",
              "GetFormCategoriesSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess",
              "GetLookupsCustomSuccess", "GetLookupCustomSuccess", "GetCertificatesSuccess",
              "GetCertificateWithFormSuccess", "GetCertificateSuccess", "GetFilesSuccess",
              "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess",
              "GetLookupsSuccess", "GetLookupsByDataListSuccess", "UpdateUserSuccess",
              "CreateUserSuccess", "DeleteUserSuccess", "UpdateUserPasswordSuccess",
              "UpdateCompanySuccess", "LoginSuccess", "RefreshSuccess", "SignUpSuccess",
              "ResetPasswordSuccess", "RestorePasswordSuccess", "DeleteUserGroupSuccess",
              "UpdateUserGroupSuccess", "CreateUserGroupSuccess", "DeleteRoleSuccess",
              "UpdateRoleSuccess", "CreateRoleSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess",
              "CreateRecordLookupSuccess", "UpdateRecordLookupSuccess", "DeleteRecordLookupSuccess",
              "UpdateCertificateSuccess", "DuplicateCertificateSuccess", "CreateCertificateSuccess",
              "DeleteCertificateSuccess", "UploadFileSuccess", "UploadPublicFileSuccess",
              "UpdateRecordGroupSuccess", "CreateRecordGroupSuccess", "DeleteRecordGroupSuccess",
              "AppleLoginSuccess", "AppleSignUpSuccess")))),
          Field.forFragment("__typename", "__typename", listOf(Field.Condition.typeCondition(
              arrayOf("GetUIsFailure", "GetUIFailure", "GetUsersFailure", "GetUserFailure",
              "GetCurrentUserFailure", "GetCompanyFailure", "GetUserGroupsFailure",
              "GetUserGroupFailure", "GetRolesFailure", "GetRoleFailure",
              "CreatePortalSessionFailure", "CreateCheckoutFailure", "GetDataListDefaultsFailure",
              "GetDataGroupsFailure", "GetDataGroupFailure", "GetFormsFailure", "GetFormFailure",
              "GetFormCategoriesFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure",
              "Failure", "GetLookupsCustomFailure", "GetLookupCustomFailure",
              "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCertificateFailure",
              "GetFilesFailure", "GetPublicFilesFailure", "GetRecordGroupsFailure",
              "GetRecordGroupFailure", "GetLookupsFailure", "GetLookupsByDataListFailure",
              "UpdateUserFailure", "CreateUserFailure", "DeleteUserFailure",
              "UpdateUserPasswordFailure", "UpdateCompanyFailure", "LoginFailure", "RefreshFailure",
              "SignUpFailure", "ResetPasswordFailure", "RestorePasswordFailure",
              "DeleteUserGroupFailure", "UpdateUserGroupFailure", "CreateUserGroupFailure",
              "DeleteRoleFailure", "UpdateRoleFailure", "CreateRoleFailure", "GoogleLoginFailure",
              "GoogleSignUpFailure", "CreateRecordLookupFailure", "UpdateRecordLookupFailure",
              "DeleteRecordLookupFailure", "UpdateCertificateFailure", "DuplicateCertificateFailure",
              "CreateCertificateFailure", "DeleteCertificateFailure", "UploadFileFailure",
              "UploadPublicFileFailure", "UpdateRecordGroupFailure", "CreateRecordGroupFailure",
              "DeleteRecordGroupFailure", "AppleLoginFailure", "AppleSignUpFailure")))))

      /**
       * __typename must be present because of the !!; each fragment read may yield null, so an
       * UpdateUserPasswordFailure response leaves the first two views null and sets only
       * asIFailure.
       */
      operator fun invoke(reader: ResponseReader): Result {
        return Result(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            asUpdateUserPasswordSuccess = reader.readFragment<AsUpdateUserPasswordSuccess>(RESPONSE_FIELDS[1]) { reader ->
              AsUpdateUserPasswordSuccess(reader)
            },
            asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
              AsISuccess(reader)
            },
            asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
              AsIFailure(reader)
            }
        )
      }
    }
  }

  /**
   * View for the concrete success type, adding the required data string next to __typename.
   */
  data class AsUpdateUserPasswordSuccess(
    val __typename: String = "UpdateUserPasswordSuccess",
    val `data`: String
  ) : ResultUpdateUserPassword {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], `data`)
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<AsUpdateUserPasswordSuccess> {
        return ResponseFieldMapper { AsUpdateUserPasswordSuccess.invoke(it) }
      }

      private val RESPONSE_FIELDS = arrayOf(Field.forString("__typename", "__typename", null,
          false, null),
          Field.forString("data", "data", null, false, null))

      /**
       * Both reads use !!, so a matching response that lacks data throws NullPointerException
       * instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): AsUpdateUserPasswordSuccess {
        return AsUpdateUserPasswordSuccess(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            data = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }
    }
  }

  /**
   * Common supertype of the three views, exposing only marshaller so a caller can serialize
   * whichever view is present without knowing its type.
   */
  interface ResultUpdateUserPassword {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * View for any type listed under ISuccess; its shared fields live in the Success fragment held
   * by Fragments.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultUpdateUserPassword {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Reuses the same writer, so the Success fields land at the same level as __typename
        // rather than inside a nested object.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(success.marshaller())
        }
      }

      companion object {
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { Fragments.invoke(it) }
        }

        /**
         * This fragment field carries no type condition, so the Success read is not filtered by
         * __typename a second time.
         */
        private val RESPONSE_FIELDS = arrayOf(Field.forFragment("__typename", "__typename", null))

        /**
         * The !! makes a missing Success fragment throw NullPointerException instead of yielding
         * an AsISuccess without its fields.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
              success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
                Success(reader)
              }!!
          )
        }
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<AsISuccess> {
        return ResponseFieldMapper { AsISuccess.invoke(it) }
      }

      private val RESPONSE_FIELDS = arrayOf(Field.forString("__typename", "__typename", null,
          false, null),
          Field.forString("__typename", "__typename", null, false, null))

      /**
       * Passes the same reader to Fragments.invoke, so the Success fields are read from this
       * object and not from a child.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess {
        return AsISuccess(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader)
        )
      }
    }
  }

  /**
   * View for any type listed under IFailure; it mirrors AsISuccess with the Failure fragment in
   * place of Success.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultUpdateUserPassword {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(failure.marshaller())
        }
      }

      companion object {
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { Fragments.invoke(it) }
        }

        private val RESPONSE_FIELDS = arrayOf(Field.forFragment("__typename", "__typename", null))

        /**
         * The !! makes a missing Failure fragment throw NullPointerException instead of yielding
         * an AsIFailure without its details.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
              failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
                Failure(reader)
              }!!
          )
        }
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<AsIFailure> {
        return ResponseFieldMapper { AsIFailure.invoke(it) }
      }

      private val RESPONSE_FIELDS = arrayOf(Field.forString("__typename", "__typename", null,
          false, null),
          Field.forString("__typename", "__typename", null, false, null))

      /**
       * As in AsISuccess, the same reader feeds Fragments.invoke, so the Failure fields come from
       * this object's level.
       */
      operator fun invoke(reader: ResponseReader): AsIFailure {
        return AsIFailure(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader)
        )
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() for every instance, whatever the passwords.
     */
    const val OPERATION_ID: String =
        "5f35681bc0fbf6e255420ccdf00e258b78f36b4bc92e07e8320b3cdcc194c10f"

    /**
     * Minified once when the companion object initializes; the text carries the Success,
     * AlertFragment and Failure definitions alongside the operation, since the operation spreads
     * Success and Failure and both of those spread AlertFragment.
     */
    val QUERY_DOCUMENT: String = QueryNormalizer.minify("mutation UpdatePassword(\$oldPassword: String!, \$password: String!) {\n  result: updatePassword(oldPassword: \$oldPassword, password: \$password) {\n    __typename\n    ... on UpdateUserPasswordSuccess {\n      data\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")

    /**
     * Reported by name() and matching the operation name UpdatePassword declared in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdatePassword"
    }
  }
}
