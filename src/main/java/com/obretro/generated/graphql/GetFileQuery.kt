/*
 * Describes one GraphQL query that fetches a file by its hash, and converts the server's reply
 * into typed Kotlin objects and back again. A GetFileQuery instance carries the hash. Its
 * variables object supplies that hash to RequestComposer, which builds the request body around the
 * minified QUERY_DOCUMENT. On the way back, ResponseParser uses responseFieldMapper to build Data.
 * Data reads Result, and Result reads up to three type-conditioned variants, which in turn read
 * their nested fragment classes. Each class's RESPONSE_FIELDS array, its invoke reader and its
 * marshaller use the same indices in the same order, so all three must change together.
 */
package com.obretro.generated.graphql

import fragment.Failure
import fragment.FileFragment
import fragment.Success
import java.io.IOException
import unnamed.ApolloResponse
import unnamed.Buffer
import unnamed.ByteString
import unnamed.BufferedSource
import com.apollographql.apollo.api.ResponseField as Field2
import unnamed.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import unnamed.OperationName
import unnamed.Query
import unnamed.QueryNormalizer
import unnamed.RequestComposer
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseParser
import unnamed.ResponseReader
import unnamed.ScalarTypeAdapters

/**
 * The query takes one non-null hash. The variables property is declared outside the constructor,
 * so equals, hashCode and copy depend on hash alone.
 */
