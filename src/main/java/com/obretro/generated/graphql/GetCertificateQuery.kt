/*
 * Defines one GraphQL query that fetches a certificate by integer id and turns the response into
 * typed Kotlin objects. To send it, composeRequestBody hands the query's document, id and
 * variables to QueryComposer. To receive it, the parse overloads hand the bytes to ResponseParser,
 * which reads through responseFieldMapper into Data.invoke and then Result.invoke. Result reads
 * __typename and then three type-conditioned fragments, building AsGetCertificateSuccess (with
 * Data1 and its CertificateFragment), AsISuccess or AsIFailure. Each marshaller writes the same
 * tree back. Readers and writers index into the same companion RESPONSE_FIELDS arrays, so field
 * order in those arrays must stay fixed.
 */
package com.obretro.generated.graphql

import fragment.CertificateFragment
import fragment.Failure
import fragment.Success
import java.io.IOException
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import unnamed.InputFieldMarshaller
import unnamed.InputFieldWriter
import unnamed.Marshaller
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.Query
import unnamed.QueryComposer
import unnamed.QueryNormalizer
import com.apollographql.apollo.api.ResponseField
import unnamed.ResponseFieldMapper
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ResponseWriter
import unnamed.ScalarTypeAdapters

/**
 * As a data class, its equals, hashCode and copy use only id. The variables object in the body
 * plays no part in them.
 */
