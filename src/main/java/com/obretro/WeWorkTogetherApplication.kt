/*
 * Serves as the application object: in onCreate it records itself in the companion, builds the
 * Room database and fills its injected fields from the generated component. It then starts
 * Intercom, the remote config fetch and the error logger. The companion's instance and dbInstance
 * are shared state that the rest of the process reads. The DAO provider objects read dbInstance
 * only when invoked, so the database callback can be wired before the database exists. The class
 * also supplies the WorkManager configuration and the Dagger Android injector.
 */
package com.obretro

import android.app.Application
import android.util.Log
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import com.obretro.data.db.Migrations
import com.obretro.data.db.WatDbCallback
import com.obretro.data.db.WwtDatabase
import com.obretro.data.db.dao.certificates.OldCertificateDao
import com.obretro.data.db.dao.CertificateDao
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.intercom.android.sdk.Intercom
import java.io.File
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.AppComponentImpl
import unnamed.EndpointsStore
import unnamed.ErrorLogger
import unnamed.RemoteConfig
import unnamed.SchedulerProvider
import unnamed.Scopes
import unnamed.ThreadPools
import dagger.android.HasAndroidInjector

open class WeWorkTogetherApplication : Application(), HasAndroidInjector, Configuration.Provider {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var remoteConfig: RemoteConfig


    override fun onCreate() {
        super.onCreate()
        // Set first, because initDatabase hands this instance to the callback and the companion's
        // filesDir reads it.
        instance = this
        initDatabase()
        // Must come before the lines below, which read the injected remoteConfig and analytics.
        injectDependencies()
        Intercom.initialize(this, getString(R.string.intercom_api_key), getString(R.string.intercom_app_id))
        // Errors are turned into false, so this subscribe without an error handler never receives
        // one.
        remoteConfig.fetchAndActivate().onErrorReturnItem(false).subscribe()
        ErrorLogger.setAnalytics(analytics)
        // Reading readableDatabase opens the database on the main thread, which runs any pending
        // migrations before the version is read.
        ErrorLogger.setDatabaseVersion(dbInstance.openHelper.readableDatabase.version.toString())
    }

    private fun initDatabase() {
        // The migrations chain from version 1 to 10 one step at a time. A starting version with no
        // path to the current one is dropped and recreated instead of failing.
        val db = Room.databaseBuilder(this, WwtDatabase::class.java, "wwt.db")
                .addCallback(
                        WatDbCallback(
                                instance = this,
                                scope = Scopes.create(ThreadPools.shared.executor()),
                                oldCertificateDaoGetter = OldCertificateDaoProvider,
                                certificateDaoGetter = CertificateDaoProvider
                        )
                )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .addMigrations(
                        Migrations.MIGRATION_1_2,
                        Migrations.MIGRATION_2_3,
                        Migrations.MIGRATION_3_4,
                        Migrations.MIGRATION_4_5,
                        Migrations.MIGRATION_5_6,
                        Migrations.MIGRATION_6_7,
                        Migrations.MIGRATION_7_8,
                        Migrations.MIGRATION_8_9,
                        Migrations.MIGRATION_9_10
                )
                .build()
        dbInstance = db
    }

    /**
     * WorkManager builds workers through this; the signed-in graph adds its worker factory to it.
     */
    val workerFactory = DelegatingWorkerFactory()

    /**
     * Built again on each read, but always around the same workerFactory, so factories added to it
     * reach every configuration.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
                .setMinimumLoggingLevel(Log.DEBUG)
                .setWorkerFactory(workerFactory)
                .build()

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * Where the photos of the form elements are kept: the app's files directory.
     */
    fun getImageDirectory(): File = filesDir

    open fun injectDependencies() {
        AppComponentImpl.factory()
                .create(this)
                .onInject(this)
    }

    @Inject
    lateinit var crashReporter: EndpointsStore

    /**
     * Reads dbInstance at each call rather than at construction, so it works once initDatabase has
     * assigned it.
     */
    object OldCertificateDaoProvider : () -> OldCertificateDao {
        override fun invoke(): OldCertificateDao =
            dbInstance.oldCertificateDao()

    }

    object CertificateDaoProvider : () -> CertificateDao {
        override fun invoke(): CertificateDao =
            dbInstance.certificateDao()

    }

    companion object {
        /**
         * Backed by a lazy that creates the empty ComponentImpl on first read and returns that
         * same object afterwards.
         */
        val component: SchedulerProvider
            get() = componentLazy.value

        private val componentLazy = lazy(ComponentFactory)

        object ComponentFactory : () -> ComponentFactory.ComponentImpl {
            override fun invoke(): ComponentImpl {
                return ComponentImpl()
            }

            class ComponentImpl : SchedulerProvider {
            }
        }

        /**
         * Assigned in onCreate. Reading it earlier, directly or through filesDir, throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var instance: WeWorkTogetherApplication
            private set

        val filesDir: File
            get() = instance.applicationContext.getFilesDir()

        lateinit var dbInstance: WwtDatabase
            private set
    }
}
