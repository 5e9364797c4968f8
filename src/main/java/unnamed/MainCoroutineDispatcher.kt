/*
 * Abstract dispatcher with an immediate counterpart. Its toString prints Dispatchers.Main or
 * Dispatchers.Main.immediate when it is CoroutineHolder's dispatcher or that dispatcher's
 * immediate; otherwise it prints the class name, @ and a hex hash.
 */
package unnamed

abstract class MainCoroutineDispatcher : BaseDispatcher() {
    abstract val immediate: MainCoroutineDispatcher

    protected fun toStringInternal() :String?{
        val main =  CoroutineHolder.getDispatcher()
        return when{
        this ===  main -> "Dispatchers.Main"
        else -> { val immediate = try {
            main.immediate
        } catch (e: UnsupportedOperationException){
            null
        }
            if(this ===  immediate) "Dispatchers.Main.immediate"
            else null
        }
    }
    }

    override fun toString(): String {
        return toStringInternal() ?: "${this.getClassSimpleName()}@${this.getHashHex()}"
    }
}
