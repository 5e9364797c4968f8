/*
 * Describes the SignUp GraphQL mutation: it carries the email and password variables, supplies the
 * query text, id and name, and turns a response into a typed tree of data classes and back. On the
 * request side the variables object writes both inputs, and the composeRequestBody overloads hand
 * this operation to RequestBodyComposer. On the response side the parse overloads all end in
 * ResponseParser with this operation, and responseFieldMapper starts reading at Data, which reads
 * Result, which reads up to three type-conditioned branches from the same object. Each nested
 * class pairs a RESPONSE_FIELDS array with an invoke reader and a marshaller writer that index it
 * in the same order, so the three must be changed together.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.Success
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import com.apollographql.apollo.api.ResponseField as Field
import unnamed.InputFieldMarshaller
import unnamed.Mutation
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.QueryNormalizer
import unnamed.RequestBodyComposer
import unnamed.ResponseFieldMapper
import unnamed.ResponseMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters

/**
 * Being a data class, equality, hashing and copy go by email and password only, since the
 * variables field is declared in the body rather than the constructor.
 */
public data class SignUpMutation(
  public val email: String,
  public val password: String
) : Mutation<SignUpMutation.Data, SignUpMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes both inputs as strings under the names the query declares ($email and $password), so
    // a renamed or added variable must change here, in valueMap and in QUERY_DOCUMENT together.
    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("email", this@SignUpMutation.email)
      writer.writeString("password", this@SignUpMutation.password)
    }

    // Exposes the same two values as a map keyed by variable name; it reads the properties on each
    // call, so it always matches the constructor arguments.
    public override fun valueMap(): Map<String, Any?> = mapOf(   "email" to this@SignUpMutation.email,
         "password" to this@SignUpMutation.password)
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns its argument unchanged because the operation's data type and its wrapped type are both
   * Data, so no conversion is needed and null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The one overload that does the work; the other three only fill in a default or convert their
   * input and then land here.
   */
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh Buffer so they can be read as a BufferedSource, then delegates with
   * the caller's adapters.
   */
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
   */
  public override fun parse(source: BufferedSource): ApolloResponse<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text goes
   * into the body rather than only OPERATION_ID.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, with ScalarTypeAdapters.DEFAULT in place of caller-supplied
   * adapters.
   */
  public override fun composeRequestBody(): ByteString = RequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller choose whether to request persisted-query handling and
   * whether to include the query text.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Entry point for reading a response: each read begins at Data, whose invoke walks down through
   * Result and its branches.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data.invoke(it) }

  /**
   * Common type of the three branch classes, so Result can treat any of them as something that
   * writes itself back through a marshaller.
   */
  public interface ResultSignUp {
    public fun marshaller(): ResponseMarshaller
  }

  /**
   * Token pair delivered by a successful sign-up; the __typename default applies only when built
   * directly, since invoke always passes the value read from the response.
   */
  public data class Data1(
    public val __typename: String = "TokenDto",
    public val token: String,
    public val refreshToken: String
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, the same order invoke reads them.
     */
    public fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Data1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Data1.token)
      writer.writeString(RESPONSE_FIELDS[2], this@Data1.refreshToken)
    }

    public companion object {
      /**
       * All three fields are marked non-nullable strings, which matches the !! on each read below.
       */
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forString("__typename", "__typename", null, false, null),
        Field.forString("token", "token", null, false, null),
        Field.forString("refreshToken", "refreshToken", null, false, null)
      )

      /**
       * Reads typename, token and refreshToken in order; if any of them comes back null, the !!
       * throws NullPointerException and no Data1 is built.
       */
      public operator fun invoke(reader: ResponseReader): Data1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val token = readString(RESPONSE_FIELDS[1])!!
        val refreshToken = readString(RESPONSE_FIELDS[2])!!
        Data1(
          __typename = __typename,
          token = token,
          refreshToken = refreshToken
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Branch filled when the result's type is SignUpSuccess; it carries the nested token object
   * under the field data.
   */
  public data class AsSignUpSuccess(
    public val __typename: String = "SignUpSuccess",
    public val `data`: Data1
  ) : ResultSignUp {
    override fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsSignUpSuccess.__typename)
      // Nests the token pair as an object under data rather than writing its fields at this level,
      // matching how invoke reads it.
      writer.writeObject(RESPONSE_FIELDS[1], this@AsSignUpSuccess.data.marshaller())
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forString("__typename", "__typename", null, false, null),
        Field.forObject("data", "data", null, false, null)
      )

      /**
       * Reads the typename, then descends into the data object with Data1's reader; a missing data
       * object makes the !! throw.
       */
      public operator fun invoke(reader: ResponseReader): AsSignUpSuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val `data` = readObject<Data1>(RESPONSE_FIELDS[1]) { reader ->
          Data1.invoke(reader)
        }!!
        AsSignUpSuccess(
          __typename = __typename,
          `data` = `data`
        )
      }

      public fun Mapper(): ResponseFieldMapper<AsSignUpSuccess> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Branch for any result type that implements ISuccess; its content comes from the shared Success
   * fragment rather than from fields listed here.
   */
  public data class AsISuccess(
    public val __typename: String = "ISuccess",
    public val fragments: Fragments
  ) : ResultSignUp {
    override fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsISuccess.__typename)
      // Lets the fragment write its own fields at the same level as __typename instead of nesting
      // them under a new object.
      this@AsISuccess.fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the spread-in Success fragment so it can be read and written as one unit.
     */
    public data class Fragments(
      public val success: Success
    ) {
      public fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.success.marshaller())
      }

      public companion object {
        /**
         * A single unconditional fragment field (no type condition), so the reader is asked for
         * Success whatever the concrete type is.
         */
        private val RESPONSE_FIELDS: Array<Field> = arrayOf(
          Field.forFragment("__typename", "__typename", null)
        )

        /**
         * Builds Success from the same reader; if the reader yields no fragment, the !! on success
         * throws NullPointerException.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val success = readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
            Success.invoke(reader)
          }
          Fragments(
            success = success!!
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          invoke(it)
        }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forString("__typename", "__typename", null, false, null),
        Field.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then passes this same reader to Fragments, because in the query the
       * Success spread sits directly inside the ISuccess branch and not under a nested field.
       */
      public operator fun invoke(reader: ResponseReader): AsISuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(this)
        AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }

      public fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Counterpart of AsISuccess for result types implementing IFailure, filled from the shared
   * Failure fragment.
   */
  public data class AsIFailure(
    public val __typename: String = "IFailure",
    public val fragments: Fragments
  ) : ResultSignUp {
    override fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsIFailure.__typename)
      this@AsIFailure.fragments.marshaller().marshal(writer)
    }

    public data class Fragments(
      public val failure: Failure
    ) {
      public fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.failure.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<Field> = arrayOf(
          Field.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the Failure fragment unconditionally; a null result makes the !! below throw.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val failure = readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
            Failure.invoke(reader)
          }
          Fragments(
            failure = failure!!
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          invoke(it)
        }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forString("__typename", "__typename", null, false, null),
        Field.forString("__typename", "__typename", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): AsIFailure = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Reuses this reader for the fragment, as AsISuccess does, because the Failure spread has
        // no wrapping field.
        val fragments = Fragments.invoke(this)
        AsIFailure(
          __typename = __typename,
          fragments = fragments
        )
      }

      public fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * The sign-up result as a union of three independent, nullable branches; none, one or several
   * may be set, depending on which type conditions the response's __typename matches.
   */
  public data class Result(
    public val __typename: String = "SignUp",
    public val asSignUpSuccess: AsSignUpSuccess?,
    public val asISuccess: AsISuccess?,
    public val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename, then lets each present branch write its own fields; a null branch is
     * passed as a null marshaller.
     */
    public fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Result.__typename)
      writer.writeFragment(this@Result.asSignUpSuccess?.marshaller())
      writer.writeFragment(this@Result.asISuccess?.marshaller())
      writer.writeFragment(this@Result.asIFailure?.marshaller())
    }

    public companion object {
      /**
       * Index 1 matches only SignUpSuccess; index 2 lists success type names and index 3 failure
       * type names, and SignUpSuccess appears in both index 1 and index 2.
       */
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forString("__typename", "__typename", null, false, null),
        Field.forFragment("__typename", "__typename",
            listOf(Field.Condition.typeCondition(arrayOf("SignUpSuccess")))),
        Field.forFragment("__typename", "__typename",
            listOf(Field.Condition.typeCondition(arrayOf("GetUIsSuccess",
            "GetUISuccess","GetUsersSuccess","GetUserSuccess","GetCurrentUserSuccess",
            "GetCompanySuccess","GetUserGroupsSuccess","GetUserGroupSuccess",
            "GetRolesSuccess","GetRoleSuccess","CreatePortalSessionSuccess",
            "CreateCheckoutSuccess","GetDataListDefaultsSuccess",
            "GetDataGroupsSuccess","GetDataGroupSuccess","GetFormsSuccess",
            "GetFormSuccess","GetFormCategoriesSuccess","GetLookupsSystemSuccess",
            "GetLookupSystemSuccess","GetLookupsCustomSuccess","GetLookupCustomSuccess",
            "GetCertificatesSuccess","GetCertificateWithFormSuccess","GetCertificateSuccess",
            "GetFilesSuccess","GetPublicFilesSuccess","GetRecordGroupsSuccess",
            "GetRecordGroupSuccess","GetLookupsSuccess","GetLookupsByDataListSuccess",
            "UpdateUserSuccess","CreateUserSuccess","DeleteUserSuccess","UpdateUserPasswordSuccess",
            "UpdateCompanySuccess","LoginSuccess","RefreshSuccess","SignUpSuccess",
            "ResetPasswordSuccess","RestorePasswordSuccess","DeleteUserGroupSuccess",
            "UpdateUserGroupSuccess","CreateUserGroupSuccess","DeleteRoleSuccess",
            "UpdateRoleSuccess","CreateRoleSuccess","GoogleLoginSuccess",
            "GoogleSignUpSuccess","CreateRecordLookupSuccess","UpdateRecordLookupSuccess",
            "DeleteRecordLookupSuccess","UpdateCertificateSuccess","DuplicateCertificateSuccess",
            "CreateCertificateSuccess","DeleteCertificateSuccess","UploadFileSuccess",
            "UploadPublicFileSuccess","UpdateRecordGroupSuccess",
            "CreateRecordGroupSuccess","DeleteRecordGroupSuccess","AppleLoginSuccess",
            "AppleSignUpSuccess")))),
        Field.forFragment("__typename", "__typename",
            listOf(Field.Condition.typeCondition(arrayOf("GetUIsFailure",
            "GetUIFailure","GetUsersFailure","GetUserFailure","GetCurrentUserFailure",
            "GetCompanyFailure","GetUserGroupsFailure","GetUserGroupFailure",
            "GetRolesFailure","GetRoleFailure","CreatePortalSessionFailure","CreateCheckoutFailure",
            "GetDataListDefaultsFailure","GetDataGroupsFailure","GetDataGroupFailure",
            "GetFormsFailure","GetFormFailure","GetFormCategoriesFailure",
            "GetLookupsSystemFailure","GetLookupSystemFailure","Failure",
            "GetLookupsCustomFailure","GetLookupCustomFailure","GetCertificatesFailure",
            "GetCertificateWithFormFailure","GetCertificateFailure","GetFilesFailure",
            "GetPublicFilesFailure","GetRecordGroupsFailure","GetRecordGroupFailure",
            "GetLookupsFailure","GetLookupsByDataListFailure","UpdateUserFailure",
            "CreateUserFailure","DeleteUserFailure","UpdateUserPasswordFailure",
            "UpdateCompanyFailure","LoginFailure","RefreshFailure","SignUpFailure",
            "ResetPasswordFailure","RestorePasswordFailure","DeleteUserGroupFailure",
            "UpdateUserGroupFailure","CreateUserGroupFailure","DeleteRoleFailure",
            "UpdateRoleFailure","CreateRoleFailure","GoogleLoginFailure",
            "GoogleSignUpFailure","CreateRecordLookupFailure","UpdateRecordLookupFailure",
            "DeleteRecordLookupFailure","UpdateCertificateFailure",
            "DuplicateCertificateFailure","CreateCertificateFailure",
            "DeleteCertificateFailure","UploadFileFailure","UploadPublicFileFailure",
            "UpdateRecordGroupFailure","CreateRecordGroupFailure",
            "DeleteRecordGroupFailure","AppleLoginFailure","AppleSignUpFailure"))))
      )

      /**
       * Worked case: __typename SignUpSuccess meets the conditions of fields 1 and 2, so
       * asSignUpSuccess and asISuccess can both be filled while asIFailure stays null;
       * SignUpFailure meets only field 3.
       */
      public operator fun invoke(reader: ResponseReader): Result = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readFragment returns a nullable value, and no !! is applied, so a branch whose type
        // condition is not met stays null instead of failing.
        val asSignUpSuccess = readFragment<AsSignUpSuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsSignUpSuccess.invoke(reader)
        }
        val asISuccess = readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess.invoke(reader)
        }
        val asIFailure = readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure.invoke(reader)
        }
        Result(
          __typename = __typename,
          asSignUpSuccess = asSignUpSuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      public fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Root of the response data; its single field holds the aliased signup result.
   */
  public data class Data(
    public val result: Result
  ) : Operation.Data {
    public override fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.result.marshaller())
    }

    public companion object {
      /**
       * Response name "result" with field name "signup", and arguments that point at the email and
       * password variables, mirroring `result: signup(email: $email, password: $password)` in the
       * query.
       */
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forObject("result", "signup", mapOf(
          "email" to mapOf(
            "kind" to "Variable",
            "variableName" to "email"),
          "password" to mapOf(
            "kind" to "Variable",
            "variableName" to "password")), false, null)
      )

      /**
       * The result object is required; if it is absent, the !! throws and no Data is produced.
       */
      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        val result = readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
          Result.invoke(reader)
        }!!
        Data(
          result = result
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  public companion object {
    /**
     * Fixed identifier returned by operationId; it is sent in place of the text when a request is
     * composed without the query document.
     */
    public const val OPERATION_ID: String =
        "251a005685b4877e7c60b35cb978bdb94e31580622dc3f9f7f55383744c3f271"

    /**
     * The ${'$'} pieces put a literal dollar sign into the Kotlin string, so $email and $password
     * reach the server as GraphQL variables instead of being taken for Kotlin string templates;
     * minify is applied once when the companion object is initialized.
     */
    public val QUERY_DOCUMENT: String = QueryNormalizer.minify("mutation SignUp(${'$'}email: String!, ${'$'}password: String!) {\n  result: signup(email: ${'$'}email, password: ${'$'}password) {\n    __typename\n    ... on SignUpSuccess {\n      data {\n        __typename\n        token\n        refreshToken\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")

    /**
     * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SignUp"
    }
  }
}
