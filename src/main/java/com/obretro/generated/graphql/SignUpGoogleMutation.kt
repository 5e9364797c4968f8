/*
 * Describes the SignUpGoogle GraphQL mutation for an Apollo-style client. It carries one idToken
 * variable, the minified query text, a fixed operation id and name, and code that turns a response
 * into typed objects and back. Parsing runs from parse through ResponseParser into Data.invoke,
 * which reads the aliased result object into Result. Result fills up to three optional views
 * chosen by __typename, and these descend into Data1 or the shared Success and Failure fragments.
 * Each type pairs an invoke, which reads fields by index from its RESPONSE_FIELDS array, with a
 * marshaller that writes the same fields back, so array order and indexes must stay in step.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.Success
import java.io.IOException
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import unnamed.CustomScalarAdapters
import com.apollographql.apollo.api.ResponseField as Field2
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

/**
 * As a data class, equality, hashCode and copy depend only on idToken, so two instances built with
 * the same token compare equal even though each holds its own variables object.
 */
data class SignUpGoogleMutation(val idToken: String) : Mutation<SignUpGoogleMutation.Data, SignUpGoogleMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the single input variable under the key "idToken", matching the $idToken declaration
    // in QUERY_DOCUMENT; renaming either side alone breaks the request.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("idToken", idToken)
      }
    }

    // Builds a new map on every call, so callers can change the result without affecting the
    // operation; the key must match the variableName used in Data.RESPONSE_FIELDS.
    override fun valueMap(): Map<String, Any?> {
      return mutableMapOf<String, Any?>().apply {
        this["idToken"] = this@SignUpGoogleMutation.idToken
      }
    }
  }

  /**
   * Returns the fixed OPERATION_ID constant, which is the same for every instance whatever idToken
   * holds.
   */
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // Routes parsing to Data.invoke, the root of the read chain Data, then Result, then the
    // fragment views.
    return ResponseFieldMapper.invoke { responseReader -> com.obretro.generated.graphql.SignUpGoogleMutation.Data.Companion.invoke(responseReader)
    }
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * Defaults to false for persistQuery and true for sendQueryDocument, so this overload equals the
   * three-argument one called with (false, true, scalarTypeAdapters).
   */
  override fun composeRequestBody(scalarTypeAdapters: CustomScalarAdapters): ByteString {
    return RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    // Same defaults as the overload above, plus CustomScalarAdapters.DEFAULT, since this operation
    // declares no custom scalars of its own.
    return RequestBodyComposer.compose(this, false, true, CustomScalarAdapters.DEFAULT)
  }

  override fun composeRequestBody(persistQuery: Boolean, sendQueryDocument: Boolean, scalarTypeAdapters: CustomScalarAdapters): ByteString {
    return RequestBodyComposer.compose(this, persistQuery, sendQueryDocument, scalarTypeAdapters)
  }

  /**
   * The other parse overloads all funnel into this one; ResponseParser reads the stream and calls
   * back into responseFieldMapper to build Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: CustomScalarAdapters): ApolloResponse<Data> {
    return ResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: CustomScalarAdapters): ApolloResponse<Data> {
    // Wraps the bytes in a fresh Buffer, which is a BufferedSource, so the byte overload reuses
    // the stream path and does not duplicate parsing logic.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> {
    return parse(source, CustomScalarAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> {
    return parse(byteString, CustomScalarAdapters.DEFAULT)
  }

  /**
   * Data is already the operation's data type, so it is returned unchanged, and a null input gives
   * null.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  companion object {
    /**
     * Fixed identifier string for this operation; it is returned as is and never recomputed from
     * QUERY_DOCUMENT here.
     */
    const val OPERATION_ID = "ccee0777cd9babbd2fa7b5a32a5def198a5fd8d818c050d141c2286042dbee33"

    /**
     * Minified once, when the companion is initialised. The text aliases signUpGoogle as result,
     * selects GoogleSignUpSuccess.data fields, and spreads the Success and Failure fragments,
     * which in turn use AlertFragment. The alias and field names must match the response names
     * read in Data, Result and Data1.
     */
    val QUERY_DOCUMENT: String = QueryNormalizer.minify("mutation SignUpGoogle(\$idToken: String!) {\n  result: signUpGoogle(idToken: \$idToken) {\n    __typename\n    ... on GoogleSignUpSuccess {\n      data {\n        __typename\n        token\n        refreshToken\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        // Must equal the operation name written in QUERY_DOCUMENT, "mutation SignUpGoogle".
        return "SignUpGoogle"
      }
    }
  }

  /**
   * Root response object; result is non-null, so a response without it fails during invoke.
   */
  data class Data(val result: Result) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(com.obretro.generated.graphql.SignUpGoogleMutation.Data.RESPONSE_FIELDS[0], result.marshaller())
      }
    }
    companion object {
      /**
       * Response name "result" maps to schema field "signUpGoogle", mirroring the alias in the
       * query. The argument map ties idToken to the variable of the same name, which is resolved
       * from valueMap.
       */
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forObject(
          "result",
          "signUpGoogle",
          mapOf("idToken" to mapOf("kind" to "Variable", "variableName" to "idToken")),
          false, null)
      )
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader -> Data.Companion.invoke(responseReader)
        }
      }
      /**
       * The !! turns a missing or null result into a NullPointerException rather than a Data with
       * an absent field.
       */
      fun invoke(reader: ResponseReader): com.obretro.generated.graphql.SignUpGoogleMutation.Data {
        return Data(
          result = reader.readObject<Result>(com.obretro.generated.graphql.SignUpGoogleMutation.Data.RESPONSE_FIELDS[0]) { reader ->
            com.obretro.generated.graphql.SignUpGoogleMutation.Result.Companion.invoke(reader)
          }!!
        )
      }
    }
  }

  /**
   * Holds one view per inline fragment of the query; a view is null when the response __typename
   * fails that fragment's condition. The default "GoogleSignUp" applies only when the constructor
   * is called directly, because invoke always passes the value it read.
   */
  data class Result(val __typename: String = "GoogleSignUp", val asGoogleSignUpSuccess: AsGoogleSignUpSuccess?, val asISuccess: AsISuccess?, val asIFailure: AsIFailure?) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(com.obretro.generated.graphql.SignUpGoogleMutation.Result.Companion.RESPONSE_FIELDS[0], __typename)
        // The ?. passes null for an absent view, so only the views that were filled during reading
        // are written back, after __typename.
        writer.writeFragment(asGoogleSignUpSuccess?.marshaller())
        writer.writeFragment(asISuccess?.marshaller())
        writer.writeFragment(asIFailure?.marshaller())
      }
    }
    /**
     * Example: "GoogleSignUpSuccess" appears in the lists of both [1] and [2], so such a response
     * fills asGoogleSignUpSuccess and asISuccess together. "GoogleSignUpFailure" appears only in
     * the list of [3], so it fills asIFailure alone.
     */
    companion object {
      // The last three entries select which inline fragment applies, by concrete type name
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString(
          "__typename",
          "__typename", null,
          false, null),

        Field2.forFragment(
          "__typename",
          "__typename", listOf(Field2.Condition.typeCondition(arrayOf("GoogleSignUpSuccess")))
        ),

        Field2.forFragment(
          "__typename",
          "__typename", listOf(Field2.Condition.typeCondition(arrayOf("GetUIsSuccess","GetUISuccess","GetUsersSuccess","GetUserSuccess","GetCurrentUserSuccess","GetCompanySuccess","GetUserGroupsSuccess","GetUserGroupSuccess","GetRolesSuccess","GetRoleSuccess","CreatePortalSessionSuccess","CreateCheckoutSuccess","GetDataListDefaultsSuccess","GetDataGroupsSuccess","GetDataGroupSuccess","GetFormsSuccess","GetFormSuccess","GetFormCategoriesSuccess","GetLookupsSystemSuccess","GetLookupSystemSuccess","GetLookupsCustomSuccess","GetLookupCustomSuccess","GetCertificatesSuccess","GetCertificateWithFormSuccess","GetCertificateSuccess","GetFilesSuccess","GetPublicFilesSuccess","GetRecordGroupsSuccess","GetRecordGroupSuccess","GetLookupsSuccess","GetLookupsByDataListSuccess","UpdateUserSuccess","CreateUserSuccess","DeleteUserSuccess","UpdateUserPasswordSuccess","UpdateCompanySuccess","LoginSuccess","RefreshSuccess","SignUpSuccess","ResetPasswordSuccess","RestorePasswordSuccess","DeleteUserGroupSuccess","UpdateUserGroupSuccess","CreateUserGroupSuccess","DeleteRoleSuccess","UpdateRoleSuccess","CreateRoleSuccess","GoogleLoginSuccess","GoogleSignUpSuccess","CreateRecordLookupSuccess","UpdateRecordLookupSuccess","DeleteRecordLookupSuccess","UpdateCertificateSuccess","DuplicateCertificateSuccess","CreateCertificateSuccess","DeleteCertificateSuccess","UploadFileSuccess","UploadPublicFileSuccess","UpdateRecordGroupSuccess","CreateRecordGroupSuccess","DeleteRecordGroupSuccess","AppleLoginSuccess","AppleSignUpSuccess")))
        ),

        Field2.forFragment(
          "__typename",
          "__typename", listOf(Field2.Condition.typeCondition(arrayOf("GetUIsFailure","GetUIFailure","GetUsersFailure","GetUserFailure","GetCurrentUserFailure","GetCompanyFailure","GetUserGroupsFailure","GetUserGroupFailure","GetRolesFailure","GetRoleFailure","CreatePortalSessionFailure","CreateCheckoutFailure","GetDataListDefaultsFailure","GetDataGroupsFailure","GetDataGroupFailure","GetFormsFailure","GetFormFailure","GetFormCategoriesFailure","GetLookupsSystemFailure","GetLookupSystemFailure","Failure","GetLookupsCustomFailure","GetLookupCustomFailure","GetCertificatesFailure","GetCertificateWithFormFailure","GetCertificateFailure","GetFilesFailure","GetPublicFilesFailure","GetRecordGroupsFailure","GetRecordGroupFailure","GetLookupsFailure","GetLookupsByDataListFailure","UpdateUserFailure","CreateUserFailure","DeleteUserFailure","UpdateUserPasswordFailure","UpdateCompanyFailure","LoginFailure","RefreshFailure","SignUpFailure","ResetPasswordFailure","RestorePasswordFailure","DeleteUserGroupFailure","UpdateUserGroupFailure","CreateUserGroupFailure","DeleteRoleFailure","UpdateRoleFailure","CreateRoleFailure","GoogleLoginFailure","GoogleSignUpFailure","CreateRecordLookupFailure","UpdateRecordLookupFailure","DeleteRecordLookupFailure","UpdateCertificateFailure","DuplicateCertificateFailure","CreateCertificateFailure","DeleteCertificateFailure","UploadFileFailure","UploadPublicFileFailure","UpdateRecordGroupFailure","CreateRecordGroupFailure","DeleteRecordGroupFailure","AppleLoginFailure","AppleSignUpFailure")))
        ))
      fun Mapper(): ResponseFieldMapper<Result> {
        return ResponseFieldMapper.invoke { responseReader -> Result.Companion.invoke(responseReader)
        }
      }
      /**
       * __typename is read first and must be present (the !! throws otherwise). Each fragment read
       * is then matched against the type list at its RESPONSE_FIELDS index, so reordering the
       * array changes which view gets which data.
       */
      fun invoke(reader: ResponseReader): com.obretro.generated.graphql.SignUpGoogleMutation.Result {
        return Result(
          __typename = reader.readString(com.obretro.generated.graphql.SignUpGoogleMutation.Result.RESPONSE_FIELDS[0])!!,

          asGoogleSignUpSuccess = reader.readFragment<AsGoogleSignUpSuccess>(com.obretro.generated.graphql.SignUpGoogleMutation.Result.RESPONSE_FIELDS[1]) { conditionalType ->
            com.obretro.generated.graphql.SignUpGoogleMutation.AsGoogleSignUpSuccess.Companion.invoke(conditionalType)
          },
          asISuccess = reader.readFragment<AsISuccess>(com.obretro.generated.graphql.SignUpGoogleMutation.Result.RESPONSE_FIELDS[2]) { conditionalType ->
            com.obretro.generated.graphql.SignUpGoogleMutation.AsISuccess.Companion.invoke(conditionalType)
          },

          asIFailure = reader.readFragment<AsIFailure>(com.obretro.generated.graphql.SignUpGoogleMutation.Result.RESPONSE_FIELDS[3]) { conditionalType ->
            com.obretro.generated.graphql.SignUpGoogleMutation.AsIFailure.Companion.invoke(conditionalType)
          })
      }
    }
  }


  /**
   * View used when the result is a GoogleSignUpSuccess; its data field holds the token pair as
   * Data1.
   */
  data class AsGoogleSignUpSuccess(val __typename: String = "GoogleSignUpSuccess", val data: Data1) : ResultGoogleSignUp {

    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(com.obretro.generated.graphql.SignUpGoogleMutation.AsGoogleSignUpSuccess.Companion.RESPONSE_FIELDS[0], __typename)
        // Writes data as a nested object under the "data" response name, which mirrors
        // RESPONSE_FIELDS[1].
        writer.writeObject(com.obretro.generated.graphql.SignUpGoogleMutation.AsGoogleSignUpSuccess.Companion.RESPONSE_FIELDS[1], data.marshaller())
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString(
          "__typename",
          "__typename", null,
          false, null),
        Field2.forObject(
          "data",
          "data", null,
          false, null)
      )
      fun Mapper(): ResponseFieldMapper<AsGoogleSignUpSuccess> {
        return ResponseFieldMapper.invoke { responseReader -> AsGoogleSignUpSuccess.Companion.invoke(responseReader)
        }
      }
      /**
       * Both fields are required: a null __typename or data throws through !!.
       */
      fun invoke(reader: ResponseReader): AsGoogleSignUpSuccess {
        return AsGoogleSignUpSuccess(
          __typename = reader.readString(com.obretro.generated.graphql.SignUpGoogleMutation.AsGoogleSignUpSuccess.Companion.RESPONSE_FIELDS[0])!!,
          data = reader.readObject<Data1>(com.obretro.generated.graphql.SignUpGoogleMutation.AsGoogleSignUpSuccess.Companion.RESPONSE_FIELDS[1]) { reader ->
            Data1.Companion.invoke(reader)
          }!!
        )
      }
    }

  }
  /**
   * View for any type in the ISuccess list; its shared fields come from the Success fragment,
   * wrapped in Fragments.
   */
  data class AsISuccess(val __typename: String = "ISuccess", val fragments: Fragments) : ResultGoogleSignUp {

    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(com.obretro.generated.graphql.SignUpGoogleMutation.AsISuccess.Companion.RESPONSE_FIELDS[0], __typename)
        // Delegates to the fragment marshaller with the same writer, so the fragment's fields are
        // written at this object's level instead of under a nested key.
        fragments.marshaller().marshal(writer)
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString(
          "__typename",
          "__typename", null,
          false, null),
        Field2.forString(
          "__typename",
          "__typename", null,
          false, null)
      )
      fun Mapper(): ResponseFieldMapper<AsISuccess> {
        return ResponseFieldMapper.invoke { responseReader -> AsISuccess.Companion.invoke(responseReader)
        }
      }
      /**
       * Only index 0 is read here; the fragment fields are read by Fragments.invoke from the same
       * reader.
       */
      fun invoke(reader: ResponseReader): AsISuccess {
        return AsISuccess(
          __typename = reader.readString(com.obretro.generated.graphql.SignUpGoogleMutation.AsISuccess.Companion.RESPONSE_FIELDS[0])!!,
          fragments = Fragments.Companion.invoke(reader)
        )
      }
    }
    /**
     * Wrapper that lets the Success fragment be read and written as one unit for the ISuccess
     * view.
     */
    data class Fragments(val success: Success) {

      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(success.marshaller())
        }
      }
      companion object {
        /**
         * The fragment entry has no type condition, because AsISuccess exists only after Result
         * has already matched the ISuccess list.
         */
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forFragment(
            "__typename",
            "__typename",
            null)
        )
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { responseReader -> Fragments.Companion.invoke(responseReader)
          }
        }
        fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing Success fragment throw, so an AsISuccess always carries one.
          return Fragments(
            success = reader.readFragment<Success>(
              RESPONSE_FIELDS[0]) { conditionalType ->
                Success.Companion.invoke(conditionalType)
              }!!
          )
        }
      }
    }

  }

  /**
   * Mirror of AsISuccess for the IFailure list, built on the Failure fragment.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments) : ResultGoogleSignUp {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(com.obretro.generated.graphql.SignUpGoogleMutation.AsIFailure.Companion.RESPONSE_FIELDS[0], __typename)
        // Same pattern as AsISuccess: the Failure fields are written flat into this object through
        // the shared writer.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString(
          "__typename",
          "__typename", null,
          false, null),
        Field2.forString(
          "__typename",
          "__typename", null,
          false, null))
      fun Mapper(): ResponseFieldMapper<AsIFailure> {
        return ResponseFieldMapper.invoke { responseReader -> AsIFailure.Companion.invoke(responseReader)
        }
      }
      /**
       * Reads __typename at index 0, then hands the same reader to Fragments.invoke for the
       * Failure fields.
       */
      fun invoke(reader: ResponseReader): AsIFailure {
        return AsIFailure(
          __typename = reader.readString(com.obretro.generated.graphql.SignUpGoogleMutation.AsIFailure.Companion.RESPONSE_FIELDS[0])!!,
          fragments = Fragments.Companion.invoke(reader))
      }
    }
    /**
     * Wrapper that carries the Failure fragment for the IFailure view.
     */
    data class Fragments(val failure: Failure) {

      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(failure.marshaller())
        }
      }
      companion object {
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forFragment(
            "__typename",
            "__typename",
            null)
        )
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { responseReader -> Fragments.Companion.invoke(responseReader)
          }
        }
        fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing Failure fragment throw, so an AsIFailure always carries one.
          return Fragments(
            failure = reader.readFragment<Failure>(
              RESPONSE_FIELDS[0]) { conditionalType ->
                Failure.Companion.invoke(conditionalType)
              }!!
          )
        }
      }
    }

  }
  /**
   * Common type for the three result views, letting a caller write any of them back through
   * marshaller without knowing which one it has.
   */
  interface ResultGoogleSignUp {
    fun marshaller(): ResponseFieldMarshaller

  }
  /**
   * Token payload of a successful Google sign-up. Both token and refreshToken are non-null, and
   * the "TokenDto" default applies only to direct construction.
   */
  data class Data1(val __typename: String = "TokenDto", val token: String, val refreshToken: String) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(com.obretro.generated.graphql.SignUpGoogleMutation.Data1.Companion.RESPONSE_FIELDS[0], __typename)
        // Fields are written in the same order and with the same indexes that invoke reads them,
        // which keeps a round trip symmetric.
        writer.writeString(com.obretro.generated.graphql.SignUpGoogleMutation.Data1.Companion.RESPONSE_FIELDS[1], token)
        writer.writeString(com.obretro.generated.graphql.SignUpGoogleMutation.Data1.Companion.RESPONSE_FIELDS[2], refreshToken)
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString(
          "__typename",
          "__typename", null,
          false, null),
        Field2.forString(
          "token",
          "token", null,
          false, null),
        Field2.forString(
          "refreshToken",
          "refreshToken", null,
          false, null)
      )
      fun Mapper(): ResponseFieldMapper<Data1> {
        return ResponseFieldMapper.invoke { responseReader -> Data1.Companion.invoke(responseReader)
        }
      }
      /**
       * Each of the three strings goes through !!, so a response missing token or refreshToken
       * fails here instead of yielding an empty value.
       */
      fun invoke(reader: ResponseReader): Data1 {
        return Data1(
          __typename = reader.readString(com.obretro.generated.graphql.SignUpGoogleMutation.Data1.Companion.RESPONSE_FIELDS[0])!!,
          token = reader.readString(com.obretro.generated.graphql.SignUpGoogleMutation.Data1.Companion.RESPONSE_FIELDS[1])!!,
          refreshToken = reader.readString(com.obretro.generated.graphql.SignUpGoogleMutation.Data1.Companion.RESPONSE_FIELDS[2])!!
        )
      }
    }
  }
}
