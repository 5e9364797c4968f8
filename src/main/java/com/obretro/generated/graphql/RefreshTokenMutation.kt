/*
 * Defines a GraphQL mutation that sends an access token and a refresh token and reads back a
 * result whose runtime type decides which branch is filled. On the way out, `variables()` exposes
 * both strings as a map and through an input marshaller. The `composeRequestBody` overloads then
 * hand the operation, with `QUERY_DOCUMENT` and `OPERATION_ID`, to `RequestComposer`. On the way
 * in, every `parse` overload ends in `ResponseParser.parse`, which uses `responseFieldMapper()` to
 * build `Data`. `Data` reads the aliased `result` object into `Result`, which reads `__typename`
 * and then tries three type-conditioned fragments. Each nested class pairs a `RESPONSE_FIELDS`
 * array in its companion with a reader (`invoke`) and a `marshaller()` that writes the same fields
 * in the same order, so reading and writing stay symmetric.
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
import unnamed.RequestComposer
import unnamed.ResponseFieldMapper
import unnamed.ResponseMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ResponseWriter
import unnamed.ScalarTypeAdapters

/**
 * Immutable operation instance. Only `accessToken` and `refreshToken` take part in the data-class
 * `equals`, `hashCode` and `copy`, because the body properties are not constructor parameters.
 */
