/*
 * Builds and decodes the UpdateCompany GraphQL mutation for an Apollo client. The outer class
 * holds the input values and exposes them as Operation.Variables. When a request body is composed,
 * it passes the fixed query document, id and name to RequestBodyComposer. Responses go the other
 * way: parse hands the source to ResponseParser along with this operation. Its responseFieldMapper
 * builds Data, which reads the aliased result field into Result. Result then fills whichever of
 * AsUpdateCompanySuccess, AsISuccess and AsIFailure match the returned type name. Every nested
 * type reads and writes by position in its RESPONSE_FIELDS, so readers, marshallers and the query
 * document must stay in step.
 */
package com.obretro.generated.graphql

import fragment.CompanyFragment
import fragment.Failure
import fragment.Success
import type.CompanyFormPropertiesInput
import type.CompanyPropertiesInput
import unnamed.ApolloResponse
import unnamed.BufferedSource
import unnamed.Buffer
import unnamed.ByteString
import com.apollographql.apollo.api.ResponseField as Field2
import unnamed.Input
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller as Marshaller
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.Mutation
import unnamed.QueryNormalizer
import unnamed.RequestBodyComposer
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters

/**
 * Holds the mutation's inputs. properties is always sent. companyFormProperties defaults to
 * Input.absent(), so that variable is left out of the request entirely unless the caller passes a
 * defined Input.
 */
