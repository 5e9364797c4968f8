/*
 * Converts Apollo GraphQL responses carried by RxJava Observable or Single streams into
 * TransformedData, plus small helpers for layout inflation, certificate content checks and update
 * timestamps. For each response, the transform reads data.result and follows the asISuccess or
 * asIFailure, then fragments, then success or failure fields by reflection on the generated
 * classes. It passes the failure fragment to ApolloExceptionFactory.handleFailure. It then either
 * emits the error built by throwException when the response has GraphQL errors, or emits
 * TransformedData holding success, failure and the raw data. Any reflection lookup that fails is
 * printed and yields null, so a schema mismatch shows up as null fragments rather than a stream
 * error.
 */
@file:JvmName("ApolloResponseUtils")

package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import com.apollographql.apollo.api.Operation
import com.obretro.data.remote.ApolloExceptionFactory
import com.obretro.data.remote.dto.certificates.new_response.CertificateElementDto
import com.obretro.data.remote.entities.BaseEntity
import com.obretro.data.remote.entities.TransformedData
import fragment.Failure
import fragment.Success
import io.reactivex.Single
import com.apollographql.apollo.api.Response
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.SingleSource

/**
 * Looks up the inflater through the context's system services.
 */
fun getLayoutInflater(context: Context) : LayoutInflater {
    return context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
}

// Reads result.asIFailure.fragments.failure reflectively from the generated response types.
private fun extractFailure(obj: Any?): Failure? {
    // A null result, such as when the response carried no data, gives null without touching
    // reflection.
    if (obj == null) {
        return null
    }

    return try {
        // getDeclaredField only sees fields declared on the exact runtime class, so a missing or
        // renamed field throws NoSuchFieldException, which the catch turns into null.
        val asFailureField = obj.javaClass.getDeclaredField("asIFailure")
        asFailureField.isAccessible = true
        val iFailure = asFailureField.get(obj) ?: return null

        val fragmentsField = iFailure.javaClass.getDeclaredField("fragments")
        fragmentsField.isAccessible = true
        val fragments = fragmentsField.get(iFailure) ?: return null

        val failureField = fragments.javaClass.getDeclaredField("failure")
        failureField.isAccessible = true
        // If the field holds null, the non-null cast throws, and the catch turns that into null as
        // well.
        failureField.get(fragments) as Failure
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

// Reads result.asISuccess.fragments.success reflectively from the generated response types.
private fun extractSuccess(obj: Any?): Success? {
    if (obj == null) {
        return null
    }

    return try {
        val asSuccessField = obj.javaClass.getDeclaredField("asISuccess")
        asSuccessField.isAccessible = true
        val iSuccess = asSuccessField.get(obj) ?: return null

        val fragmentsField = iSuccess.javaClass.getDeclaredField("fragments")
        fragmentsField.isAccessible = true
        val fragments = fragmentsField.get(iSuccess) ?: return null

        val successField = fragments.javaClass.getDeclaredField("success")
        successField.isAccessible = true
        successField.get(fragments) as Success
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

// Reads the "result" field of the response data reflectively.
private fun <T : Operation.Data> extractResult(response: Response<T>): Any? {
    return try {
        // Safe calls make this null when response.data is null, so no exception is raised for
        // empty responses.
        val dataField = response.data?.javaClass?.getDeclaredField("result")
        dataField?.isAccessible = true
        dataField?.get(response.data)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Checks run in order, so non-empty text data wins before anything else. With empty data, an empty
 * invoice list and an image table whose filePath is empty, the result is false.
 */
fun hasContent(element: CertificateElementDto): Boolean {
    return when {
        !TextUtils.isEmpty(element.data) -> true
        !element.invoiceItems.isNullOrEmpty() -> true
        element.imageTable == null -> false
        TextUtils.isEmpty(element.imageTable?.filePath) -> false
        else -> true
    }
}

fun <T : Operation.Data> Observable<Response<T>>.toTransformedObservable(): Observable<TransformedData<T>> {
    return compose { apolloResponse: Observable<Response<T>> ->
        transformObservable(
            apolloResponse
        )
    }
}

private fun <T : Operation.Data> transformObservable(observable: Observable<Response<T>>): ObservableSource<TransformedData<T>> {
    return observable.flatMap { response: Response<T> ->
        transformObservableResult(response)
    }
}

private fun <T : Operation.Data> transformObservableResult(resp: Response<T>): ObservableSource<TransformedData<T>> {
    val result = extractResult(resp)
    val success = extractSuccess(result)
    val failure = extractFailure(result)
    val exceptionFactory = ApolloExceptionFactory
    // Runs before the hasErrors check, so the failure fragment is handled even for responses that
    // then become errors, and also when it is null.
    exceptionFactory.handleFailure(failure)
    // GraphQL errors take precedence: the stream errors out and the extracted success and failure
    // are dropped.
    return if (resp.hasErrors()) {
        Observable.error<TransformedData<T>>(exceptionFactory.throwException(resp))
    } else {
        Observable.just<TransformedData<T>>(
            TransformedData(
                success,
                failure,
                resp.data
            )
        )
    }
}

/**
 * Single counterpart of toTransformedObservable, with the same extraction and error rules.
 */
fun <T : Operation.Data> Single<Response<T>>.toTransformedSingle(): Single<TransformedData<T>> {
    return compose { apolloResponseSingle: Single<Response<T>> ->
        transformSingle(
            apolloResponseSingle
        )
    }
}

private fun <T : Operation.Data> transformSingle(apolloResponseSingle: Single<Response<T>>): SingleSource<TransformedData<T>> {
    return apolloResponseSingle.flatMap { response: Response<T> ->
        transformSingleResult(response)
    }
}

private fun <T : Operation.Data> transformSingleResult(response: Response<T>): SingleSource<TransformedData<T>> {
    val result = extractResult(response)
    val success = extractSuccess(result)
    val failure = extractFailure(result)
    val exceptionFactory = ApolloExceptionFactory
    exceptionFactory.handleFailure(failure)
    return if (response.hasErrors()) {
        Single.error<TransformedData<T>>(exceptionFactory.throwException(response))
    } else {
        Single.just<TransformedData<T>>(
            TransformedData(
                success,
                failure,
                response.data
            )
        )
    }
}

/**
 * A purely numeric string is returned as its numeric value, so "12345" gives 12345L. Any other
 * text goes to DateParser, and a null updatedAt gives null.
 */
fun getUpdatedAtMillis(item: BaseEntity): Long? {
    val updatedAt = item.updatedAt ?: return null
    return try {
        updatedAt.toLong()
    } catch (ignored: NumberFormatException) {
        DateParser.parseToEpochMillis(
            item.updatedAt
        )
    }
}
