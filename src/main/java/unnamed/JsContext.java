/*
 * Holds one scope of variables for a small script evaluator and links to an enclosing scope,
 * forming a chain that lookups and assignments walk outward. Evaluation is handed to the shared
 * JsEvaluator together with this context. createChild opens a nested scope that uses the same
 * evaluator. Names marked constant are remembered per scope, and later declarations or assignments
 * of them in that scope are silently ignored.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsContext {

    /**
     * Bindings of this scope only. A key present here shadows the same name in any parent.
     */
    final Map<String, JsValue> values = new HashMap<>();
    final Map<String, Boolean> constants = new HashMap<>();
    public final JsContext parent;
    final JsEvaluator evaluator;

    public JsContext(final JsContext parent, final JsEvaluator evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public final JsContext createChild() {
        return new JsContext(this, evaluator);
    }

    public final JsValue evaluate(final JsValue element) {
        return evaluator.evaluate(this, element);
    }

    public final JsValue evaluateList(final com.google.android.gms.internal.measurement.f list) {
        // Evaluates the element returned by w for each index the iterator yields, in order, and
        // keeps the last result. With no indices the result stays UNDEFINED.
        JsValue result = JsValue.UNDEFINED;
        Iterator<Integer> iterator = list.y();

        while (iterator.hasNext()) {
            int i = iterator.next().intValue();
            result = this.evaluator.evaluate(this, list.w(i));
            // a return value stops the evaluation of the remaining statements
            if (result instanceof ReturnValue) {
                break;
            }
        }
        return result;
    }

    public final JsValue resolve(final String name) {
        // Looks in this scope first, then in each parent in turn. A name found nowhere raises
        // IllegalArgumentException; for example, resolving x in a chain without x gives the
        // message x is not defined.
        if (values.containsKey(name)) {
            return values.get(name);
        }
        if (parent != null) {
            return parent.resolve(name);
        }
        throw new IllegalArgumentException(String.format("%s is not defined", name));
    }

    public final void declare(final String name, final JsValue value) {
        // Always binds in this scope, even if a parent has the name. A null value deletes the
        // local binding instead of storing null, and a constant name keeps its old value.
        if (constants.containsKey(name)) {
            return;
        }
        if (value == null) {
            values.remove(name);
            return;
        }
        values.put(name, value);
    }

    public final void declareConstant(final String name, final JsValue value) {
        // The value is declared first and marked constant afterwards, because marking it first
        // would make declare ignore the value.
        declare(name, value);
        constants.put(name, Boolean.TRUE);
    }

    public final void set(final String name, final JsValue value) {
        // Assignment goes to the nearest scope that has the name. If this scope lacks it and some
        // ancestor binds it, the call is passed up; otherwise a local binding is created or
        // updated. For example, setting y in a child whose parent holds y changes the parent's y.
        if (!values.containsKey(name) && parent != null && parent.hasBinding(name)) {
            parent.set(name, value);
            return;
        }
        if (constants.containsKey(name)) {
            return;
        }
        if (value == null) {
            values.remove(name);
            return;
        }
        values.put(name, value);
    }

    public final boolean hasBinding(final String name) {
        if (values.containsKey(name)) {
            return true;
        }
        if (parent != null) {
            return parent.hasBinding(name);
        }
        return false;
    }
}
