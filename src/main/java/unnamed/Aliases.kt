/*
 * Gives alternative names to library and project types so other code can use them without imports.
 * A typealias adds no new type, so every alias of one target is interchangeable with it and with
 * the other aliases. Values pass between them without conversion, and overloads cannot tell them
 * apart. Several targets carry many names, such as ResponseFieldMarshaller,
 * OperationRequestBodyComposer and TimeUtils.
 */
package unnamed

/*
 * Names under which the decompiled sources refer to library classes.
 */

typealias Flowable<T> = io.reactivex.Flowable<T>
/**
 * The Apollo aliases point at the com.apollographql.apollo.api package and its internal
 * subpackage, so their meaning follows whatever that library version defines.
 */
typealias ApolloResponse<T> = com.apollographql.apollo.api.Response<T>
typealias Query<D, T, V> = com.apollographql.apollo.api.Query<D, T, V>
typealias Mutation<D, T, V> = com.apollographql.apollo.api.Mutation<D, T, V>
typealias OperationName = com.apollographql.apollo.api.OperationName
typealias ScalarTypeAdapters = com.apollographql.apollo.api.ScalarTypeAdapters
/**
 * CustomScalarAdapters and ScalarTypeAdapters name the same class, so either can be passed where
 * the other is declared.
 */
typealias CustomScalarAdapters = com.apollographql.apollo.api.ScalarTypeAdapters
typealias Input<V> = com.apollographql.apollo.api.Input<V>
/**
 * OptionalValue2 is the same type as Input, not a separate optional wrapper.
 */
typealias OptionalValue2<V> = com.apollographql.apollo.api.Input<V>
typealias Marshallable = com.apollographql.apollo.api.InputType
typealias RawValue = com.apollographql.apollo.api.EnumValue
typealias FileUpload = com.apollographql.apollo.api.FileUpload
typealias Field2 = com.apollographql.apollo.api.ResponseField
/**
 * ResponseReader, Reader and FieldReader are three names for one interface.
 */
typealias ResponseReader = com.apollographql.apollo.api.internal.ResponseReader
typealias Reader = com.apollographql.apollo.api.internal.ResponseReader
typealias FieldReader = com.apollographql.apollo.api.internal.ResponseReader
typealias ResponseWriter = com.apollographql.apollo.api.internal.ResponseWriter
typealias FieldWriter = com.apollographql.apollo.api.internal.ResponseWriter
typealias ResponseFieldMapper<T> = com.apollographql.apollo.api.internal.ResponseFieldMapper<T>
typealias FieldMapper<T> = com.apollographql.apollo.api.internal.ResponseFieldMapper<T>
/**
 * ResponseFieldMarshaller has five names here, counting Marshaller2 below, and they all resolve to
 * the same interface.
 */
typealias ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
typealias Marshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
typealias ResponseMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
typealias FieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
typealias InputFieldMarshaller = com.apollographql.apollo.api.internal.InputFieldMarshaller
typealias VariablesMarshaller = com.apollographql.apollo.api.internal.InputFieldMarshaller
typealias Marshaller2 = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
typealias InputFieldWriter = com.apollographql.apollo.api.internal.InputFieldWriter
/**
 * Five names resolve to OperationRequestBodyComposer.
 */
typealias OperationRequestBodyComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias RequestComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias RequestBodyComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias OperationRequestComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias QueryComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias SimpleOperationResponseParser = com.apollographql.apollo.api.internal.SimpleOperationResponseParser
typealias ResponseParser = com.apollographql.apollo.api.internal.SimpleOperationResponseParser
typealias OperationResponseParser = com.apollographql.apollo.api.internal.SimpleOperationResponseParser
typealias QueryDocumentMinifier = com.apollographql.apollo.api.internal.QueryDocumentMinifier
/**
 * QueryNormalizer resolves to QueryDocumentMinifier, so it behaves exactly like the minifier.
 */