data class RefreshTokenMutation(
  val accessToken: String,
  val refreshToken: String
) : Mutation<RefreshTokenMutation.Data, RefreshTokenMutation.Data, Operation.Variables> {
  /**
   * Returns the companion constant, so every instance of this mutation reports the same id
   * whatever its variables are.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * `Data` is used as both the raw and the wrapped type parameter, so no conversion is needed and
   * the value, including null, passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Creates a new mapper on each call. It delegates to `Data(responseReader)`, which resolves to
   * `Data.Companion.invoke`, the same path `Data.Mapper()` uses.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * The anonymous `Variables` object reads the enclosing instance's properties. The JVM
   * `transient` modifier keeps it out of Java serialization, and as a body property it is excluded
   * from data-class equality.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new mutable map on each call. The keys must match the `$accessToken` and
    // `$refreshToken` variables declared in `QUERY_DOCUMENT` and the `variableName` entries in
    // `Data.RESPONSE_FIELDS`. Renaming one side alone leaves a variable unbound.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["accessToken"] = accessToken
      result["refreshToken"] = refreshToken
      return result
    }

    // Writes the same two variables under the same names as `valueMap`. Both properties are
    // non-null `String`, so a value is passed for each one.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("accessToken", accessToken)
        writer.writeString("refreshToken", refreshToken)
      }
    }
  }

  /**
   * Main parsing entry point. The other three `parse` overloads funnel into this one.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new `Buffer`, which serves as the `BufferedSource`, and reuses the
   * overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses `ScalarTypeAdapters.DEFAULT`. This operation declares only `String` variables and fields,
   * so no custom scalar adapter is involved.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Same as the `ByteString` overload above, with the default adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The positional arguments follow the order of the three-flag overload below: `false` for
   * `autoPersistQueries` and `true` for `withQueryDocument`.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestComposer.compose(
    this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the overload above, with `ScalarTypeAdapters.DEFAULT`.
   */
  override fun composeRequestBody(): ByteString = RequestComposer.compose(this, false,
      true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags. The two shorter overloads fix them to `false` and `true`.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Response data of this operation.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    // Writes `result` under the aliased field definition and delegates its contents to
    // `Result.marshaller()`.
    override fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
      }
    }

    companion object {
      /**
       * One non-optional object field. The response key is the alias `result`, while the schema
       * field is `refreshToken`. Its arguments are variable references by name, not literal
       * values, so they stay valid for any token pair but must match the keys produced by
       * `valueMap()`.
       */
      private val RESPONSE_FIELDS = arrayOf<Field2>(
        Field2.forObject(
          responseName = "result",
          fieldName = "refreshToken",
          arguments =
              mapOf<String, Any?>("accessToken" to
              mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "accessToken"
              ), "refreshToken" to
              mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "refreshToken"
              )),
          optional = false,
          conditions = null
        )
      )

      /**
       * Mapper form of `invoke`, for callers that need a `ResponseFieldMapper` rather than a
       * direct call.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
      }

      /**
       * `result` is declared non-optional, so `!!` turns a null object into a
       * `NullPointerException` instead of building a `Data` with no result.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
          Result(reader)
        }!!
        return Data(result)
      }
    }
  }

  /**
   * Holds one response `result`. `__typename` is always read, and each `as…` property is set only
   * when that type name satisfies the matching fragment condition. For example, `RefreshSuccess`
   * appears in both the first and the second condition lists, so it fills `asRefreshSuccess` and
   * `asISuccess` and leaves `asIFailure` null. `RefreshFailure` appears only in the third list, so
   * it fills `asIFailure` alone.
   */
  data class Result(
    val __typename: String = "Refresh",
    val asRefreshSuccess: AsRefreshSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes `__typename` first and then the three branches in the same order as
     * `RESPONSE_FIELDS`. A branch that is null passes null to `writeFragment`.
     */
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asRefreshSuccess?.marshaller())
        writer.writeFragment(asISuccess?.marshaller())
        writer.writeFragment(asIFailure?.marshaller())
      }
    }

    companion object {
      /**
       * Index 0 is the plain `__typename` string. Indices 1–3 are fragment entries, one per
       * branch, each carrying the set of concrete type names that select it. The order must match
       * the reads in `invoke` and the writes in `marshaller()`. Adding a schema type that
       * implements `ISuccess` or `IFailure` means adding its name to the matching list, or that
       * branch stays null for it.
       */
      private val RESPONSE_FIELDS = arrayOf<Field2>(
        Field2.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        Field2.forFragment(
          responseName = "__typename",
          fieldName = "__typename",
          conditions = listOf(Field2.Condition.typeCondition(arrayOf("RefreshSuccess")))
        ),
        Field2.forFragment(
          responseName = "__typename",
          fieldName = "__typename",
          conditions = listOf(Field2.Condition.typeCondition(arrayOf(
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
          )))
        ),
        Field2.forFragment(
          responseName = "__typename",
          fieldName = "__typename",
          conditions = listOf(Field2.Condition.typeCondition(arrayOf(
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
          )))
        )
      )

      fun Mapper(): ResponseFieldMapper<Result> = object : ResponseFieldMapper<Result> {
        override fun map(responseReader: ResponseReader): Result = invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Result {
        // `__typename` is required. A missing value throws here, before any fragment is tried.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Unlike `__typename`, the three fragment reads keep their nullable result. A non-matching
        // type simply leaves that branch null, and more than one branch may be non-null.
        val asRefreshSuccess = reader.readFragment<AsRefreshSuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsRefreshSuccess(reader)
        }
        val asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess(reader)
        }
        val asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure(reader)
        }
        return Result(__typename, asRefreshSuccess, asISuccess, asIFailure)
      }
    }
  }

  /**
   * Common supertype of the three branch classes. It only guarantees that each branch can marshal
   * itself back into a response.
   */
  interface ResultRefresh {
    fun marshaller(): ResponseMarshaller
  }

  /**
   * Branch for a successful refresh. It nests the new token pair under `data`.
   */
  data class AsRefreshSuccess(
    val __typename: String = "RefreshSuccess",
    val data: Data1
  ) : ResultRefresh {
    /**
     * Writes `__typename` and then `data` as a nested object, mirroring the two entries of
     * `RESPONSE_FIELDS`.
     */
    override fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<Field2>(
        Field2.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        Field2.forObject(
          responseName = "data",
          fieldName = "data",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      fun Mapper(): ResponseFieldMapper<AsRefreshSuccess> = object : ResponseFieldMapper<AsRefreshSuccess> {
        override fun map(responseReader: ResponseReader): AsRefreshSuccess = invoke(responseReader)
      }

      /**
       * Both fields are non-optional, so a missing `__typename` or `data` throws instead of
       * producing a partial branch.
       */
      operator fun invoke(reader: ResponseReader): AsRefreshSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val data = reader.readObject<Data1>(RESPONSE_FIELDS[1]) { reader ->
          Data1(reader)
        }!!
        return AsRefreshSuccess(__typename, data)
      }
    }
  }

  /**
   * Token payload returned on success. `token` is the new access token and `refreshToken` is its
   * paired refresh token, both read as required strings.
   */
  data class Data1(
    val __typename: String = "TokenDto",
    val token: String,
    val refreshToken: String
  ) {
    /**
     * Writes the three strings in the same order they are read in `invoke`.
     */
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], token)
        writer.writeString(RESPONSE_FIELDS[2], refreshToken)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<Field2>(
        Field2.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        Field2.forString(
          responseName = "token",
          fieldName = "token",
          arguments = null,
          optional = false,
          conditions = null
        ),
        Field2.forString(
          responseName = "refreshToken",
          fieldName = "refreshToken",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      fun Mapper(): ResponseFieldMapper<Data1> = object : ResponseFieldMapper<Data1> {
        override fun map(responseReader: ResponseReader): Data1 = invoke(responseReader)
      }

      /**
       * Each `!!` makes the corresponding field mandatory. For example, a payload with `token` but
       * no `refreshToken` fails on the third read rather than yielding an empty string.
       */
      operator fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val token = reader.readString(RESPONSE_FIELDS[1])!!
        val refreshToken = reader.readString(RESPONSE_FIELDS[2])!!
        return Data1(__typename, token, refreshToken)
      }
    }
  }

  /**
   * Branch for any type implementing `ISuccess`. It keeps `__typename` plus the shared `Success`
   * fragment, read from the same reader.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultRefresh {
    /**
     * The fragment holder writes into the same writer rather than a nested object, because
     * fragment fields sit beside `__typename` at the same level.
     */
    override fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<Field2>(
        Field2.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        Field2.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      fun Mapper(): ResponseFieldMapper<AsISuccess> = object : ResponseFieldMapper<AsISuccess> {
        override fun map(responseReader: ResponseReader): AsISuccess = invoke(responseReader)
      }

      /**
       * `Fragments(reader)` is given this same reader, so the `Success` fragment is read from the
       * `result` object itself.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return AsISuccess(__typename, fragments)
      }
    }

    /**
     * Wraps the shared `Success` fragment so this branch can read and write it as one unit.
     */
    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(success.marshaller())
        }
      }

      companion object {
        /**
         * The fragment entry has no conditions of its own. The type check already happened when
         * `Result` chose this branch.
         */
        private val RESPONSE_FIELDS = arrayOf<Field2>(
          Field2.forFragment(
            responseName = "__typename",
            fieldName = "__typename",
            conditions = null
          )
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
        }

        /**
         * Inside this branch the `Success` fragment is treated as mandatory, and `!!` throws if
         * the reader yields null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
            Success(reader)
          }!!
          return Fragments(success)
        }
      }
    }
  }

  /**
   * Branch for any type implementing `IFailure`, mirroring `AsISuccess` with the shared `Failure`
   * fragment in its place.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultRefresh {
    /**
     * Writes `__typename` and then the `Failure` fragment into the same writer, mirroring
     * `invoke`.
     */
    override fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<Field2>(
        Field2.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        Field2.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      fun Mapper(): ResponseFieldMapper<AsIFailure> = object : ResponseFieldMapper<AsIFailure> {
        override fun map(responseReader: ResponseReader): AsIFailure = invoke(responseReader)
      }

      /**
       * Reads `__typename` and then builds `Fragments` from this same reader, exactly as the
       * success branch does.
       */
      operator fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return AsIFailure(__typename, fragments)
      }
    }

    /**
     * Wraps the shared `Failure` fragment so this branch can read and write it as one unit.
     */
    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(failure.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf<Field2>(
          Field2.forFragment(
            responseName = "__typename",
            fieldName = "__typename",
            conditions = null
          )
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
        }

        /**
         * Inside this branch the `Failure` fragment is treated as mandatory, and a null read
         * throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
            Failure(reader)
          }!!
          return Fragments(failure)
        }
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by `operationId()`. It is the same for every instance and does not
     * depend on the variables.
     */
    const val OPERATION_ID: String =
        "c18beadfd96c9a782e7ce134f18af6011992d7241c31339e597ffd716ce0f7d4"

    /**
     * Minified once, when the companion is initialized. The document has to define the `Success`,
     * `AlertFragment` and `Failure` fragments it spreads. Its selection must stay aligned with the
     * `RESPONSE_FIELDS` arrays: the `result` alias, `__typename`, and `data` with `token` and
     * `refreshToken`. Otherwise the reader looks for fields the server never sent.
     */
    val QUERY_DOCUMENT: String = QueryNormalizer.minify(
      "mutation RefreshToken(\$accessToken: String!, \$refreshToken: String!) {\n" +
      "  result: refreshToken(accessToken: \$accessToken, refreshToken: \$refreshToken) {\n" +
      "    __typename\n" +
      "    ... on RefreshSuccess {\n" +
      "      data {\n" +
      "        __typename\n" +
      "        token\n" +
      "        refreshToken\n" +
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
     * Returns the same name that the document declares after `mutation`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RefreshToken"
    }
  }
}
