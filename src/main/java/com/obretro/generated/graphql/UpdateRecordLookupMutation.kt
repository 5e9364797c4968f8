/*
 * Describes one GraphQL mutation that updates a custom record lookup: it sends four required
 * variables and turns the JSON reply into typed Kotlin objects. A caller builds the mutation from
 * its four values, and composeRequestBody hands it to RequestComposer, which uses the query
 * document, the operation name and the variables object. On the way back, every parse overload
 * ends in ResponseParser. The parser uses responseFieldMapper to build Data, then Result, then
 * whichever type-conditioned branches match the returned __typename. Each nested type keeps a
 * private RESPONSE_FIELDS array that its invoke reader and its marshaller address by position, and
 * the names in these arrays must match the selections in QUERY_DOCUMENT.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.RecordLookupsCustomFragment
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
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters

/**
 * The four constructor values are the mutation's only inputs. They are vals, so the variables
 * object, which reads them each time it is asked, always reports the values given at construction,
 * and two mutations built with equal values compare equal as data classes.
 */
data class UpdateRecordLookupMutation(
  val id: Int,
  val `data`: String,
  val data_list_default_id: Int,
  val title: String
) : Mutation<UpdateRecordLookupMutation.Data, UpdateRecordLookupMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      @Override
      override fun marshaller() = object : InputFieldMarshaller {
          @Override
          override fun marshal(writer: InputFieldWriter) {
              // The names written here must equal the $-variables declared in QUERY_DOCUMENT and
              // the variableName entries in Data's argument map, because the document refers to
              // the values only by these names.
              writer.writeInt("id",id)
              writer.writeString("data",data)
              writer.writeInt("data_list_default_id",data_list_default_id)
              writer.writeString("title",title)
          }
      }

      // Gives the same four values under the same names as marshal. Keep the two in step when a
      // variable is added or renamed, since callers may use either view.
      @Override
      override fun valueMap() = mutableMapOf<String, Any?>().apply {
          put("id", id)
          put("data", data)
          put("data_list_default_id", data_list_default_id)
          put("title", title)
      }
  }

  /**
   * The three accessors below return companion constants, so every instance shares the same id,
   * document and name whatever its variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the parsed data unchanged, which is why Data fills both data type arguments of
   * Mutation.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * ResponseParser calls this mapper with a reader over the response's data object, and it builds
   * the tree through Data's invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data(it)
  }

  /**
   * Both ByteString overloads copy their bytes into a new Buffer and arrive here. The overloads
   * without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The full form lets a caller choose both flags. The two shorter overloads fix persistQueries to
   * false and sendQueryDocument to true, so by default the body carries the whole query document.
   */
  override fun composeRequestBody(
    persistQueries: Boolean,
    sendQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(this, persistQueries, sendQueryDocument, scalarTypeAdapters)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Common shape of the three branch types that Result can hold. The return type allows null, but
   * each implementation in this class returns a marshaller.
   */
  interface ResultUpdateRecordLookup {
    fun marshaller(): ResponseFieldMarshaller?
  }

  /**
   * Branch filled when __typename is exactly UpdateRecordLookupSuccess, and it carries the updated
   * lookup as Data1. The default __typename only applies when the class is built by hand, because
   * invoke always passes the value read from the response.
   */
  data class AsUpdateRecordLookupSuccess(
    val __typename: String = "UpdateRecordLookupSuccess",
    val `data`: Data1
  ) : ResultUpdateRecordLookup {
    @Override
    override fun marshaller() = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // Index 1 is the data object field, and Data1's own marshaller writes its __typename and
        // fragment inside that nested object.
        it.writeObject(RESPONSE_FIELDS[1], `data`.marshaller())
    }

    companion object {
      /**
       * Entries are addressed by position in both marshaller and invoke, so inserting a field
       * means renumbering both.
       */
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forObject("data", "data", null, false, null)
        )

      fun Mapper(): ResponseFieldMapper<AsUpdateRecordLookupSuccess> = ResponseFieldMapper {
          AsUpdateRecordLookupSuccess(it)
      }

      /**
       * Both fields are non-null in the schema, so !! turns a missing __typename or data object
       * into a NullPointerException during parsing rather than producing a half-built object.
       */
      operator fun invoke(reader: ResponseReader): AsUpdateRecordLookupSuccess = AsUpdateRecordLookupSuccess(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readObject(RESPONSE_FIELDS[1]) { Data1(it) }!!
          )
    }
  }

  /**
   * Branch for any type in Result's second type-condition list. That list also contains
   * UpdateRecordLookupSuccess, so a success reply matches both this branch and
   * AsUpdateRecordLookupSuccess, and Result holds both, read from the same JSON object.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultUpdateRecordLookup {
    @Override
    override fun marshaller() = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // Fragment fields are written into the same object as __typename rather than a nested one,
        // mirroring how invoke reads them from the same reader.
        fragments.marshaller()?.marshal(it)
    }

    data class Fragments(
      val success: Success
    ){
      fun marshaller() = ResponseFieldMarshaller {
          it.writeFragment(success.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forFragment("__typename", "__typename", null)
          )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
            Fragments(it)
        }

        /**
         * readFragment passes the current reader to Success, so the fragment is built from the
         * same object that carries __typename. The !! makes a null result throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
              reader.readFragment(RESPONSE_FIELDS[0]) { Success(it) }!!
            )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forString("__typename", "__typename", null, false, null)
        )

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper {
          AsISuccess(it)
      }

      /**
       * Fragments is built from the reader that was just used for __typename, so no separate JSON
       * object is opened for the fragment.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess = AsISuccess(
            reader.readString(RESPONSE_FIELDS[0])!!,
            Fragments(reader)
          )
    }
  }

  /**
   * Mirror of AsISuccess for the failure list. A reply whose __typename is
   * UpdateRecordLookupFailure yields a Result with asIFailure set and both success branches null.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultUpdateRecordLookup {
    @Override
    override fun marshaller() = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller()?.marshal(it)
    }

    data class Fragments(
      val failure: Failure
    ){
      fun marshaller() = ResponseFieldMarshaller {
          it.writeFragment(failure.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forFragment("__typename", "__typename", null)
          )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
            Fragments(it)
        }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
              reader.readFragment(RESPONSE_FIELDS[0]) { Failure(it) }!!
            )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forString("__typename", "__typename", null, false, null)
        )

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper {
          AsIFailure(it)
      }

      operator fun invoke(reader: ResponseReader): AsIFailure = AsIFailure(
            reader.readString(RESPONSE_FIELDS[0])!!,
            Fragments(reader)
          )
    }
  }

  /**
   * Root of the parsed response, with the aliased mutation result as its only field.
   */
  data class Data(
      val result: Result
  ) : Operation.Data {
      @Override
      override fun marshaller() = ResponseFieldMarshaller {
          it.writeObject(RESPONSE_FIELDS[0], result.marshaller())
      }

      companion object {
          private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
              Field2.forObject("result", "updateRecordLookup", mutableMapOf<String, Any>().apply<MutableMap<String, Any>>() {
                  put("id", mutableMapOf<String, Any>().apply<MutableMap<String, Any>>() {
                      put("kind", "Variable")
                      put("variableName", "id")
                  })
                  put("data", mutableMapOf<String, Any>().apply<MutableMap<String, Any>>() {
                      put("kind", "Variable")
                      put("variableName", "data")
                  })
                  put("data_list_default_id", mutableMapOf<String, Any>().apply<MutableMap<String, Any>>() {
                      put("kind", "Variable")
                      put("variableName", "data_list_default_id")
                  })
                  put("title", mutableMapOf<String, Any>().apply<MutableMap<String, Any>>() {
                      put("kind", "Variable")
                      put("variableName", "title")
                  })
              }, false, null)
          )

          fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
              Data(it)
          }

          /**
           * The result object is non-null in the schema, so !! throws when the reply carries no
           * result object.
           */
          operator fun invoke(reader: ResponseReader): Data = Data(
                  reader.readObject(RESPONSE_FIELDS[0]) { Result(it) }!!
              )
      }
  }

  /**
   * The updated lookup record. Only __typename is held directly, and every other field is carried
   * by RecordLookupsCustomFragment.
   */
  data class Data1(
    val __typename: String = "LookupCustom",
    val fragments: Fragments
  ){
    fun marshaller() = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val recordLookupsCustomFragment: RecordLookupsCustomFragment
    ){
      fun marshaller() = ResponseFieldMarshaller {
          it.writeFragment(recordLookupsCustomFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forFragment("__typename", "__typename", null)
          )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
            Fragments(it)
        }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
              reader.readFragment(RESPONSE_FIELDS[0]) { RecordLookupsCustomFragment(it) }!!
            )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forString("__typename", "__typename", null, false, null)
        )

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper {
          Data1(it)
      }

      /**
       * Reads __typename and then the fragment from the same reader, so
       * RecordLookupsCustomFragment is built from the data object itself.
       */
      operator fun invoke(reader: ResponseReader): Data1 = Data1(
            reader.readString(RESPONSE_FIELDS[0])!!,
            Fragments(reader)
          )
    }
  }

  /**
   * Holds the union result of the mutation: __typename is always present, and each branch is null
   * unless its type condition matched. Callers should check the branches rather than __typename
   * alone, since a success reply sets two of them.
   */
  data class Result(
    val __typename: String = "UpdateRecordLookup",
    val asUpdateRecordLookupSuccess: AsUpdateRecordLookupSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ){
    /**
     * Writes __typename and then each branch in the same order that invoke reads them. Branches
     * that are absent pass a null marshaller to writeFragment.
     */
    fun marshaller() = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeFragment(asUpdateRecordLookupSuccess?.marshaller())
        it.writeFragment(asISuccess?.marshaller())
        it.writeFragment(asIFailure?.marshaller())
    }

    companion object {
      // Each inline fragment is read only when the response's __typename is one of the listed types.
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forFragment("__typename", "__typename", listOf(Field2.Condition.typeCondition(arrayOf("UpdateRecordLookupSuccess")))),
        Field2.forFragment("__typename", "__typename", listOf(Field2.Condition.typeCondition(arrayOf("GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GetCurrentUserSuccess", "GetCompanySuccess", "GetUserGroupsSuccess", "GetUserGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "CreatePortalSessionSuccess", "CreateCheckoutSuccess", "GetDataListDefaultsSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetFormsSuccess", "GetFormSuccess", "GetFormCategoriesSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetLookupsCustomSuccess", "GetLookupCustomSuccess", "GetCertificatesSuccess", "GetCertificateWithFormSuccess", "GetCertificateSuccess", "GetFilesSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetLookupsSuccess", "GetLookupsByDataListSuccess", "UpdateUserSuccess", "CreateUserSuccess", "DeleteUserSuccess", "UpdateUserPasswordSuccess", "UpdateCompanySuccess", "LoginSuccess", "RefreshSuccess", "SignUpSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess", "DeleteUserGroupSuccess", "UpdateUserGroupSuccess", "CreateUserGroupSuccess", "DeleteRoleSuccess", "UpdateRoleSuccess", "CreateRoleSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "CreateRecordLookupSuccess", "UpdateRecordLookupSuccess", "DeleteRecordLookupSuccess", "UpdateCertificateSuccess", "DuplicateCertificateSuccess", "CreateCertificateSuccess", "DeleteCertificateSuccess", "UploadFileSuccess", "UploadPublicFileSuccess", "UpdateRecordGroupSuccess", "CreateRecordGroupSuccess", "DeleteRecordGroupSuccess", "AppleLoginSuccess", "AppleSignUpSuccess")))),
        Field2.forFragment("__typename", "__typename", listOf(Field2.Condition.typeCondition(arrayOf("GetUIsFailure", "GetUIFailure", "GetUsersFailure", "GetUserFailure", "GetCurrentUserFailure", "GetCompanyFailure", "GetUserGroupsFailure", "GetUserGroupFailure", "GetRolesFailure", "GetRoleFailure", "CreatePortalSessionFailure", "CreateCheckoutFailure", "GetDataListDefaultsFailure", "GetDataGroupsFailure", "GetDataGroupFailure", "GetFormsFailure", "GetFormFailure", "GetFormCategoriesFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "Failure", "GetLookupsCustomFailure", "GetLookupCustomFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCertificateFailure", "GetFilesFailure", "GetPublicFilesFailure", "GetRecordGroupsFailure", "GetRecordGroupFailure", "GetLookupsFailure", "GetLookupsByDataListFailure", "UpdateUserFailure", "CreateUserFailure", "DeleteUserFailure", "UpdateUserPasswordFailure", "UpdateCompanyFailure", "LoginFailure", "RefreshFailure", "SignUpFailure", "ResetPasswordFailure", "RestorePasswordFailure", "DeleteUserGroupFailure", "UpdateUserGroupFailure", "CreateUserGroupFailure", "DeleteRoleFailure", "UpdateRoleFailure", "CreateRoleFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "CreateRecordLookupFailure", "UpdateRecordLookupFailure", "DeleteRecordLookupFailure", "UpdateCertificateFailure", "DuplicateCertificateFailure", "CreateCertificateFailure", "DeleteCertificateFailure", "UploadFileFailure", "UploadPublicFileFailure", "UpdateRecordGroupFailure", "CreateRecordGroupFailure", "DeleteRecordGroupFailure", "AppleLoginFailure", "AppleSignUpFailure"))))
        )

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper {
          Result(it)
      }

      /**
       * Trace for __typename UpdateRecordLookupSuccess: index 1 matches and index 2 matches, but
       * index 3 does not, so asUpdateRecordLookupSuccess and asISuccess are built and asIFailure
       * stays null.
       */
      operator fun invoke(reader: ResponseReader): Result = Result(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readFragment(RESPONSE_FIELDS[1]) { AsUpdateRecordLookupSuccess(it) },
            reader.readFragment(RESPONSE_FIELDS[2]) { AsISuccess(it) },
            reader.readFragment(RESPONSE_FIELDS[3]) { AsIFailure(it) }
          )
    }
  }

  companion object {
    /**
     * operationId() returns this fixed literal. Nothing here computes it from QUERY_DOCUMENT, so
     * editing the document leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "16762983ee2231e6177dc934307e0ce26a2ed937f1d3ff8e61408c65578cfbb7"

    /**
     * Minified once, when the companion is initialized. Its alias, variables and selections must
     * agree with the names used in the RESPONSE_FIELDS arrays above, such as result,
     * updateRecordLookup and data.
     */
    val QUERY_DOCUMENT: String = QueryNormalizer.minify("mutation UpdateRecordLookup(\$id: Int!, \$data: String!, \$data_list_default_id: Int!, \$title: String!) {\n  result: updateRecordLookup(id: \$id, data: \$data, data_list_default_id: \$data_list_default_id, title: \$title) {\n    __typename\n    ... on UpdateRecordLookupSuccess {\n      data {\n        __typename\n        ... RecordLookupsCustomFragment\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment RecordLookupsCustomFragment on LookupCustom {\n  __typename\n  id\n  data_list_default_id\n  record_lookup_id\n  record_lookup_type\n  data\n  title\n  created_at\n  updated_at\n  deleted_at\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")

    /**
     * Returns the operation name exactly as written after the mutation keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "UpdateRecordLookup"
    }
  }
}
