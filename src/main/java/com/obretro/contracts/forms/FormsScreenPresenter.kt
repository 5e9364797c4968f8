/*
 * Turns search keystrokes into debounced filter commands: search pushes each query into a subject,
 * and the subscription made at construction forwards settled, changed queries to the view on the
 * main thread.
 */
package com.obretro.contracts.forms

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import moxy.InjectViewState
import java.util.concurrent.TimeUnit
import unnamed.FormsScreenView
import unnamed.PublishSubject
import unnamed.SchedulerProvider
import unnamed.Subject

@InjectViewState
class FormsScreenPresenter(schedulerProvider: SchedulerProvider) : BaseMvpPresenter<FormsScreenView>(schedulerProvider) {
	private val subjectSearch: Subject<String> by lazy { PublishSubject.create<String>() }

	init {
		// For example, typing "ab" quickly emits only "ab", 200 ms after the last key, and a
		// repeat of the same query is dropped.
		disposables.add(subjectSearch
			.debounce(200L, TimeUnit.MILLISECONDS, schedulerProvider.ioScheduler())
			.distinctUntilChanged()
			.observeOn(schedulerProvider.mainThreadScheduler())
			.subscribeOn(schedulerProvider.computationScheduler())
			.subscribe{ onSearchTextChanged(it) })
	}

	fun search(query: String) {
		subjectSearch.onNext(query)
	}

	private fun onSearchTextChanged(text: String) {
		viewState.filterForms(text)
		if(text.isNotEmpty()) {
			viewState.hideEmptyState()
			viewState.showResults()
		} else {
			viewState.showEmptyState()
			viewState.hideResults()
		}
	}

	companion object
}
