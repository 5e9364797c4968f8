/*
 * Defines one GraphQL query that fetches a public file by its hash, turns the JSON reply into
 * typed Kotlin objects, and can write them back out. GetPublicFileQuery hands its query text, name
 * and single hash variable to RequestBodyComposer, and every parse overload ends in
 * ResponseParser.parse with this query. Reading goes top-down: Data reads the aliased result
 * object, Result reads __typename and then up to three type-conditioned fragments, and each As*
 * wrapper reads its own __typename plus a nested fragment class. Each marshaller walks the same
 * tree in the same field order to write it out.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.PublicFileFragment
import fragment.Success
import java.io.IOException
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.BufferedSource
import unnamed.ByteString
import com.apollographql.apollo.api.ResponseField as Field2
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

/**
 * Equality and hashing come from hash alone, since variables is declared in the body rather than
 * the constructor.
 */
data class GetPublicFileQuery(val hash:String) : Query<GetPublicFileQuery.Data, GetPublicFileQuery.Data, Operation.Variables> {
	/**
	 * The JVM transient flag keeps this object out of Java serialization; valueMap and marshaller
	 * read hash each time they are called, so they reflect the constructor value.
	 */
	@Transient
	private val variables = object : Operation.Variables() { 
		// Builds a new map on each call with the single key "hash", which must match the $hash
		// variable declared in QUERY_DOCUMENT and named in Data's field arguments.
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply { put("hash", hash) } 
		// The query declares hash as String!, which fits the non-null Kotlin String type here.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer -> 
			writer.writeString("hash", hash) } 
	}

	
	override fun operationId(): String = OPERATION_ID 
	

	override fun queryDocument(): String = QUERY_DOCUMENT 

	/**
	 * Identity: the parsed Data is already the type callers receive, so nothing is unwrapped.
	 */
	override fun wrapData(data: Data?): Data? = data

	/**
	 * Fixes autoPersistQueries to false and withQueryDocument to true, so the request carries the
	 * full query text; the no-argument overload below does the same with
	 * ScalarTypeAdapters.DEFAULT.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * The main parse path; the ByteString overload and the overloads without adapters all delegate
	 * here.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
		ResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Each read of a response tree starts at Data.invoke.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader)
	 }

	override fun variables(): Operation.Variables = variables

	override fun composeRequestBody(): ByteString =
		RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	/**
	 * Writes the bytes into a new Buffer so the BufferedSource overload can do the parsing.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	/**
	 * The fully explicit form; the other composeRequestBody overloads pass false and true for the
	 * two flags.
	 */
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Common type of the three As* wrappers that Result holds; it exposes only marshaller, so code
	 * holding the interface can write a branch out but cannot read its fields.
	 */
	interface ResultGetPublicFile {
		fun marshaller(): ResponseFieldMarshaller
	}

	/**
	 * Branch filled when the result's __typename is in the failure list of Result's fourth field;
	 * its details live in the nested Failure fragment.
	 */
	data class AsIFailure(
		val __typename:String = "IFailure",
		val fragments: Fragments
	) : ResultGetPublicFile {
		/**
		 * Writes __typename first, then lets the fragment write its fields into the same writer,
		 * mirroring the read order in invoke.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			writer -> 
				writer.writeString(RESPONSE_FIELDS[0], this.__typename)
				this.fragments.marshaller().marshal(writer)
		}

		/**
		 * Holds the Failure fragment, which is written with writeFragment so its fields sit beside
		 * __typename instead of under a child key.
		 */
		data class Fragments(
			val failure:Failure
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
				writer -> 
					val failureFieldMarshaller = failure.marshaller()
					writer.writeFragment(failureFieldMarshaller)
			}
			companion object {
				 private val RESPONSE_FIELDS = arrayOf(
					Field2.forFragment("__typename", "__typename", null)
				) 

				/**
				 * Reads the Failure fragment from the same object the enclosing AsIFailure is
				 * reading, not from a nested object.
				 */
				fun invoke(reader: ResponseReader): Fragments = reader.run {
					val failure = readFragment(RESPONSE_FIELDS[0]) { reader ->
						Failure.invoke(reader)
					}

					// A null from readFragment throws a NullPointerException here instead of
					// producing an object with a missing fragment.
					Fragments(failure!!)
				}

				fun Mapper():ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> Fragments.invoke(responseReader)
				 } 
			}
		}

		companion object {
			 private val RESPONSE_FIELDS = arrayOf(
				Field2.forString("__typename", "__typename", null, false, null),
				Field2.forString("__typename", "__typename", null, false, null)
			) 

			/**
			 * Reads __typename, then hands the same reader to Fragments.invoke; a null __typename
			 * throws at the !!.
			 */
			fun invoke(reader: ResponseReader): AsIFailure = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val fragments = Fragments.invoke(reader)
				AsIFailure(__typename, fragments)
			}

			fun Mapper():ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { responseReader -> AsIFailure.invoke(responseReader)
			 } 
		}
	}

	/**
	 * Contents of the success branch's data object, typed PublicFileModel in QUERY_DOCUMENT;
	 * besides __typename it carries the PublicFileFragment selection of id, hash and signed_url.
	 */
	data class Data1(
		val __typename:String = "PublicFileModel",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			writer -> 
				writer.writeString(RESPONSE_FIELDS[0], this.__typename)
				this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val publicFileFragment:PublicFileFragment
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
				writer -> 
					val publicFileFragmentFieldMarshaller = publicFileFragment.marshaller()
					writer.writeFragment(publicFileFragmentFieldMarshaller)
			}
			companion object {
				 private val RESPONSE_FIELDS = arrayOf(
					Field2.forFragment("__typename", "__typename", null)
				) 

				/**
				 * Same pattern as the failure fragment reader but builds PublicFileFragment; a
				 * null result throws at the !!.
				 */
				fun invoke(reader: ResponseReader): Fragments = reader.run {
					val publicFileFragment = readFragment(RESPONSE_FIELDS[0]) { reader ->
						PublicFileFragment.invoke(reader)
					}

					Fragments(publicFileFragment!!)
				}

				fun Mapper():ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> Fragments.invoke(responseReader)
				 } 
			}
		}

		companion object {
			 private val RESPONSE_FIELDS = arrayOf(
				Field2.forString("__typename", "__typename", null, false, null),
				Field2.forString("__typename", "__typename", null, false, null)
			) 

			/**
			 * Called by AsGetPublicFilesSuccess with a reader already inside the data object.
			 */
			fun invoke(reader: ResponseReader): Data1 = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val fragments = Fragments.invoke(reader)
				Data1(__typename, fragments)
			}

			fun Mapper():ResponseFieldMapper<Data1> = ResponseFieldMapper { responseReader -> Data1.invoke(responseReader)
			 } 
		}
	}

	/**
	 * Branch for the GetPublicFilesSuccess type; unlike the other two wrappers it reads a nested
	 * data object instead of an inline fragment.
	 */
	data class AsGetPublicFilesSuccess(
		val __typename:String = "GetPublicFilesSuccess",
		val data:Data1
	) : ResultGetPublicFile {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			writer -> 
				writer.writeString(RESPONSE_FIELDS[0], this.__typename)
				// Writes data as a child object under the "data" key, matching how invoke reads it
				// with readObject.
				writer.writeObject(RESPONSE_FIELDS[1], this.data.marshaller())
		}

		companion object {
			 private val RESPONSE_FIELDS = arrayOf(
				Field2.forString("__typename", "__typename", null, false, null),
				Field2.forObject("data", "data", null, false, null)
			) 

			fun invoke(reader: ResponseReader): AsGetPublicFilesSuccess = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				// The field is declared non-null in RESPONSE_FIELDS, and the !! throws if the
				// reader still yields null.
				val data = readObject<Data1>(RESPONSE_FIELDS[1]) { reader ->
					Data1.invoke(reader)}!!

				AsGetPublicFilesSuccess(__typename, data)
			}

			fun Mapper():ResponseFieldMapper<AsGetPublicFilesSuccess> = ResponseFieldMapper { responseReader -> AsGetPublicFilesSuccess.invoke(responseReader)
			 } 
		}
	}

	/**
	 * Typed view of the aliased result field; the three branch fields are nullable and more than
	 * one can be set for the same reply.
	 */
	data class Result(
		val __typename:String = "GetPublicFiles",
		val asGetPublicFilesSuccess:AsGetPublicFilesSuccess?,
		val asISuccess:AsISuccess?,
		val asIFailure:AsIFailure?
	) {
		/**
		 * Writes __typename and then each branch in the same order invoke reads them; a missing
		 * branch passes a null marshaller.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			writer -> 
				writer.writeString(RESPONSE_FIELDS[0], this.__typename)
				val asGetPublicFilesSuccessFieldMarshaller = asGetPublicFilesSuccess?.marshaller()
				writer.writeFragment(asGetPublicFilesSuccessFieldMarshaller)
				val asISuccessFieldMarshaller = asISuccess?.marshaller()
				writer.writeFragment(asISuccessFieldMarshaller)
				val asIFailureFieldMarshaller = asIFailure?.marshaller()
				writer.writeFragment(asIFailureFieldMarshaller)
		}

		companion object {
			 // Each conditional field only applies when __typename is one of the listed types
			 private val RESPONSE_FIELDS = arrayOf(
				Field2.forString("__typename", "__typename", null, false, null),
				Field2.forFragment("__typename", "__typename", listOf(Field2.Condition.typeCondition(arrayOf("GetPublicFilesSuccess")))),
				Field2.forFragment("__typename", "__typename", 
					listOf(Field2.Condition.typeCondition(
						arrayOf(
							"GetUIsSuccess",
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
							"AppleSignUpSuccess"
						)
					))),
				Field2.forFragment("__typename", "__typename", 
					listOf(Field2.Condition.typeCondition(
						arrayOf(
							"GetUIsFailure",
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
							"AppleSignUpFailure"
						)
					)))
			) 

			/**
			 * Reads __typename first, then tries each conditional fragment against it. Worked
			 * case: "GetPublicFilesSuccess" appears in the lists of RESPONSE_FIELDS[1] and [2], so
			 * asGetPublicFilesSuccess and asISuccess are both filled and asIFailure stays null,
			 * while "GetPublicFilesFailure" fills only asIFailure.
			 */
			fun invoke(reader: ResponseReader): Result = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val asGetPublicFilesSuccess = readFragment(RESPONSE_FIELDS[1]) { reader ->
					AsGetPublicFilesSuccess.invoke(reader)
				}

				val asISuccess = readFragment(RESPONSE_FIELDS[2]) { reader ->
					AsISuccess.invoke(reader)
				}

				val asIFailure = readFragment(RESPONSE_FIELDS[3]) { reader ->
					AsIFailure.invoke(reader)
				}

				// No check here requires any branch to be set; a __typename in none of the three
				// lists gives a Result with all three branches null.
				Result(__typename, asGetPublicFilesSuccess, asISuccess, asIFailure)
			}

			fun Mapper():ResponseFieldMapper<Result> = ResponseFieldMapper { responseReader -> Result.invoke(responseReader)
			 } 
		}
	}

	/**
	 * Branch for any type in the success list of Result's third field; its status fields come from
	 * the shared Success fragment.
	 */
	data class AsISuccess(
		val __typename:String = "ISuccess",
		val fragments: Fragments
	) : ResultGetPublicFile {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			writer -> 
				writer.writeString(RESPONSE_FIELDS[0], this.__typename)
				this.fragments.marshaller().marshal(writer)
		}

		/**
		 * Holds the Success fragment, read from and written into the same object as AsISuccess.
		 */
		data class Fragments(
			val success:Success
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
				writer -> 
					val successFieldMarshaller = success.marshaller()
					writer.writeFragment(successFieldMarshaller)
			}
			companion object {
				 private val RESPONSE_FIELDS = arrayOf(
					Field2.forFragment("__typename", "__typename", null)
				) 

				/**
				 * Reads Success from the current object; the !! throws when readFragment yields
				 * null.
				 */
				fun invoke(reader: ResponseReader): Fragments = reader.run {
					val success = readFragment(RESPONSE_FIELDS[0]) { reader ->
						Success.invoke(reader)
					}

					Fragments(success!!)
				}

				fun Mapper():ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> Fragments.invoke(responseReader)
				 } 
			}
		}

		companion object {
			 private val RESPONSE_FIELDS = arrayOf(
				Field2.forString("__typename", "__typename", null, false, null),
				Field2.forString("__typename", "__typename", null, false, null)
			) 

			/**
			 * Same two-step read as AsIFailure: __typename, then the fragment from the same
			 * reader.
			 */
			fun invoke(reader: ResponseReader): AsISuccess = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val fragments = Fragments.invoke(reader)
				AsISuccess(__typename, fragments)
			}

			fun Mapper():ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { responseReader -> AsISuccess.invoke(responseReader)
			 } 
		}
	}

	/**
	 * Root of the response, with the single field result; invoke throws if that object comes back
	 * null.
	 */
	data class Data(
		val result:Result
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			writer -> 
				writer.writeObject(RESPONSE_FIELDS[0], this.result.marshaller())
		}

		companion object {
			 /**
			  * The response key is the alias "result" while the server field is getPublicFiles;
			  * its hash argument names the query variable, so it takes the value from variables().
			  */
			 private val RESPONSE_FIELDS = arrayOf(
				Field2.forObject("result", "getPublicFiles", mapOf("hash" to 
				mapOf("kind" to "Variable","variableName" to "hash")), false, null)
			) 

			/**
			 * The !! turns a null result object into a NullPointerException during parsing instead
			 * of a Data with no result.
			 */
			fun invoke(reader: ResponseReader): Data = reader.run {
				val result = readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
					Result.invoke(reader)}!!

				Data(result)
			}

			fun Mapper():ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader)
			 } 
		}
	}

	companion object {
		/**
		 * ${'$'} yields a literal dollar sign, needed because a bare $hash would be a Kotlin
		 * string template. The selections here, including the result alias and the four fragments,
		 * must stay in step with the RESPONSE_FIELDS arrays that the readers use to find each
		 * field.
		 */
		val QUERY_DOCUMENT : String = 
		    QueryNormalizer.minify("query GetPublicFile(${'$'}hash: String!) {\n  result: getPublicFiles(hash: ${'$'}hash) {\n    __typename\n    ... on GetPublicFilesSuccess {\n      data {\n        __typename\n        ... PublicFileFragment\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment PublicFileFragment on PublicFileModel {\n  __typename\n  id\n  hash\n  signed_url\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")
		/**
		 * Returned by operationId(); it is a fixed string and does not change with hash.
		 */
		const val OPERATION_ID : String = 
		    "c23256b0e03eaf2e75635c43b7f8f469719d182c47944e51ef3b04f3b9a042c2"
		/**
		 * Must match the operation name GetPublicFile declared in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME : OperationName = object : OperationName {
			override fun name() : String  = "GetPublicFile"
		}
	}
}
