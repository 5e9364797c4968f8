/*
 * Builds the LoginGoogle GraphQL mutation, which sends one idToken string and turns the reply into
 * typed Kotlin objects. Data holds the single result object. Result reads __typename and then up
 * to three type-conditioned branches: AsGoogleLoginSuccess carries the Data1 token pair, and
 * AsISuccess and AsIFailure wrap the shared Success and Failure fragments. Each type pairs a
 * companion invoke(reader), which reads its RESPONSE_FIELDS by index, with a marshaller() that
 * writes the same fields back in the same order. Outgoing bodies go through composeRequestBody,
 * and every parse overload ends in SimpleOperationResponseParser with this operation.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.Success
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import unnamed.InputFieldMarshaller
import unnamed.Mutation
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.OperationRequestBodyComposer
import unnamed.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters
import unnamed.SimpleOperationResponseParser

/**
 * idToken is the only constructor property, so data-class equality, hashCode and copy depend on it
 * alone; the variables object below is kept outside the constructor.
 */
data class LoginGoogleMutation(val idToken: String) : Mutation<LoginGoogleMutation.Data, LoginGoogleMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call with exactly one entry, so callers may change it without
    // affecting the mutation.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The key must equal the $idToken variable name in QUERY_DOCUMENT and the variableName in
      // Data's field arguments, or the server sees no value.
      this["idToken"] = this@LoginGoogleMutation.idToken
    }

    // Writes the same value as valueMap; idToken is a non-null String, so a null is never written.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("idToken", this@LoginGoogleMutation.idToken)
      }
    }
  }

  /**
   * Same constant for every instance, whatever idToken holds.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified text built once in the companion, not the multi-line source.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped type here, so the value, including null, passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The reply is read starting at Data's companion invoke, which descends into Result and its
   * branches.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { responseReader ->
      Data(responseReader)
    }
  }

  /**
   * The three As* branch classes implement this so each can be written back through marshaller();
   * Result itself does not.
   */
  interface ResultGoogleLogin {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The reply's top-level object, with its single non-null result.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      // Writes under the response name "result", matching the alias in the query, not the field
      // name loginGoogle.
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
      }
    }

    companion object {
      /**
       * The forObject arguments are response name, field name, argument map, optional flag and
       * conditions; the "kind" Variable entry makes idToken come from the operation variables
       * rather than a literal.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject(
          "result", "loginGoogle", mapOf<String, Any>(
            "idToken" to mapOf(
              "kind" to "Variable", 
              "variableName" to "idToken"
            )
          
        ), false, null)
        )

      /**
       * If the reader yields null for result, the !! throws NullPointerException instead of
       * returning a Data with a missing result.
       */
      operator fun `invoke`(reader: ResponseReader): Data {
        return Data(
          result = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
            Result(reader)
          }!!
        )
      }

      /**
       * Does the same as the operation's responseFieldMapper, but returns a new mapper object on
       * each call.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
          Data(responseReader)
        }
      }
    }
  }

  /**
   * More than one branch can be set at once, because GoogleLoginSuccess appears in both the first
   * and second type lists; for __typename "GoogleLoginSuccess", asGoogleLoginSuccess and
   * asISuccess are both filled and asIFailure stays null.
   */
  data class Result(
    val __typename: String = "GoogleLogin",
    val asGoogleLoginSuccess: AsGoogleLoginSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      // The write order (typename, then the three branches) follows the RESPONSE_FIELDS indexes 0
      // to 3.
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A branch that was not read is null, so the ?. hands writeFragment a null rather than
        // calling marshaller().
        writer.writeFragment(asGoogleLoginSuccess?.marshaller())
        writer.writeFragment(asISuccess?.marshaller())
        writer.writeFragment(asIFailure?.marshaller())
      }
    }

    companion object {
      /**
       * Entries 1 to 3 share the response name "__typename" and differ only in their type
       * conditions; a concrete type returned by the server but missing from a list leaves that
       * branch unread.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
                "GoogleLoginSuccess"
              
            )))), 
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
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
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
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
       * __typename is required (!! throws if absent), while each branch is nullable and filled
       * only when its type condition matches.
       */
      operator fun `invoke`(reader: ResponseReader): Result {
        return Result(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          asGoogleLoginSuccess = reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
            AsGoogleLoginSuccess(reader)
          },
          asISuccess = reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
            AsISuccess(reader)
          },
          asIFailure = reader.readFragment(RESPONSE_FIELDS[3]) { reader ->
            AsIFailure(reader)
          }
        )
      }

      /**
       * Same as the top-level mapper pattern: a new mapper per call that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Result> {
        return ResponseFieldMapper { responseReader ->
          Result(responseReader)
        }
      }
    }
  }

  /**
   * Token payload of a successful Google login; all three strings are required by both
   * RESPONSE_FIELDS and the !! in invoke.
   */
  data class Data1(
    val __typename: String = "TokenDto",
    val token: String,
    val refreshToken: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      // Writes typename, token and refreshToken in that order, matching indexes 0 to 2.
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], token)
        writer.writeString(RESPONSE_FIELDS[2], refreshToken)
      }
    }

    companion object {
      /**
       * Every entry has optional set to false and no arguments or conditions.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
          null), 
          ResponseField.forString("token", "token", null, false, null), 
          ResponseField.forString("refreshToken", "refreshToken", null, false,
          null)
        )

      /**
       * A null token or refreshToken in the reply throws NullPointerException here rather than
       * producing a partial Data1.
       */
      operator fun `invoke`(reader: ResponseReader): Data1 {
        return Data1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          token = reader.readString(RESPONSE_FIELDS[1])!!,
          refreshToken = reader.readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data1> {
        return ResponseFieldMapper { responseReader ->
          Data1(responseReader)
        }
      }
    }
  }

  /**
   * Branch used when the result's type is GoogleLoginSuccess; it carries the nested data object.
   */
  data class AsGoogleLoginSuccess(
    val __typename: String = "GoogleLoginSuccess",
    val data: Data1
  ) : ResultGoogleLogin {
    override fun marshaller(): ResponseFieldMarshaller {
      // data is written as a nested object via writeObject, unlike the fragment branches, which
      // write inline.
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
      }
    }

    companion object {
      /**
       * The data field takes no arguments and is not optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forObject("data", "data", null, false, null)
        )

      /**
       * A null data object under a matching GoogleLoginSuccess throws through the !!.
       */
      operator fun `invoke`(reader: ResponseReader): AsGoogleLoginSuccess {
        return AsGoogleLoginSuccess(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          data = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
            Data1(reader)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<AsGoogleLoginSuccess> {
        return ResponseFieldMapper { responseReader ->
          AsGoogleLoginSuccess(responseReader)
        }
      }
    }
  }

  /**
   * Branch for any type in Result's ISuccess list; the common fields live in the Success fragment
   * held by fragments.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGoogleLogin {
    override fun marshaller(): ResponseFieldMarshaller {
      // Writes the typename first, then lets the fragment write into the same writer.
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Marshals into the same writer instead of a nested object, so the fragment's fields sit
        // beside __typename, as the spread "... Success" does in the query.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * Fragments receives the same reader, so Success is read from the same JSON object as
       * __typename.
       */
      operator fun `invoke`(reader: ResponseReader): AsISuccess {
        return AsISuccess(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> {
        return ResponseFieldMapper { responseReader ->
          AsISuccess(responseReader)
        }
      }
    }

    /**
     * Holds the Success fragment, which the query document selects as code, statusCode, message
     * and alerts.
     */
    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        // Writes the fragment via writeFragment, so its fields stay at this object's level.
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(success.marshaller())
        }
      }

      companion object {
        /**
         * No type condition is attached here, unlike Result's entries, since the enclosing branch
         * was already chosen by type.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

        /**
         * The !! makes the Success fragment mandatory once this branch is read.
         */
        operator fun `invoke`(reader: ResponseReader): Fragments {
          return Fragments(
            success = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              Success(reader)
            }!!
          )
        }

        /**
         * New mapper per call, delegating to invoke with the given reader.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { responseReader ->
            Fragments(responseReader)
          }
        }
      }
    }
  }

  /**
   * Failure counterpart of AsISuccess, chosen by Result's IFailure type list, which includes the
   * bare "Failure" type.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGoogleLogin {
    override fun marshaller(): ResponseFieldMarshaller {
      // Same order as the success branch: typename, then the inline fragment.
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes the Failure fields flat into this object, matching the "... Failure" spread.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      /**
       * Only index 0 is read by invoke and written by marshaller.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * The same reader is passed on, so the Failure fields come from this object.
       */
      operator fun `invoke`(reader: ResponseReader): AsIFailure {
        return AsIFailure(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> {
        return ResponseFieldMapper { responseReader ->
          AsIFailure(responseReader)
        }
      }
    }

    /**
     * Holds the Failure fragment, which selects the same fields as Success in the query document.
     */
    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        // Delegates all writing to the fragment's own marshaller.
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(failure.marshaller())
        }
      }

      companion object {
        /**
         * Unconditioned fragment entry, as in the success branch.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

        /**
         * Throws through the !! if the Failure fragment cannot be read.
         */
        operator fun `invoke`(reader: ResponseReader): Fragments {
          return Fragments(
            failure = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              Failure(reader)
            }!!
          )
        }

        /**
         * New mapper per call, delegating to invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { responseReader ->
            Fragments(responseReader)
          }
        }
      }
    }
  }

  /**
   * The defaults turn off autoPersistQueries and include the full query text in the body.
   */
  override fun composeRequestBody(): ByteString =
      composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Keeps those two defaults and substitutes only the caller's scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  /**
   * Passes this operation to the composer, which reads the variables, document, name and id
   * through the overrides above.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Each parse overload ends at the two-argument BufferedSource version; this one adds the default
   * adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source =
      source, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * The single place where a response is parsed; the parser receives this operation along with the
   * adapters.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Default adapters, then the ByteString route below.
   */
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a new Buffer so they can go down the BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  companion object {
    // Fixed operation identifier returned by operationId().
    const val OPERATION_ID: String =
        "b1490a7d00e768ba55fe4f5802fb8f2755c924cf3e15457c34ce285d10a96edb"

    // Minified once when the class loads; the fields named here must stay in step with the
    // RESPONSE_FIELDS arrays, and the \$ escape keeps Kotlin from treating $idToken as a string
    // template.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation LoginGoogle(\$idToken: String!) {\n" +
        "  result: loginGoogle(idToken: \$idToken) {\n" +
        "    __typename\n" +
        "    ... on GoogleLoginSuccess {\n" +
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
        "}")

    // The name "LoginGoogle" matches the mutation name declared in QUERY_DOCUMENT.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LoginGoogle"
    }
  }
}
