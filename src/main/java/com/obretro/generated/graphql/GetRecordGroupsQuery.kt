/*
 * Builds a paged GraphQL query for record groups and decodes its response, using Apollo's
 * `Operation` and `ResponseField` types. The query's variables are `skip` and `take`, plus
 * optional `from`, `to` and `archive`. They are written into a request body together with a
 * minified query document, and the response is read back into a tree that runs `Data`, then
 * `Result`, then one nullable property per response branch. Each nested type pairs a companion
 * `invoke(reader)`, which reads fields by index from its private `RESPONSE_FIELDS` array, with a
 * `marshaller()` that writes the same fields back in the same order. Index positions, the query
 * text and these readers must therefore change together. Every `parse` overload ends in the
 * `BufferedSource`-plus-adapters version, and every `composeRequestBody` overload calls
 * `RequestComposer.compose` directly with its own flags.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.RecordGroupFragment
import fragment.Success
import java.io.IOException
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import unnamed.Input
import unnamed.InputFieldMarshaller
import unnamed.InputFieldWriter
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.Query
import unnamed.QueryNormalizer
import unnamed.RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters

/**
 * Query arguments: `skip` and `take` are always sent. `from`, `to` and `archive` default to
 * `Input.absent()`, so a caller that leaves them out sends no key for them at all. Because this is
 * a data class, two queries with equal arguments compare equal.
 */
