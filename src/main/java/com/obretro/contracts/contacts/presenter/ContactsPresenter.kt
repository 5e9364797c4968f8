/*
 * Loads the device's contacts off the calling thread, drops entries with no first or last name,
 * caches the result and pushes it to the view. The view's search field is disabled when loading
 * starts and is enabled again only if the loaded list is non-empty. search filters the cached list
 * synchronously on each call, so it returns nothing until a load has succeeded. Calling
 * loadContacts again replaces the cache instead of adding to it.
 */
package com.obretro.contracts.contacts.presenter

import android.content.ContentResolver
import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import moxy.InjectViewState
import unnamed.AnalyticsTracker
import unnamed.Contact
import unnamed.ContactsReader
import unnamed.ContactsView
import unnamed.Disposable
import unnamed.ValueHolder
import io.reactivex.Single

@InjectViewState
class ContactsPresenter(private val errorHandler: AnalyticsTracker) : BaseMvpPresenter<ContactsView>() {

    /**
     * Cache of the last loaded list, which search filters so that typing never queries the
     * ContentResolver again.
     */
    private val contacts: ValueHolder<MutableList<Contact>> = lazy { ArrayList<Contact>() }

    private val searchSubject: ValueHolder<PublishSubject<String>> = lazy { PublishSubject.create<String>() }

    private fun queryContacts(contentResolver: ContentResolver): List<Contact> =
        ContactsReader.readContacts(contentResolver)

    /**
     * Contacts without a first or last name are left out.
     */
    private fun filterNamed(list: List<Contact>): List<Contact> =
        list.filter {it.firstName().isNullOrEmpty().not() || it.lastName().isNullOrEmpty().not()}

    /**
     * Runs when the Single is subscribed, so search input stays off while the query is in flight;
     * the disposable argument is not used.
     */
    private fun disableSearchOnEvent(z: Disposable) {
        viewState.disableSearch()
    }

    /**
     * doOnSuccess runs before the subscriber's success callback, so the search state is set before
     * applyContacts hands the list to the view.
     */
    private fun updateSearchEnabled(list: List<Contact>) {
        if (list.isEmpty()) {
            viewState.disableSearch()
        } else {
            viewState.enableSearch()
        }
    }

    /**
     * Clearing before adding keeps repeated loads, one per onResume, from duplicating entries. A
     * null list leaves both the cache and the view unchanged.
     */
    private fun applyContacts(list: List<Contact>?) {
        list?.let {
            contacts.value.clear()
            contacts.value += list
            viewState.setContacts(list)
        }
    }

    /**
     * Read or filter failures end here, and nothing re-enables search on this path, so the field
     * stays disabled after a failed load.
     */
    private fun reportError(e: Throwable) {
        errorHandler.logException(e)
    }

    /**
     * Wrapping the read in fromCallable defers it until subscription, so it runs on the schedulers
     * that singleSchedulers() applies; the subscription is kept in disposables.
     */
    fun loadContacts(contentResolver: ContentResolver) {
        disposables.add(Single.fromCallable { this.queryContacts(contentResolver) }
                .map(this::filterNamed)
                .compose(singleSchedulers())
                .doOnSubscribe(this::disableSearchOnEvent)
                .doOnSuccess(this::updateSearchEnabled)
                .subscribe(this::applyContacts, this::reportError))
    }

    /**
     * A contact matches when any non-null field, upper-cased with the default locale, contains
     * searchText upper-cased the same way. An empty searchText therefore matches every contact
     * that has at least one non-null field.
     */
    fun search(searchText: String) {
        searchSubject.value.onNext(searchText)
        viewState.setContacts(contacts.value.filter {
            // Example: searchText "ann" becomes "ANN" and matches a contact whose city() is
            // "Hannover", because "HANNOVER" contains it, even when every other field is null.
            listOf(it.lastName(), it.firstName(), it.address(), it.phone, it.email, it.company, it.city(), it.postcode)
                    .any {value -> value != null && value.uppercase(Locale.getDefault()).contains(searchText.uppercase(Locale.getDefault()))}
        })
    }

}
