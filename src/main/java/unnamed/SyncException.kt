/*
 * Maps a throwable to an integer type code plus optional messages. fromThrowable checks the
 * exception classes in order and the first match wins. The codes are: no internet 0, unauthorized
 * 1, password change 2 (with its message list), not found 3, client 4, request too large 5,
 * company not active 6, user not active 7. A null throwable, or any other kind, keeps the code -1.
 */
package unnamed

import com.obretro.data.exceptions.ClientException
import com.obretro.data.exceptions.CompanyNotActiveException
import com.obretro.data.exceptions.NoInternetException
import com.obretro.data.exceptions.NotFoundException
import com.obretro.data.exceptions.PasswordChangeException
import com.obretro.data.exceptions.RequestTooLargeException
import com.obretro.data.exceptions.UnauthorizedException
import com.obretro.data.exceptions.UserNotActiveException

data class SyncException(val messages: List<String>? = null, val type: Int = -1) {
    companion object {
        fun fromThrowable(e: Throwable?): SyncException {
            // Stays null until a message is added, so the result holds null rather than an empty
            // list when there are no messages.
            var messages: MutableList<String>? = null

            fun addMessage(message: String) {
                if (messages == null) messages = ArrayList()
                messages?.add(message)
            }

            fun addMessages(list: List<String>) {
                if (messages == null) messages = ArrayList()
                messages?.addAll(list)
            }

            var type = -1
            if (e != null) {
                if (e is NoInternetException) {
                    type = 0
                } else if (e is PasswordChangeException) {
                    addMessages(e.messages)
                    type = 2
                } else if (e is UnauthorizedException) {
                    type = 1
                } else if (e is NotFoundException) {
                    e.message?.let { addMessage(it) }
                    type = 3
                } else if (e is ClientException) {
                    e.message?.let { addMessage(it) }
                    type = 4
                } else if (e is RequestTooLargeException) {
                    type = 5
                } else if (e is CompanyNotActiveException) {
                    e.message?.let { addMessage(it) }
                    type = 6
                } else if (e is UserNotActiveException) {
                    e.message?.let { addMessage(it) }
                    type = 7
                }
            }
            // Runs only when a password change exception supplied an empty list, because that is
            // the only way the list exists but is empty. In that case the throwable's own message
            // is added instead.
            if (messages?.isEmpty() == true) e?.message?.let { addMessage(it) }
            return SyncException(messages, type)
        }
    }


}
