/*
 * Because refill() only peeks, two refills with no pop() between them deliver the same request
 * twice. pop() on an empty stack does nothing.
 */
package unnamed;

import java.util.Stack;

/**
 * The requests StackFlowable still has to run, top first. refill() hands the top request to the
 * listener (or completes it once the stack is empty) without removing it; pop() removes it.
 */
public class RequestStack<T> {

    private final Stack<T> stack;
    private Listener<T> listener;

    public RequestStack(Stack<T> stack) {
        this.stack = stack;
    }

    /**
     * Replaces the previous listener, so only the latest subscriber is told of the next request.
     */
    public void subscribe(Listener<T> listener) {
        this.listener = listener;
    }

    public void pop() {
        if (!stack.isEmpty()) {
            stack.pop();
        }
    }

    public int size() {
        return stack.size();
    }

    public void refill() {
        // The field is read once, so the null check and the call use the same listener even if
        // subscribe replaces it meanwhile. With no listener the call does nothing.
        Listener<T> current = listener;
        if (current == null) return;

        if (stack.isEmpty()) {
            current.onComplete();
        } else {
            current.onNext(stack.peek());
        }
    }

    public interface Listener<T> {
        void onPush(T value);

        void onNext(T value);

        void onComplete();
    }
}
