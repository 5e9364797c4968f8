/*
 * Builds the GetLookups GraphQL query for the Apollo runtime and turns its response into typed
 * Kotlin objects. The query instance holds the paging variables, and its anonymous Variables
 * object reads them whenever a request body is composed; absent optional inputs are left out. The
 * parse overloads all reach ResponseParser, which starts at Data, reads the aliased "result"
 * object into Result and then fills whichever type-conditioned branches match the response
 * __typename. Each nested class pairs a reader-based invoke with a marshaller that writes the same
 * fields back, both keyed by that class's private RESPONSE_FIELDS array.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.RecordLookupsCustomFragment
import fragment.RecordLookupsSystemFragment
import fragment.Success
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import com.apollographql.apollo.api.ResponseField as Field
import unnamed.Input
import unnamed.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.Query
import unnamed.QueryNormalizer
import unnamed.RequestBodyComposer
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters
import java.io.IOException

/**
 * skip and take are always sent. from, to and dataListDefaultId default to Input.absent(), which
 * leaves them out of the variables entirely; an Input that is defined but holds null is still
 * sent, with a null value.
 */
data class GetLookupsQuery(
	val skip: Int, 
	val take: Int, 
	val from: Input<Int> = Input.absent(), 
	val to: Input<Int> = Input.absent(), 
	val dataListDefaultId: Input<Int> = Input.absent()
) : Query<GetLookupsQuery.Data, GetLookupsQuery.Data, Operation.Variables> {

	/**
	 * Declared in the body, not the constructor, so it takes no part in the data class's equals,
	 * hashCode or copy. It reads the outer vals on each call, so it stays consistent with the
	 * instance.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Builds the map key by key and checks each optional for defined. Example: skip=0,
		// take=20, from defined as 5, to and dataListDefaultId absent gives {skip=0, take=20,
		// from=5} with no "to" or "dataListDefaultId" keys.
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			put("skip", this@GetLookupsQuery.skip)
			put("take", this@GetLookupsQuery.take)
			if (this@GetLookupsQuery.from.defined) {
				put("from", this@GetLookupsQuery.from.value)
			}
			if (this@GetLookupsQuery.to.defined) {
				put("to", this@GetLookupsQuery.to.value)
			}
			if (this@GetLookupsQuery.dataListDefaultId.defined) {
				put("dataListDefaultId", this@GetLookupsQuery.dataListDefaultId.value)
			}
		}

		// Writes the same keys under the same conditions as valueMap. When a variable is added,
		// both methods must change together, and the key must match the $-variable in
		// QUERY_DOCUMENT and the variableName in Data.RESPONSE_FIELDS.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
			writer.writeInt("skip", this@GetLookupsQuery.skip)
			writer.writeInt("take", this@GetLookupsQuery.take)
			if (this@GetLookupsQuery.from.defined) {
				writer.writeInt("from", this@GetLookupsQuery.from.value)
			}
			if (this@GetLookupsQuery.to.defined) {
				writer.writeInt("to", this@GetLookupsQuery.to.value)
			}
			if (this@GetLookupsQuery.dataListDefaultId.defined) {
				writer.writeInt("dataListDefaultId", this@GetLookupsQuery.dataListDefaultId.value)
			}
		}
	}

	/**
	 * Returns the fixed OPERATION_ID constant, which is tied to QUERY_DOCUMENT and must be kept in
	 * step with it.
	 */
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * Data is used both as the raw and the wrapped type, so nothing needs converting.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun variables(): Operation.Variables = variables

	/**
	 * Root entry for parsing: the parser hands the top-level reader to Data.invoke, which walks
	 * down the rest of the tree.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
		Data(it)
	}

	/**
	 * The overload that does the work. Every other parse overload ends here and passes this query
	 * so ResponseParser can use its responseFieldMapper.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
		ResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Wraps the bytes in a fresh Buffer, so byte input and stream input take the same parsing
	 * path.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)

	/**
	 * Uses ScalarTypeAdapters.DEFAULT, so any custom scalar adapters the caller has set up are not
	 * applied on this path.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text
	 * always goes into the body.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
		RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	/**
	 * Common type of the three As* branches, each of which can marshal itself; Result still holds
	 * them in separate typed fields.
	 */
	interface ResultGetLookup {
		fun marshaller(): ResponseFieldMarshaller
	}

	/**
	 * One element of Data1.system. Its fields come from RecordLookupsSystemFragment, read from the
	 * same response object as __typename.
	 */
	data class System(
		val __typename: String = "LookupSystem", 
		val fragments: Fragments
	) {

		/**
		 * Writes __typename first and then the fragment's fields into the same object, in the same
		 * order invoke reads them.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val recordLookupsSystemFragment: RecordLookupsSystemFragment
		) {

			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
				writer.writeFragment(recordLookupsSystemFragment.marshaller())
			}

			@Suppress("NAME_SHADOWING")
			companion object {

				private val RESPONSE_FIELDS: Array<Field> = arrayOf(Field.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null))

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
					Fragments(it)
				}

				/**
				 * readFragment on the bare __typename field with no condition always applies.
				 * The !! therefore fails only if the fragment reader itself yields null.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = reader.run {
					val recordLookupsSystemFragment = readFragment(RESPONSE_FIELDS[0]) { reader ->
						fragment.RecordLookupsSystemFragment(reader)
					}!!
					Fragments(
						recordLookupsSystemFragment = recordLookupsSystemFragment
					)
				}
			}
		}

		companion object {

			private val RESPONSE_FIELDS: Array<Field> = arrayOf(Field.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null), Field.forString(responseName = "__typename", fieldName = "__typename",
			arguments = null, optional = false, conditions = null))

			fun Mapper(): ResponseFieldMapper<System> = ResponseFieldMapper.invoke {
				System(it)
			}

			/**
			 * Reads __typename and then builds Fragments from the same reader, so the fragment
			 * sees this object's fields. The !! throws NullPointerException if __typename is null.
			 */
			operator fun invoke(reader: ResponseReader): System = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val fragments0 = Fragments(reader)
				System(
					__typename = __typename,
					fragments = fragments0
				)
			}
		}
	}

	/**
	 * One element of Data1.custom, with the same shape as System but carrying
	 * RecordLookupsCustomFragment.
	 */
	data class Custom(
		val __typename: String = "LookupCustom", 
		val fragments: Fragments
	) {

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val recordLookupsCustomFragment: RecordLookupsCustomFragment
		) {

			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
				writer.writeFragment(recordLookupsCustomFragment.marshaller())
			}

			@Suppress("NAME_SHADOWING")
			companion object {

				private val RESPONSE_FIELDS: Array<Field> = arrayOf(Field.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null))

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
					Fragments(it)
				}

				operator fun invoke(reader: ResponseReader): Fragments = reader.run {
					val recordLookupsCustomFragment = readFragment(RESPONSE_FIELDS[0]) { reader ->
						fragment.RecordLookupsCustomFragment(reader)
					}!!
					Fragments(
						recordLookupsCustomFragment = recordLookupsCustomFragment
					)
				}
			}
		}

		companion object {

			private val RESPONSE_FIELDS: Array<Field> = arrayOf(Field.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null), Field.forString(responseName = "__typename", fieldName = "__typename",
			arguments = null, optional = false, conditions = null))

			fun Mapper(): ResponseFieldMapper<Custom> = ResponseFieldMapper.invoke {
				Custom(it)
			}

			/**
			 * Same order as System.invoke; a null __typename throws through the !!.
			 */
			operator fun invoke(reader: ResponseReader): Custom = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val fragments0 = Fragments(reader)
				Custom(
					__typename = __typename,
					fragments = fragments0
				)
			}
		}
	}

	/**
	 * The data object inside a GetLookupsSuccess. system and custom are optional fields, so a null
	 * list means the response field was null or missing, which is not the same as an empty list.
	 */
	data class Data1(
		val __typename: String = "Lookups", 
		val system: List<System>?,
		val custom: List<Custom>?
	) {

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// value?.forEach does nothing for a null list, so a null field is handed to writeList
			// as-is and is not turned into an empty list.
			writer.writeList(RESPONSE_FIELDS[1], system) { value, listItemWriter ->
				value?.forEach { item ->
					listItemWriter.writeObject(item.marshaller())
				}
			}
			writer.writeList(RESPONSE_FIELDS[2], custom) { value, listItemWriter ->
				value?.forEach { item ->
					listItemWriter.writeObject(item.marshaller())
				}
			}
		}

		@Suppress("NAME_SHADOWING")
		companion object {

			private val RESPONSE_FIELDS: Array<Field> = arrayOf(Field.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null), Field.forList(responseName = "system", fieldName = "system",
			arguments = null, optional = true, conditions = null), Field.forList(responseName = "custom", fieldName = "custom", arguments = null, optional = true, conditions = null))

			fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper.invoke {
				Data1(it)
			}

			operator fun invoke(reader: ResponseReader): Data1 = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				// A null outer list stays null, but ?.map { it!! } throws on any null element.
				// Example: a system array of [object, null] fails the whole parse instead of
				// producing a one-item list.
				val system = readList<System>(RESPONSE_FIELDS[1]) { listItemReader ->
					listItemReader.readObject<System> { reader ->
						System(reader)
					}
				}?.map { it!! }
				val custom = readList<Custom>(RESPONSE_FIELDS[2]) { listItemReader ->
					listItemReader.readObject<Custom> { reader ->
						Custom(reader)
					}
				}?.map { it!! }
				Data1(
					__typename = __typename,
					system = system,
					custom = custom
				)
			}
		}
	}

	/**
	 * Branch filled only when the response __typename is GetLookupsSuccess, per
	 * Result.RESPONSE_FIELDS[1]. It holds the amount and data fields requested in the query.
	 */
	data class AsGetLookupsSuccess(
		val __typename: String = "GetLookupsSuccess", 
		val amount: Int, 
		val data: Data1
	) : ResultGetLookup {

		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], amount)
			writer.writeObject(RESPONSE_FIELDS[2], data.marshaller())
		}

		companion object {

			private val RESPONSE_FIELDS: Array<Field> = arrayOf(Field.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null), Field.forInt(responseName = "amount", fieldName = "amount", arguments = null,
			optional = false, conditions = null), Field.forObject(responseName = "data", fieldName = "data", arguments = null, optional = false, conditions = null))

			fun Mapper(): ResponseFieldMapper<AsGetLookupsSuccess> = ResponseFieldMapper.invoke {
				AsGetLookupsSuccess(it)
			}

			/**
			 * Reads __typename, amount and data in that order. All three are non-optional, and
			 * each !! throws if the response lacks the value or holds null.
			 */
			operator fun invoke(reader: ResponseReader): AsGetLookupsSuccess = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val amount = readInt(RESPONSE_FIELDS[1])!!
				val data0 = readObject<Data1>(RESPONSE_FIELDS[2]) {
					Data1(it)
				}!!
				AsGetLookupsSuccess(
					__typename = __typename,
					amount = amount,
					data = data0
				)
			}
		}
	}

	/**
	 * Branch filled when the __typename is any type listed in Result.RESPONSE_FIELDS[2]. It holds
	 * the Success fragment, including code, statusCode, message and alerts.
	 */
	data class AsISuccess(
		val __typename: String = "ISuccess", 
		val fragments: Fragments
	) : ResultGetLookup {

		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val success: Success
		) {

			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
				writer.writeFragment(success.marshaller())
			}

			@Suppress("NAME_SHADOWING")
			companion object {

				private val RESPONSE_FIELDS: Array<Field> = arrayOf(Field.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null))

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
					Fragments(it)
				}

				/**
				 * readFragment here has no type condition, so it always runs once an AsISuccess is
				 * being built; the !! throws only if fragment.Success yields null.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = reader.run {
					val success = readFragment(RESPONSE_FIELDS[0]) { reader ->
						fragment.Success(reader)
					}!!
					Fragments(
						success = success
					)
				}
			}
		}

		companion object {

			private val RESPONSE_FIELDS: Array<Field> = arrayOf(Field.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null), Field.forString(responseName = "__typename", fieldName = "__typename",
			arguments = null, optional = false, conditions = null))

			fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper.invoke {
				AsISuccess(it)
			}

			operator fun invoke(reader: ResponseReader): AsISuccess = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val fragments0 = Fragments(reader)
				AsISuccess(
					__typename = __typename,
					fragments = fragments0
				)
			}
		}
	}

	/**
	 * Branch filled when the __typename is any type listed in Result.RESPONSE_FIELDS[3], holding
	 * the Failure fragment's fields.
	 */
	data class AsIFailure(
		val __typename: String = "IFailure", 
		val fragments: Fragments
	) : ResultGetLookup {

		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val failure: Failure
		) {

			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
				writer.writeFragment(failure.marshaller())
			}

			@Suppress("NAME_SHADOWING")
			companion object {

				private val RESPONSE_FIELDS: Array<Field> = arrayOf(Field.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null))

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
					Fragments(it)
				}

				/**
				 * Unconditional like the other Fragments readers; the !! throws only if
				 * fragment.Failure yields null.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = reader.run {
					val failure = readFragment(RESPONSE_FIELDS[0]) { reader ->
						fragment.Failure(reader)
					}!!
					Fragments(
						failure = failure
					)
				}
			}
		}

		companion object {

			private val RESPONSE_FIELDS: Array<Field> = arrayOf(Field.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null), Field.forString(responseName = "__typename", fieldName = "__typename",
			arguments = null, optional = false, conditions = null))

			fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper.invoke {
				AsIFailure(it)
			}

			operator fun invoke(reader: ResponseReader): AsIFailure = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val fragments0 = Fragments(reader)
				AsIFailure(
					__typename = __typename,
					fragments = fragments0
				)
			}
		}
	}

	/**
	 * Value of the getLookups field, under the alias "result". Any mix of the three branches may
	 * be null, so callers check each one instead of relying on exactly one being set.
	 */
	data class Result(
		val __typename: String = "GetLookups", 
		val asGetLookupsSuccess: AsGetLookupsSuccess?,
		val asISuccess: AsISuccess?,
		val asIFailure: AsIFailure?
	) {

		/**
		 * Writes __typename and then each branch through writeFragment; a null branch passes a
		 * null marshaller.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeFragment(asGetLookupsSuccess?.marshaller())
			writer.writeFragment(asISuccess?.marshaller())
			writer.writeFragment(asIFailure?.marshaller())
		}

		companion object {

			/**
			 * Index 0 is __typename. Index 1 applies only to GetLookupsSuccess, index 2 to the
			 * ISuccess implementers and index 3 to the IFailure implementers. Example:
			 * "GetLookupsSuccess" appears in both lists 1 and 2, so a success fills
			 * asGetLookupsSuccess and asISuccess. "GetLookupsFailure" appears only in list 3. A
			 * server type missing from every list leaves all three branches null.
			 */
			private val RESPONSE_FIELDS: Array<Field> = arrayOf(Field.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null), Field.forFragment(responseName = "__typename", fieldName = "__typename", conditions =
			listOf(Field.Condition.typeCondition(arrayOf("GetLookupsSuccess")))), Field.forFragment(responseName = "__typename", fieldName = "__typename", conditions = listOf(Field.Condition.typeCondition(arrayOf("GetUIsSuccess",
			"GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GetCurrentUserSuccess", "GetCompanySuccess", "GetUserGroupsSuccess", "GetUserGroupSuccess", "GetRolesSuccess", "GetRoleSuccess",
			"CreatePortalSessionSuccess", "CreateCheckoutSuccess", "GetDataListDefaultsSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetFormsSuccess", "GetFormSuccess",
			"GetFormCategoriesSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetLookupsCustomSuccess", "GetLookupCustomSuccess", "GetCertificatesSuccess",
			"GetCertificateWithFormSuccess", "GetCertificateSuccess", "GetFilesSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetLookupsSuccess",
			"GetLookupsByDataListSuccess", "UpdateUserSuccess", "CreateUserSuccess", "DeleteUserSuccess", "UpdateUserPasswordSuccess", "UpdateCompanySuccess", "LoginSuccess", "RefreshSuccess",
			"SignUpSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess", "DeleteUserGroupSuccess", "UpdateUserGroupSuccess", "CreateUserGroupSuccess", "DeleteRoleSuccess", "UpdateRoleSuccess",
			"CreateRoleSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "CreateRecordLookupSuccess", "UpdateRecordLookupSuccess", "DeleteRecordLookupSuccess", "UpdateCertificateSuccess",
			"DuplicateCertificateSuccess", "CreateCertificateSuccess", "DeleteCertificateSuccess", "UploadFileSuccess", "UploadPublicFileSuccess", "UpdateRecordGroupSuccess",
			"CreateRecordGroupSuccess", "DeleteRecordGroupSuccess", "AppleLoginSuccess", "AppleSignUpSuccess")))), Field.forFragment(responseName = "__typename", fieldName = "__typename",
			conditions = listOf(Field.Condition.typeCondition(arrayOf("GetUIsFailure", "GetUIFailure", "GetUsersFailure", "GetUserFailure", "GetCurrentUserFailure", "GetCompanyFailure", "GetUserGroupsFailure",
			"GetUserGroupFailure", "GetRolesFailure", "GetRoleFailure", "CreatePortalSessionFailure", "CreateCheckoutFailure", "GetDataListDefaultsFailure", "GetDataGroupsFailure", "GetDataGroupFailure",
			"GetFormsFailure", "GetFormFailure", "GetFormCategoriesFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "Failure", "GetLookupsCustomFailure", "GetLookupCustomFailure",
			"GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCertificateFailure", "GetFilesFailure", "GetPublicFilesFailure", "GetRecordGroupsFailure", "GetRecordGroupFailure",
			"GetLookupsFailure", "GetLookupsByDataListFailure", "UpdateUserFailure", "CreateUserFailure", "DeleteUserFailure", "UpdateUserPasswordFailure", "UpdateCompanyFailure", "LoginFailure",
			"RefreshFailure", "SignUpFailure", "ResetPasswordFailure", "RestorePasswordFailure", "DeleteUserGroupFailure", "UpdateUserGroupFailure", "CreateUserGroupFailure", "DeleteRoleFailure",
			"UpdateRoleFailure", "CreateRoleFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "CreateRecordLookupFailure", "UpdateRecordLookupFailure", "DeleteRecordLookupFailure",
			"UpdateCertificateFailure", "DuplicateCertificateFailure", "CreateCertificateFailure", "DeleteCertificateFailure", "UploadFileFailure", "UploadPublicFileFailure", "UpdateRecordGroupFailure",
			"CreateRecordGroupFailure", "DeleteRecordGroupFailure", "AppleLoginFailure", "AppleSignUpFailure")))))

			fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper.invoke {
				Result(it)
			}

			/**
			 * Reads __typename first because the type conditions are matched against it. Each
			 * readFragment returns null when its condition does not match, so an unknown type
			 * produces a Result with three null branches and raises no error.
			 */
			operator fun invoke(reader: ResponseReader): Result {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				return Result(
					__typename = __typename,
					asGetLookupsSuccess = reader.readFragment(RESPONSE_FIELDS[1]) { conditionalReader ->
						AsGetLookupsSuccess(conditionalReader)
					},
					asISuccess = reader.readFragment(RESPONSE_FIELDS[2]) { conditionalReader ->
						AsISuccess(conditionalReader)
					},
					asIFailure = reader.readFragment(RESPONSE_FIELDS[3]) { conditionalReader ->
						AsIFailure(conditionalReader)
					}
				)
			}
		}
	}

	/**
	 * Root of the response, holding only the non-optional result object.
	 */
	data class Data(
		val result: Result
	) : Operation.Data {

		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
		}

		companion object {

			/**
			 * Maps the response name "result" to the server field getLookups. Each argument refers
			 * to a variable by name, and data_list_default_id is bound to the dataListDefaultId
			 * variable, so renaming a variable means editing both this map and QUERY_DOCUMENT.
			 */
			private val RESPONSE_FIELDS: Array<Field> = arrayOf(Field.forObject(responseName = "result", fieldName = "getLookups", arguments = mapOf("skip" to mapOf("kind" to "Variable", "variableName" to "skip"), "take" to mapOf("kind"
			to "Variable", "variableName" to "take"), "from" to mapOf("kind" to "Variable", "variableName" to "from"), "to" to mapOf("kind" to "Variable", "variableName" to "to"), "data_list_default_id" to mapOf("kind" to "Variable", "variableName" to "dataListDefaultId")), optional
			= false, conditions = null))

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
				Data(it)
			}

			/**
			 * The !! throws NullPointerException if result is null or missing, so a response
			 * without it fails to parse instead of yielding a Data with no result.
			 */
			operator fun invoke(reader: ResponseReader): Data = reader.run {
				Data(
					result = readObject<Result>(RESPONSE_FIELDS[0]) {
						Result(it)
					}!!
				)
			}
		}
	}

	companion object {

		/**
		 * Paired with QUERY_DOCUMENT and returned by operationId; the two must change together.
		 */
		const val OPERATION_ID: String = "39b8b9e93fc62ecf1442dfd719cb550a709486b0811ead270b5315d540e79d4c"

		/**
		 * Minified once, when the companion is initialised. The text ends with every fragment the
		 * query spreads, including AlertFragment, which is reached only through Success and
		 * Failure; the server needs all of them in the same document.
		 */
		val QUERY_DOCUMENT: String = QueryNormalizer.minify("query GetLookups(\$skip: Int!, \$take: Int!, \$from: Int, \$to: Int, \$dataListDefaultId: Int) {\n  result: getLookups(skip:\$skip, take:\$take, from: \$from, to: \$to, data_list_default_id: \$dataListDefaultId) {\n    __typename\n    ... on GetLookupsSuccess {\n      amount\n      data {\n        __typename\n        system {\n          __typename\n          ... RecordLookupsSystemFragment\n        }\n        custom {\n          __typename\n          ... RecordLookupsCustomFragment\n        }\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment RecordLookupsSystemFragment on LookupSystem {\n  __typename\n  id\n  data_list_default_id\n  record_lookup_system_id\n  data\n  title\n  created_at\n  updated_at\n  deleted_at\n}\nfragment RecordLookupsCustomFragment on LookupCustom {\n  __typename\n  id\n  data_list_default_id\n  record_lookup_id\n  record_lookup_type\n  data\n  title\n  created_at\n  updated_at\n  deleted_at\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")

		/**
		 * Returns "GetLookups", the same name that the query declares in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "GetLookups"
		}
	}
}
