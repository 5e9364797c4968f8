/*
 * Builds the GraphQL request that fetches one UI record by integer id, and turns the server's JSON
 * reply back into typed objects. GetUIQuery gives the request-body composer its operation id,
 * minified query text, variables and name. The parse overloads hand the response bytes to
 * ResponseParser, which builds Data through responseFieldMapper. Data reads one "result" object,
 * and Result splits it by __typename into up to three optional views: the GetUISuccess payload,
 * the Success fragment or the Failure fragment. Each nested class pairs a companion reader
 * (invoke) with a marshaller that writes the same RESPONSE_FIELDS entries back in the same order.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.Success
import fragment.UIFragment
import java.io.IOException
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import unnamed.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.OperationRequestBodyComposer
import unnamed.Query
import unnamed.QueryNormalizer
import com.apollographql.apollo.api.ResponseField
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters

/**
 * The data and wrapped types are both Data, so wrapData passes its argument through unchanged. As
 * a data class, equals and hashCode compare only the constructor property id, not the variables
 * object declared in the body.
 */
data class GetUIQuery(val id: Int) : Query<GetUIQuery.Data, GetUIQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this with the root reader, and it builds the tree through Data.invoke, which
   * is the same path that Data.Mapper returns.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  override fun name(): OperationName = OPERATION_NAME

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
    return ResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Copies the bytes into a new Buffer and reuses the BufferedSource overload, so both input forms
   * share one parsing path and the same IOException behaviour.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT; callers who need custom scalar adapters must call the
   * two-argument overload instead.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The positional false and true map to autoPersistQueries and withQueryDocument in the
   * three-argument overload, so this body always contains the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes both flags straight to the composer, letting a caller choose whether to include the
   * query document and the persisted-query option.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables = object : Operation.Variables() {
    // Builds a new map on each call that holds only the "id" entry; for example, GetUIQuery(7)
    // gives {"id"=7}.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>(
        "id" to id
    )

    // Writes the same key as an Int, which matches the $id: Int! declaration in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer ->
        writer.writeInt("id", id)
    }
  }

  /**
   * The root of the response; it holds only the aliased getUI result.
   */
  data class Data(val result: Result) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
        writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
      }


    companion object {
      /**
       * The response name "result" is the alias and "getUI" is the schema field. The argument map
       * ties the field's id argument to the variable named "id". The false flag marks the field as
       * non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("result", "getUI", mapOf(
            "id" to mapOf(
              "kind" to "Variable", 
              "variableName" to "id"
            )
          ), false, null)
      )

      /**
       * The !! throws a NullPointerException if "result" is missing or null. This matches the
       * non-null type of Data.result.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val result1 = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
          Result.invoke(reader)
        }!!
        return Data(
          result = result1
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }
    }
  }

  /**
   * The default __typename values only apply when an instance is built by hand; invoke always
   * stores the value the server sent. Which views are non-null depends on the type-condition lists
   * in RESPONSE_FIELDS. For example, "GetUISuccess" appears in both index 1 and index 2, so that
   * reply fills asGetUISuccess and asISuccess and leaves asIFailure null. "GetUIFailure" fills
   * only asIFailure.
   */
  data class Result(
    val __typename: String = "GetUI",
    val asGetUISuccess: AsGetUISuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * The ?. calls pass null for any view that was not read, so the written output mirrors what
     * was parsed.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asGetUISuccess?.marshaller())
        writer.writeFragment(asISuccess?.marshaller())
        writer.writeFragment(asIFailure?.marshaller())
      }


    companion object {
      /**
       * The marshaller and invoke both use these indexes, so reordering entries breaks both. Index
       * 0 is the plain __typename string, and indexes 1 to 3 are fragments, each gated by a list
       * of type names.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GetUISuccess")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GetCurrentUserSuccess", "GetCompanySuccess", "GetUserGroupsSuccess", "GetUserGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "CreatePortalSessionSuccess", "CreateCheckoutSuccess", "GetDataListDefaultsSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetFormsSuccess", "GetFormSuccess", "GetFormCategoriesSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetLookupsCustomSuccess", "GetLookupCustomSuccess", "GetCertificatesSuccess", "GetCertificateWithFormSuccess", "GetCertificateSuccess", "GetFilesSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetLookupsSuccess", "GetLookupsByDataListSuccess", "UpdateUserSuccess", "CreateUserSuccess", "DeleteUserSuccess", "UpdateUserPasswordSuccess", "UpdateCompanySuccess", "LoginSuccess", "RefreshSuccess", "SignUpSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess", "DeleteUserGroupSuccess", "UpdateUserGroupSuccess", "CreateUserGroupSuccess", "DeleteRoleSuccess", "UpdateRoleSuccess", "CreateRoleSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "CreateRecordLookupSuccess", "UpdateRecordLookupSuccess", "DeleteRecordLookupSuccess", "UpdateCertificateSuccess", "DuplicateCertificateSuccess", "CreateCertificateSuccess", "DeleteCertificateSuccess", "UploadFileSuccess", "UploadPublicFileSuccess", "UpdateRecordGroupSuccess", "CreateRecordGroupSuccess", "DeleteRecordGroupSuccess", "AppleLoginSuccess", "AppleSignUpSuccess")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GetUIsFailure", "GetUIFailure", "GetUsersFailure", "GetUserFailure", "GetCurrentUserFailure", "GetCompanyFailure", "GetUserGroupsFailure", "GetUserGroupFailure", "GetRolesFailure", "GetRoleFailure", "CreatePortalSessionFailure", "CreateCheckoutFailure", "GetDataListDefaultsFailure", "GetDataGroupsFailure", "GetDataGroupFailure", "GetFormsFailure", "GetFormFailure", "GetFormCategoriesFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "Failure", "GetLookupsCustomFailure", "GetLookupCustomFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCertificateFailure", "GetFilesFailure", "GetPublicFilesFailure", "GetRecordGroupsFailure", "GetRecordGroupFailure", "GetLookupsFailure", "GetLookupsByDataListFailure", "UpdateUserFailure", "CreateUserFailure", "DeleteUserFailure", "UpdateUserPasswordFailure", "UpdateCompanyFailure", "LoginFailure", "RefreshFailure", "SignUpFailure", "ResetPasswordFailure", "RestorePasswordFailure", "DeleteUserGroupFailure", "UpdateUserGroupFailure", "CreateUserGroupFailure", "DeleteRoleFailure", "UpdateRoleFailure", "CreateRoleFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "CreateRecordLookupFailure", "UpdateRecordLookupFailure", "DeleteRecordLookupFailure", "UpdateCertificateFailure", "DuplicateCertificateFailure", "CreateCertificateFailure", "DeleteCertificateFailure", "UploadFileFailure", "UploadPublicFileFailure", "UpdateRecordGroupFailure", "CreateRecordGroupFailure", "DeleteRecordGroupFailure", "AppleLoginFailure", "AppleSignUpFailure"))))
      )

      /**
       * Reads __typename first, and !! requires it to be present. readFragment returns null when
       * that name is not in the field's type condition, which is how each view becomes optional.
       */
      operator fun invoke(reader: ResponseReader): Result {
        val __typename1 = reader.readString(RESPONSE_FIELDS[0])!!
        val asGetUISuccess1 = reader.readFragment<AsGetUISuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsGetUISuccess.invoke(reader)
        }
        val asISuccess1 = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess.invoke(reader)
        }
        val asIFailure1 = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure.invoke(reader)
        }
        return Result(
          __typename = __typename1,
          asGetUISuccess = asGetUISuccess1,
          asISuccess = asISuccess1,
          asIFailure = asIFailure1
        )
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper {
        Result(it)
      }
    }
  }

  /**
   * The three views below implement this shared marshaller contract, but Result stores each one as
   * its concrete type.
   */
  interface ResultGetUI {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Set only when __typename is "GetUISuccess"; its data object is required.
   */
  data class AsGetUISuccess(
    val __typename: String = "GetUISuccess",
    val data: Data1
  ) : ResultGetUI {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
      }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("data", "data", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsGetUISuccess {
        val __typename1 = reader.readString(RESPONSE_FIELDS[0])!!
        // The !! makes a GetUISuccess reply with a null or missing data field throw instead of
        // producing a partial object.
        val data1 = reader.readObject<Data1>(RESPONSE_FIELDS[1]) { reader ->
          Data1.invoke(reader)
        }!!
        return AsGetUISuccess(
          __typename = __typename1,
          data = data1
        )
      }

      fun Mapper(): ResponseFieldMapper<AsGetUISuccess> = ResponseFieldMapper {
        AsGetUISuccess(it)
      }
    }
  }

  /**
   * The UI object under data. Its __typename and the UIFragment fields sit at the same JSON level.
   */
  data class Data1(
    val __typename: String = "UI",
    val fragments: Fragments
  ) {
    /**
     * Delegates to Fragments on the same writer rather than writing a nested object, so the
     * fragment's fields are written next to __typename, matching the flat shape that invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }


    /**
     * Its single forFragment entry has no condition list, so it is not filtered by __typename at
     * this point. The !! in invoke then requires the fragment to be produced.
     */
    data class Fragments(val uIFragment: UIFragment) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
          writer.writeFragment(uIFragment.marshaller())
        }


      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val fragment1 = reader.readFragment<UIFragment>(RESPONSE_FIELDS[0]) { reader ->
            UIFragment.invoke(reader)
          }!!
          return Fragments(
            uIFragment = fragment1
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Passes its own reader to Fragments.invoke instead of opening a nested object, because "...
       * UIFragment" spreads its fields into this same selection.
       */
      operator fun invoke(reader: ResponseReader): Data1 {
        val __typename1 = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments1 = Fragments.invoke(reader)
        return Data1(
          __typename = __typename1,
          fragments = fragments1
        )
      }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper {
        Data1(it)
      }
    }
  }

  /**
   * Filled when Result's __typename is in the ISuccess type list; it carries the shared Success
   * fields.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetUI {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }


    /**
     * Wraps the Success fragment read from the same level as __typename, using the same flat
     * pattern as Data1.Fragments.
     */
    data class Fragments(val success: Success) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
          writer.writeFragment(success.marshaller())
        }


      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val fragment1 = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
            Success.invoke(reader)
          }!!
          return Fragments(
            success = fragment1
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then the Success fragment from this same reader; a null fragment throws
       * through the !! in Fragments.invoke.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename1 = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments1 = Fragments.invoke(reader)
        return AsISuccess(
          __typename = __typename1,
          fragments = fragments1
        )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper {
        AsISuccess(it)
      }
    }
  }

  /**
   * Filled when Result's __typename is in the IFailure type list; that list also includes the bare
   * "Failure" type alongside the per-operation failure names.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetUI {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }


    /**
     * Wraps the Failure fragment, read the same way as the Success fragment in AsISuccess.
     */
    data class Fragments(val failure: Failure) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
          writer.writeFragment(failure.marshaller())
        }


      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val fragment1 = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
            Failure.invoke(reader)
          }!!
          return Fragments(
            failure = fragment1
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then the Failure fragment from this same reader; a null fragment throws
       * through the !! in Fragments.invoke.
       */
      operator fun invoke(reader: ResponseReader): AsIFailure {
        val __typename1 = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments1 = Fragments.invoke(reader)
        return AsIFailure(
          __typename = __typename1,
          fragments = fragments1
        )
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper {
        AsIFailure(it)
      }
    }
  }

  /**
   * Every instance shares these constants, so only id and the variables built from it differ
   * between queries.
   */
  companion object {
    /**
     * operationId returns this value for every instance, whatever its id.
     */
    const val OPERATION_ID: String = "900f093c9f4f651bd349bfc7fce7cf21375d9943a4652894d9d66f2f2e58da4d"

    /**
     * Minified once, when the companion is initialised. The \$ escapes stop Kotlin string
     * templating, so the server receives the literal $id. The parser reads by the RESPONSE_FIELDS
     * arrays, not by this text. Any change to a selection here needs matching changes to those
     * arrays and the invoke readers.
     */
    val QUERY_DOCUMENT: String = QueryNormalizer.minify("query GetUI(\$id: Int!) {\n" +
        "  result: getUI(id: \$id) {\n" +
        "    __typename\n" +
        "    ... on GetUISuccess {\n" +
        "      data {\n" +
        "        __typename\n" +
        "        ... UIFragment\n" +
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
        "fragment UIFragment on UI {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  sequence_order\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "  properties\n" +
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

    /**
     * Returns "GetUI", the same operation name declared at the start of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUI"
    }
  }
}
