/*
 * Describes a GraphQL mutation that uploads one file and turns the server's reply into typed
 * Kotlin objects. The request side starts from the file property: the variables object writes it
 * as an UPLOAD custom scalar, and every composeRequestBody overload passes the operation to
 * OperationRequestBodyComposer. On the response side, each parse overload funnels into
 * OperationResponseParser, which maps the reply through Data.Mapper. That chain runs Data.invoke,
 * then Result.invoke, then the As* views and their Fragments holders, each reading fields by index
 * from its own static RESPONSE_FIELDS array. Every marshaller writes the same fields in the same
 * order as its invoke reads them, so reading and writing stay symmetric.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.FileFragment
import fragment.Success
import java.io.IOException
import type.CustomType
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import com.apollographql.apollo.api.ResponseField as Field2
import unnamed.FileUpload
import unnamed.InputFieldMarshaller
import unnamed.InputFieldWriter
import unnamed.Mutation
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.OperationRequestBodyComposer
import unnamed.OperationResponseParser
import unnamed.QueryNormalizer
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader
import unnamed.ResponseWriter
import unnamed.ScalarTypeAdapters

/**
 * The uploaded file is the only constructor property, so the generated equals, hashCode and copy
 * of this data class depend on it alone.
 */
data class UploadFileMutation(
  val file: FileUpload
) : Mutation<UploadFileMutation.Data, UploadFileMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      @Throws(IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        // The key "file" must match the $file variable declared in QUERY_DOCUMENT and the
        // variableName used in Data's field arguments, or the uploadFile argument would resolve to
        // nothing.
        writer.writeCustom("file", CustomType.UPLOAD, file)
      }
    }

    override fun valueMap(): Map<String, Any> {
      // A new map is built on every call, holding the single "file" entry, so callers cannot
      // change the state of the variables object through it.
      val result = mutableMapOf<String, Any>()
      result["file"] = file
      return result
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped type in the Mutation signature, so wrapping hands back
   * the same instance, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * A fresh mapper is returned on each call; it holds no state and simply forwards to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun variables(): Operation.Variables = variables

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Going by the parameter names of the three-argument overload, false and true turn off
    // automatic persisted queries and include the full query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    // Behaves like the adapter-taking overload above, but with ScalarTypeAdapters.DEFAULT in place
    // of a caller-supplied set.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // The only overload that lets the caller choose the persisted-query and query-document flags;
    // the other two fix them at false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
    return OperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
    // The bytes are copied into a new Buffer so they can be read through the BufferedSource
    // overload above.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Implemented by AsUploadFileSuccess, AsISuccess and AsIFailure so that each can be treated as a
   * response marshaller. Result still keeps each one in its own typed, nullable field.
   */
  interface ResultUploadFile {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Root of the parsed reply; it holds the single aliased field, result.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Writes result under RESPONSE_FIELDS[0], so its JSON key is the alias "result", not the
        // schema name "uploadFile".
        writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
      }
    }


    companion object {
      /**
       * responseName "result" with fieldName "uploadFile" mirrors "result: uploadFile(file:
       * $file)" in QUERY_DOCUMENT. The argument map points at the variable named "file" and does
       * not carry the file itself.
       */
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forObject(
          responseName = "result",
          fieldName = "uploadFile",
          arguments = mapOf(
            "file" to mapOf(
              "kind" to "Variable",
              "variableName" to "file"
            )
          ),
          optional = false,
          conditions = null
        )
      )

      fun invoke(reader: ResponseReader): Data {
        // The field is declared non-optional, and the !! turns a null read into a
        // NullPointerException rather than a Data holding a missing result.
        val result = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          Result.invoke(reader)
        }!!
        return Data(result= result)
      }

      /**
       * Adapter returned by responseFieldMapper(); a new instance is made on every call and
       * delegates straight to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
          return invoke(responseReader)
        }
      }
    }
  }

  /**
   * Union-style view of the mutation result. "UploadFileSuccess" appears in the type lists of both
   * RESPONSE_FIELDS[1] and RESPONSE_FIELDS[2], so a successful upload fills both
   * asUploadFileSuccess and asISuccess. A type such as "UploadFileFailure" fills only asIFailure.
   */
  data class Result(
    val __typename: String = "UploadFile",
    val asUploadFileSuccess: AsUploadFileSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Writes __typename first, then each view in the order invoke reads them. An absent view
        // is passed on as null by the safe call.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asUploadFileSuccess?.marshaller())
        writer.writeFragment(asISuccess?.marshaller())
        writer.writeFragment(asIFailure?.marshaller())
      }
    }


    companion object {
      // Each inline fragment is only read when the response type is one of the listed types.
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString(responseName = "__typename", fieldName =
            "__typename", arguments = null, optional = false, conditions = null),
        Field2.forFragment(responseName = "__typename", fieldName =
            "__typename", conditions = listOf(Field2.Condition.typeCondition(arrayOf("UploadFileSuccess")))),
        Field2.forFragment(responseName = "__typename", fieldName =
            "__typename", conditions = listOf(Field2.Condition.typeCondition(arrayOf("GetUIsSuccess", "GetUISuccess", "GetUsersSuccess",
            "GetUserSuccess", "GetCurrentUserSuccess", "GetCompanySuccess", "GetUserGroupsSuccess",
            "GetUserGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "CreatePortalSessionSuccess",
            "CreateCheckoutSuccess", "GetDataListDefaultsSuccess", "GetDataGroupsSuccess",
            "GetDataGroupSuccess", "GetFormsSuccess", "GetFormSuccess", "GetFormCategoriesSuccess",
            "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetLookupsCustomSuccess",
            "GetLookupCustomSuccess", "GetCertificatesSuccess", "GetCertificateWithFormSuccess",
            "GetCertificateSuccess", "GetFilesSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess",
            "GetRecordGroupSuccess", "GetLookupsSuccess", "GetLookupsByDataListSuccess",
            "UpdateUserSuccess", "CreateUserSuccess", "DeleteUserSuccess", "UpdateUserPasswordSuccess",
            "UpdateCompanySuccess", "LoginSuccess", "RefreshSuccess", "SignUpSuccess",
            "ResetPasswordSuccess", "RestorePasswordSuccess", "DeleteUserGroupSuccess",
            "UpdateUserGroupSuccess", "CreateUserGroupSuccess", "DeleteRoleSuccess",
            "UpdateRoleSuccess", "CreateRoleSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess",
            "CreateRecordLookupSuccess", "UpdateRecordLookupSuccess", "DeleteRecordLookupSuccess",
            "UpdateCertificateSuccess", "DuplicateCertificateSuccess", "CreateCertificateSuccess",
            "DeleteCertificateSuccess", "UploadFileSuccess", "UploadPublicFileSuccess",
            "UpdateRecordGroupSuccess", "CreateRecordGroupSuccess", "DeleteRecordGroupSuccess",
            "AppleLoginSuccess", "AppleSignUpSuccess")))),
        Field2.forFragment(responseName = "__typename", fieldName = "__typename",
            conditions = listOf(Field2.Condition.typeCondition(arrayOf("GetUIsFailure", "GetUIFailure", "GetUsersFailure",
            "GetUserFailure", "GetCurrentUserFailure", "GetCompanyFailure", "GetUserGroupsFailure",
            "GetUserGroupFailure", "GetRolesFailure", "GetRoleFailure", "CreatePortalSessionFailure",
            "CreateCheckoutFailure", "GetDataListDefaultsFailure", "GetDataGroupsFailure",
            "GetDataGroupFailure", "GetFormsFailure", "GetFormFailure", "GetFormCategoriesFailure",
            "GetLookupsSystemFailure", "GetLookupSystemFailure", "Failure", "GetLookupsCustomFailure",
            "GetLookupCustomFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure",
            "GetCertificateFailure", "GetFilesFailure", "GetPublicFilesFailure",
            "GetRecordGroupsFailure", "GetRecordGroupFailure", "GetLookupsFailure",
            "GetLookupsByDataListFailure", "UpdateUserFailure", "CreateUserFailure",
            "DeleteUserFailure", "UpdateUserPasswordFailure", "UpdateCompanyFailure", "LoginFailure",
            "RefreshFailure", "SignUpFailure", "ResetPasswordFailure", "RestorePasswordFailure",
            "DeleteUserGroupFailure", "UpdateUserGroupFailure", "CreateUserGroupFailure",
            "DeleteRoleFailure", "UpdateRoleFailure", "CreateRoleFailure", "GoogleLoginFailure",
            "GoogleSignUpFailure", "CreateRecordLookupFailure", "UpdateRecordLookupFailure",
            "DeleteRecordLookupFailure", "UpdateCertificateFailure", "DuplicateCertificateFailure",
            "CreateCertificateFailure", "DeleteCertificateFailure", "UploadFileFailure",
            "UploadPublicFileFailure", "UpdateRecordGroupFailure", "CreateRecordGroupFailure",
            "DeleteRecordGroupFailure", "AppleLoginFailure", "AppleSignUpFailure")))))

      /**
       * The __typename read is forced non-null. Each of the three fragment reads may give null,
       * and each result is stored as is, so any mix of views can come out of one reply. The
       * default "UploadFile" typename is never used here, because the value read always replaces
       * it.
       */
      fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asUploadFileSuccess = reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
          AsUploadFileSuccess.invoke(reader)
        }
        val asISuccess = reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess.invoke(reader)
        }
        val asIFailure = reader.readFragment(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure.invoke(reader)
        }
        return Result(__typename= __typename, asUploadFileSuccess= asUploadFileSuccess,
            asISuccess= asISuccess, asIFailure= asIFailure)
      }

      fun Mapper(): ResponseFieldMapper<Result> = object : ResponseFieldMapper<Result> {
        override fun map(responseReader: ResponseReader): Result {
          return invoke(responseReader)
        }
      }
    }
  }

  /**
   * The success-only branch; data is the nested file object, which is read as its own JSON object
   * through readObject.
   */
  data class AsUploadFileSuccess(
    val __typename: String = "UploadFileSuccess",
    val data: Data1
  ) : ResultUploadFile {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // data is written as a nested object under the "data" key, mirroring the readObject call
        // in invoke.
        writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
      }
    }


    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString(responseName = "__typename", fieldName =
            "__typename", arguments = null, optional = false, conditions = null),
        Field2.forObject(responseName = "data", fieldName = "data", arguments = null,
            optional = false, conditions = null)
      )

      fun invoke(reader: ResponseReader): AsUploadFileSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // data is non-optional in RESPONSE_FIELDS, and the !! makes a null object fail at once
        // instead of yielding a success without a file.
        val data = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
          Data1.invoke(reader)
        }!!
        return AsUploadFileSuccess(__typename= __typename, data= data)
      }

      fun Mapper(): ResponseFieldMapper<AsUploadFileSuccess> = object : ResponseFieldMapper<AsUploadFileSuccess> {
        override fun map(responseReader: ResponseReader): AsUploadFileSuccess {
          return invoke(responseReader)
        }
      }
    }
  }

  /**
   * Shared success view for any type in the ISuccess list. Its fields come from the Success
   * fragment, which is read from the same JSON object as __typename, not from a nested one.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultUploadFile {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment writes into the same writer, so its fields sit beside __typename and not
        // under a key of their own.
        fragments.marshaller().marshal(writer)
      }
    }


    /**
     * Holds the Success fragment; its fields are those that QUERY_DOCUMENT's Success fragment
     * selects (code, statusCode, message, alerts).
     */
    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(success.marshaller())
        }
      }


      companion object {
        /**
         * A null conditions list means this fragment read carries no type condition of its own;
         * the type check has already been made by Result.
         */
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forFragment(responseName = "__typename", fieldName =
              "__typename", conditions = null)
        )

        fun invoke(reader: ResponseReader): Fragments {
          // Once AsISuccess is being built, the Success fragment must be present; the !! throws if
          // the reader gives back null.
          val success = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            Success.invoke(reader)
          }!!
          return Fragments(success= success)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments {
            return invoke(responseReader)
          }
        }
      }
    }

    companion object {
      /**
       * invoke and the marshaller use only index 0; the second entry is not read anywhere in this
       * class.
       */
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString(responseName = "__typename", fieldName =
            "__typename", arguments = null, optional = false, conditions = null),
        Field2.forString(responseName = "__typename", fieldName =
            "__typename", arguments = null, optional = false, conditions = null)
      )

      fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments.invoke is handed the same reader, so the fragment's fields are read from the
        // current object level rather than from a child object.
        val fragments = Fragments.invoke(reader)
        return AsISuccess(__typename= __typename, fragments= fragments)
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = object : ResponseFieldMapper<AsISuccess> {
        override fun map(responseReader: ResponseReader): AsISuccess {
          return invoke(responseReader)
        }
      }
    }
  }

  /**
   * Failure counterpart of AsISuccess, filled for any type in the third type list of Result's
   * RESPONSE_FIELDS, including plain "Failure".
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultUploadFile {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // As in AsISuccess, the failure fragment writes into the same writer, so its fields appear
        // flat beside __typename.
        fragments.marshaller().marshal(writer)
      }
    }


    /**
     * Holds the Failure fragment, which QUERY_DOCUMENT defines with the same fields as Success:
     * code, statusCode, message and alerts.
     */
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
          Field2.forFragment(responseName = "__typename", fieldName =
              "__typename", conditions = null)
        )

        fun invoke(reader: ResponseReader): Fragments {
          // Forced non-null: an AsIFailure cannot exist without its Failure fragment.
          val failure = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            Failure.invoke(reader)
          }!!
          return Fragments(failure= failure)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments {
            return invoke(responseReader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString(responseName = "__typename", fieldName =
            "__typename", arguments = null, optional = false, conditions = null),
        Field2.forString(responseName = "__typename", fieldName =
            "__typename", arguments = null, optional = false, conditions = null)
      )

      fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return AsIFailure(__typename= __typename, fragments= fragments)
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = object : ResponseFieldMapper<AsIFailure> {
        override fun map(responseReader: ResponseReader): AsIFailure {
          return invoke(responseReader)
        }
      }
    }
  }

  /**
   * The file object inside a successful upload; by the query it is of type FileModel. Its fields
   * (id, hash, signed_url) come from FileFragment, read at the same level as __typename.
   */
  data class Data1(
    val __typename: String = "FileModel",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes __typename, then lets FileFragment add its fields to the same object, matching
        // the read order in invoke.
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val fileFragment: FileFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(fileFragment.marshaller())
        }
      }


      companion object {
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forFragment(responseName = "__typename", fieldName =
              "__typename", conditions = null)
        )

        fun invoke(reader: ResponseReader): Fragments {
          // Forced non-null, so a success whose data lacks the FileFragment fields fails here and
          // not later.
          val fileFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            FileFragment.invoke(reader)
          }!!
          return Fragments(fileFragment= fileFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments {
            return invoke(responseReader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString(responseName = "__typename", fieldName =
            "__typename", arguments = null, optional = false, conditions = null),
        Field2.forString(responseName = "__typename", fieldName =
            "__typename", arguments = null, optional = false, conditions = null)
      )

      fun invoke(reader: ResponseReader): Data1 {
        // The typename read from the reply replaces the "FileModel" default; only index 0 of
        // RESPONSE_FIELDS is used.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Data1(__typename= __typename, fragments= fragments)
      }

      fun Mapper(): ResponseFieldMapper<Data1> = object : ResponseFieldMapper<Data1> {
        override fun map(responseReader: ResponseReader): Data1 {
          return invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Fixed identifier string returned by operationId(); it is a constant, so nothing in this
     * class recomputes it.
     */
    const val OPERATION_ID: String =
        "e16cd150521dc6350f79fa92df29492084dc9767d7322f8d0198a615881c0914"

    /**
     * Minified once, when the companion object is first initialized. The backslash before each $
     * stops Kotlin string interpolation. The selections here must match the RESPONSE_FIELDS arrays
     * above (the result alias, the three inline fragments, FileFragment, Success, Failure,
     * AlertFragment); if they drift apart, invoke reads fields the server never sent.
     */
    val QUERY_DOCUMENT: String = QueryNormalizer.minify("mutation UploadFile(\$file: Upload!) {\n  result: uploadFile(file: \$file) {\n    __typename\n    ... on UploadFileSuccess {\n      data {\n        __typename\n        ... FileFragment\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment FileFragment on FileModel {\n  __typename\n  id\n  hash\n  signed_url\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")

    /**
     * Returns "UploadFile", which must match the operation name declared at the start of
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UploadFile"
    }
  }
}
