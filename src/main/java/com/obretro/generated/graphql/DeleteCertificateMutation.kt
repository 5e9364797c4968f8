/*
 * Describes the GraphQL mutation that deletes one certificate by integer id, and turns its
 * response into typed Kotlin objects and back. The outer class holds the id and exposes it as
 * request variables. It hands request building to RequestComposer and response parsing to
 * ResponseParser, using the constant document, id and name from its companion. Parsing descends
 * from Data to Result, which reads the __typename and then a success or a failure branch; each
 * branch reads its shared fragment through a nested Fragments class. Marshalling walks the same
 * tree in the same order, so the field arrays used for reading and writing must stay aligned.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.Success
import java.io.IOException
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import unnamed.ApolloResponse
import unnamed.CustomScalarAdapters
import com.apollographql.apollo.api.ResponseField as Field
import unnamed.FieldMarshaller
import unnamed.InputFieldMarshaller
import unnamed.Mutation
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.QueryNormalizer
import unnamed.RequestComposer
import unnamed.ResponseFieldMapper
import unnamed.ResponseParser
import unnamed.ResponseReader

/**
 * Both the data and the wrapped-data type parameters are Data, since wrapData returns its argument
 * unchanged. Equality and hashCode cover only id, because variables is declared in the body rather
 * than in the constructor.
 */
