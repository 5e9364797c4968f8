/*
 * Builds and decodes one GraphQL query that sends a list of Datalist inputs as the data_list
 * variable and reads back the getLookupsByDataList field under the alias result. The query object
 * gives the request composer its document text, operation id, name and variables. When the reply
 * arrives, parse passes a ResponseReader first to Data, then to Result, then to the matching
 * variants and finally to the system and custom lookup lists. Each nested type reads itself in its
 * companion invoke and writes itself back in marshaller, and both use that type's own
 * RESPONSE_FIELDS array, so reads and writes index the same field descriptions in the same order.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.RecordLookupsCustomFragment
import fragment.RecordLookupsSystemFragment
import fragment.Success
import java.io.IOException
import type.Datalist
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import unnamed.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.OperationRequestBodyComposer
import unnamed.Query
import unnamed.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters
import unnamed.SimpleOperationResponseParser

/**
 * The only input is data_list. Because this is a data class, two queries built from equal lists
 * are equal, and the list's element order is the order in which the variables are written.
 */
public data class GetLookupsByDataListQuery(
  public val data_list: List<Datalist>
) : Query<GetLookupsByDataListQuery.Data, GetLookupsByDataListQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. The key data_list matches the variableName in Data's field
    // arguments, so keep the two names equal or the argument will not find its value.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["data_list"] = this@GetLookupsByDataListQuery.data_list
    }
    override fun marshaller(): InputFieldMarshaller {
        // Captures the enclosing query once so the writer lambda below can reach data_list without
        // qualifying this at each use.
        val tmpQuery = this@GetLookupsByDataListQuery
        // Writes data_list as a list in element order, with each Datalist written as an object
        // through its own marshaller. For an empty list, forEach writes no items.
        return InputFieldMarshaller.invoke { writer ->
          writer.writeList("data_list") { listItemWriter ->
            tmpQuery.data_list.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
        }
    }
  }

  /**
   * Returns the companion constant. It does not depend on the variables, so every instance reports
   * the same id.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the shared OPERATION_NAME object rather than creating one per call.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the text minified once in the companion, not recomputed per call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT
    
  /**
   * The query's data type and wrapped type are both Data, so the parsed value is returned as is,
   * including null.
   */
  override fun wrapData(data: Data?): Data? = data


  /**
   * Returns the single Variables object held in the field instead of building a new one.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Turns each reader into Data through the companion invoke. Result and every nested type are
   * read from this entry point.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Delegates to SimpleOperationResponseParser with this query, which supplies
   * responseFieldMapper, and with the caller's scalar adapters. Read failures surface as
   * IOException.
   */
  @Throws(IOException::class)
  public override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer and reuses the source overload, so both input forms parse
   * the same way.
   */
  @Throws(IOException::class)
  public override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT. Callers that need their own scalar mapping must call the
   * overloads that take adapters.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * ByteString form with default adapters. It goes through the two-argument ByteString overload
   * and then the source overload.
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the query document and turns automatic persisted queries off. Only the scalar
   * adapters come from the caller.
   */
  public override fun composeRequestBody(
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same flags as the overload above, with ScalarTypeAdapters.DEFAULT.
   */
  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The caller's two flags decide whether the body carries QUERY_DOCUMENT and whether
   * persisted-query handling is requested.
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
   * Common type for the three result variants, so each can be written back through marshaller
   * without the caller knowing which one it holds.
   */
  public interface ResultGetLookupsByDataList {
    public fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Variant carrying the success payload. All three fields are required.
   */
  public data class AsGetLookupsByDataListSuccess(
    public val __typename: String = "GetLookupsByDataListSuccess",
    public val amount: Int,
    public val `data`: Data1
  ) : ResultGetLookupsByDataList {
    /**
     * Writes fields in the same order and with the same descriptors that invoke reads them.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], this@AsGetLookupsByDataListSuccess.__typename)
      it.writeInt(RESPONSE_FIELDS[1], this@AsGetLookupsByDataListSuccess.amount)
      it.writeObject(RESPONSE_FIELDS[2], this@AsGetLookupsByDataListSuccess.`data`.marshaller())
    }

    public companion object {
      /**
       * Index 0 is __typename, 1 is amount and 2 is data. The false flags mark all three as
       * non-null, which matches the !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("amount", "amount", null, false, null),
        ResponseField.forObject("data", "data", null, false, null)
      )

      /**
       * Each read is asserted with !!, so a null __typename, amount or data throws
       * NullPointerException instead of producing a partial object.
       */
      public operator fun invoke(reader: ResponseReader): AsGetLookupsByDataListSuccess =
          reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readInt(RESPONSE_FIELDS[1])!!
        val `data` = readObject<Data1>(RESPONSE_FIELDS[2]) { reader ->
          Data1(reader)
        }!!
        AsGetLookupsByDataListSuccess(__typename, amount, `data`)
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for places that expect a mapper rather than a
       * function.
       */
      public fun Mapper(): ResponseFieldMapper<AsGetLookupsByDataListSuccess> =
          ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Variant for any result type matched by the ISuccess condition. Its payload is the Success
   * fragment, not fields of its own.
   */
  public data class AsISuccess(
    public val __typename: String = "ISuccess",
    public val fragments: Fragments
  ) : ResultGetLookupsByDataList {
    /**
     * After __typename, the fragment's fields are written at the same level rather than under a
     * nested field, mirroring how invoke reads them from the same reader.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], this@AsISuccess.__typename)
      this@AsISuccess.fragments.marshaller().marshal(it)
    }

    /**
     * Holds the single Success fragment read from the result object.
     */
    public data class Fragments(
      public val success: Success
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeFragment(this@Fragments.success.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads Success from the same reader that holds the result object. A null fragment throws
         * through !!.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val success = readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
            Success(reader)
          }!!
          Fragments(success)
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          invoke(it)
        }
      }
    }

    public companion object {
      /**
       * Both entries describe __typename, and invoke reads only index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then builds Fragments from the same reader, so the fragment's fields
       * come from the same JSON object as the type name.
       */
      public operator fun invoke(reader: ResponseReader): AsISuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        AsISuccess(__typename, fragments)
      }

      public fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Failure counterpart of AsISuccess, used when the result type is in the IFailure condition
   * list.
   */
  public data class AsIFailure(
    public val __typename: String = "IFailure",
    public val fragments: Fragments
  ) : ResultGetLookupsByDataList {
    /**
     * Writes __typename, then the Failure fragment's fields inline at the same level.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], this@AsIFailure.__typename)
      this@AsIFailure.fragments.marshaller().marshal(it)
    }

    /**
     * Holds the single Failure fragment read from the result object.
     */
    public data class Fragments(
      public val failure: Failure
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeFragment(this@Fragments.failure.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads Failure from the result-level reader. A null fragment throws through !!.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val failure = readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
            Failure(reader)
          }!!
          Fragments(failure)
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          invoke(it)
        }
      }
    }

    public companion object {
      /**
       * Both entries describe __typename, and invoke reads only index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then the Failure fragment from the same reader.
       */
      public operator fun invoke(reader: ResponseReader): AsIFailure = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        AsIFailure(__typename, fragments)
      }

      public fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Holds whichever variants matched the response's __typename, and the others stay null.
   * GetLookupsByDataListSuccess appears in both the first and the second type condition. A
   * response with that type name therefore fills both asGetLookupsByDataListSuccess and
   * asISuccess, while LoginFailure fills only asIFailure.
   */
  public data class Result(
    public val __typename: String = "GetLookupsByDataList",
    public val asGetLookupsByDataListSuccess: AsGetLookupsByDataListSuccess?,
    public val asISuccess: AsISuccess?,
    public val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename and then each variant's fields inline. A null variant passes null to
     * writeFragment.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], this@Result.__typename)
      it.writeFragment(this@Result.asGetLookupsByDataListSuccess?.marshaller())
      it.writeFragment(this@Result.asISuccess?.marshaller())
      it.writeFragment(this@Result.asIFailure?.marshaller())
    }

    public companion object {
      // Each variant is read only when the response's __typename is one of the listed types
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("GetLookupsByDataListSuccess"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("GetUIsSuccess", "GetUISuccess",
          "GetUsersSuccess", "GetUserSuccess", "GetCurrentUserSuccess", "GetCompanySuccess",
          "GetUserGroupsSuccess", "GetUserGroupSuccess", "GetRolesSuccess", "GetRoleSuccess",
          "CreatePortalSessionSuccess", "CreateCheckoutSuccess", "GetDataListDefaultsSuccess",
          "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetFormsSuccess", "GetFormSuccess",
          "GetFormCategoriesSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess",
          "GetLookupsCustomSuccess", "GetLookupCustomSuccess", "GetCertificatesSuccess",
          "GetCertificateWithFormSuccess", "GetCertificateSuccess", "GetFilesSuccess",
          "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess",
          "GetLookupsSuccess", "GetLookupsByDataListSuccess", "UpdateUserSuccess", "CreateUserSuccess",
          "DeleteUserSuccess", "UpdateUserPasswordSuccess", "UpdateCompanySuccess", "LoginSuccess",
          "RefreshSuccess", "SignUpSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess",
          "DeleteUserGroupSuccess", "UpdateUserGroupSuccess", "CreateUserGroupSuccess",
          "DeleteRoleSuccess", "UpdateRoleSuccess", "CreateRoleSuccess", "GoogleLoginSuccess",
          "GoogleSignUpSuccess", "CreateRecordLookupSuccess", "UpdateRecordLookupSuccess",
          "DeleteRecordLookupSuccess", "UpdateCertificateSuccess", "DuplicateCertificateSuccess",
          "CreateCertificateSuccess", "DeleteCertificateSuccess", "UploadFileSuccess",
          "UploadPublicFileSuccess", "UpdateRecordGroupSuccess", "CreateRecordGroupSuccess",
          "DeleteRecordGroupSuccess", "AppleLoginSuccess", "AppleSignUpSuccess"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("GetUIsFailure", "GetUIFailure",
          "GetUsersFailure", "GetUserFailure", "GetCurrentUserFailure", "GetCompanyFailure",
          "GetUserGroupsFailure", "GetUserGroupFailure", "GetRolesFailure", "GetRoleFailure",
          "CreatePortalSessionFailure", "CreateCheckoutFailure", "GetDataListDefaultsFailure",
          "GetDataGroupsFailure", "GetDataGroupFailure", "GetFormsFailure", "GetFormFailure",
          "GetFormCategoriesFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "Failure",
          "GetLookupsCustomFailure", "GetLookupCustomFailure", "GetCertificatesFailure",
          "GetCertificateWithFormFailure", "GetCertificateFailure", "GetFilesFailure",
          "GetPublicFilesFailure", "GetRecordGroupsFailure", "GetRecordGroupFailure",
          "GetLookupsFailure", "GetLookupsByDataListFailure", "UpdateUserFailure", "CreateUserFailure",
          "DeleteUserFailure", "UpdateUserPasswordFailure", "UpdateCompanyFailure", "LoginFailure",
          "RefreshFailure", "SignUpFailure", "ResetPasswordFailure", "RestorePasswordFailure",
          "DeleteUserGroupFailure", "UpdateUserGroupFailure", "CreateUserGroupFailure",
          "DeleteRoleFailure", "UpdateRoleFailure", "CreateRoleFailure", "GoogleLoginFailure",
          "GoogleSignUpFailure", "CreateRecordLookupFailure", "UpdateRecordLookupFailure",
          "DeleteRecordLookupFailure", "UpdateCertificateFailure", "DuplicateCertificateFailure",
          "CreateCertificateFailure", "DeleteCertificateFailure", "UploadFileFailure",
          "UploadPublicFileFailure", "UpdateRecordGroupFailure", "CreateRecordGroupFailure",
          "DeleteRecordGroupFailure", "AppleLoginFailure", "AppleSignUpFailure"))
        ))
      )

      /**
       * Only __typename is asserted here. The three variant reads are not asserted, so any or all
       * of them may be null in the built Result.
       */
      public operator fun invoke(reader: ResponseReader): Result = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Index 1 holds the condition that lists only GetLookupsByDataListSuccess.
        val asGetLookupsByDataListSuccess =
            readFragment<AsGetLookupsByDataListSuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsGetLookupsByDataListSuccess(reader)
        }
        // Index 2 holds the long ISuccess type list, which also includes
        // GetLookupsByDataListSuccess.
        val asISuccess = readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess(reader)
        }
        // Index 3 holds the IFailure type list, which also includes the plain Failure type name.
        val asIFailure = readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure(reader)
        }
        Result(__typename, asGetLookupsByDataListSuccess, asISuccess, asIFailure)
      }

      public fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }

  }

  /**
   * Root of the response, with one required field, result.
   */
  public data class Data(
    public val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeObject(RESPONSE_FIELDS[0], this@Data.result.marshaller())
    }

    public companion object {
      /**
       * The response name result is an alias for the server field getLookupsByDataList. The
       * argument map says data_list takes its value from the variable named data_list rather than
       * from a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("result", "getLookupsByDataList", mapOf<String, Any>("data_list" to mapOf<String, Any>("kind" to "Variable", "variableName" to "data_list")), false, null)
      )

      /**
       * Reads result as an object and asserts it. A missing or null result throws
       * NullPointerException.
       */
      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        val result = readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
          Result(reader)
        }!!
        Data(result)
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Success payload holding two lookup lists, and either list may be null.
   */
  public data class Data1(
    public val __typename: String = "Lookups",
    public val system: List<System>?,
    public val custom: List<Custom>?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], this@Data1.__typename)
      // The lambda iterates with ?.forEach, so a null system list has no items to write. Each
      // present item writes itself through its own marshaller.
      it.writeList(RESPONSE_FIELDS[1], this@Data1.system) { value, writer ->
              value?.forEach { item ->
                writer.writeObject(item.marshaller())
              }
      }
      // Same pattern as system, applied to the custom list.
      it.writeList(RESPONSE_FIELDS[2], this@Data1.custom) { value, writer ->
              value?.forEach { item ->
                writer.writeObject(item.marshaller())
              }
      }
    }

    public companion object {
      /**
       * The true flags mark system and custom as optional, which matches the nullable properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("system", "system", null, true, null),
        ResponseField.forList("custom", "custom", null, true, null)
      )

      /**
       * Reads __typename with !!, then both optional lists.
       */
      public operator fun invoke(reader: ResponseReader): Data1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // ?.map keeps a missing list as null, but it!! throws on any null element inside a present
        // list. A null list gives system = null, while a list containing a null item fails.
        val system = readList<System>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<System> { reader ->
            System(reader)
          }
        }?.map { it!! }
        // Same rule as system: a null list stays null, and a null element throws.
        val custom = readList<Custom>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Custom> { reader ->
            Custom(reader)
          }
        }?.map { it!! }
        Data1(__typename, system, custom)
      }

      public fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * One system lookup entry. Its fields come from RecordLookupsSystemFragment, read at the same
   * level as __typename.
   */
  public data class System(
    public val __typename: String = "LookupSystem",
    public val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the fragment's fields inline.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], this@System.__typename)
      this@System.fragments.marshaller().marshal(it)
    }

    public data class Fragments(
      public val recordLookupsSystemFragment: RecordLookupsSystemFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeFragment(this@Fragments.recordLookupsSystemFragment.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the system fragment from the entry's reader. A null fragment throws through !!.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val recordLookupsSystemFragment =
              readFragment<RecordLookupsSystemFragment>(RESPONSE_FIELDS[0]) { reader ->
            RecordLookupsSystemFragment(reader)
          }!!
          Fragments(recordLookupsSystemFragment)
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          invoke(it)
        }
      }
    }

    public companion object {
      /**
       * Both entries describe __typename, and invoke reads only index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then Fragments from the same reader, so both come from one list element.
       */
      public operator fun invoke(reader: ResponseReader): System = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        System(__typename, fragments)
      }

      public fun Mapper(): ResponseFieldMapper<System> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * One custom lookup entry, backed by RecordLookupsCustomFragment in the same way that System
   * uses its fragment.
   */
  public data class Custom(
    public val __typename: String = "LookupCustom",
    public val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the custom fragment's fields inline.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], this@Custom.__typename)
      this@Custom.fragments.marshaller().marshal(it)
    }

    public data class Fragments(
      public val recordLookupsCustomFragment: RecordLookupsCustomFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeFragment(this@Fragments.recordLookupsCustomFragment.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the custom fragment from the entry's reader. A null fragment throws through !!.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val recordLookupsCustomFragment =
              readFragment<RecordLookupsCustomFragment>(RESPONSE_FIELDS[0]) { reader ->
            RecordLookupsCustomFragment(reader)
          }!!
          Fragments(recordLookupsCustomFragment)
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          invoke(it)
        }
      }
    }

    public companion object {
      /**
       * Both entries describe __typename, and invoke reads only index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then Fragments from the same reader for this list element.
       */
      public operator fun invoke(reader: ResponseReader): Custom = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Custom(__typename, fragments)
      }

      public fun Mapper(): ResponseFieldMapper<Custom> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  public companion object {
    /**
     * Constant returned by operationId for every instance of this query.
     */
    public const val OPERATION_ID: String =
        "6b67f31a069ad72160907f989a0d22cd99fbec41a21925c4ba3740e9fce2aedd"

    /**
     * Inside a raw string, ${'$'} inserts a literal dollar sign, because a bare $ would start a
     * Kotlin template. trimIndent removes the shared indentation before the minifier runs, once,
     * when the companion is initialized. The fragment definitions at the end must stay in this
     * text, because the selections above spread them by name.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    query GetLookupsByDataList(${'$'}data_list: [Datalist!]!) {
      result: getLookupsByDataList(data_list: ${'$'}data_list) {
        __typename
        ... on GetLookupsByDataListSuccess {
          amount
          data {
            __typename
            system {
              __typename
              ... RecordLookupsSystemFragment
            }
            custom {
              __typename
              ... RecordLookupsCustomFragment
            }
          }
        }
        ... on ISuccess {
          ... Success
        }
        ... on IFailure {
          ... Failure
        }
      }
    }
    fragment RecordLookupsSystemFragment on LookupSystem {
      __typename
      id
      data_list_default_id
      record_lookup_system_id
      data
      title
      created_at
      updated_at
      deleted_at
    }
    fragment RecordLookupsCustomFragment on LookupCustom {
      __typename
      id
      data_list_default_id
      record_lookup_id
      record_lookup_type
      data
      title
      created_at
      updated_at
      deleted_at
    }
    fragment Success on ISuccess {
      __typename
      code
      statusCode
      message
      alerts {
        __typename
        ... AlertFragment
      }
    }
    fragment AlertFragment on Alert {
      __typename
      id
      name
      message
    }
    fragment Failure on IFailure {
      __typename
      code
      statusCode
      message
      alerts {
        __typename
        ... AlertFragment
      }
    }
    """.trimIndent())

    /**
     * The returned name must match the query name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetLookupsByDataList"
    }
  }
}