data class GetRecordGroupsQuery(
  @org.jetbrains.annotations.NotNull
  val skip: Int,
  @org.jetbrains.annotations.NotNull
  val take: Int,
  @org.jetbrains.annotations.NotNull
  val from: Input<Int?> = Input.absent(),
  @org.jetbrains.annotations.NotNull
  val to: Input<Int?> = Input.absent(),
  @org.jetbrains.annotations.NotNull
  val archive: Input<Boolean?> = Input.absent()
) : Query<GetRecordGroupsQuery.Data, GetRecordGroupsQuery.Data, Operation.Variables> {
  /**
   * Built once per query instance and returned by `variables()`. The field is marked transient, so
   * JVM serialization skips it. Its `marshaller()` and `valueMap()` must list the same keys under
   * the same conditions, or the written body and the map of values will disagree.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        /**
         * `skip` and `take` are written unconditionally. Each optional argument is written only
         * when its `Input` is defined.
         */
        public override fun marshal(writer: InputFieldWriter) {
          writer.writeInt("skip", this@GetRecordGroupsQuery.skip)
          writer.writeInt("take", this@GetRecordGroupsQuery.take)
          // The check is on `defined`, not on the value. A defined `Input` holding null is still
          // passed to `writeInt` with that null, while an absent one writes nothing.
          if (this@GetRecordGroupsQuery.from.defined) {
            writer.writeInt("from", this@GetRecordGroupsQuery.from.value)
          }
          if (this@GetRecordGroupsQuery.to.defined) {
            writer.writeInt("to", this@GetRecordGroupsQuery.to.value)
          }
          if (this@GetRecordGroupsQuery.archive.defined) {
            writer.writeBoolean("archive", this@GetRecordGroupsQuery.archive.value)
          }
        }
      }
    }

    // Mirrors the marshaller as a plain map. For example, `skip=0`, `take=20` and `archive`
    // defined as true give `{skip=0, take=20, archive=true}`, with no `from` or `to` key.
    override fun valueMap(): Map<String, Any?> {
      return mutableMapOf<String, Any?>().apply {
        put("skip", this@GetRecordGroupsQuery.skip)
        put("take", this@GetRecordGroupsQuery.take)
        if (this@GetRecordGroupsQuery.from.defined) {
          put("from", this@GetRecordGroupsQuery.from.value)
        }
        if (this@GetRecordGroupsQuery.to.defined) {
          put("to", this@GetRecordGroupsQuery.to.value)
        }
        if (this@GetRecordGroupsQuery.archive.defined) {
          put("archive", this@GetRecordGroupsQuery.archive.value)
        }
      }
    }
  }

  /**
   * Uses the caller's scalar adapters. It fixes `autoPersistQueries` to false and
   * `withQueryDocument` to true, so the full query text goes into the body.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(
    operation = this@GetRecordGroupsQuery,
    autoPersistQueries = false, withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters)

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * The end point of every other `parse` overload. It hands the source, this operation and the
   * adapters to `ResponseParser`.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<GetRecordGroupsQuery.Data> = ResponseParser.parse(
    source = source,
    operation = this@GetRecordGroupsQuery, scalarTypeAdapters =
        scalarTypeAdapters)

  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The root of response decoding. Each call maps the reader through `Data.invoke`, which then
   * descends into `Result` and its branches.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<GetRecordGroupsQuery.Data> =
      object : ResponseFieldMapper<GetRecordGroupsQuery.Data> {
        public override fun map(responseReader: ResponseReader): GetRecordGroupsQuery.Data =
            GetRecordGroupsQuery.Data.invoke(responseReader)
      }

  /**
   * Identity, because this query's raw and wrapped data types are both `Data`.
   */
  public override fun wrapData(data: GetRecordGroupsQuery.Data?): GetRecordGroupsQuery.Data? = data

  /**
   * Returns the same cached variables object on every call.
   */
  public override fun variables(): Operation.Variables = variables

  /**
   * The same as the adapter-taking overload but with `ScalarTypeAdapters.DEFAULT`, so no
   * caller-supplied scalar adapters apply.
   */
  @org.jetbrains.annotations.NotNull
  public override fun composeRequestBody(): ByteString = RequestComposer.compose(
    operation = this@GetRecordGroupsQuery,
    autoPersistQueries = false, withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh `Buffer` and parses that as a source, so byte input follows the
   * same path as stream input.
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<GetRecordGroupsQuery.Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): Response<GetRecordGroupsQuery.Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passes both flags through unchanged. This is the only overload that lets a caller leave out
   * the query text or turn on persisted queries.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(
    operation = this@GetRecordGroupsQuery,
    autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Default adapters, then the `ByteString` overload, then a `Buffer`, then the source overload.
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): Response<GetRecordGroupsQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Returns the fixed `OPERATION_ID` constant. It is the same for every instance, whatever the
   * variable values.
   */
  public override fun operationId(): String = OPERATION_ID

  /**
   * One element of the success branch's `data` list. Its `__typename` and its fragment fields are
   * read from the same response object.
   */
  public data class Data1(
    @org.jetbrains.annotations.NotNull
    public val __typename: String = "RecordGroup",
    @org.jetbrains.annotations.NotNull
    public val fragments: Fragments
  ) {
    /**
     * Writes `__typename` first and then lets the fragment write its fields into the same writer,
     * so the fragment's fields sit beside `__typename`, not in a nested object.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Data1.__typename)
      this@Data1.fragments.marshaller().marshal(writer)
    }

    /**
     * Wraps the `RecordGroupFragment` read from the enclosing record group object.
     */
    public data class Fragments(
      @org.jetbrains.annotations.NotNull
      public val recordGroupFragment: RecordGroupFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(this@Fragments.recordGroupFragment.marshaller())
      }

      public companion object {
        /**
         * A single fragment entry with a null condition list, so `invoke` reads it with no type
         * condition.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        /**
         * Adapts `invoke` to the `ResponseFieldMapper` interface for callers that need a mapper
         * object.
         */
        public fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          public override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }

        @org.jetbrains.annotations.NotNull
        public operator fun invoke(reader: ResponseReader): Fragments {
          // The lambda gets the fragment-scoped reader and builds the fragment from it.
          val recordGroupFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
            reader -> RecordGroupFragment.invoke(reader)
          }
          // `!!` turns a null from `readFragment` into a `NullPointerException`, so a missing
          // fragment fails the whole parse instead of giving a partial record group.
          return Fragments(
            recordGroupFragment = recordGroupFragment!!
          )
        }
      }
    }

    public companion object {
      /**
       * `invoke` reads only index 0 from this array, and `marshaller()` writes only index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

      public fun Mapper(): ResponseFieldMapper<Data1> = object : ResponseFieldMapper<Data1> {
        public override fun map(responseReader: ResponseReader): Data1 = Data1.invoke(responseReader)
      }

      @org.jetbrains.annotations.NotNull
      public operator fun invoke(reader: ResponseReader): Data1 {
        // `__typename` is read before the fragment. Both reads use the same reader, so both see
        // the same list element.
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val fragments = Fragments.invoke(reader)
        return Data1(
          __typename = __typename!!,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Common type for the three branch classes. The only shared member is `marshaller()`, which
   * `Result` uses to write whichever branches are present.
   */
  public interface ResultGetRecordGroup {
    public fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The branch for a `GetRecordGroupsSuccess` response. `amount` is a non-null `Int`, and `data`
   * holds the record groups for this page.
   */
  public data class AsGetRecordGroupsSuccess(
    @org.jetbrains.annotations.NotNull
    public val __typename: String = "GetRecordGroupsSuccess",
    public val amount: Int,
    @org.jetbrains.annotations.NotNull
    public val `data`: List<Data1>
  ) : ResultGetRecordGroup {
    /**
     * Writes in `RESPONSE_FIELDS` order: `__typename`, then `amount`, then the `data` list.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsGetRecordGroupsSuccess.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@AsGetRecordGroupsSuccess.amount)
      // Each list element is written as an object through `Data1`'s marshaller. The `?.` lets a
      // null list reach the lambda without throwing.
      writer.writeList(RESPONSE_FIELDS[2], this@AsGetRecordGroupsSuccess.`data`) { value, listItemWriter ->
        value?.forEach { value_ ->
          listItemWriter.writeObject(value_.marshaller())
        }
      }
    }

    public companion object {
      /**
       * Index positions are shared with `invoke` and `marshaller()`: 0 is `__typename`, 1 is
       * `amount`, 2 is `data`. Reordering the entries without updating both would read or write
       * the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("amount", "amount", null, false, null),
        ResponseField.forList("data", "data", null, false, null))

      public fun Mapper(): ResponseFieldMapper<AsGetRecordGroupsSuccess> = object : ResponseFieldMapper<AsGetRecordGroupsSuccess> {
        public override fun map(responseReader: ResponseReader): AsGetRecordGroupsSuccess =
            AsGetRecordGroupsSuccess.invoke(responseReader)
      }

      @org.jetbrains.annotations.NotNull
      public operator fun invoke(reader: ResponseReader): AsGetRecordGroupsSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val amount = reader.readInt(RESPONSE_FIELDS[1])
        // Each list item is read as a nested object through `Data1.invoke`.
        val `data` = reader.readList(RESPONSE_FIELDS[2]) {
          reader -> reader.readObject<Data1> { reader -> Data1.invoke(reader) }
        }
        // Every field is forced non-null. A missing `__typename`, `amount` or list throws. So does
        // a single null element, because `map { it!! }` checks each one: for example, a list of
        // `[g1, null]` throws on the second item.
        return AsGetRecordGroupsSuccess(
          __typename = __typename!!,
          amount = amount!!,
          `data` = `data`!!.map { it!! }
        )
      }
    }
  }

  /**
   * The branch for any type in the `ISuccess` condition list. It carries the shared `Success`
   * fragment, not record group data.
   */
  public data class AsISuccess(
    @org.jetbrains.annotations.NotNull
    public val __typename: String = "ISuccess",
    @org.jetbrains.annotations.NotNull
    public val fragments: Fragments
  ) : ResultGetRecordGroup {
    /**
     * Writes `__typename`, then the `Success` fragment's fields into the same writer.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsISuccess.__typename)
      this@AsISuccess.fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the `Success` fragment parsed from the same response object as this branch.
     */
    public data class Fragments(
      @org.jetbrains.annotations.NotNull
      public val success: Success
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(this@Fragments.success.marshaller())
      }

      public companion object {
        /**
         * One fragment entry with no type condition. `AsISuccess` is only built after `Result` has
         * already matched the type.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        public fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          public override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }

        @org.jetbrains.annotations.NotNull
        public operator fun invoke(reader: ResponseReader): Fragments {
          // `!!` below makes a null fragment fail the parse.
          val success = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              Success.invoke(reader)
          }
          return Fragments(
            success = success!!
          )
        }
      }
    }

    public companion object {
      /**
       * `invoke` reads only index 0 for `__typename`.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

      public fun Mapper(): ResponseFieldMapper<AsISuccess> = object : ResponseFieldMapper<AsISuccess> {
        public override fun map(responseReader: ResponseReader): AsISuccess = AsISuccess.invoke(responseReader)
      }

      @org.jetbrains.annotations.NotNull
      public operator fun invoke(reader: ResponseReader): AsISuccess {
        // The type name is read first, then the `Success` fragment, from the same reader.
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val fragments = Fragments.invoke(reader)
        return AsISuccess(
          __typename = __typename!!,
          fragments = fragments
        )
      }
    }
  }

  /**
   * The branch for any type in the `IFailure` condition list, carrying the shared `Failure`
   * fragment.
   */
  public data class AsIFailure(
    @org.jetbrains.annotations.NotNull
    public val __typename: String = "IFailure",
    @org.jetbrains.annotations.NotNull
    public val fragments: Fragments
  ) : ResultGetRecordGroup {
    /**
     * Writes `__typename`, then the `Failure` fragment's fields into the same writer.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsIFailure.__typename)
      this@AsIFailure.fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the `Failure` fragment parsed from the same response object as this branch.
     */
    public data class Fragments(
      @org.jetbrains.annotations.NotNull
      public val failure: Failure
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(this@Fragments.failure.marshaller())
      }

      public companion object {
        /**
         * One fragment entry with no type condition, read after `Result` has matched the type.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        public fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          public override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }

        @org.jetbrains.annotations.NotNull
        public operator fun invoke(reader: ResponseReader): Fragments {
          // `!!` below makes a null fragment fail the parse.
          val failure = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              Failure.invoke(reader)
          }
          return Fragments(
            failure = failure!!
          )
        }
      }
    }

    public companion object {
      /**
       * `invoke` reads only index 0 for `__typename`.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

      public fun Mapper(): ResponseFieldMapper<AsIFailure> = object : ResponseFieldMapper<AsIFailure> {
        public override fun map(responseReader: ResponseReader): AsIFailure = AsIFailure.invoke(responseReader)
      }

      @org.jetbrains.annotations.NotNull
      public operator fun invoke(reader: ResponseReader): AsIFailure {
        // The type name is read first, then the `Failure` fragment, from the same reader.
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val fragments = Fragments.invoke(reader)
        return AsIFailure(
          __typename = __typename!!,
          fragments = fragments
        )
      }
    }
  }

  /**
   * The object behind the query's `result` alias, with one nullable property per branch. Because
   * `"GetRecordGroupsSuccess"` appears in both the index 1 and the index 2 conditions, that
   * response fills both `asGetRecordGroupsSuccess` and `asISuccess`. A `GetRecordGroupsFailure`
   * response fills only `asIFailure`.
   */
  public data class Result(
    @org.jetbrains.annotations.NotNull
    public val __typename: String = "GetRecordGroups",
    public val asGetRecordGroupsSuccess: AsGetRecordGroupsSuccess?,
    public val asISuccess: AsISuccess?,
    public val asIFailure: AsIFailure?
  ) {
    /**
     * Writes `__typename`, then calls `writeFragment` once per branch. A null branch passes a null
     * marshaller.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Result.__typename)
      writer.writeFragment(this@Result.asGetRecordGroupsSuccess?.marshaller())
      writer.writeFragment(this@Result.asISuccess?.marshaller())
      writer.writeFragment(this@Result.asIFailure?.marshaller())
    }

    public companion object {
      /**
       * Index 0 is the plain `__typename`. Index 1 is conditioned on `GetRecordGroupsSuccess`
       * only. Index 2 lists the success type names and index 3 the failure type names, including
       * the plain `"Failure"` type. A `__typename` missing from every list leaves all three
       * branches null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(
            arrayOf("GetRecordGroupsSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(
            arrayOf("GetUIsSuccess",
            "GetUISuccess",
            "GetUsersSuccess",
            "GetUserSuccess",
            "GetCurrentUserSuccess",
            "GetCompanySuccess",
            "GetUserGroupsSuccess",
            "GetUserGroupSuccess",
            "GetRolesSuccess",
            "GetRoleSuccess",
            "CreatePortalSessionSuccess",
            "CreateCheckoutSuccess",
            "GetDataListDefaultsSuccess",
            "GetDataGroupsSuccess",
            "GetDataGroupSuccess",
            "GetFormsSuccess",
            "GetFormSuccess",
            "GetFormCategoriesSuccess",
            "GetLookupsSystemSuccess",
            "GetLookupSystemSuccess",
            "GetLookupsCustomSuccess",
            "GetLookupCustomSuccess",
            "GetCertificatesSuccess",
            "GetCertificateWithFormSuccess",
            "GetCertificateSuccess",
            "GetFilesSuccess",
            "GetPublicFilesSuccess",
            "GetRecordGroupsSuccess",
            "GetRecordGroupSuccess",
            "GetLookupsSuccess",
            "GetLookupsByDataListSuccess",
            "UpdateUserSuccess",
            "CreateUserSuccess",
            "DeleteUserSuccess",
            "UpdateUserPasswordSuccess",
            "UpdateCompanySuccess",
            "LoginSuccess",
            "RefreshSuccess",
            "SignUpSuccess",
            "ResetPasswordSuccess",
            "RestorePasswordSuccess",
            "DeleteUserGroupSuccess",
            "UpdateUserGroupSuccess",
            "CreateUserGroupSuccess",
            "DeleteRoleSuccess",
            "UpdateRoleSuccess",
            "CreateRoleSuccess",
            "GoogleLoginSuccess",
            "GoogleSignUpSuccess",
            "CreateRecordLookupSuccess",
            "UpdateRecordLookupSuccess",
            "DeleteRecordLookupSuccess",
            "UpdateCertificateSuccess",
            "DuplicateCertificateSuccess",
            "CreateCertificateSuccess",
            "DeleteCertificateSuccess",
            "UploadFileSuccess",
            "UploadPublicFileSuccess",
            "UpdateRecordGroupSuccess",
            "CreateRecordGroupSuccess",
            "DeleteRecordGroupSuccess",
            "AppleLoginSuccess",
            "AppleSignUpSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(
            arrayOf("GetUIsFailure",
            "GetUIFailure",
            "GetUsersFailure",
            "GetUserFailure",
            "GetCurrentUserFailure",
            "GetCompanyFailure",
            "GetUserGroupsFailure",
            "GetUserGroupFailure",
            "GetRolesFailure",
            "GetRoleFailure",
            "CreatePortalSessionFailure",
            "CreateCheckoutFailure",
            "GetDataListDefaultsFailure",
            "GetDataGroupsFailure",
            "GetDataGroupFailure",
            "GetFormsFailure",
            "GetFormFailure",
            "GetFormCategoriesFailure",
            "GetLookupsSystemFailure",
            "GetLookupSystemFailure",
            "Failure",
            "GetLookupsCustomFailure",
            "GetLookupCustomFailure",
            "GetCertificatesFailure",
            "GetCertificateWithFormFailure",
            "GetCertificateFailure",
            "GetFilesFailure",
            "GetPublicFilesFailure",
            "GetRecordGroupsFailure",
            "GetRecordGroupFailure",
            "GetLookupsFailure",
            "GetLookupsByDataListFailure",
            "UpdateUserFailure",
            "CreateUserFailure",
            "DeleteUserFailure",
            "UpdateUserPasswordFailure",
            "UpdateCompanyFailure",
            "LoginFailure",
            "RefreshFailure",
            "SignUpFailure",
            "ResetPasswordFailure",
            "RestorePasswordFailure",
            "DeleteUserGroupFailure",
            "UpdateUserGroupFailure",
            "CreateUserGroupFailure",
            "DeleteRoleFailure",
            "UpdateRoleFailure",
            "CreateRoleFailure",
            "GoogleLoginFailure",
            "GoogleSignUpFailure",
            "CreateRecordLookupFailure",
            "UpdateRecordLookupFailure",
            "DeleteRecordLookupFailure",
            "UpdateCertificateFailure",
            "DuplicateCertificateFailure",
            "CreateCertificateFailure",
            "DeleteCertificateFailure",
            "UploadFileFailure",
            "UploadPublicFileFailure",
            "UpdateRecordGroupFailure",
            "CreateRecordGroupFailure",
            "DeleteRecordGroupFailure",
            "AppleLoginFailure",
            "AppleSignUpFailure")))))

      /**
       * Adapts `Result.invoke` to the `ResponseFieldMapper` interface.
       */
      public fun Mapper(): ResponseFieldMapper<Result> = object : ResponseFieldMapper<Result> {
        public override fun map(responseReader: ResponseReader): Result = Result.invoke(responseReader)
      }

      @org.jetbrains.annotations.NotNull
      public operator fun invoke(reader: ResponseReader): Result {
        // Fields are read in RESPONSE_FIELDS order, and each readFragment returns null when
        // __typename is not in its type condition. Callers must check each as* property for null
        // instead of assuming exactly one is set.
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val asGetRecordGroupsSuccess = reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
            AsGetRecordGroupsSuccess.invoke(reader)
        }
        val asISuccess = reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
            AsISuccess.invoke(reader)
        }
        val asIFailure = reader.readFragment(RESPONSE_FIELDS[3]) { reader ->
            AsIFailure.invoke(reader)
        }
        // Only `__typename` is forced non-null. Any branch may be null, so a response whose type
        // matches no condition still parses.
        return Result(
          __typename = __typename!!,
          asGetRecordGroupsSuccess = asGetRecordGroupsSuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }
    }
  }

  /**
   * The root response object. `result` is the aliased `getRecordGroups` field and must be present.
   */
  public data class Data(
    @org.jetbrains.annotations.NotNull
    public val result: Result
  ) : Operation.Data {
    /**
     * Writes `result` under `RESPONSE_FIELDS[0]` as a nested object, using `Result`'s marshaller.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.result.marshaller())
    }

    public companion object {
      /**
       * Maps the response key `result` to the field `getRecordGroups`. Its arguments refer to
       * variables by name, so each `variableName` must match a key written by the variables
       * marshaller, such as `skip` or `archive`.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("result", "getRecordGroups", mapOf<String, Any>("skip" to
            mapOf<String, Any>("kind" to "Variable", "variableName" to "skip"), "take" to mapOf<String,
            Any>("kind" to "Variable", "variableName" to "take"), "from" to mapOf<String, Any>("kind" to
            "Variable", "variableName" to "from"), "to" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "to"), "archive" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "archive")), false, null))

      public fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }

      @org.jetbrains.annotations.NotNull
      public operator fun invoke(reader: ResponseReader): Data {
        // `!!` below makes a null or missing `result` fail the parse, rather than returning `Data`
        // without a result.
        val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader -> Result.invoke(reader)
            }
        return Data(
          result = result!!
        )
      }
    }
  }

  public companion object {
    /**
     * A fixed identifier returned by `operationId()`. It is independent of the variable values.
     */
    public const val OPERATION_ID: String =
        "bf5e3ba832c02209d42d3df12d5f032f157e0c5f79edf33860c4549cd689c78f"

    /**
     * The query text, minified once when the companion object is initialised. The `result` alias,
     * the branch type conditions and the fragment selections here must match the `RESPONSE_FIELDS`
     * arrays above, or responses will be read under the wrong keys.
     */
    public val QUERY_DOCUMENT: String = QueryNormalizer.minify("query GetRecordGroups(\$skip: Int!, \$take: Int!, \$from: Int, \$to: Int, \$archive: Boolean) {\n  result: getRecordGroups(skip:\$skip, take:\$take, from: \$from, to: \$to, archive: \$archive) {\n    __typename\n    ... on GetRecordGroupsSuccess {\n      amount\n      data {\n        __typename\n        ... RecordGroupFragment\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment RecordGroupFragment on RecordGroup {\n  __typename\n  id\n  archive\n  record_group_id\n  data\n  data_list_group_id\n  record_lookups_system {\n    __typename\n    ... RecordLookupsSystemFragment\n  }\n  record_lookups_custom {\n    __typename\n    ... RecordLookupsCustomFragment\n  }\n  created_at\n  updated_at\n  deleted_at\n}\nfragment RecordLookupsSystemFragment on LookupSystem {\n  __typename\n  id\n  data_list_default_id\n  record_lookup_system_id\n  data\n  title\n  created_at\n  updated_at\n  deleted_at\n}\nfragment RecordLookupsCustomFragment on LookupCustom {\n  __typename\n  id\n  data_list_default_id\n  record_lookup_id\n  record_lookup_type\n  data\n  title\n  created_at\n  updated_at\n  deleted_at\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")

    /**
     * Returned by `name()`. The string matches the operation name declared in `QUERY_DOCUMENT`.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "GetRecordGroups"
    }
  }
}