data class GetFileQuery(
	val hash: String
) : Query<GetFileQuery.Data, GetFileQuery.Data, Operation.Variables> {
	/**
	 * Returns the same OPERATION_ID for every instance, whatever its hash.
	 */
	override fun operationId(): String {
		return OPERATION_ID
	}
	
	/**
	 * The document text is identical for every hash; the hash reaches the server only through the
	 * variables.
	 */
	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}
	
	override fun name(): OperationName {
		return OPERATION_NAME
	}
	
	/**
	 * Uses the default request shape: automatic persisted queries off and the full query text
	 * included, with the caller's scalar adapters.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
			ByteString {
		return RequestComposer.compose(
		    operation = this,
		    autoPersistQueries = false,
		    withQueryDocument = true,
		    scalarTypeAdapters = scalarTypeAdapters
		)
	}
	
	/**
	 * Lets the caller choose the request shape. With autoPersistQueries true and withQueryDocument
	 * false, the body can carry only the operation id and variables, which relies on the server
	 * already knowing OPERATION_ID.
	 */
	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
			scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return RequestComposer.compose(
		    operation = this,
		    autoPersistQueries = autoPersistQueries,
		    withQueryDocument = withQueryDocument,
		    scalarTypeAdapters = scalarTypeAdapters
		)
	}
	
	/**
	 * Returns its argument unchanged, so the wrapped type and the parsed type are both Data.
	 */
	override fun wrapData(data: Data?): Data? = data
	
	/**
	 * Returns the single Variables object held by this instance, not a newly built map.
	 */
	override fun variables(): Operation.Variables = variables
	
	/**
	 * Entry point for reading: the parser passes the root reader here, and Data.invoke walks the
	 * response tree from there.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return ResponseFieldMapper { Data(it) }
	}
	
	/**
	 * Reads the response JSON from source and maps its data through this query's field mapper;
	 * read failures are declared as IOException.
	 */
	@Throws(IOException::class)
	override fun parse(
	    source: BufferedSource,
	    scalarTypeAdapters: ScalarTypeAdapters
	): ApolloResponse<Data> = ResponseParser.parse(
		source = source,
		operation = this,
		scalarTypeAdapters = scalarTypeAdapters
	)
	
	/**
	 * Writes the bytes into a new Buffer and delegates to the source overload, so both input forms
	 * are parsed the same way.
	 */
	@Throws(IOException::class)
	override fun parse(
	    byteString: ByteString,
	    scalarTypeAdapters: ScalarTypeAdapters
	): ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
	
	/**
	 * Builds the same body as the one-argument overload, but with ScalarTypeAdapters.DEFAULT, so
	 * only the default scalar mappings apply.
	 */
	override fun composeRequestBody(): ByteString {
		return RequestComposer.compose(
		   operation = this,
		   autoPersistQueries = false,
		   withQueryDocument = true,
		   scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
		)
	}
	
	/**
	 * Shortcut with default scalar adapters; the query's only variable is a plain String.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source,
	    ScalarTypeAdapters.DEFAULT)
	
	@Throws(IOException::class)
	override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString,
	    ScalarTypeAdapters.DEFAULT)
	
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Keys must match the $hash variable in QUERY_DOCUMENT and the variableName in Data's
		// field arguments. Example: GetFileQuery("abc") yields the map {hash=abc}.
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			this["hash"] = hash
		}
		
		// Writes the same single entry into the request's variables JSON; hash is declared
		// String!, so it is written as a JSON string.
		override fun marshaller(): InputFieldMarshaller {
			return InputFieldMarshaller.invoke{ writer  -> 
				writer.writeString("hash", hash)
			}
		}	
	}
	
	/**
	 * Root of the response: exactly one non-null result object.
	 */
	data class Data(
		val result: Result
	) : Operation.Data {
		/**
		 * Writes result back under its alias, the inverse of invoke.
		 */
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
			}
		}
		
		companion object {
			/**
			 * Maps the alias result to the server field getFile. The hash argument is given as a
			 * reference to the $hash variable rather than as a literal, and it is resolved against
			 * the variables.
			 */
			private val RESPONSE_FIELDS = arrayOf(
			    Field2.forObject(
			        responseName = "result",
			        fieldName = "getFile",
			        arguments = mapOf<String, Any?>(
			        	"hash" to mapOf<String, Any?>(
			        		"kind" to "Variable",
			        		"variableName" to "hash")), 
			        optional = false,
			        conditions = null
			    )
			)
			/**
			 * Reads the aliased result and requires it: if getFile comes back null, the !! throws
			 * NullPointerException.
			 */
			operator fun invoke(reader: ResponseReader): GetFileQuery.Data {
				return reader.run {
					val result = readObject<Result>(RESPONSE_FIELDS[0]){ reader ->
						Result(reader) }!!
					Data(
					result = result
					)
			   }}
			
			/**
			 * Same mapping as responseFieldMapper, exposed for callers that need a mapper for Data
			 * directly.
			 */
			fun Mapper(): ResponseFieldMapper<Data> {
				return ResponseFieldMapper { Data(it) }
			}
		}
	}
		
	/**
	 * Holds the result's concrete type name plus one nullable view per type condition; which views
	 * are filled depends only on __typename. Example: "GetFilesSuccess" appears in the first two
	 * condition lists, so asGetFilesSuccess and asISuccess are both filled and asIFailure is null.
	 * "LoginFailure" fills only asIFailure.
	 */
	data class Result(
		val __typename: String = "GetFiles",
		val asGetFilesSuccess: AsGetFilesSuccess?,
		val asISuccess: AsISuccess?,
		val asIFailure: AsIFailure?
	) {
		/**
		 * Writes __typename first and then each variant, in the same order as RESPONSE_FIELDS and
		 * invoke.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeFragment(asGetFilesSuccess?.marshaller())
				writer.writeFragment(asISuccess?.marshaller())
				writer.writeFragment(asIFailure?.marshaller())
			}
		}
		
		/**
		 * Index 0 is the plain type name. Indices 1 to 3 are the type-conditioned spreads that
		 * invoke reads into asGetFilesSuccess, asISuccess and asIFailure, in that order, so
		 * reordering this array changes which variant each read fills.
		 */
		companion object {
			// The fragment fields only apply when __typename is one of the listed types
			private val RESPONSE_FIELDS = arrayOf(
			    Field2.forString(
			        responseName = "__typename",
			        fieldName = "__typename",
			        arguments = null, 
			        optional = false,
			        conditions = null
			    ),
			    Field2.forFragment(
			        fieldName = "__typename",
			        responseName = "__typename",
			        conditions = listOf(
			            Field2.Condition.typeCondition(arrayOf("GetFilesSuccess"))
			        )
			    ),
			    Field2.forFragment(
			        fieldName = "__typename",
			        responseName = "__typename",
			        conditions = listOf(
			            Field2.Condition.typeCondition(arrayOf(
			            "GetUIsSuccess","GetUISuccess","GetUsersSuccess",
			            "GetUserSuccess","GetCurrentUserSuccess","GetCompanySuccess",
			            "GetUserGroupsSuccess","GetUserGroupSuccess","GetRolesSuccess",
			            "GetRoleSuccess","CreatePortalSessionSuccess","CreateCheckoutSuccess",
			            "GetDataListDefaultsSuccess","GetDataGroupsSuccess",
			            "GetDataGroupSuccess","GetFormsSuccess","GetFormSuccess",
			            "GetFormCategoriesSuccess","GetLookupsSystemSuccess",
			            "GetLookupSystemSuccess","GetLookupsCustomSuccess",
			            "GetLookupCustomSuccess","GetCertificatesSuccess",
			            "GetCertificateWithFormSuccess","GetCertificateSuccess",
			            "GetFilesSuccess","GetPublicFilesSuccess","GetRecordGroupsSuccess",
			            "GetRecordGroupSuccess","GetLookupsSuccess",
			            "GetLookupsByDataListSuccess","UpdateUserSuccess",
			            "CreateUserSuccess","DeleteUserSuccess","UpdateUserPasswordSuccess",
			            "UpdateCompanySuccess","LoginSuccess","RefreshSuccess","SignUpSuccess",
			            "ResetPasswordSuccess","RestorePasswordSuccess","DeleteUserGroupSuccess",
			            "UpdateUserGroupSuccess","CreateUserGroupSuccess","DeleteRoleSuccess",
			            "UpdateRoleSuccess","CreateRoleSuccess","GoogleLoginSuccess",
			            "GoogleSignUpSuccess","CreateRecordLookupSuccess",
			            "UpdateRecordLookupSuccess","DeleteRecordLookupSuccess",
			            "UpdateCertificateSuccess","DuplicateCertificateSuccess",
			            "CreateCertificateSuccess","DeleteCertificateSuccess",
			            "UploadFileSuccess","UploadPublicFileSuccess","UpdateRecordGroupSuccess",
			            "CreateRecordGroupSuccess","DeleteRecordGroupSuccess",
			            "AppleLoginSuccess","AppleSignUpSuccess"))
			        )
			    ),
			    Field2.forFragment(
			        fieldName = "__typename",
			        responseName = "__typename",
			        conditions = listOf(
			            Field2.Condition.typeCondition(arrayOf(
			            "GetUIsFailure","GetUIFailure","GetUsersFailure","GetUserFailure",
			            "GetCurrentUserFailure","GetCompanyFailure","GetUserGroupsFailure",
			            "GetUserGroupFailure","GetRolesFailure","GetRoleFailure",
			            "CreatePortalSessionFailure","CreateCheckoutFailure",
			            "GetDataListDefaultsFailure","GetDataGroupsFailure","GetDataGroupFailure",
			            "GetFormsFailure","GetFormFailure","GetFormCategoriesFailure",
			            "GetLookupsSystemFailure","GetLookupSystemFailure","Failure",
			            "GetLookupsCustomFailure","GetLookupCustomFailure",
			            "GetCertificatesFailure","GetCertificateWithFormFailure",
			            "GetCertificateFailure","GetFilesFailure","GetPublicFilesFailure",
			            "GetRecordGroupsFailure","GetRecordGroupFailure","GetLookupsFailure",
			            "GetLookupsByDataListFailure","UpdateUserFailure","CreateUserFailure",
			            "DeleteUserFailure","UpdateUserPasswordFailure","UpdateCompanyFailure",
			            "LoginFailure","RefreshFailure","SignUpFailure","ResetPasswordFailure",
			            "RestorePasswordFailure","DeleteUserGroupFailure",
			            "UpdateUserGroupFailure","CreateUserGroupFailure","DeleteRoleFailure",
			            "UpdateRoleFailure","CreateRoleFailure","GoogleLoginFailure",
			            "GoogleSignUpFailure","CreateRecordLookupFailure",
			            "UpdateRecordLookupFailure","DeleteRecordLookupFailure",
			            "UpdateCertificateFailure","DuplicateCertificateFailure",
			            "CreateCertificateFailure","DeleteCertificateFailure",
			            "UploadFileFailure","UploadPublicFileFailure","UpdateRecordGroupFailure",
			            "CreateRecordGroupFailure","DeleteRecordGroupFailure",
			            "AppleLoginFailure","AppleSignUpFailure"))
			        )
			    )
			)
			/**
			 * Reads __typename first and throws NullPointerException if it is absent. Each
			 * readFragment then checks its own condition list against that name.
			 */
			operator fun invoke(reader: ResponseReader): GetFileQuery.Result {
				return reader.run {
					val __typename = readString(RESPONSE_FIELDS[0])!!
					val asGetFilesSuccess = 
						readFragment<AsGetFilesSuccess>(RESPONSE_FIELDS[1]){ reader -> 
						AsGetFilesSuccess(reader) }
					val asISuccess = readFragment<AsISuccess>(RESPONSE_FIELDS[2]){ reader ->
					     AsISuccess(reader) }
					// Each readFragment yields null when __typename matches none of its listed
					// types, so for a type in no list all three variants stay null.
					val asIFailure = readFragment<AsIFailure>(RESPONSE_FIELDS[3]){ reader ->
					     AsIFailure(reader) }
					Result(__typename = __typename,
					    asGetFilesSuccess = asGetFilesSuccess,
					    asISuccess = asISuccess,
					    asIFailure = asIFailure
					)
				}
			}
			
			fun Mapper(): ResponseFieldMapper<Result> {
				return ResponseFieldMapper { Result(it) }
			}
		}
	}
		
	/**
	 * Common shape of the three variant classes, so a caller can marshal whichever variant is
	 * present without knowing which one it is.
	 */
	interface  ResultGetFile{
		fun marshaller(): ResponseFieldMarshaller
	}
		
	/**
	 * View used when the result's type is GetFilesSuccess; the file payload sits in data.
	 */
	data class AsGetFilesSuccess(
		val __typename: String = "GetFilesSuccess",
		val data: Data1
	) : ResultGetFile {
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS = arrayOf(
			    Field2.forString(
			        responseName = "__typename",
			        fieldName = "__typename",
			        arguments = null, 
			        optional = false,
			        conditions = null
			    ),
			    Field2.forObject(
			        responseName = "data",
			        fieldName = "data",
			        arguments = null, 
			        optional = false,
			        conditions = null
			    )
			)
			/**
			 * Both fields are required: a missing __typename or data throws NullPointerException
			 * through !!.
			 */
			operator fun invoke(reader: ResponseReader):
					GetFileQuery.AsGetFilesSuccess {
				return reader.run {
					val __typename = readString(RESPONSE_FIELDS[0])!!
					val data = readObject<Data1>(RESPONSE_FIELDS[1]){ reader -> 
						Data1(reader) }!!
					AsGetFilesSuccess(__typename = __typename,
					    data = data
					)
				}
			}
			
			fun Mapper(): ResponseFieldMapper<AsGetFilesSuccess> {
				return ResponseFieldMapper { AsGetFilesSuccess(it) }
			}
		}
	}
		
	/**
	 * View used when the type is in the ISuccess list. Its payload is the Success fragment, read
	 * from the same JSON object rather than from a nested one.
	 */
	data class AsISuccess(
		val __typename: String = "ISuccess",
		val fragments: Fragments
	) : ResultGetFile {
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// Fragments writes into this same writer, so the fragment's fields sit beside
				// __typename in one object. This mirrors invoke, which passes the same reader to
				// Fragments.
				fragments.marshaller().marshal(writer)
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS = arrayOf(
			    Field2.forString(
			        responseName = "__typename",
			        fieldName = "__typename",
			        arguments = null, 
			        optional = false,
			        conditions = null
			    ),
			    Field2.forString(
			        responseName = "__typename",
			        fieldName = "__typename",
			        arguments = null,
			        optional = false,
			        conditions = null
			    )
			)
			/**
			 * Passes the current reader on unchanged, so Success reads its fields from the result
			 * object itself.
			 */
			operator fun invoke(reader: ResponseReader): GetFileQuery.AsISuccess {
				return reader.run {
					val __typename = readString(RESPONSE_FIELDS[0])!!
					val fragments = Fragments(reader)
					AsISuccess(__typename = __typename,
					    fragments = fragments
					)
				}
			}
			
			fun Mapper(): ResponseFieldMapper<AsISuccess> {
				return ResponseFieldMapper { AsISuccess(it) }
			}
		}
		
		/**
		 * Holds the Success spread as its own typed value, kept apart from the variant's
		 * __typename.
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
				private val RESPONSE_FIELDS = arrayOf(
				    Field2.forFragment(
				        fieldName = "__typename",
				        responseName = "__typename",
				        conditions = null 
				    )
				)
				/**
				 * No type condition is attached here, because the outer ISuccess condition has
				 * already decided this view applies. The !! turns a null fragment into
				 * NullPointerException.
				 */
				operator fun invoke(reader: ResponseReader):
						GetFileQuery.AsISuccess.Fragments {
					val success = reader.readFragment<Success>(RESPONSE_FIELDS[0]){ reader -> 
						Success(reader) }!!
					return Fragments(success = success
					)
				}
				
				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper { Fragments(it) }
				}
			}
		}
	}
		
	/**
	 * Counterpart of AsISuccess for the failure list, which also includes the bare type name
	 * "Failure"; its payload is the Failure fragment.
	 */
	data class AsIFailure(
		val __typename: String = "IFailure",
		val fragments: Fragments
	) : ResultGetFile {
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// Writes the failure fragment into the same writer, keeping its fields at the
				// level of __typename, as invoke reads them.
				fragments.marshaller().marshal(writer)
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS = arrayOf(
			    Field2.forString(
			        responseName = "__typename",
			        fieldName = "__typename",
			        arguments = null, 
			        optional = false,
			        conditions = null
			    ),
			    Field2.forString(
			        responseName = "__typename",
			        fieldName = "__typename",
			        arguments = null,
			        optional = false,
			        conditions = null
			    )
			)
			/**
			 * Reads __typename, then reads Failure from the same reader; both are required.
			 */
			operator fun invoke(reader: ResponseReader): GetFileQuery.AsIFailure {
				return reader.run {
					val __typename = readString(RESPONSE_FIELDS[0])!!
					val fragments = Fragments(reader)
					AsIFailure(__typename = __typename,
					    fragments = fragments
					)
				}
			}
			
			fun Mapper(): ResponseFieldMapper<AsIFailure> {
				return ResponseFieldMapper { AsIFailure(it) }
			}
		}
		
		/**
		 * Holds the Failure spread as its own typed value.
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
				private val RESPONSE_FIELDS = arrayOf(
				    Field2.forFragment(
				        fieldName = "__typename",
				        responseName = "__typename",
				        conditions = null 
				    )
				)
				/**
				 * Reads without a condition, since AsIFailure's type list already selected this
				 * view. A null Failure throws through !!.
				 */
				operator fun invoke(reader: ResponseReader):
						GetFileQuery.AsIFailure.Fragments {
					val failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]){ reader -> 
						Failure(reader) }!!
					return Fragments(failure = failure
					)
				}
				
				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper { Fragments(it) }
				}
			}
		}
	}
		
	/**
	 * Payload of GetFilesSuccess, whose type name defaults to FileModel. Its fields come from
	 * FileFragment, read off the same object.
	 */
	data class Data1(
		val __typename: String = "FileModel",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// Writes FileFragment's fields into the writer that already holds __typename,
				// matching how invoke shares its reader.
				fragments.marshaller().marshal(writer)
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS = arrayOf(
			    Field2.forString(
			        responseName = "__typename",
			        fieldName = "__typename",
			        arguments = null, 
			        optional = false,
			        conditions = null
			    ),
			    Field2.forString(
			        responseName = "__typename",
			        fieldName = "__typename",
			        arguments = null,
			        optional = false,
			        conditions = null
			    )
			)
			/**
			 * Both the type name and the fragment are required; either one missing throws
			 * NullPointerException.
			 */
			operator fun invoke(reader: ResponseReader): GetFileQuery.Data1 {
				return reader.run {
					val __typename = readString(RESPONSE_FIELDS[0])!!
					val fragments = Fragments(reader)
					Data1(__typename = __typename,
					    fragments = fragments
					)
				}
			}
			
			fun Mapper(): ResponseFieldMapper<Data1> {
				return ResponseFieldMapper { Data1(it) }
			}
		}
		
		/**
		 * Holds the FileFragment spread; the fields it reads are listed in the fragment definition
		 * inside QUERY_DOCUMENT.
		 */
		data class Fragments(
			val fileFragment: FileFragment
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller.invoke { writer ->
					writer.writeFragment(fileFragment.marshaller())
				}
			}
			
			companion object {
				private val RESPONSE_FIELDS = arrayOf(
				    Field2.forFragment(
				        fieldName = "__typename",
				        responseName = "__typename",
				        conditions = null 
				    )
				)
				/**
				 * Reads FileFragment with no condition of its own, since data is always a
				 * FileModel here. A null fragment throws through !!.
				 */
				operator fun invoke(reader: ResponseReader):
						GetFileQuery.Data1.Fragments {
					val fileFragment = reader.readFragment<FileFragment>(RESPONSE_FIELDS[0]){ reader -> 
						FileFragment(reader) }!!
					return Fragments(fileFragment = fileFragment
					)
				}
				
				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper { Fragments(it) }
				}
			}
		}
	}
	companion object {
		/**
		 * Fixed identifier returned by operationId(). It replaces the document in a request only
		 * when the body is composed with automatic persisted queries on.
		 */
		const val OPERATION_ID: String =
		        "9e2c729d8e04c19ccd3e8c0045ab4b7764e7c2ae9ba4880719cb075dfe12c7c4"
		
		/**
		 * Minified once, when the companion object is initialized. ${'$'} produces a literal
		 * dollar sign, so $hash stays GraphQL syntax rather than a Kotlin template. The
		 * FileFragment, Success, Failure and AlertFragment definitions are included because the
		 * query spreads them and GraphQL resolves fragments from the document itself.
		 */
		val QUERY_DOCUMENT: String = QueryNormalizer.minify("query GetFile(${'$'}hash: String!) {\n  result: getFile(hash: ${'$'}hash) {\n    __typename\n    ... on GetFilesSuccess {\n      data {\n        __typename\n        ... FileFragment\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment FileFragment on FileModel {\n  __typename\n  id\n  hash\n  signed_url\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")
		
		/**
		 * The name GetFile matches the operation name declared in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				return "GetFile"
			}
		}
	}
}
