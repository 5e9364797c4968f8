/*
 * Sends user identity and company details to analytics. It loads the last stored auth data, reads
 * the current company, identifies the user and sets a company_id property, then discards the
 * result. Any error in the chain is recorded through analytics.
 */
package com.obretro.contracts.home

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.data.remote.dto.company.Company
import com.obretro.repositories.AuthDataModel
import com.obretro.repositories.sync.v2.single_entity.CompanyRepository
import moxy.MvpView
import unnamed.Analytics
import unnamed.SchedulerProvider

class AnalyticsPresenter(
    private val authDataModel: AuthDataModel,
    private val companyRepository: CompanyRepository,
    private val analytics: Analytics,
    schedulerProvider: SchedulerProvider,
) : BaseMvpPresenter<MvpView>(schedulerProvider) {
    fun trackAnalytics() {

        disposables.add(
            authDataModel.loadLastAuthData()
                .map { authData ->
                    val company = companyRepository.getCompany()

                    // identify is skipped when login is null, even if a company exists.
                    authData.login?.let { login ->

                        analytics.identify(userId = authData.userId, companyId = company?.companyId, login = login)
                    }
                    company?.let {
                        analytics.setUserProperty("company_id", "${it.companyId}")
                    }
                    
                    // Falls back to an empty Company so the map never emits null. The subscriber
                    // ignores the value.
                    company ?: Company()
                }
                .compose(maybeSchedulers())
                .subscribe(
                    { },
                    { e ->
                        analytics.recordError(e)
                    },
                ))
    }
}
