/*
 * Defines a GraphQL query with no variables that fetches the company under the alias "result",
 * turns the JSON reply into typed Kotlin objects and can write those objects back out. Every parse
 * overload ends in SimpleOperationResponseParser, which is given this operation and so reads
 * through responseFieldMapper, going from Data to Result to the type-conditioned variants and then
 * to their fragment holders. Each nested type pairs a companion invoke(reader) with a marshaller()
 * that writes the same fields in the same order, indexing its own private RESPONSE_FIELDS array.
 * Request bodies go through OperationRequestBodyComposer, which by default sends the full query
 * document and does not auto-persist it.
 */
package com.obretro.generated.graphql

import fragment.CompanyFragment
import fragment.Failure
import fragment.Success
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import unnamed.ef
import unnamed.le
import unnamed.pe
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

/**
 * Data is both the parsed type and the wrapped type, so wrapData below can return its argument
 * unchanged.
 */
class GetCompanyQuery : Query<GetCompanyQuery.Data, GetCompanyQuery.Data, Operation.Variables> {
  /**
   * The no-argument form delegates to the overload taking scalarTypeAdapters, which fixes
   * autoPersistQueries to false and withQueryDocument to true.
   */
  override fun composeRequestBody(): ef = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ef = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: pe): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ef): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The ef content is written into a fresh le(), and that buffer is passed to the pe overload, so
   * both input kinds share one parsing path.
   */
  @Throws(IOException::class)
  override fun parse(
    byteString: ef,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(le().write(byteString), scalarTypeAdapters)

  /**
   * Every parse overload ends here, and the parser builds the result through
   * responseFieldMapper().
   */
  @Throws(IOException::class)
  override fun parse(source: pe, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The value is passed through as is, because no separate wrapper type exists.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The query takes no arguments, so the request always carries the library's empty variables.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * This is the root mapper for a response, and it starts the reading chain at Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ef = composeRequestBody(false, true,
      scalarTypeAdapters)

  /**
   * This is the common type of the three variants held by Result, and writing each back is the
   * only behaviour it requires.
   */
  interface ResultGetCompany {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * This holds the "data" object inside a GetCompanySuccess reply, and the fields of
   * CompanyFragment sit flat on that same JSON object next to __typename.
   */
  data class Data1(
    val __typename: String = "Company",
    val fragments: Fragments
  ) {
    /**
     * The writer output mirrors invoke: __typename first, then the fragment's fields written at
     * the same level.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )


      operator fun invoke(reader: ResponseReader): Data1 {
        // A missing or null __typename throws a NullPointerException, so the whole parse fails
        // instead of returning a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The same reader is passed on, so the fragment is read from this object and not from a
        // nested one.
        val fragments = Fragments.invoke(reader)
        return Data1(
              __typename = __typename,
              fragments = fragments
            )
      }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { responseReader ->
              Data1.invoke(responseReader)
            }
    }

    /**
     * This wraps the company fragment so that Data1 can read and write it as one unit.
     */
    data class Fragments(
      val companyFragment: CompanyFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(companyFragment.marshaller())
        }

      companion object {
        /**
         * The null condition list means this fragment is read without any type check.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )


        operator fun invoke(reader: ResponseReader): Fragments {
          // Because there is no type condition, a fragment is expected here, and if the callback
          // yields null the !! still throws.
          val companyFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                    CompanyFragment.invoke(reader)
                  }!!
          return Fragments(
                companyFragment = companyFragment
              )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
                Fragments.invoke(responseReader)
              }
      }
    }
  }

  /**
   * This is the variant for a plain company success, and its payload is the nested "data" object
   * parsed as Data1.
   */
  data class AsGetCompanySuccess(
    val __typename: String = "GetCompanySuccess",
    val data: Data1
  ) : ResultGetCompany {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // writeObject nests Data1 under the "data" key, which matches the readObject call in
          // invoke.
          writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("data", "data", null, false, null)
      )


      operator fun invoke(reader: ResponseReader): AsGetCompanySuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject steps into the nested "data" object, and if that object is absent or null the
        // !! throws.
        val data = reader.readObject<Data1>(RESPONSE_FIELDS[1]) { reader ->
              Data1.invoke(reader)
            }!!
        return AsGetCompanySuccess(
              __typename = __typename,
              data = data
            )
      }

      fun Mapper(): ResponseFieldMapper<AsGetCompanySuccess> = ResponseFieldMapper { responseReader ->
              AsGetCompanySuccess.invoke(responseReader)
            }
    }
  }

  /**
   * This is the variant for any type in the ISuccess list, and it carries the shared Success
   * fragment read from the top level of the result object.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetCompany {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )


      operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The reader is not advanced into a child here, so the Success fields come from the same
        // result object that holds __typename.
        val fragments = Fragments.invoke(reader)
        return AsISuccess(
              __typename = __typename,
              fragments = fragments
            )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { responseReader ->
              AsISuccess.invoke(responseReader)
            }
    }

    /**
     * This wraps the Success fragment so that AsISuccess can read and write it as one unit.
     */
    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(success.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )


        operator fun invoke(reader: ResponseReader): Fragments {
          // There is no type condition, so a null Success from the callback throws at !!.
          val success = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                    Success.invoke(reader)
                  }!!
          return Fragments(
                success = success
              )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
                Fragments.invoke(responseReader)
              }
      }
    }
  }

  /**
   * This is the variant for any type in the IFailure list, and it carries the shared Failure
   * fragment read from the top level of the result object.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetCompany {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )


      operator fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // As with AsISuccess, the fragment is read from the same object level as __typename.
        val fragments = Fragments.invoke(reader)
        return AsIFailure(
              __typename = __typename,
              fragments = fragments
            )
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { responseReader ->
              AsIFailure.invoke(responseReader)
            }
    }

    /**
     * This wraps the Failure fragment so that AsIFailure can read and write it as one unit.
     */
    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(failure.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )


        operator fun invoke(reader: ResponseReader): Fragments {
          // There is no type condition, so a null Failure from the callback throws at !!.
          val failure = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                    Failure.invoke(reader)
                  }!!
          return Fragments(
                failure = failure
              )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
                Fragments.invoke(responseReader)
              }
      }
    }
  }

  /**
   * This holds the union reply, where __typename decides which of the three nullable variants are
   * set, and more than one can be set at once.
   */
  data class Result(
    val __typename: String = "GetCompany",
    val asGetCompanySuccess: AsGetCompanySuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * The marshalled output mirrors the read side: a null variant passes null to writer.writeFragment, so only
     * the variants that were parsed are written back.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The variants are written in the same order as indices 1 to 3 are read in invoke.
          writer.writeFragment(asGetCompanySuccess?.marshaller())
          writer.writeFragment(asISuccess?.marshaller())
          writer.writeFragment(asIFailure?.marshaller())
        }

    companion object {
      /**
       * The array order matters because index 1 feeds asGetCompanySuccess, index 2 feeds
       * asISuccess and index 3 feeds asIFailure. For example, "GetCompanySuccess" appears in the
       * lists at index 1 and index 2, so a reply with that type fills both asGetCompanySuccess and
       * asISuccess and leaves asIFailure null. "GetCompanyFailure" appears only in the list at
       * index 3. A type found in none of the lists leaves all three null, while __typename is
       * still kept.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
                "GetCompanySuccess"
              )))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
              "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess",
              "GetCurrentUserSuccess", "GetCompanySuccess", "GetUserGroupsSuccess",
              "GetUserGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "CreatePortalSessionSuccess",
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
              "UpdateRoleSuccess", "CreateRoleSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess",
              "CreateRecordLookupSuccess", "UpdateRecordLookupSuccess", "DeleteRecordLookupSuccess",
              "UpdateCertificateSuccess", "DuplicateCertificateSuccess",
              "CreateCertificateSuccess", "DeleteCertificateSuccess", "UploadFileSuccess",
              "UploadPublicFileSuccess", "UpdateRecordGroupSuccess", "CreateRecordGroupSuccess",
              "DeleteRecordGroupSuccess", "AppleLoginSuccess", "AppleSignUpSuccess"
          )))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
              "GetUIsFailure", "GetUIFailure", "GetUsersFailure", "GetUserFailure",
              "GetCurrentUserFailure", "GetCompanyFailure", "GetUserGroupsFailure",
              "GetUserGroupFailure", "GetRolesFailure", "GetRoleFailure", "CreatePortalSessionFailure",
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
              "CreateRecordLookupFailure", "UpdateRecordLookupFailure", "DeleteRecordLookupFailure",
              "UpdateCertificateFailure", "DuplicateCertificateFailure",
              "CreateCertificateFailure", "DeleteCertificateFailure", "UploadFileFailure",
              "UploadPublicFileFailure", "UpdateRecordGroupFailure", "CreateRecordGroupFailure",
              "DeleteRecordGroupFailure", "AppleLoginFailure", "AppleSignUpFailure"
          ))))
      )


      operator fun invoke(reader: ResponseReader): Result {
        // Only __typename is required here, and a missing value throws before any variant is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // There is no !! on the variant reads, so a type condition that does not match yields null
        // instead of an error.
        val asGetCompanySuccess = reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
              AsGetCompanySuccess.invoke(reader)
            }
        // The ISuccess condition also lists GetCompanySuccess, so this can be set alongside
        // asGetCompanySuccess.
        val asISuccess = reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
              AsISuccess.invoke(reader)
            }
        // This is set only when __typename is in the failure list, and "Failure" itself is one of
        // the accepted names.
        val asIFailure = reader.readFragment(RESPONSE_FIELDS[3]) { reader ->
              AsIFailure.invoke(reader)
            }
        return Result(
              __typename = __typename,
              asGetCompanySuccess = asGetCompanySuccess,
              asISuccess = asISuccess,
              asIFailure = asIFailure
            )
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { responseReader ->
              Result.invoke(responseReader)
            }
    }
  }

  /**
   * This is the root of the response and holds the single aliased field.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
        }

    companion object {
      /**
       * The response name "result" is the alias and "getCompany" is the schema field, which
       * matches "result: getCompany" in QUERY_DOCUMENT. Changing one without the other would break
       * the lookup.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("result", "getCompany", null, false, null)
      )


      operator fun invoke(reader: ResponseReader): Data {
        // A missing or null result object makes the parse throw, so a Data instance always holds a
        // Result.
        val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
              Result.invoke(reader)
            }!!
        return Data(
              result = result
            )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
              Data.invoke(responseReader)
            }
    }
  }

  companion object {
    /**
     * operationId() returns this constant unchanged.
     */
    const val OPERATION_ID: String =
        "8a831c3747dd03e2ce2abf6e1d0427f90a5778919877c9b9fca914d70f06e718"

    /**
     * This is minified once, when the companion is first initialized. It includes the definitions
     * of CompanyFragment, Success, Failure and AlertFragment because the query spreads them, and
     * it is sent whenever withQueryDocument is true.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetCompany {\n  result: getCompany {\n    __typename\n    ... on GetCompanySuccess {\n      data {\n        __typename\n        ... CompanyFragment\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment CompanyFragment on Company {\n  __typename\n  id\n  properties\n  company_form_properties {\n    __typename\n    id\n    form_id\n    properties\n    created_at\n    updated_at\n    deleted_at\n  }\n  created_at\n  updated_at\n  deleted_at\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")

    /**
     * This gives the fixed name "GetCompany", which name() returns.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetCompany"
    }
  }
}