typealias QueryNormalizer = com.apollographql.apollo.api.internal.QueryDocumentMinifier
typealias Buffer = okio.Buffer
/**
 * le, ef and pe are used as they stand: they resolve to okio's Buffer, ByteString and
 * BufferedSource respectively.
 */
typealias le = okio.Buffer
typealias ByteString = okio.ByteString
typealias ef = okio.ByteString
typealias BufferedSource = okio.BufferedSource
typealias pe = okio.BufferedSource
typealias Mapper<T> = com.apollographql.apollo.api.internal.ResponseFieldMapper<T>
typealias ResponseField = com.apollographql.apollo.api.ResponseField
typealias Observable<T> = io.reactivex.Observable<T>
/**
 * Pair and Triple resolve to the Kotlin standard ones. Declaring them here makes references in
 * this package use the standard classes.
 */
typealias Pair<A, B> = kotlin.Pair<A, B>
typealias ApolloClient = com.apollographql.apollo.ApolloClient
/**
 * TimeHelper, DateFormatter, DateTimeUtils and ClockHelper all resolve to TimeUtils.
 */
typealias TimeHelper = TimeUtils
typealias CollectionsUtil = CollectionUtils
typealias Triple<A, B, C> = kotlin.Triple<A, B, C>
typealias Maybe<T> = io.reactivex.Maybe<T>
typealias SingleEmitter<T> = io.reactivex.SingleEmitter<T>
typealias SingleTransformer<U, D> = io.reactivex.SingleTransformer<U, D>
/**
 * Project-level aliases map older names onto the classes the code actually declares, such as
 * LookupsRepository, UserIdGetter, AppInfo and NotificationCanceller.
 */
typealias LookupRepository = LookupsRepository
typealias UserIdSource = UserIdGetter
typealias DateFormatter = TimeUtils
typealias VersionManager = AppInfo
typealias DateTimeUtils = TimeUtils
typealias CancelNotificationHandler = NotificationCanceller
typealias Disposable = io.reactivex.disposables.Disposable
typealias ClockHelper = TimeUtils
typealias SchedulerTransformers = SchedulerUtil
// fill
typealias OptionalResult<M> = OptionalValue<M>
typealias SingleSource<T> = io.reactivex.SingleSource<T>
typealias MaybeSource<T> = io.reactivex.MaybeSource<T>
// the fragment and bottom-sheet bases, the typing-pause watcher
// base
typealias CompletableTransformer = io.reactivex.CompletableTransformer
typealias CompositeDisposable = io.reactivex.disposables.CompositeDisposable
typealias FlowableTransformer<U, D> = io.reactivex.FlowableTransformer<U, D>
typealias MaybeTransformer<U, D> = io.reactivex.MaybeTransformer<U, D>
typealias ObservableTransformer<U, D> = io.reactivex.ObservableTransformer<U, D>
typealias DisposableSubscriber<T> = io.reactivex.subscribers.DisposableSubscriber<T>
typealias Publisher<T> = org.reactivestreams.Publisher<T>
typealias Subscription = org.reactivestreams.Subscription
typealias SyncResult<T> = Result<T>
typealias AndroidSchedulers = io.reactivex.android.schedulers.AndroidSchedulers
typealias Schedulers = io.reactivex.schedulers.Schedulers
// home
typealias PublishSubject<T> = io.reactivex.subjects.PublishSubject<T>
typealias Subject<T> = io.reactivex.subjects.Subject<T>

// elements
typealias DataListGroupNameAware = SearchElementView
/**
 * ValueSource fixes the type parameter to String, so it only stands for a MaybeSource of String.
 */
typealias ValueSource = io.reactivex.MaybeSource<String>
typealias SignatureView = SignatureMvpView
typealias HolderSource = HolderType
typealias DividerDecoration2 = DividerDecoration
// pdf
typealias ColorParser = InvoiceColorAlignHelper
// di
typealias CoreService = com.obretro.analytics.segment.Segment
/**
 * ScopeProvider is the same type as SchedulerProvider.
 */
typealias ScopeProvider = SchedulerProvider