data class DeleteCertificateMutation(
  val id: Int
) : Mutation<DeleteCertificateMutation.Data, DeleteCertificateMutation.Data, Operation.Variables> {
  // Built once per instance and kept out of serialization
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the single "id" input. The key must match the $id variable in QUERY_DOCUMENT and the
    // variableName in Data's argument map, or the field argument would point at a name with no
    // value.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke {
      it.writeInt("id", this@DeleteCertificateMutation.id)
    }

    // Gives the same id as a plain map. A fresh mutable map is built on each call, so a caller can
    // change it without touching this instance.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["id"] = this@DeleteCertificateMutation.id
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Identity: the parsed Data is also the operation's result type, and null passes through as
   * null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the one object built at construction, so repeated calls share it.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Builds Data from the top-level reader; Data.Mapper yields an equivalent mapper.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * Passes false and true in the positions the three-argument overload names autoPersistQueries
   * and withQueryDocument, so this is that overload with those two flags fixed.
   */
  override fun composeRequestBody(scalarTypeAdapters: CustomScalarAdapters): ByteString =
      RequestComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: CustomScalarAdapters): ApolloResponse<Data>
      = ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Same fixed flags as the adapter overload, with CustomScalarAdapters.DEFAULT as the adapters.
   */
  override fun composeRequestBody(): ByteString = RequestComposer.compose(this, false, true,
      CustomScalarAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: CustomScalarAdapters
  ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh Buffer so the BufferedSource overload does the actual parsing;
   * every parse overload ends up there.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: CustomScalarAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString,
      CustomScalarAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source,
      CustomScalarAdapters.DEFAULT)

  data class Data(
    val result: Result
  ) : Operation.Data {
    // Writes result under the first field, so its response key is "result", the alias given to
    // deleteCertificate.
    override fun marshaller(): FieldMarshaller = FieldMarshaller.invoke {
      it.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    companion object {
      /**
       * The argument map tells the reader to take id from the operation variable named id rather
       * than from a literal value.
       */
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
          Field.forObject("result", "deleteCertificate", mapOf<String, Any?>(
            "id" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "id")
            ), false, null)
          )

      /**
       * Example: for {"result": {"__typename": "DeleteCertificateSuccess", ...}} this reads the
       * object at key "result" and hands its reader to Result.invoke. The !! makes a missing or
       * null result throw NullPointerException instead of producing Data.
       */
      fun invoke(reader: ResponseReader): Data = reader.run {
        val result: Result = reader.readObject<Result>(RESPONSE_FIELDS[0]) {
          Result.invoke(it)
        }!!
        Data(
          result = result
        )
      }

      /**
       * Same work as invoke, packaged as a mapper for callers that need one.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }
    }
  }

  /**
   * The __typename is required, while asISuccess and asIFailure are nullable and come from
   * fragment reads gated on the type lists below. The default typename applies only when a caller
   * constructs Result without one.
   */
  data class Result(
    val __typename: String = "DeleteCertificate",
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes the typename first, then each branch in the same order as invoke reads them; an
     * absent branch passes null to writeFragment.
     */
    fun marshaller(): FieldMarshaller = FieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeFragment(asISuccess?.marshaller())
      it.writeFragment(asIFailure?.marshaller())
    }

    companion object {
      // The typename, then the success and failure fragments, each read only for the listed types
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
          Field.forString("__typename", "__typename", null, false, null),
          Field.forFragment("__typename", "__typename", listOf(
            Field.Condition.typeCondition(arrayOf("GetUIsSuccess",
              "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GetCurrentUserSuccess",
              "GetCompanySuccess", "GetUserGroupsSuccess", "GetUserGroupSuccess",
              "GetRolesSuccess", "GetRoleSuccess", "CreatePortalSessionSuccess",
              "CreateCheckoutSuccess", "GetDataListDefaultsSuccess", "GetDataGroupsSuccess",
              "GetDataGroupSuccess", "GetFormsSuccess", "GetFormSuccess",
              "GetFormCategoriesSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess",
              "GetLookupsCustomSuccess", "GetLookupCustomSuccess", "GetCertificatesSuccess",
              "GetCertificateWithFormSuccess", "GetCertificateSuccess", "GetFilesSuccess",
              "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess",
              "GetLookupsSuccess", "GetLookupsByDataListSuccess", "UpdateUserSuccess",
              "CreateUserSuccess", "DeleteUserSuccess", "UpdateUserPasswordSuccess",
              "UpdateCompanySuccess", "LoginSuccess", "RefreshSuccess", "SignUpSuccess",
              "ResetPasswordSuccess", "RestorePasswordSuccess", "DeleteUserGroupSuccess",
              "UpdateUserGroupSuccess", "CreateUserGroupSuccess", "DeleteRoleSuccess",
              "UpdateRoleSuccess", "CreateRoleSuccess", "GoogleLoginSuccess",
              "GoogleSignUpSuccess", "CreateRecordLookupSuccess", "UpdateRecordLookupSuccess",
              "DeleteRecordLookupSuccess", "UpdateCertificateSuccess",
              "DuplicateCertificateSuccess", "CreateCertificateSuccess",
              "DeleteCertificateSuccess", "UploadFileSuccess", "UploadPublicFileSuccess",
              "UpdateRecordGroupSuccess", "CreateRecordGroupSuccess", "DeleteRecordGroupSuccess",
              "AppleLoginSuccess", "AppleSignUpSuccess"))
            )),
          Field.forFragment("__typename", "__typename", listOf(
            Field.Condition.typeCondition(arrayOf("GetUIsFailure",
              "GetUIFailure", "GetUsersFailure", "GetUserFailure", "GetCurrentUserFailure",
              "GetCompanyFailure", "GetUserGroupsFailure", "GetUserGroupFailure",
              "GetRolesFailure", "GetRoleFailure", "CreatePortalSessionFailure",
              "CreateCheckoutFailure", "GetDataListDefaultsFailure", "GetDataGroupsFailure",
              "GetDataGroupFailure", "GetFormsFailure", "GetFormFailure",
              "GetFormCategoriesFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure",
              "Failure", "GetLookupsCustomFailure", "GetLookupCustomFailure",
              "GetCertificatesFailure", "GetCertificateWithFormFailure",
              "GetCertificateFailure", "GetFilesFailure", "GetPublicFilesFailure",
              "GetRecordGroupsFailure", "GetRecordGroupFailure", "GetLookupsFailure",
              "GetLookupsByDataListFailure", "UpdateUserFailure", "CreateUserFailure",
              "DeleteUserFailure", "UpdateUserPasswordFailure", "UpdateCompanyFailure",
              "LoginFailure", "RefreshFailure", "SignUpFailure", "ResetPasswordFailure",
              "RestorePasswordFailure", "DeleteUserGroupFailure", "UpdateUserGroupFailure",
              "CreateUserGroupFailure", "DeleteRoleFailure", "UpdateRoleFailure",
              "CreateRoleFailure", "GoogleLoginFailure", "GoogleSignUpFailure",
              "CreateRecordLookupFailure", "UpdateRecordLookupFailure",
              "DeleteRecordLookupFailure", "UpdateCertificateFailure",
              "DuplicateCertificateFailure", "CreateCertificateFailure",
              "DeleteCertificateFailure", "UploadFileFailure", "UploadPublicFileFailure",
              "UpdateRecordGroupFailure", "CreateRecordGroupFailure",
              "DeleteRecordGroupFailure", "AppleLoginFailure", "AppleSignUpFailure"))
            ))
          )

      /**
       * Reads in array order: the typename with !!, which throws if it is missing, then the
       * success fragment, then the failure fragment. For "DeleteCertificateSuccess" the typename
       * appears only in the first type list, so only the success condition matches; plain
       * "Failure" appears only in the second list.
       */
      fun invoke(reader: ResponseReader): Result = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asISuccess =
            reader.readFragment<AsISuccess>(RESPONSE_FIELDS[1]) {
          AsISuccess.invoke(it)
        }
        val asIFailure =
            reader.readFragment<AsIFailure>(RESPONSE_FIELDS[2]) {
          AsIFailure.invoke(it)
        }
        Result(
          __typename = __typename,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper.invoke { Result.invoke(it) }
    }
  }

  /**
   * Common type of the two branches. It requires only a marshaller, so either branch can be
   * written back the same way.
   */
  interface ResultDeleteCertificate {
    fun marshaller(): FieldMarshaller
  }

  /**
   * Success branch: its own typename plus the Success fragment, read from the same reader.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultDeleteCertificate {
    override fun marshaller(): FieldMarshaller = FieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    /**
     * Wraps the Success fragment so the branch can read and write it as one unit.
     */
    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): FieldMarshaller = FieldMarshaller.invoke {
        it.writeFragment(success.marshaller())
      }

      companion object {
        /**
         * A single fragment field keyed on __typename that carries no condition list, unlike the
         * two fragment fields in Result.
         */
        private val RESPONSE_FIELDS: Array<Field> = arrayOf(
            Field.forFragment("__typename", "__typename", null)
            )

        /**
         * The !! turns a missing Success fragment into a NullPointerException, so a built success
         * branch always carries one.
         */
        fun invoke(reader: ResponseReader): Fragments = reader.run {
          val success: Success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) {
            Success.invoke(it)
          }!!
          Fragments(
            success = success
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments.invoke(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
          Field.forString("__typename", "__typename", null, false, null),
          Field.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Reads the typename, then passes the same reader, not a child reader, to Fragments.invoke.
       * The fragment is therefore read from the same object as the typename.
       */
      fun invoke(reader: ResponseReader): AsISuccess = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments =
            Fragments.invoke(reader)
        AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper.invoke {
        AsISuccess.invoke(it)
      }
    }
  }

  /**
   * Failure branch, built like AsISuccess but around the Failure fragment. Result treats the two
   * branches alike, so a change to the read order of one should be matched in the other.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultDeleteCertificate {
    override fun marshaller(): FieldMarshaller = FieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): FieldMarshaller = FieldMarshaller.invoke {
        it.writeFragment(failure.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field> = arrayOf(
            Field.forFragment("__typename", "__typename", null)
            )

        /**
         * The !! makes a failure branch without its Failure fragment throw NullPointerException.
         */
        fun invoke(reader: ResponseReader): Fragments = reader.run {
          val failure: Failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) {
            Failure.invoke(it)
          }!!
          Fragments(
            failure = failure
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments.invoke(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
          Field.forString("__typename", "__typename", null, false, null),
          Field.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Same two-step read as AsISuccess: the typename with !!, then Fragments from the same
       * reader.
       */
      fun invoke(reader: ResponseReader): AsIFailure = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments =
            Fragments.invoke(reader)
        AsIFailure(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper.invoke {
        AsIFailure.invoke(it)
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId for every instance, whatever the id.
     */
    const val OPERATION_ID: String =
        "26529fe7381640f65dbfc4caa499f48ec7533aa607613fe1b39aa9d61bba7c8e"

    /**
     * Minified once, when the companion initializes. trimMargin strips the | prefixes, and ${'$'}
     * inserts a literal dollar sign in the raw string, giving $id. The document declares id as
     * Int!, which matches the non-null Kotlin Int. AlertFragment is used by both Success and
     * Failure but is defined only once.
     */
    val QUERY_DOCUMENT: String = QueryNormalizer.minify("""
          |mutation DeleteCertificate(${'$'}id: Int!) {
          |  result: deleteCertificate(id: ${'$'}id) {
          |    __typename
          |    ... on ISuccess {
          |      ... Success
          |    }
          |    ... on IFailure {
          |      ... Failure
          |    }
          |  }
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
     * Matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DeleteCertificate"
    }
  }
}
