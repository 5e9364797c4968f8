/*
 * Turns a list of (value, attached data) pairs into a Flowable of triples: a progress percentage,
 * the value after fold, and the attached data. The pairs sit in a RequestStack. On each
 * subscription, create registers a listener with it and refills it, and the listener's onNext
 * calls drive emission. Every emitted item pops the stack, and a downstream request refills it
 * once it has shrunk below initSize.
 */
package com.obretro.util.stack_observable;

import java.util.Collections;
import java.util.List;
import java.util.Stack;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function2;
import unnamed.RequestStack;
import unnamed.StackFlowableFactory;

public class StackFlowable<V, S> {

    private Flowable<Triple<Integer, V, S>> flowable;

    private final RequestStack<Pair<V, S>> requestsStack;
    private final PopHandler popHandler;
    private int initSize;

    protected StackFlowable(List<Pair<V, S>> requestsQueue) {

        Stack<Pair<V, S>> stack = new Stack<>();
        if (requestsQueue.size() > 0) {
            // The caller's list is reversed in place, so the first pair is pushed last and sits on
            // top of the stack.
            Collections.reverse(requestsQueue);
            for (Pair<V, S> request : requestsQueue) {
                stack.push(request);
            }
        }
        requestsStack = new RequestStack<>(stack);

        // The handler is bound to this instance's stack and is what fold receives, so fold can pop
        // the stack itself.
        popHandler = requestsStack::pop;
        initSize = stack.size();
    }

    private int calculateProgress() {
        int totalStep = initSize; // totalStep == 0 when the stack was empty

        // curCount works out to initSize + 2 - size. With initSize 3 and size 2 it is 3, so
        // progress is 3 * 100 / 4 = 75; an empty initial stack always reports 0.
        int curCount = initSize + 1 - requestsStack.size() + 1;
        int progress = totalStep == 0 || curCount == 0 ? 0 : curCount * 100 / (totalStep + 1);

        return progress;
    }

    /**
     * @param requestsQueue - pairs of request values and their attached data
     * @param factory       - creates the StackFlowable instance for the given list
     * @param fold          - maps each request value and the pop handler to the value emitted by the result Flowable
     * @param <V>           - type of result value
     * @return - initialized StackFlowable
     */
    public static <V, S> StackFlowable<V, S> create(List<Pair<V, S>> requestsQueue, StackFlowableFactory<V, S> factory, final Function2<V, PopHandler, V> fold) {

        final StackFlowable<V, S> stackFlowable = factory.create(requestsQueue);
        stackFlowable.flowable = Flowable.defer(() -> {
            RequestStack<Pair<V, S>> queue = stackFlowable.requestsStack;
            return Flowable.<Triple<Integer, V, S>>create(emitter ->
                    {
                        queue.subscribe(new RequestStack.Listener<Pair<V, S>>() {
                            @Override
                            public void onPush(Pair<V, S> requestWithPosition) {

                            }

                            @Override
                            public void onNext(Pair<V, S> value) {
                                // Progress is read before the doOnNext pop below, so each item
                                // carries the progress for the stack size at which it was emitted.
                                emitter.onNext(new Triple<>(getProgress(stackFlowable), fold.invoke(value.getFirst(), getPopHandler(stackFlowable)), value.getSecond()));
                            }

                            @Override
                            public void onComplete() {
                                emitter.onComplete();
                            }
                        });

                        queue.refill();
                    },
                    BackpressureStrategy.BUFFER)
                    .doOnNext(event -> stackFlowable.pop())
                    .doOnRequest(count -> {
                                // Refills only once the stack has fallen below initSize;
                                // updateStackSize resets that threshold and also the base used for
                                // progress.
                                if (queue.size() < stackFlowable.initSize) {
                                    queue.refill();
                                }
                            }
                    );
        });
        return stackFlowable;
    }

    /**
     * Null for instances not built through create, since create is the only place that sets
     * flowable.
     */
    public Flowable<Triple<Integer, V, S>> getFlowable() {
        return flowable;
    }

    protected void pop() {
        requestsStack.pop();
    }

    public void updateStackSize() {
        initSize = requestsStack.size();
    }

    public interface PopHandler {
        void onPop();
    }

    static PopHandler getPopHandler(StackFlowable<?, ?> stackFlowable) {
        return stackFlowable.popHandler;
    }

    static int getProgress(StackFlowable<?, ?> stackFlowable) {
        return stackFlowable.calculateProgress();
    }
}
