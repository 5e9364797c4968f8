/*
 * Bottom sheet dialog fragment that receives Dagger injection and drives a Moxy MvpDelegate
 * through its lifecycle. The delegate is created on first use, attached on resume, and detached on
 * stop, on state save and on view destruction. It is destroyed only when the sheet goes away for
 * good.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import moxy.MvpDelegate
import moxy.MvpDelegateHolder
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

open class MvpBottomSheet : BottomSheetDialogFragment(), MvpDelegateHolder, HasAndroidInjector {
    private var mvpDelegate: MvpDelegate<out MvpBottomSheet>? = null

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun getMvpDelegate(): MvpDelegate<*> {
        // Created on the first call and reused afterwards, so every lifecycle hook works on the
        // same delegate.
        mvpDelegate = mvpDelegate ?: MvpDelegate(this)
        return mvpDelegate!!
    }


    /* ************************************************************
   * Lifecycle
   */
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before any later
        // callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMvpDelegate().onCreate(savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()

        val activity = this.activity!!

        // The delegate is destroyed when the activity is finishing or when this fragment
        // or one of its parents is being removed.
        if (activity.isFinishing) {
            getMvpDelegate().onDestroy()
            return
        }
        this.also {
            if (isStateSaved) {
                // State was saved, so the fragment will be restored.
                return
            }

            var anyParentBeingRemoved = false
            var parent = parentFragment

            // Walks up the parent chain and stops at the first parent being removed, or at the
            // top.
            while (!anyParentBeingRemoved && parent != null) {
                anyParentBeingRemoved = parent.isRemoving
                parent = parent.parentFragment
            }

            if (isRemoving || anyParentBeingRemoved) {
                getMvpDelegate().onDestroy()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        getMvpDelegate().onDetach()
        getMvpDelegate().onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        // Attaching here and detaching in onStop, onSaveInstanceState and onDestroyView keeps the
        // delegate attached only while the sheet is resumed.
        getMvpDelegate().onAttach()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getMvpDelegate().onSaveInstanceState(outState)
        getMvpDelegate().onDetach()
    }


    override fun onStop() {
        super.onStop()
        getMvpDelegate().onDetach()
    }


}
