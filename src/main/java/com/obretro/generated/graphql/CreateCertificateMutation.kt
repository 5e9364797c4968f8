/*
 * Builds the CreateCertificate GraphQL mutation from a form id, form version and name, plus an
 * optional issue date and optional sections, and turns the server's reply back into typed objects.
 * The caller's values reach the server through variables(), which offers them both as a plain map
 * and as a typed marshaller. composeRequestBody packs them with QUERY_DOCUMENT through
 * OperationRequestBodyComposer. Each parse overload ends in ResponseParser, which reads the reply
 * into Data, then Result, then up to three optional branch objects, each holding fragment objects.
 * Every nested type keeps a RESPONSE_FIELDS array that its reader and its marshaller index in the
 * same order, so reading and writing back walk the same field layout.
 */
package com.obretro.generated.graphql

import fragment.CertificateFragment
import fragment.Failure
import fragment.Success
import java.io.IOException
import type.CertificateSectionInput
import type.CustomType
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import unnamed.CustomScalarAdapters
import com.apollographql.apollo.api.ResponseField as Field
import unnamed.Input
import unnamed.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import unnamed.Mutation
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.OperationRequestBodyComposer
import unnamed.QueryNormalizer
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader

/**
 * Create a new Certificate
 */
data class CreateCertificateMutation(
  val formId: Int,
  val formVersion: Int,
  val name: String,
  val issuedAt: Input<String> = Input.absent(),
  val sections: Input<List<CertificateSectionInput>?> = Input.absent()
) : Mutation<CreateCertificateMutation.Data, CreateCertificateMutation.Data, Operation.Variables> {
  /**
   * Returns the same fixed companion string for every instance, whatever the variables hold.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The text is minified once, when the companion object is created, so each call returns the same
   * string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Built once per instance and captures the constructor properties. Since it is not a primary
   * constructor property, it has no part in the data class's equals, hashCode or copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The three required values always appear as keys. issuedAt and sections appear only when
    // their Input is defined, and a defined Input holding null still adds its key with a null
    // value. For example, CreateCertificateMutation(1, 2, "A") gives exactly formId=1,
    // formVersion=2 and name="A".
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["formId"] = formId
      result["formVersion"] = formVersion
      result["name"] = name
      // Leaving the key out, rather than writing null, keeps an absent value apart from an
      // explicit null.
      if (issuedAt.defined) {
        result["issuedAt"] = issuedAt.value
      }
      if (sections.defined) {
        result["sections"] = sections.value
      }
      return result
    }

    // Follows the same inclusion rules as valueMap but writes typed values. The keys here and in
    // valueMap must match the variable names that QUERY_DOCUMENT declares.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("formId", formId)
      writer.writeInt("formVersion", formVersion)
      writer.writeString("name", name)
      // issuedAt is written as the DATE custom type, to match the Date type that QUERY_DOCUMENT
      // declares for $issuedAt, so the custom scalar adapters in use decide how the string is
      // encoded.
      if (this@CreateCertificateMutation.issuedAt.defined) {
        writer.writeCustom("issuedAt", CustomType.DATE, this@CreateCertificateMutation.issuedAt.value)
      }
      if (this@CreateCertificateMutation.sections.defined) {
        // If sections is defined but null, let yields null, so writeList gets no list writer.
        // Otherwise each CertificateSectionInput writes itself through its own marshaller, in list
        // order.
        writer.writeList("sections", this@CreateCertificateMutation.sections.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
        })
      }
    }
  }

  /**
   * Always returns the single object built at construction, so later calls share its captured
   * values.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The operation's data type and its wrapped type are both Data, so the value passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Entry point for turning a response reader into Data, through Data's companion invoke.
   */
  override fun responseFieldMapper() = ResponseFieldMapper { Data(it) }

  /**
   * All parse overloads end here. IOException from reading the source propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: CustomScalarAdapters): ApolloResponse<Data> {
    return ResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Copies the bytes into a fresh Buffer so they can be read through the BufferedSource path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: CustomScalarAdapters): ApolloResponse<Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Uses CustomScalarAdapters.DEFAULT, so custom scalars such as Date are decoded by the default
   * adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> {
    return parse(source, CustomScalarAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> {
    return parse(byteString, CustomScalarAdapters.DEFAULT)
  }

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the request carries the
   * full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: CustomScalarAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  /**
   * Same flags as the overload above, but with CustomScalarAdapters.DEFAULT for the variables.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, CustomScalarAdapters.DEFAULT)
  }

  /**
   * The only overload that lets the caller choose both flags.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: CustomScalarAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Shared type of the three result branches, so each can be written back through marshaller().
   */
  interface ResultUpdateCertificate {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Holds the nested data object of the UpdateCertificateSuccess branch: its typename and the
   * certificate fragment read from the same JSON object.
   */
  data class Data1(
    val __typename: String = "Certificate",
    val fragments: Fragments
  ) {
    /**
     * Writes the typename first, then lets the fragment write its fields into the same writer, so
     * they land flat in this object rather than nested.
     */
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it) 
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forString("__typename", "__typename", null, false, null),
        Field.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The non-null assertion throws NullPointerException when __typename is missing or null.
       * Fragments reads from the same reader, so its fields come from this same object.
       */
      operator fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Data1(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Wraps invoke so callers that take a ResponseFieldMapper can build Data1.
       */
      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { Data1(it) }
    }

    /**
     * Holds the CertificateFragment read from the data object that encloses it.
     */
    data class Fragments(
      val certificateFragment: CertificateFragment
    ) {
      fun marshaller() = ResponseFieldMarshaller {
        it.writeFragment(certificateFragment.marshaller()) 
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field> = arrayOf(
          Field.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment field has no type condition. The non-null assertion throws if the reader
          // returns null for it.
          val certificateFragment = reader.readFragment(RESPONSE_FIELDS[0]) { CertificateFragment(
                  reader = it)
              }!!
          return Fragments(
            certificateFragment = certificateFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }
  }

  /**
   * The branch whose type condition names only UpdateCertificateSuccess. Its data object is
   * required.
   */
  data class AsUpdateCertificateSuccess(
    val __typename: String = "UpdateCertificateSuccess",
    val data: Data1
  ) : ResultUpdateCertificate {
    override fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Unlike the fragment branches, data is written as a nested object under its own data key.
      it.writeObject(RESPONSE_FIELDS[1], data.marshaller()) 
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forString("__typename", "__typename", null, false, null),
        Field.forObject("data", "data", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsUpdateCertificateSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The inner lambda parameter hides the outer reader, so Data1 reads from the nested data
        // object. A missing or null data object throws through the non-null assertion.
        val data = reader.readObject<Data1>(RESPONSE_FIELDS[1]) { reader ->
          Data1(reader)
        }!!
        return AsUpdateCertificateSuccess(
          __typename = __typename,
          data = data
        )
      }

      /**
       * Wraps invoke so callers that take a ResponseFieldMapper can build this branch.
       */
      fun Mapper(): ResponseFieldMapper<AsUpdateCertificateSuccess> = ResponseFieldMapper { AsUpdateCertificateSuccess(it) }
    }
  }

  /**
   * The branch for any type listed in Result's second condition. Its Success fragment fields sit
   * flat in the result object.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultUpdateCertificate {
    override fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into the same writer after the typename, not under a nested
      // key.
      fragments.marshaller().marshal(it) 
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forString("__typename", "__typename", null, false, null),
        Field.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The Success fragment is read from the same reader, so it sees the same result object as
       * the typename.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { AsISuccess(it) }
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller() = ResponseFieldMarshaller {
        it.writeFragment(success.marshaller()) 
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field> = arrayOf(
          Field.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The non-null assertion throws if the Success fragment cannot be read.
          val success = reader.readFragment(RESPONSE_FIELDS[0]) { Success(reader = it) }!!
          return Fragments(
            success = success
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }
  }

  /**
   * The branch for any type listed in Result's third condition. It carries the Failure fragment's
   * fields flat in the result object.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultUpdateCertificate {
    override fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into the same writer after the typename, not under a nested
      // key.
      fragments.marshaller().marshal(it) 
    }

    companion object {
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forString("__typename", "__typename", null, false, null),
        Field.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The Failure fragment is read from the same reader as the typename, so both come from the
       * result object.
       */
      operator fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return AsIFailure(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { AsIFailure(it) }
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller() = ResponseFieldMarshaller {
        it.writeFragment(failure.marshaller()) 
      }

      companion object {
        private val RESPONSE_FIELDS: Array<Field> = arrayOf(
          Field.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The non-null assertion throws if the Failure fragment cannot be read.
          val failure = reader.readFragment(RESPONSE_FIELDS[0]) { Failure(reader = it) }!!
          return Fragments(
            failure = failure
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }
  }

  /**
   * Holds the mutateCertificate reply. Each nullable branch stays null unless its fragment was
   * read, so callers must check all three.
   */
  data class Result(
    val __typename: String = "UpdateCertificate",
    val asUpdateCertificateSuccess: AsUpdateCertificateSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes the typename, then each branch in the order it is read. An absent branch hands
     * writeFragment a null marshaller.
     */
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeFragment(asUpdateCertificateSuccess?.marshaller())
      it.writeFragment(asISuccess?.marshaller())
      it.writeFragment(asIFailure?.marshaller()) 
    }

    companion object {
      /**
       * Index 1 matches only UpdateCertificateSuccess. Index 2 lists success type names, including
       * both UpdateCertificateSuccess and CreateCertificateSuccess. Index 3 lists failure type
       * names, including plain Failure. Because UpdateCertificateSuccess appears in both index 1
       * and index 2, the first two lists overlap.
       */
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forString("__typename", "__typename", null, false, null),
        Field.forFragment("__typename", "__typename", listOf(Field.Condition.typeCondition(arrayOf("UpdateCertificateSuccess")))),
        Field.forFragment("__typename", "__typename", listOf(Field.Condition.typeCondition(arrayOf("GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GetCurrentUserSuccess", "GetCompanySuccess", "GetUserGroupsSuccess", "GetUserGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "CreatePortalSessionSuccess", "CreateCheckoutSuccess", "GetDataListDefaultsSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetFormsSuccess", "GetFormSuccess", "GetFormCategoriesSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetLookupsCustomSuccess", "GetLookupCustomSuccess", "GetCertificatesSuccess", "GetCertificateWithFormSuccess", "GetCertificateSuccess", "GetFilesSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetLookupsSuccess", "GetLookupsByDataListSuccess", "UpdateUserSuccess", "CreateUserSuccess", "DeleteUserSuccess", "UpdateUserPasswordSuccess", "UpdateCompanySuccess", "LoginSuccess", "RefreshSuccess", "SignUpSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess", "DeleteUserGroupSuccess", "UpdateUserGroupSuccess", "CreateUserGroupSuccess", "DeleteRoleSuccess", "UpdateRoleSuccess", "CreateRoleSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "CreateRecordLookupSuccess", "UpdateRecordLookupSuccess", "DeleteRecordLookupSuccess", "UpdateCertificateSuccess", "DuplicateCertificateSuccess", "CreateCertificateSuccess", "DeleteCertificateSuccess", "UploadFileSuccess", "UploadPublicFileSuccess", "UpdateRecordGroupSuccess", "CreateRecordGroupSuccess", "DeleteRecordGroupSuccess", "AppleLoginSuccess", "AppleSignUpSuccess")))),
        Field.forFragment("__typename", "__typename", listOf(Field.Condition.typeCondition(arrayOf("GetUIsFailure", "GetUIFailure", "GetUsersFailure", "GetUserFailure", "GetCurrentUserFailure", "GetCompanyFailure", "GetUserGroupsFailure", "GetUserGroupFailure", "GetRolesFailure", "GetRoleFailure", "CreatePortalSessionFailure", "CreateCheckoutFailure", "GetDataListDefaultsFailure", "GetDataGroupsFailure", "GetDataGroupFailure", "GetFormsFailure", "GetFormFailure", "GetFormCategoriesFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "Failure", "GetLookupsCustomFailure", "GetLookupCustomFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCertificateFailure", "GetFilesFailure", "GetPublicFilesFailure", "GetRecordGroupsFailure", "GetRecordGroupFailure", "GetLookupsFailure", "GetLookupsByDataListFailure", "UpdateUserFailure", "CreateUserFailure", "DeleteUserFailure", "UpdateUserPasswordFailure", "UpdateCompanyFailure", "LoginFailure", "RefreshFailure", "SignUpFailure", "ResetPasswordFailure", "RestorePasswordFailure", "DeleteUserGroupFailure", "UpdateUserGroupFailure", "CreateUserGroupFailure", "DeleteRoleFailure", "UpdateRoleFailure", "CreateRoleFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "CreateRecordLookupFailure", "UpdateRecordLookupFailure", "DeleteRecordLookupFailure", "UpdateCertificateFailure", "DuplicateCertificateFailure", "CreateCertificateFailure", "DeleteCertificateFailure", "UploadFileFailure", "UploadPublicFileFailure", "UpdateRecordGroupFailure", "CreateRecordGroupFailure", "DeleteRecordGroupFailure", "AppleLoginFailure", "AppleSignUpFailure"))))
      )

      /**
       * Only __typename is required. Each branch is read on its own with no non-null assertion, so
       * a branch the reader does not fill stays null instead of failing.
       */
      operator fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asUpdateCertificateSuccess = reader.readFragment<AsUpdateCertificateSuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsUpdateCertificateSuccess(reader)
        }
        val asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess(reader)
        }
        val asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure(reader)
        }
        return Result(
          __typename = __typename,
          asUpdateCertificateSuccess = asUpdateCertificateSuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { Result(it) }
    }
  }

  /**
   * Top-level response data. It has one required field that carries the whole mutation reply.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    /**
     * Writes the result object back under its response key, using the same field definition that
     * reading uses.
     */
    override fun marshaller() = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], result.marshaller()) 
    }

    companion object {
      /**
       * The response key result is an alias of the server field mutateCertificate. Each snake_case
       * argument points by variableName to a key that valueMap and the marshaller write, so
       * renaming a variable means changing it here, in both of those, and in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<Field> = arrayOf(
        Field.forObject(
            "result",
            "mutateCertificate",
            mapOf<String, Any?>(
                "form_id" to mapOf<String, Any?>(
                    "kind" to "Variable",
                    "variableName" to "formId"
                ),
                "form_version" to mapOf<String, Any?>(
                    "kind" to "Variable",
                    "variableName" to "formVersion"
                ),
                "name" to mapOf<String, Any?>(
                    "kind" to "Variable",
                    "variableName" to "name"
                ),
                "issued_at" to mapOf<String, Any?>(
                    "kind" to "Variable",
                    "variableName" to "issuedAt"
                ),
                "sections" to mapOf<String, Any?>(
                    "kind" to "Variable",
                    "variableName" to "sections"
                )
            ),
            false,
            null
        )
      )

      /**
       * The non-null assertion throws if the result object is missing or null, so a Data always
       * holds a Result.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
          Result(reader)
        }!!
        return Data(
          result = result
        )
      }

      /**
       * Wraps invoke so callers that take a ResponseFieldMapper can build Data.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  companion object {
    /**
     * The fixed identifier returned by operationId() for every instance.
     */
    const val OPERATION_ID: String =
        "3304ec48b8e9fc09035db1644099c7982d013a0b4ccd0349faa5e4deb2d71cde"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string template.
     * The selections and fragments here fix the shape the readers expect: the inline fragments on
     * UpdateCertificateSuccess, ISuccess and IFailure map to the three Result branches, and the
     * named fragments are read by the classes in the fragment package.
     */
    val QUERY_DOCUMENT: String = QueryNormalizer.minify("mutation CreateCertificate(${'$'}formId: Int!, ${'$'}formVersion: Int!, ${'$'}name: String!, ${'$'}issuedAt: Date, ${'$'}sections: [CertificateSectionInput!]) {\n" +
        "  result: mutateCertificate(form_id: ${'$'}formId, form_version: ${'$'}formVersion, name: ${'$'}name, issued_at: ${'$'}issuedAt, sections: ${'$'}sections) {\n" +
        "    __typename\n" +
        "    ... on UpdateCertificateSuccess {\n" +
        "      data {\n" +
        "        __typename\n" +
        "        ... CertificateFragment\n" +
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
        "fragment CertificateFragment on Certificate {\n" +
        "  __typename\n" +
        "  sections {\n" +
        "    __typename\n" +
        "    ... CertificateSectionsFragment\n" +
        "  }\n" +
        "  ... CertificatesFragment\n" +
        "}\n" +
        "fragment CertificatesFragment on Certificate {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  form_id\n" +
        "  issued_at\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "  form_version\n" +
        "}\n" +
        "fragment CertificateSectionsFragment on CertificateSection {\n" +
        "  __typename\n" +
        "  elements {\n" +
        "    __typename\n" +
        "    ... CertificateSectionElementsFragment\n" +
        "  }\n" +
        "  id\n" +
        "  form_section_id\n" +
        "  record_group_id\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "}\n" +
        "fragment CertificateSectionElementsFragment on CertificateSectionElement {\n" +
        "  __typename\n" +
        "  id\n" +
        "  data\n" +
        "  autoincrement\n" +
        "  form_section_element_id\n" +
        "  record_group_id\n" +
        "  invoice_items {\n" +
        "    __typename\n" +
        "    ... InvoiceItemsFragment\n" +
        "  }\n" +
        "  record_lookups_system {\n" +
        "    __typename\n" +
        "    ... RecordLookupsSystemFragment\n" +
        "  }\n" +
        "  record_lookups_custom {\n" +
        "    __typename\n" +
        "    ... RecordLookupsCustomFragment\n" +
        "  }\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "}\n" +
        "fragment InvoiceItemsFragment on InvoiceItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  certificate_section_element_id\n" +
        "  amount\n" +
        "  description\n" +
        "  price\n" +
        "  units\n" +
        "  vat\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "}\n" +
        "fragment RecordLookupsSystemFragment on LookupSystem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  data_list_default_id\n" +
        "  record_lookup_system_id\n" +
        "  data\n" +
        "  title\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "}\n" +
        "fragment RecordLookupsCustomFragment on LookupCustom {\n" +
        "  __typename\n" +
        "  id\n" +
        "  data_list_default_id\n" +
        "  record_lookup_id\n" +
        "  record_lookup_type\n" +
        "  data\n" +
        "  title\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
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
     * Returned by name(). It spells the same operation name that the mutation line of
     * QUERY_DOCUMENT declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateCertificate"
    }
  }
}
