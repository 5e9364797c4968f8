/*
 * Defines a GraphQL query without parameters that fetches the current user's result under the
 * alias result, together with the code that reads and writes its typed response tree. Parsing
 * enters through parse, which hands a source and scalar adapters to ResponseParser. The mapper
 * from responseFieldMapper builds Data, and Data reads Result. Result reads up to three variants
 * with type conditions, which wrap the UserFragment, Success and Failure fragment types. Each
 * model's marshaller writes fields back in the order its invoke reads them, and both directions
 * index that model's own RESPONSE_FIELDS array by position.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.Success
import fragment.UserFragment
import java.io.IOException
import unnamed.Buffer
import unnamed.ApolloResponse
import com.apollographql.apollo.api.ResponseField as Field2
import com.apollographql.apollo.api.Operation
import unnamed.QueryNormalizer
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters
import unnamed.OperationName
import unnamed.OperationRequestBodyComposer
import unnamed.ResponseParser
import unnamed.Query
import unnamed.ByteString
import unnamed.BufferedSource

/**
 * Variables are always empty and all three identifiers come from the companion object, so an
 * instance carries no state and any instance behaves the same.
 */
class GetUserQuery: Query<GetUserQuery.Data, GetUserQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Main parse entry point: the other three parse overloads end here. ResponseParser is given this
   * query as well as the source and adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data>
      = ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Uses the given adapters with sendOptimizedQueries false and writeApqQueryDocument true, the
   * same flags the overload without arguments uses.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh Buffer so that the BufferedSource overload does the actual parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Only overload that lets the caller choose both flags; the other two fix them at false and
   * true.
   */
  override fun composeRequestBody(sendOptimizedQueries: Boolean, writeApqQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      sendOptimizedQueries, writeApqQueryDocument, scalarTypeAdapters)

  /**
   * Same body as the overload that takes adapters, but with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT when no adapters are given.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Chains to the ByteString overload with default adapters, which goes through a Buffer to the
   * source overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always the shared empty variables object, matching the query document, which declares no
   * arguments.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Creates a new mapper on each call. The mapper hands the reader it gets to Data.invoke, which
   * reads the getCurrentUser field from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data>  {
    return ResponseFieldMapper.invoke {
      Data.invoke(it)
    }
  }

  /**
   * Identity, because both type arguments of Query given for the wrapped data and the data are
   * Data.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * Common shape of the three variants with type conditions, so each can be written back through
   * marshaller.
   */
  interface ResultGetCurrentUser {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Model for the data object inside a GetCurrentUserSuccess result; it holds the typename and
   * carries the user fields through its Fragments wrapper.
   */
  data class Data1(
    val __typename: String = "User",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then lets the fragment marshaller write the user fields on the same
     * writer, in the order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Adapter for reader APIs that expect a mapper; it only forwards to invoke, and the Mapper
       * functions of the other models follow the same pattern.
       */
      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper.invoke { reader ->
        Data1.invoke(reader)
      }

      @Suppress("NAME_SHADOWING")
      operator fun invoke(reader: ResponseReader): Data1 {
        // The !! makes a missing or null __typename throw NullPointerException instead of building
        // a partial model.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader rather than from a nested object, because
        // UserFragment is spread directly into this selection.
        val fragments = Fragments.invoke(reader)
        return Data1(
          __typename = __typename,
          fragments = fragments)
      }
    }

    /**
     * In the query document, UserFragment selects id, email, lastlogin, the created, updated and
     * deleted timestamps, and properties.
     */
    data class Fragments(
      val userFragment: UserFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(userFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Fragments.invoke(reader)
        }

        @Suppress("NAME_SHADOWING")
        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! means a null result from readFragment throws instead of yielding a Fragments
          // without a user.
          val userFragment = reader.readFragment<UserFragment>(RESPONSE_FIELDS[0]) { reader ->
            UserFragment.invoke(reader)
          }!!
          return Fragments(
            userFragment = userFragment)
        }
      }
    }
  }

  /**
   * Variant for the GetCurrentUserSuccess type. Unlike the other two variants, it reads a nested
   * data object instead of spreading a fragment at this level.
   */
  data class AsGetCurrentUserSuccess(
    val __typename: String = "GetCurrentUserSuccess",
    val data: Data1
  ) : ResultGetCurrentUser {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // data is written as a nested object under the data key, matching the object field that
        // invoke reads it from.
        writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forObject("data", "data", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsGetCurrentUserSuccess> = ResponseFieldMapper.invoke { reader ->
        AsGetCurrentUserSuccess.invoke(reader)
      }

      @Suppress("NAME_SHADOWING")
      operator fun invoke(reader: ResponseReader): AsGetCurrentUserSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The lambda builds Data1 from the reader it is handed for the data field; a null data
        // field fails on the !!.
        val data = reader.readObject<Data1>(RESPONSE_FIELDS[1]) { reader ->
          Data1.invoke(reader)
        }!!
        return AsGetCurrentUserSuccess(
          __typename = __typename,
          data = data)
      }
    }
  }

  /**
   * Variant whose type condition lists the typenames ending in Success. It reads the Success
   * fragment's fields from the result object itself.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetCurrentUser {
    /**
     * Same write order as invoke: typename, then the fields of the Success fragment.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper.invoke { reader ->
        AsISuccess.invoke(reader)
      }

      @Suppress("NAME_SHADOWING")
      operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return AsISuccess(
          __typename = __typename,
          fragments = fragments)
      }
    }

    /**
     * Wraps the Success fragment. The query document gives it code, statusCode, message and a list
     * of alerts, and each alert is selected through AlertFragment.
     */
    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(success.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Fragments.invoke(reader)
        }

        @Suppress("NAME_SHADOWING")
        operator fun invoke(reader: ResponseReader): Fragments {
          // A null Success from readFragment throws on the !!, so an AsISuccess always holds a
          // fragment.
          val success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
            Success.invoke(reader)
          }!!
          return Fragments(
            success = success)
        }
      }
    }
  }

  /**
   * Failure counterpart of AsISuccess, built the same way but around the Failure fragment. In the
   * query document, Failure selects the same fields as Success.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetCurrentUser {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper.invoke { reader ->
        AsIFailure.invoke(reader)
      }

      @Suppress("NAME_SHADOWING")
      operator fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return AsIFailure(
          __typename = __typename,
          fragments = fragments)
      }
    }

    /**
     * Wraps the Failure fragment; as with Success, its alerts are selected through AlertFragment
     * in the query document.
     */
    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(failure.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Fragments.invoke(reader)
        }

        @Suppress("NAME_SHADOWING")
        operator fun invoke(reader: ResponseReader): Fragments {
          // As in the other Fragments types, a null Failure from readFragment throws on the !!.
          val failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
            Failure.invoke(reader)
          }!!
          return Fragments(
            failure = failure)
        }
      }
    }
  }

  /**
   * View of getCurrentUser that holds each possible variant. __typename is always read, and each
   * of the three variant properties stays null when its readFragment call returns null, so
   * anything from none to all three of them may be set.
   */
  data class Result(
    val __typename: String = "GetCurrentUser",
    val asGetCurrentUserSuccess: AsGetCurrentUserSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes the typename, then each variant in field order; a variant that is absent passes a
     * null marshaller to writeFragment.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asGetCurrentUserSuccess?.marshaller())
        writer.writeFragment(asISuccess?.marshaller())
        writer.writeFragment(asIFailure?.marshaller())
      }
    }

    companion object {
      /**
       * Index 0 is the plain typename. Indexes 1 to 3 are fragment fields whose type conditions
       * list the concrete typenames each variant applies to. GetCurrentUserSuccess appears in both
       * the index 1 and the index 2 lists, so a success response can fill asGetCurrentUserSuccess
       * and asISuccess together.
       */
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forString("__typename", "__typename", null, false, null),
        Field2.forFragment("__typename", "__typename", listOf(Field2.Condition.typeCondition(arrayOf("GetCurrentUserSuccess")))),
        Field2.forFragment("__typename", "__typename",
            listOf(Field2.Condition.typeCondition(arrayOf("GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GetCurrentUserSuccess", "GetCompanySuccess",
            "GetUserGroupsSuccess", "GetUserGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "CreatePortalSessionSuccess",
            "CreateCheckoutSuccess", "GetDataListDefaultsSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetFormsSuccess",
            "GetFormSuccess", "GetFormCategoriesSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetLookupsCustomSuccess",
            "GetLookupCustomSuccess", "GetCertificatesSuccess", "GetCertificateWithFormSuccess", "GetCertificateSuccess",
            "GetFilesSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetLookupsSuccess",
            "GetLookupsByDataListSuccess", "UpdateUserSuccess", "CreateUserSuccess", "DeleteUserSuccess", "UpdateUserPasswordSuccess",
            "UpdateCompanySuccess", "LoginSuccess", "RefreshSuccess", "SignUpSuccess", "ResetPasswordSuccess",
            "RestorePasswordSuccess", "DeleteUserGroupSuccess", "UpdateUserGroupSuccess", "CreateUserGroupSuccess",
            "DeleteRoleSuccess", "UpdateRoleSuccess", "CreateRoleSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess",
            "CreateRecordLookupSuccess", "UpdateRecordLookupSuccess", "DeleteRecordLookupSuccess", "UpdateCertificateSuccess",
            "DuplicateCertificateSuccess", "CreateCertificateSuccess", "DeleteCertificateSuccess", "UploadFileSuccess",
            "UploadPublicFileSuccess", "UpdateRecordGroupSuccess", "CreateRecordGroupSuccess", "DeleteRecordGroupSuccess",
            "AppleLoginSuccess", "AppleSignUpSuccess")))),
        Field2.forFragment("__typename", "__typename", listOf(Field2.Condition.typeCondition(arrayOf("GetUIsFailure", "GetUIFailure", "GetUsersFailure", "GetUserFailure",
            "GetCurrentUserFailure", "GetCompanyFailure", "GetUserGroupsFailure", "GetUserGroupFailure", "GetRolesFailure", "GetRoleFailure",
            "CreatePortalSessionFailure", "CreateCheckoutFailure", "GetDataListDefaultsFailure", "GetDataGroupsFailure", "GetDataGroupFailure",
            "GetFormsFailure", "GetFormFailure", "GetFormCategoriesFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "Failure",
            "GetLookupsCustomFailure", "GetLookupCustomFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure",
            "GetCertificateFailure", "GetFilesFailure", "GetPublicFilesFailure", "GetRecordGroupsFailure", "GetRecordGroupFailure",
            "GetLookupsFailure", "GetLookupsByDataListFailure", "UpdateUserFailure", "CreateUserFailure", "DeleteUserFailure",
            "UpdateUserPasswordFailure", "UpdateCompanyFailure", "LoginFailure", "RefreshFailure", "SignUpFailure", "ResetPasswordFailure",
            "RestorePasswordFailure", "DeleteUserGroupFailure", "UpdateUserGroupFailure", "CreateUserGroupFailure", "DeleteRoleFailure",
            "UpdateRoleFailure", "CreateRoleFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "CreateRecordLookupFailure",
            "UpdateRecordLookupFailure", "DeleteRecordLookupFailure", "UpdateCertificateFailure", "DuplicateCertificateFailure",
            "CreateCertificateFailure", "DeleteCertificateFailure", "UploadFileFailure", "UploadPublicFileFailure", "UpdateRecordGroupFailure",
            "CreateRecordGroupFailure", "DeleteRecordGroupFailure", "AppleLoginFailure", "AppleSignUpFailure"))))
      )

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper.invoke { reader ->
        Result.invoke(reader)
      }

      @Suppress("NAME_SHADOWING")
      operator fun invoke(reader: ResponseReader): Result {
        // The typename is read first and is required. The three fragment reads after it have no
        // !!, so a variant whose condition does not match can be null without failing.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asGetCurrentUserSuccess = reader.readFragment<AsGetCurrentUserSuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsGetCurrentUserSuccess.invoke(reader)
        }
        val asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess.invoke(reader)
        }
        val asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure.invoke(reader)
        }
        return Result(
          __typename = __typename,
          asGetCurrentUserSuccess = asGetCurrentUserSuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure)
      }
    }
  }

  /**
   * Root model of the response; its single field reads the getCurrentUser selection but exposes it
   * under the alias result.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
      }
    }

    companion object {
      /**
       * Response name result and field name getCurrentUser mirror result: getCurrentUser in
       * QUERY_DOCUMENT, so the two must be changed together.
       */
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
        Field2.forObject("result", "getCurrentUser", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
      }

      @Suppress("NAME_SHADOWING")
      operator fun invoke(reader: ResponseReader): Data {
        // The !! means a response without a result object throws NullPointerException during
        // parsing instead of returning Data.
        val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
          Result.invoke(reader)
        }!!
        return Data(
          result = result)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier string returned by operationId().
     */
    const val OPERATION_ID: String = "a97f21ed365d35f33183b7c7365b3ff58a5aeb6f7195585abe0b441253ca0d82"

    /**
     * Minified once when the companion object initializes. The fragment definitions after the
     * query body supply the UserFragment, Success, AlertFragment and Failure spreads that the
     * models read.
     */
    val QUERY_DOCUMENT: String = QueryNormalizer.minify("query GetUser {\n  result: getCurrentUser {\n    __typename\n    ... on GetCurrentUserSuccess {\n      data {\n        __typename\n        ... UserFragment\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment UserFragment on User {\n  __typename\n  id\n  email\n  lastlogin\n  created_at\n  updated_at\n  deleted_at\n  properties\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")

    /**
     * Its name, GetUser, matches the query name in QUERY_DOCUMENT, while the field the query
     * selects is getCurrentUser.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "GetUser"
      }
    }
  }
}