data class UpdateCompanyMutation(
  val properties: CompanyPropertiesInput,
  val companyFormProperties: Input<List<CompanyFormPropertiesInput>> = Input.absent()
) : Mutation<UpdateCompanyMutation.Data, UpdateCompanyMutation.Data, Operation.Variables> {
  @Transient

  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the variables into the request: properties first, as a nested input object through
    // its own marshaller, then the optional list.
    override fun marshaller(): Marshaller = Marshaller {
      writer ->
      writer.writeObject("properties", properties.marshaller())
      // Absent means no key at all. A defined Input whose value is null makes value?.let yield
      // null, so writeList receives null. A defined list of two entries is written as two objects
      // in list order.
      if (companyFormProperties.defined) {
        writer.writeList("companyFormProperties", companyFormProperties.value?.let { value ->
          InputFieldWriter.ListWriter {
            listItemWriter ->
            value.forEach {
              listItem ->
              listItemWriter.writeObject(listItem.marshaller())
            }
          }
        })
      }
    }

    // Gives the same variables as plain values, keyed by the variable names used in
    // QUERY_DOCUMENT. An absent companyFormProperties leaves the map with only the properties key.
    // A defined one adds its key even when the value is null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("properties", this@UpdateCompanyMutation.properties)
      if (companyFormProperties.defined) {
        put("companyFormProperties", this@UpdateCompanyMutation.companyFormProperties.value)
      }
    }
  }

  /**
   * These three return companion constants, so every instance shares one name, id and document
   * whatever its variables.
   */
  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * The operation's wrapped type is Data itself, so parsed data is returned unchanged, including
   * null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      object : ResponseFieldMapper<Data> {
    // Parsing of this operation's response starts from the root Data object built here.
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Always includes the full document text and turns automatic persisted queries off, using the
   * default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = RequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Same fixed flags as above, but custom scalar values are converted with the caller's adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Passes both flags straight through, so the caller decides whether persisted queries are used
   * and whether the document text is sent.
   */
  override fun composeRequestBody(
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
   * Uses the default scalar adapters.
   */
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Every parse overload ends here, so this is the only point where the operation meets
   * ResponseParser.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      ResponseParser.parse(
      operation = this,
      source = source,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Copies the bytes into a new Buffer so the source overload can read them.
   */
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(Buffer().write(byteString), ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Root of the response, holding the single required result object.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    // Writes result under RESPONSE_FIELDS[0], so it goes out under the response name result and
    // not updateCompany.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }
    companion object {
      /**
       * Maps the response name result to the server field updateCompany, matching the alias in
       * QUERY_DOCUMENT. The arguments refer to variables by name, so the server argument
       * company_form_properties takes the companyFormProperties variable. The false marks the
       * field as not optional.
       */
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forObject("result", "updateCompany", mapOf<String, Any>(
          "properties" to mapOf(
          "kind" to "Variable",
          "variableName" to "properties"
        ),
          "company_form_properties" to mapOf(
          "kind" to "Variable",
          "variableName" to "companyFormProperties"
        )
        ), false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
      }

      fun invoke(reader: ResponseReader): Data {
          // The !! turns a response without a result object into a NullPointerException instead of
          // a Data with a missing field.
          val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader -> Result.invoke(reader) }!!
        return Data(result)
      }
    }
  }

  /**
   * One mutation result. __typename is always present, and each As* field is non-null only when
   * the type name matches its condition list. The lists overlap: UpdateCompanySuccess appears in
   * both the first and second, so a successful update fills asUpdateCompanySuccess and asISuccess
   * together. UpdateCompanyFailure fills only asIFailure, and a type named in no list leaves all
   * three null.
   */
  data class Result(
    val __typename: String = "UpdateCompany",
    val asUpdateCompanySuccess: AsUpdateCompanySuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?,
  ) {
    /**
     * Writes the type name first, then each variant that is present, in the same order invoke
     * reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asUpdateCompanySuccess?.marshaller())
      writer.writeFragment(asISuccess?.marshaller())
      writer.writeFragment(asIFailure?.marshaller())
    }
    companion object {
      /**
       * Index 0 is the type name. Indexes 1 to 3 are the three type conditions, in the same order
       * as the inline fragments in QUERY_DOCUMENT. Both invoke and marshaller address them by
       * position, so reordering the array changes which variant each index fills.
       */
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forString("__typename", "__typename", null, false, null),
          Field2.forFragment("__typename", "__typename", listOf(Field2.Condition.typeCondition(arrayOf("UpdateCompanySuccess")))),
          Field2.forFragment("__typename", "__typename", listOf(Field2.Condition.typeCondition(arrayOf("GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GetCurrentUserSuccess", "GetCompanySuccess", "GetUserGroupsSuccess", "GetUserGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "CreatePortalSessionSuccess", "CreateCheckoutSuccess", "GetDataListDefaultsSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetFormsSuccess", "GetFormSuccess", "GetFormCategoriesSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetLookupsCustomSuccess", "GetLookupCustomSuccess", "GetCertificatesSuccess", "GetCertificateWithFormSuccess", "GetCertificateSuccess", "GetFilesSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetLookupsSuccess", "GetLookupsByDataListSuccess", "UpdateUserSuccess", "CreateUserSuccess", "DeleteUserSuccess", "UpdateUserPasswordSuccess", "UpdateCompanySuccess", "LoginSuccess", "RefreshSuccess", "SignUpSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess", "DeleteUserGroupSuccess", "UpdateUserGroupSuccess", "CreateUserGroupSuccess", "DeleteRoleSuccess", "UpdateRoleSuccess", "CreateRoleSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "CreateRecordLookupSuccess", "UpdateRecordLookupSuccess", "DeleteRecordLookupSuccess", "UpdateCertificateSuccess", "DuplicateCertificateSuccess", "CreateCertificateSuccess", "DeleteCertificateSuccess", "UploadFileSuccess", "UploadPublicFileSuccess", "UpdateRecordGroupSuccess", "CreateRecordGroupSuccess", "DeleteRecordGroupSuccess", "AppleLoginSuccess", "AppleSignUpSuccess")))),
          Field2.forFragment("__typename", "__typename", listOf(Field2.Condition.typeCondition(arrayOf("GetUIsFailure", "GetUIFailure", "GetUsersFailure", "GetUserFailure", "GetCurrentUserFailure", "GetCompanyFailure", "GetUserGroupsFailure", "GetUserGroupFailure", "GetRolesFailure", "GetRoleFailure", "CreatePortalSessionFailure", "CreateCheckoutFailure", "GetDataListDefaultsFailure", "GetDataGroupsFailure", "GetDataGroupFailure", "GetFormsFailure", "GetFormFailure", "GetFormCategoriesFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "Failure", "GetLookupsCustomFailure", "GetLookupCustomFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCertificateFailure", "GetFilesFailure", "GetPublicFilesFailure", "GetRecordGroupsFailure", "GetRecordGroupFailure", "GetLookupsFailure", "GetLookupsByDataListFailure", "UpdateUserFailure", "CreateUserFailure", "DeleteUserFailure", "UpdateUserPasswordFailure", "UpdateCompanyFailure", "LoginFailure", "RefreshFailure", "SignUpFailure", "ResetPasswordFailure", "RestorePasswordFailure", "DeleteUserGroupFailure", "UpdateUserGroupFailure", "CreateUserGroupFailure", "DeleteRoleFailure", "UpdateRoleFailure", "CreateRoleFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "CreateRecordLookupFailure", "UpdateRecordLookupFailure", "DeleteRecordLookupFailure", "UpdateCertificateFailure", "DuplicateCertificateFailure", "CreateCertificateFailure", "DeleteCertificateFailure", "UploadFileFailure", "UploadPublicFileFailure", "UpdateRecordGroupFailure", "CreateRecordGroupFailure", "DeleteRecordGroupFailure", "AppleLoginFailure", "AppleSignUpFailure"))))
      )

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { responseReader ->
        Result.invoke(responseReader)
      }

      fun invoke(reader: ResponseReader): Result {
        // The order of reads follows RESPONSE_FIELDS: __typename first, then each type condition,
        // because readFragment decides whether a fragment applies by comparing the concrete
        // type name against the listed possible types.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          // Unlike the type name, these reads take no !!, because a non-matching condition yields
          // null rather than an error.
          val asUpdateCompanySuccess = reader.readFragment(RESPONSE_FIELDS[1]) { reader -> AsUpdateCompanySuccess.invoke(reader) }
          val asISuccess = reader.readFragment(RESPONSE_FIELDS[2]) { reader -> AsISuccess.invoke(reader) }
          val asIFailure = reader.readFragment(RESPONSE_FIELDS[3]) { reader -> AsIFailure.invoke(reader) }
        return Result(__typename, asUpdateCompanySuccess, asISuccess, asIFailure)
      }
    }
  }

  /**
   * Common shape of the three variants, so a caller can marshal whichever one is set without
   * checking its concrete type.
   */
  interface ResultUpdateCompany {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Variant for an UpdateCompanySuccess result, carrying the updated company under data.
   */
  data class AsUpdateCompanySuccess(
    val __typename: String = "UpdateCompanySuccess",
    val data: Data1,
  ) : ResultUpdateCompany {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
    }
    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forString("__typename", "__typename", null, false, null),
          Field2.forObject("data", "data", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsUpdateCompanySuccess> = ResponseFieldMapper { responseReader ->
        AsUpdateCompanySuccess.invoke(responseReader)
      }

      fun invoke(reader: ResponseReader): AsUpdateCompanySuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          // Both reads use !!, so a success payload missing its type name or data object fails
          // during parsing.
          val data = reader.readObject<Data1>(RESPONSE_FIELDS[1]) { reader -> Data1.invoke(reader) }!!
        return AsUpdateCompanySuccess(__typename, data)
      }
    }
  }

  /**
   * Variant for any type in the ISuccess condition list. Its fields come from the shared Success
   * fragment, which selects code, statusCode, message and alerts.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments,
  ) : ResultUpdateCompany {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into the same writer, flattened into this object rather than
      // nested under a key.
      fragments.marshaller().marshal(writer)
    }
    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forString("__typename", "__typename", null, false, null),
          Field2.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { responseReader ->
        AsISuccess.invoke(responseReader)
      }

      fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          // Fragments reads from the same reader, so the Success fields come from this object, not
          // from a child object.
          val fragments = Fragments.invoke(reader)
        return AsISuccess(__typename, fragments)
      }
    }

    data class Fragments(
      val success: Success,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(success.marshaller())
      }
      companion object {
        /**
         * The fragment field carries no condition, so it applies to every object that reaches this
         * variant. The type check already happened in Result.
         */
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
            Field2.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments.invoke(responseReader)
        }

        fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing Success fragment a parse failure.
          val success = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> Success.invoke(reader) }!!
          return Fragments(success)
        }
      }
    }
  }

  /**
   * Same layout as AsISuccess, but for types in the IFailure list, with fields from the shared
   * Failure fragment: code, statusCode, message and alerts.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments,
  ) : ResultUpdateCompany {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forString("__typename", "__typename", null, false, null),
          Field2.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { responseReader ->
        AsIFailure.invoke(responseReader)
      }

      fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          // As with AsISuccess, the Failure fields are read from this same object.
          val fragments = Fragments.invoke(reader)
        return AsIFailure(__typename, fragments)
      }
    }

    data class Fragments(
      val failure: Failure,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(failure.marshaller())
      }
      companion object {
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
            Field2.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments.invoke(responseReader)
        }

        fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing Failure fragment a parse failure.
          val failure = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> Failure.invoke(reader) }!!
          return Fragments(failure)
        }
      }
    }
  }

  /**
   * The Company object under data. All of its fields beyond __typename come from CompanyFragment,
   * whose selection includes id, properties, the company form properties list and the created,
   * updated and deleted timestamps.
   */
  data class Data1(
    val __typename: String = "Company",
    val fragments: Fragments,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The company fields are flattened into this object's output, as in the other
      // fragment-backed types.
      fragments.marshaller().marshal(writer)
    }
    companion object {
      private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
          Field2.forString("__typename", "__typename", null, false, null),
          Field2.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { responseReader ->
        Data1.invoke(responseReader)
      }

      fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          // Fragments reads from the same reader, so the CompanyFragment fields come from this
          // object.
          val fragments = Fragments.invoke(reader)
        return Data1(__typename, fragments)
      }
    }

    data class Fragments(
      val companyFragment: CompanyFragment,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(companyFragment.marshaller())
      }
      companion object {
        private val RESPONSE_FIELDS: Array<Field2> = arrayOf(
            Field2.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments.invoke(responseReader)
        }

        fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a company without its fragment data a parse failure.
          val companyFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> CompanyFragment.invoke(reader) }!!
          return Fragments(companyFragment)
        }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() as this operation's fixed id, the same for every instance.
     */
    const val OPERATION_ID: String =
        "9ae68737ba6e9e9bef21ce5669eceea8125abdc261102ba23b6bc1cdd66b69a8"

    /**
     * trimMargin strips each line up to its leading bar. ${'$'} yields a literal dollar sign,
     * because a bare $ would start a Kotlin string template. The text is minified once, when the
     * companion is initialised. The document defines every fragment it spreads, including
     * AlertFragment, which both Success and Failure use.
     */
    val QUERY_DOCUMENT: String = QueryNormalizer.minify("""
        |mutation UpdateCompany(${'$'}properties: CompanyPropertiesInput!, ${'$'}companyFormProperties: [CompanyFormPropertiesInput!]) {
        |  result: updateCompany(properties: ${'$'}properties, company_form_properties: ${'$'}companyFormProperties) {
        |    __typename
        |    ... on UpdateCompanySuccess {
        |      data {
        |        __typename
        |        ... CompanyFragment
        |      }
        |    }
        |    ... on ISuccess {
        |      ... Success
        |    }
        |    ... on IFailure {
        |      ... Failure
        |    }
        |  }
        |}
        |fragment CompanyFragment on Company {
        |  __typename
        |  id
        |  properties
        |  company_form_properties {
        |    __typename
        |    id
        |    form_id
        |    properties
        |    created_at
        |    updated_at
        |    deleted_at
        |  }
        |  created_at
        |  updated_at
        |  deleted_at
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
     * Must match the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateCompany"
    }
  }
}