data class GetCertificateQuery(
  val id: Int
) : Query<GetCertificateQuery.Data, GetCertificateQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call. For example, id = 42 gives {"id": 42}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        put("id", id)
    }

    // Writes the same single value as valueMap, as an Int under "id". This matches the "$id: Int!"
    // declaration in QUERY_DOCUMENT, so the key and type must change together with the document.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("id", id)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * Passes this query and all three options straight to QueryComposer. The shorter overloads below
   * call it with fixed options.
   */
  override fun composeRequestBody(persistQuery: Boolean, sendDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = QueryComposer.compose(this, persistQuery, sendDocument, scalarTypeAdapters)

  /**
   * The parse that does the work: ResponseParser reads the source and maps the data through
   * responseFieldMapper. The other parse overloads end up here, and read errors surface as
   * IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data>  = ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Uses persistQuery = false, sendDocument = true and the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = QueryComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in a new Buffer so they can be read as a BufferedSource, then uses the default
   * adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data>  = parse(Buffer().write(byteString), ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data>  = parse(source = source, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * Same flags as the no-argument form, but the caller supplies the scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = QueryComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer as above, but keeps the caller's adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data>  = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The query's raw data type and its wrapped type are both Data, so nothing needs to change.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Root of parsing: every map call builds a new Data from the top-level reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Root of the response. It has one required field, result, which carries the getCertificate
   * payload under the alias "result".
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): Marshaller = object : Marshaller {
      override fun marshal(writer: ResponseWriter) {
        // Writes result as a nested object under RESPONSE_FIELDS[0], so the output key is the
        // alias "result".
        writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
      }
    }

    companion object {
      /**
       * The response name is "result" and the field name is "getCertificate". The id argument is
       * bound to the operation variable "id", not to a literal. The false argument marks the field
       * as not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("result", "getCertificate", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id")), false, null)
      )


      /**
       * Reads field 0 through a nested reader and lets Result.invoke build the inner object. If
       * the field is null, the cast or the !! below throws, so the caller never gets a Data
       * without a result.
       */
      fun invoke(reader: ResponseReader): Data {
        var result: GetCertificateQuery.Result? = null
        RESPONSE_FIELDS.apply {
          result = reader.readObject(get(0)) { reader1 -> GetCertificateQuery.Result.invoke(reader1) } as GetCertificateQuery.Result
        }

        return GetCertificateQuery.Data(
          result= result!!
        )
      }

      /**
       * Same mapping as invoke, wrapped as a ResponseFieldMapper for code that asks for a mapper
       * object.
       */
      fun Mapper(): ResponseFieldMapper<GetCertificateQuery.Data> = object : ResponseFieldMapper<GetCertificateQuery.Data> {
        override fun map(responseReader: ResponseReader): GetCertificateQuery.Data = GetCertificateQuery.Data.invoke(responseReader)
      }
    }
  }

  /**
   * Shared by the three branch types below (AsGetCertificateSuccess, AsISuccess, AsIFailure). Each
   * one can marshal itself.
   */
  interface ResultGetCertificate {
    fun marshaller(): Marshaller
  }

  /**
   * Payload of the GetCertificateSuccess branch: the certificate's __typename plus the
   * CertificateFragment fields read from the same object.
   */
  data class Data1(
    val __typename: String = "Certificate",
    val fragments: Fragments
  ) {
    fun marshaller(): Marshaller = object : Marshaller {
      override fun marshal(writer: ResponseWriter) {
        // __typename goes first, then the fragment writes its fields into the same writer. No
        // nested object is opened, because the fragment's fields sit at this object's level.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Holds the CertificateFragment read for a Data1 object.
     */
    data class Fragments(
      val certificateFragment: CertificateFragment
    ) {
      fun marshaller(): Marshaller = object : Marshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(certificateFragment.marshaller())
        }
      }

      companion object {
        /**
         * A fragment field with null conditions, so it is read whatever the object's __typename
         * is.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )


        /**
         * readFragment hands CertificateFragment.invoke a reader over the current object. A null
         * result fails at the cast or the !!.
         */
        fun invoke(reader: ResponseReader): Fragments {
          var certificateFragment: CertificateFragment? = null
          RESPONSE_FIELDS.apply {
            certificateFragment = reader.readFragment(get(0)) { reader1 -> CertificateFragment.invoke(reader1) } as CertificateFragment
          }

          return Fragments(
            certificateFragment= certificateFragment!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      /**
       * Data1.invoke reads index 0. Fragments.invoke reads the fragment spread against the same
       * reader.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )


      /**
       * Fragments.invoke gets this same reader, not a nested one. The fragment therefore sees the
       * fields of this data object.
       */
      fun invoke(reader: ResponseReader): Data1 {
        var __typename: String? = null
        var fragments: Fragments? = null
        RESPONSE_FIELDS.apply {
          __typename = reader.readString(get(0))
          fragments = Fragments.invoke(reader)
        }

        return Data1(
          __typename= __typename!!,
          fragments= fragments!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data1> = object : ResponseFieldMapper<Data1> {
        override fun map(responseReader: ResponseReader): Data1 = Data1.invoke(responseReader)
      }
    }
  }

  /**
   * Branch filled when the result's __typename is GetCertificateSuccess. Unlike the fragment-based
   * branches, its payload is a nested "data" object.
   */
  data class AsGetCertificateSuccess(
    val __typename: String = "GetCertificateSuccess",
    val data: Data1
  ) : ResultGetCertificate {
    override fun marshaller(): Marshaller = object : Marshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // data is written as a nested object, which is the reverse of the readObject call in
        // invoke.
        writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("data", "data", null, false, null)
      )


      /**
       * Both __typename and data are required here. A missing value throws at the cast or the !!.
       */
      fun invoke(reader: ResponseReader): AsGetCertificateSuccess {
        var __typename: String? = null
        var data: Data1? = null
        RESPONSE_FIELDS.apply {
          __typename = reader.readString(get(0))
          // Reads "data" through a nested reader scoped to that object and builds Data1 from it.
          data = reader.readObject(get(1)) { reader1 -> Data1.invoke(reader1) } as Data1
        }

        return AsGetCertificateSuccess(
          __typename= __typename!!,
          data= data!!
        )
      }

      fun Mapper(): ResponseFieldMapper<AsGetCertificateSuccess> = object : ResponseFieldMapper<AsGetCertificateSuccess> {
        override fun map(responseReader: ResponseReader): AsGetCertificateSuccess = AsGetCertificateSuccess.invoke(responseReader)
      }
    }
  }

  /**
   * Branch for every result type in the success list of Result's RESPONSE_FIELDS. It carries the
   * shared Success fragment fields.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetCertificate {
    override fun marshaller(): Marshaller = object : Marshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // As in Data1, the Success fragment writes its fields inline after __typename.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): Marshaller = object : Marshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(success.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )


        /**
         * Success.invoke reads from the current object. This works because the fragment's fields
         * live beside __typename, not under a child key.
         */
        fun invoke(reader: ResponseReader): Fragments {
          var success: Success? = null
          RESPONSE_FIELDS.apply {
            success = reader.readFragment(get(0)) { reader1 -> Success.invoke(reader1) } as Success
          }

          return Fragments(
            success= success!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )


      /**
       * Reads __typename, then passes the same reader on so the Success fragment reads its fields
       * from this object.
       */
      fun invoke(reader: ResponseReader): AsISuccess {
        var __typename: String? = null
        var fragments: Fragments? = null
        RESPONSE_FIELDS.apply {
          __typename = reader.readString(get(0))
          fragments = Fragments.invoke(reader)
        }

        return AsISuccess(
          __typename= __typename!!,
          fragments= fragments!!
        )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = object : ResponseFieldMapper<AsISuccess> {
        override fun map(responseReader: ResponseReader): AsISuccess = AsISuccess.invoke(responseReader)
      }
    }
  }

  /**
   * Branch for every result type in the failure list of Result's RESPONSE_FIELDS. It carries the
   * shared Failure fragment fields.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetCertificate {
    override fun marshaller(): Marshaller = object : Marshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The Failure fragment writes inline after __typename, the same pattern as the other
        // branches.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): Marshaller = object : Marshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(failure.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )


        /**
         * Failure.invoke reads from the current object. A null fragment result throws at the cast
         * or the !!.
         */
        fun invoke(reader: ResponseReader): Fragments {
          var failure: Failure? = null
          RESPONSE_FIELDS.apply {
            failure = reader.readFragment(get(0)) { reader1 -> Failure.invoke(reader1) } as Failure
          }

          return Fragments(
            failure= failure!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )


      /**
       * Reads __typename, then passes the same reader on so the Failure fragment reads its fields
       * from this object.
       */
      fun invoke(reader: ResponseReader): AsIFailure {
        var __typename: String? = null
        var fragments: Fragments? = null
        RESPONSE_FIELDS.apply {
          __typename = reader.readString(get(0))
          fragments = Fragments.invoke(reader)
        }

        return AsIFailure(
          __typename= __typename!!,
          fragments= fragments!!
        )
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = object : ResponseFieldMapper<AsIFailure> {
        override fun map(responseReader: ResponseReader): AsIFailure = AsIFailure.invoke(responseReader)
      }
    }
  }

  /**
   * Holds the result's __typename and one optional slot per type-conditioned fragment. A slot is
   * set only when the response's __typename is in that fragment's type list, so more than one slot
   * can be set at once.
   */
  data class Result(
    val __typename: String = "GetCertificate",
    val asGetCertificateSuccess: AsGetCertificateSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename and then each non-null branch. A null branch is passed as null to
     * writer.writeFragment, so the three branches stay optional on output just as on input.
     */
    fun marshaller(): Marshaller = object : Marshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asGetCertificateSuccess?.marshaller())
        writer.writeFragment(asISuccess?.marshaller())
        writer.writeFragment(asIFailure?.marshaller())
      }
    }

    companion object {
      /**
       * Index 0 is __typename, and indexes 1 to 3 are the three fragments in the order invoke and
       * marshaller use. Index 1 covers only GetCertificateSuccess. That name also appears in the
       * success list at index 2, and "Failure" is one of the names in the failure list at index 3.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GetCertificateSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GetCurrentUserSuccess", "GetCompanySuccess", "GetUserGroupsSuccess", "GetUserGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "CreatePortalSessionSuccess", "CreateCheckoutSuccess", "GetDataListDefaultsSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetFormsSuccess", "GetFormSuccess", "GetFormCategoriesSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetLookupsCustomSuccess", "GetLookupCustomSuccess", "GetCertificatesSuccess", "GetCertificateWithFormSuccess", "GetCertificateSuccess", "GetFilesSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetLookupsSuccess", "GetLookupsByDataListSuccess", "UpdateUserSuccess", "CreateUserSuccess", "DeleteUserSuccess", "UpdateUserPasswordSuccess", "UpdateCompanySuccess", "LoginSuccess", "RefreshSuccess", "SignUpSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess", "DeleteUserGroupSuccess", "UpdateUserGroupSuccess", "CreateUserGroupSuccess", "DeleteRoleSuccess", "UpdateRoleSuccess", "CreateRoleSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "CreateRecordLookupSuccess", "UpdateRecordLookupSuccess", "DeleteRecordLookupSuccess", "UpdateCertificateSuccess", "DuplicateCertificateSuccess", "CreateCertificateSuccess", "DeleteCertificateSuccess", "UploadFileSuccess", "UploadPublicFileSuccess", "UpdateRecordGroupSuccess", "CreateRecordGroupSuccess", "DeleteRecordGroupSuccess", "AppleLoginSuccess", "AppleSignUpSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GetUIsFailure", "GetUIFailure", "GetUsersFailure", "GetUserFailure", "GetCurrentUserFailure", "GetCompanyFailure", "GetUserGroupsFailure", "GetUserGroupFailure", "GetRolesFailure", "GetRoleFailure", "CreatePortalSessionFailure", "CreateCheckoutFailure", "GetDataListDefaultsFailure", "GetDataGroupsFailure", "GetDataGroupFailure", "GetFormsFailure", "GetFormFailure", "GetFormCategoriesFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "Failure", "GetLookupsCustomFailure", "GetLookupCustomFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCertificateFailure", "GetFilesFailure", "GetPublicFilesFailure", "GetRecordGroupsFailure", "GetRecordGroupFailure", "GetLookupsFailure", "GetLookupsByDataListFailure", "UpdateUserFailure", "CreateUserFailure", "DeleteUserFailure", "UpdateUserPasswordFailure", "UpdateCompanyFailure", "LoginFailure", "RefreshFailure", "SignUpFailure", "ResetPasswordFailure", "RestorePasswordFailure", "DeleteUserGroupFailure", "UpdateUserGroupFailure", "CreateUserGroupFailure", "DeleteRoleFailure", "UpdateRoleFailure", "CreateRoleFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "CreateRecordLookupFailure", "UpdateRecordLookupFailure", "DeleteRecordLookupFailure", "UpdateCertificateFailure", "DuplicateCertificateFailure", "CreateCertificateFailure", "DeleteCertificateFailure", "UploadFileFailure", "UploadPublicFileFailure", "UpdateRecordGroupFailure", "CreateRecordGroupFailure", "DeleteRecordGroupFailure", "AppleLoginFailure", "AppleSignUpFailure"))))
      )


      /**
       * Only __typename is required. Example: "GetCertificateSuccess" fills
       * asGetCertificateSuccess and asISuccess and leaves asIFailure null. "GetCertificateFailure"
       * fills only asIFailure. A type in none of the lists leaves all three null.
       */
      fun invoke(reader: ResponseReader): Result {
        var __typename: String? = null
        var asGetCertificateSuccess: AsGetCertificateSuccess? = null
        var asISuccess: AsISuccess? = null
        var asIFailure: AsIFailure? = null
        RESPONSE_FIELDS.apply {
          __typename = reader.readString(get(0))
          // The cast is to a nullable type, so a fragment whose type condition does not match
          // gives null here rather than throwing.
          asGetCertificateSuccess = reader.readFragment(get(1)) { reader1 -> AsGetCertificateSuccess.invoke(reader1) } as AsGetCertificateSuccess?
          asISuccess = reader.readFragment(get(2)) { reader1 -> AsISuccess.invoke(reader1) } as AsISuccess?
          asIFailure = reader.readFragment(get(3)) { reader1 -> AsIFailure.invoke(reader1) } as AsIFailure?
        }

        // Only __typename is forced non-null. The branches go through as they are, and callers
        // must check which ones are set.
        return Result(
          __typename= __typename!!,
          asGetCertificateSuccess= asGetCertificateSuccess,
          asISuccess= asISuccess,
          asIFailure= asIFailure
        )
      }

      fun Mapper(): ResponseFieldMapper<Result> = object : ResponseFieldMapper<Result> {
        override fun map(responseReader: ResponseReader): Result = Result.invoke(responseReader)
      }
    }
  }

  /**
   * Shared by every instance of the query; none of it depends on id.
   */
  companion object {
    const val OPERATION_ID: String = "df5ddb5cde4fb002233191af8dbeeb580df6300617c219b2c2ee50c7987ac0c0"

    /**
     * Minified once, when the companion is initialised. The document holds the operation and every
     * fragment definition its spreads name, so each "... Name" used has a matching fragment block.
     */
    val QUERY_DOCUMENT: String = QueryNormalizer.minify("query GetCertificate(\$id: Int!) {\n  result: getCertificate(id: \$id) {\n    __typename\n    ... on GetCertificateSuccess {\n      data {\n        __typename\n        ... CertificateFragment\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment CertificateFragment on Certificate {\n  __typename\n  sections {\n    __typename\n    ... CertificateSectionsFragment\n  }\n  ... CertificatesFragment\n}\nfragment CertificatesFragment on Certificate {\n  __typename\n  id\n  name\n  form_id\n  issued_at\n  created_at\n  updated_at\n  deleted_at\n  form_version\n}\nfragment CertificateSectionsFragment on CertificateSection {\n  __typename\n  elements {\n    __typename\n    ... CertificateSectionElementsFragment\n  }\n  id\n  form_section_id\n  record_group_id\n  created_at\n  updated_at\n  deleted_at\n}\nfragment CertificateSectionElementsFragment on CertificateSectionElement {\n  __typename\n  id\n  data\n  autoincrement\n  form_section_element_id\n  record_group_id\n  invoice_items {\n    __typename\n    ... InvoiceItemsFragment\n  }\n  record_lookups_system {\n    __typename\n    ... RecordLookupsSystemFragment\n  }\n  record_lookups_custom {\n    __typename\n    ... RecordLookupsCustomFragment\n  }\n  created_at\n  updated_at\n  deleted_at\n}\nfragment InvoiceItemsFragment on InvoiceItem {\n  __typename\n  id\n  certificate_section_element_id\n  amount\n  description\n  price\n  units\n  vat\n  created_at\n  updated_at\n  deleted_at\n}\nfragment RecordLookupsSystemFragment on LookupSystem {\n  __typename\n  id\n  data_list_default_id\n  record_lookup_system_id\n  data\n  title\n  created_at\n  updated_at\n  deleted_at\n}\nfragment RecordLookupsCustomFragment on LookupCustom {\n  __typename\n  id\n  data_list_default_id\n  record_lookup_id\n  record_lookup_type\n  data\n  title\n  created_at\n  updated_at\n  deleted_at\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")

    /**
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetCertificate"
    }
  }
}
